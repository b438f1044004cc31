/*
 * Looks up the text in the edit field when the scan button is pressed and lists the reply in
 * recycleSearch through SearchAdaptor. Each search first checks for a connected mobile or Wi-Fi
 * network, then shows the processing dialog, builds a fresh Retrofit client from the stored base
 * address and enqueues getSearchUnipack. Both callbacks dismiss the dialog before anything else.
 * Exceptions during this setup are written to the note file and shown as a toast.
 */
package com.dalrezo;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalrezo.Basic.API;
import com.dalrezo.Basic.Config;
import com.dalrezo.Basic.HRPrefManager;
import com.dalrezo.adaptor.SearchAdaptor;
import com.dalrezo.databinding.ActivitySearchBinding;
import com.dalrezo.model.SeachModel;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SearchActivity extends AppCompatActivity {

    ActivitySearchBinding binding;
    /**
     * Built once in onCreate and reused by every search, shown before each request and dismissed
     * in its callback.
     */
    private AlertDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        progressDialog = Config.showProcessingDialog(this, "verifying");

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.scanBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is sent as typed, and an empty field is sent as well.
                getSearch(binding.edit.getText().toString());
            }
        });
    }

    /**
     * Sends the text to Search_Unipack and shows the reply's unipacks, or its cutting orders when
     * no unipack matches.
     */
    private void getSearch(String text) {
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            // The request goes out only when the mobile network or Wi-Fi reports CONNECTED;
            // otherwise a toast asks for a connection and no dialog is shown.
            if ((cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null && cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED) || cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED) {

                progressDialog.show();
                OkHttpClient okHttpClient = new OkHttpClient.Builder().connectTimeout(60, TimeUnit.SECONDS)
                        .readTimeout(60, TimeUnit.SECONDS)
                        .writeTimeout(60, TimeUnit.SECONDS)
                        .build();

                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(HRPrefManager.getInstance(getApplicationContext()).getBaseValue("base"))
                        .client(okHttpClient)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();

                API api = retrofit.create(API.class);
                Call<SeachModel> call = api.getSearchUnipack(text);

                call.enqueue(new Callback<SeachModel>() {
                    @Override
                    public void onResponse(Call<SeachModel> call, Response<SeachModel> response) {
                        progressDialog.dismiss();
                        // A successful reply with a body always gets a new layout manager and a
                        // new adapter, which replace the list of the previous search.
                        if (response.body() != null && response.isSuccessful()) {
                            binding.recycleSearch.setLayoutManager(new LinearLayoutManager(SearchActivity.this));
                            // Inside the callback `this` is the Callback object, so the activity
                            // is passed separately as the second context.
                            binding.recycleSearch.setAdapter(new SearchAdaptor(response.body().getData(), this, SearchActivity.this, response.body().getCorte()));
                        } else {
                            Toast.makeText(getApplicationContext(), "Datos no encontrados", Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<SeachModel> call, Throwable t) {
                        progressDialog.dismiss();
                        Log.d("MyLoginError", t.toString());
                        Toast.makeText(getApplicationContext(), "Data Not Found. ", Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                Toast.makeText(this, "Comprueba tu conexión a Internet", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            // The error text is both stored in the note file and shown in a long toast.
            LogInsertion.generateNoteOnSD(getApplicationContext(), "DalrezoLogFile.txt", e.getMessage() + "SearchActivity");
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
}
