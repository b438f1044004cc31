/*
 * Starts the app: it makes sure a base address is stored, then asks the server through getcheck
 * whether this device's serial is registered, and afterwards opens LoginActivity and closes
 * itself. The serial is read from the global setting "Serial". The reply, a network failure and an
 * exception while building the call each end in openLogin, so the login screen opens once whatever
 * the server says.
 */
package com.dalrezo;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.dalrezo.Basic.API;
import com.dalrezo.Basic.HRPrefManager;
import com.dalrezo.model.ValidateModel;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The launcher. Checks the device serial with the server, stores the answer in the flag "value"
 * (LoginActivity signs in only when it is true), then opens LoginActivity.
 */
public class SplashActivity extends AppCompatActivity {

    String SERIAL;
    Retrofit retrofit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Settings.Global.getString gives null when the setting is absent, and the value is sent
        // to getcheck as it is.
        SERIAL = Settings.Global.getString(getContentResolver(), "Serial");

        // A default address is written only when none is stored or it is empty; an address already
        // stored is kept.
        if (HRPrefManager.getInstance(getApplicationContext()).getBaseValue("base")==null ||
                HRPrefManager.getInstance(getApplicationContext()).getBaseValue("base").equals("") ){

            HRPrefManager.getInstance(getApplicationContext()).setBaseValue("base","https://rfid.example/index.php/Api/");

        }

        checkDevice();
    }

    private void checkDevice() {
        try {
            //Creating the Retrofit client
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(HRPrefManager.getInstance(getApplicationContext()).getBaseValue("base"))
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            API api = retrofit.create(API.class);
            Call<ValidateModel> call = api.getcheck(SERIAL);
            call.enqueue(new Callback<ValidateModel>() {
                @Override
                public void onResponse(Call<ValidateModel> call, Response<ValidateModel> response) {
                    // The device counts as registered only for a successful reply whose msg is
                    // exactly "Found"; the constant comes first so a null msg counts as not
                    // registered.
                    if (response.isSuccessful() && response.body() != null && "Found".equals(response.body().getMsg())) {
                        HRPrefManager.getInstance(getApplicationContext()).setBooleanValue("value", true);
                    } else {
                        HRPrefManager.getInstance(getApplicationContext()).setBooleanValue("value", false);
                        Toast.makeText(getApplicationContext(), "Device is not registered", Toast.LENGTH_LONG).show();
                    }
                    openLogin();
                }

                @Override
                public void onFailure(Call<ValidateModel> call, Throwable t) {
                    // A failed request leaves the "value" flag as it was stored before.
                    Log.d("MyValidateError", t.toString());
                    Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
                    openLogin();
                }
            });
        } catch (Exception e) {
            // A base URL Retrofit rejects lands here; the login screen still opens, so the
            // address can be mended there.
            LogInsertion.generateNoteOnSD(getApplicationContext(), "DalrezoLogFile.txt", e.getMessage());
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
            openLogin();
        }
    }

    private void openLogin() {
        // finish removes the splash from the back stack, so back from the login screen does not
        // return here.
        startActivity(new Intent(getApplicationContext(), LoginActivity.class));
        finish();
    }
}
