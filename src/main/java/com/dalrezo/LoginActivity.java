/*
 * Shows the login screen, sends the user to the all-files access settings as it opens when that
 * access is missing, and lets the user change the server base URL kept in HRPrefManager under the
 * "base" key. A login click trims both fields and, when the stored "value" flag is set, checkAuth
 * builds a Retrofit client on the current base URL and sends the credentials together with the
 * device's Settings.Global "Serial" value. A successful answer copies user, sector and site
 * details into HRPrefManager and the "KECUser" preferences, then opens MainActivity and closes
 * this screen. onCreate must run first, since it fills SERIAL, the views and the default base URL
 * that the click handlers and checkAuth rely on.
 */
package com.dalrezo;

import static android.Manifest.permission.MANAGE_EXTERNAL_STORAGE;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.dalrezo.Basic.API;
import com.dalrezo.Basic.HRPrefManager;
import com.dalrezo.model.LoginModel;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class LoginActivity extends AppCompatActivity {

    /**
     * Read once in onCreate from Settings.Global; it is null when that key is absent and is passed
     * unchanged as the third login parameter.
     */
    String SERIAL;
    Button Loginbtn, Forgotbtn;
    /**
     * Filled from the trimmed text fields on each login click; the response callback logs username
     * from this field, so it reflects the most recent click.
     */
    String username, password;
    boolean connected;
    /**
     * Rebuilt on every login attempt from the base URL stored at that moment, so a URL saved in
     * the dialog applies to the next attempt without restarting the screen.
     */
    Retrofit retrofit;
    EditText UserET, PassET;
    Button editBaseUrl;


    /**
     * Passed with every all-files settings intent; onActivityResult reacts only to this request
     * code.
     */
    static final int APP_STORAGE_ACCESS_REQUEST_CODE = 501; // Any value
    private static final int PERMISSION_REQUEST_CODE = 200;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (checkStoragePermission()){
            requestStoragePermission();
        }


        SERIAL = Settings.Global.getString(getContentResolver(), "Serial");

        setContentView(R.layout.activity_login);

        UserET = findViewById(R.id.useret);
        PassET = findViewById(R.id.passet);
        Forgotbtn = findViewById(R.id.forgotbtn);
        Loginbtn = findViewById(R.id.loginbtn);
        editBaseUrl = findViewById(R.id.editbaseurlnbtn);


        // Makes sure a base URL exists before the dialog or checkAuth reads it; a null or empty
        // value is replaced by the default address.
        if (HRPrefManager.getInstance(getApplicationContext()).getBaseValue("base")==null ||
                HRPrefManager.getInstance(getApplicationContext()).getBaseValue("base").equals("") ){

            HRPrefManager.getInstance(getApplicationContext()).setBaseValue("base","https://rfid.example/index.php/Api/");

        }

        editBaseUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        });

        Forgotbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getApplicationContext(),"Forgot Under Development",Toast.LENGTH_LONG).show();
            }
        });

        Loginbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Surrounding spaces are dropped, so a field holding only spaces counts as empty
                // and triggers the matching prompt.
                username = UserET.getText().toString().trim();
                password = PassET.getText().toString().trim();
                if (username.length() > 0) {
                    if (password.length() > 0) {
                        // The request is sent only when this stored flag is true; otherwise the
                        // click does nothing and shows no message.
                        if (HRPrefManager.getInstance(getApplicationContext()).getBooleanValue("value")){
                            checkAuth(username, password);
                        }
                    }  else {
                        Toast.makeText(LoginActivity.this, "Enter Password", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(LoginActivity.this, "Enter UserName", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    public void showDialog() {
        // Untitled dialog from layout_add_ip with a transparent window background, so the layout's
        // own background is what shows.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_add_ip);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        EditText etBase = dialog.findViewById(R.id.et_base);


        // Pre-fills the field with the stored URL, or with the default address when none is
        // stored.
        if (HRPrefManager.getInstance(getApplicationContext()).getBaseValue("base")==null ||
                Objects.equals(HRPrefManager.getInstance(getApplicationContext()).getBaseValue("base"), "") ){

            etBase.setText("https://rfid.example/index.php/Api/");

        }else {

            etBase.setText(HRPrefManager.getInstance(getApplicationContext()).getBaseValue("base"));
        }




        Button saveIp = dialog.findViewById(R.id.save_ip);

        saveIp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Non-empty text is saved exactly as typed, without trimming, so a single space is
                // stored as the base URL.
                if (!etBase.getText().toString().equals("")){
                    dialog.dismiss();

                    HRPrefManager.getInstance(getApplicationContext()).setBaseValue("base",etBase.getText().toString());

                }else {


                    // An empty field resets the stored URL to the default address rather than
                    // keeping the previous custom one.
                    dialog.dismiss();

                    Toast.makeText(getApplicationContext(),"We had saved old url.",Toast.LENGTH_LONG).show();

                    HRPrefManager.getInstance(getApplicationContext()).setBaseValue("base","https://rfid.example/index.php/Api/");

                }

            }
        });
        dialog.show();
    }

    private void checkAuth(final String email, final String password) {
        try {
            connected = false;
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            // Counts as online when either the mobile or the Wi-Fi network reports CONNECTED; the
            // mobile entry is null-checked because devices without a mobile network return null
            // for it.
            if ((connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null && connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED) ||
                    connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED) {
                connected = true;

                String lastChar = String.valueOf(HRPrefManager.getInstance(getApplicationContext()).getBaseValue("base").charAt(
                        HRPrefManager.getInstance(getApplicationContext()).getBaseValue("base").length() - 1));
                //Creating the Retrofit client
                OkHttpClient okHttpClient = new OkHttpClient.Builder()
                        .connectTimeout(60, TimeUnit.SECONDS)
                        .readTimeout(60, TimeUnit.SECONDS)
                        .writeTimeout(60, TimeUnit.SECONDS)
                        .build();
               // Retrofit's builder rejects a base URL that does not end in "/", for example one
               // ending in "Api" without the slash; that exception reaches the outer catch and is
               // shown as a toast. The OkHttp client above allows 60 seconds each for connecting,
               // reading and writing.
               retrofit = new Retrofit.Builder()
                        .baseUrl(HRPrefManager.getInstance(getApplicationContext()).getBaseValue("base"))
                        .client(okHttpClient)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();
                // define the above created retrofit interface object
                API api = retrofit.create(API.class);
                // get the call object by passing the values to the interface
                Call<LoginModel> call = api.getloginmodels(email, password,SERIAL);
                // execute the request asynchronously
                call.enqueue(new Callback<LoginModel>() {
                    // Retrofit delivers this callback on the main thread on Android, which is why
                    // toasts and startActivity can run directly here. Any HTTP status outside 200
                    // to 299 takes the else branch.
                    @Override
                    public void onResponse(Call<LoginModel> call, Response<LoginModel> response) {
                        try {
                            if (response.isSuccessful()) {
                                if (response.body() == null) {
                                    // An empty body is handled by the catch below like any other
                                    // unusable answer.
                                    throw new IllegalStateException("Empty login response");
                                }
                                Log.d("User", "" + response.body().getData().getFirstName());
                                Log.d("User", username);
                                System.out.println("Succesfull");
                                // Each value is copied only when non-null, so a value stored by an
                                // earlier login survives a missing field.
                                if (response.body().getData().getUserName() != null) {
                                    HRPrefManager.getInstance(getApplicationContext()).setUserName(response.body().getData().getUserName()
                                    );
                                }
                                if (response.body().getData().getSectorName() != null) {
                                    // The sector id comes from getSectorName() and the sector name
                                    // from getSecname(); the +"" concatenation turns a null
                                    // getSecname() into the text "null".
                                    HRPrefManager.getInstance(getApplicationContext()).setSectorId(response.body().getData().getSectorName()+"");
                                    HRPrefManager.getInstance(getApplicationContext()).setSectorName(response.body().getData().getSecname()+"");
                                }
                                if (response.body().getData().getSiteName() != null) {
                                    HRPrefManager.getInstance(getApplicationContext()).setSiteId(response.body().getData().getSiteName()+"");
                                }
                                // Stored without a null check, so a missing value is saved as the
                                // text "null".
                                HRPrefManager.getInstance(getApplicationContext()).setSiteName(response.body().getData().getSitenamee()+"");
                                HRPrefManager.getInstance(getApplicationContext()).setUserType(response.body().getData().getUserType());


                                Toast.makeText(getApplicationContext(), "You are Successfully Logged in", Toast.LENGTH_LONG).show();
                                // A second store, separate from HRPrefManager, holding the contact
                                // fields and the logged-in flag.
                                SharedPreferences pref = getSharedPreferences("KECUser", MODE_PRIVATE);
                                final SharedPreferences.Editor editor = pref.edit();
                                editor.putString("Username", response.body().getData().getUserName());
                                editor.putString("email", response.body().getData().getEmail());
                                editor.putString("mobile", response.body().getData().getMobileNo());
                                editor.putString("firstname", response.body().getData().getFirstName());


                                editor.putBoolean("LoggedIn", true);
                                // apply() writes to disk asynchronously, so the activity switch
                                // below does not wait for the write.
                                editor.apply();
                                startActivity(new Intent(getApplicationContext(), MainActivity.class));
                                // Closing this activity removes it from the back stack, so Back
                                // from MainActivity does not return to the login screen.
                                finish();
                            } else {
                                // Reached for error statuses such as 401 or 500; the body is not
                                // read and nothing is stored.
                                Toast.makeText(getApplicationContext(), "Connection to server fail", Toast.LENGTH_LONG).show();
                                System.out.println("Not Succesfull");
                            }
                        }catch (Exception e){
                            // Only the message is logged, and it may be null. A null getData()
                            // also ends up here, and the user sees the failure toast.
                            LogInsertion.generateNoteOnSD(getApplicationContext(), "DalrezoLogFile.txt", e.getMessage());
                            e.printStackTrace();
                            Toast.makeText(getApplicationContext(), "Connection to server fail", Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<LoginModel> call, Throwable t) {
                        // Called when no HTTP response arrives at all, such as after a 60-second
                        // timeout or an unreachable host; the throwable's own message is shown.
                        Log.d("MyLoginError", t.toString());
                        Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_SHORT).show();

                    }
                });
            } else {
                // No request is built or sent while offline.
                connected = false;
                Toast.makeText(this, "Check Your Internet Connection", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            // Catches failures raised while preparing the request, such as a rejected base URL; in
            // that case no request is sent.
            e.printStackTrace();
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * On Android 11 and later, opens the all-files access settings for this package when that
     * access is not yet granted, falling back to the general all-files screen if that intent
     * cannot be started.
     */
    private boolean checkStoragePermission(){

        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.R){


                if(!Environment.isExternalStorageManager()){

                try {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    intent.addCategory("android.intent.category.DEFAULT");
                    intent.setData(Uri.parse(String.format("package:%s", getApplicationContext().getPackageName())));
                    startActivityForResult(intent, APP_STORAGE_ACCESS_REQUEST_CODE);
                } catch (Exception e) {
                    LogInsertion.generateNoteOnSD(getApplicationContext(), "DalrezoLogFile.txt", e.getMessage() );
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                    startActivityForResult(intent, APP_STORAGE_ACCESS_REQUEST_CODE);
                }

            }
        }else {

            int write= ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE);
            int read= ContextCompat.checkSelfPermission(this, READ_EXTERNAL_STORAGE);

            // A request is made only when both permissions are denied; with write granted and read
            // denied, for example, nothing is asked.
            if (write==PackageManager.PERMISSION_DENIED && read==PackageManager.PERMISSION_DENIED
            ){
                //request
                String[] permissions={WRITE_EXTERNAL_STORAGE,READ_EXTERNAL_STORAGE,MANAGE_EXTERNAL_STORAGE};
                // Request code 101 differs from both constants declared in this class.
                ActivityCompat.requestPermissions(this,permissions,101);
            }
        }

        return false;
    }
    /**
     * On Android 11 and later, opens the same all-files settings flow as checkStoragePermission,
     * without first checking whether access is already granted.
     */
    private void requestStoragePermission(){

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
            try {

                Intent intent= new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.setAction(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                // Produces the same "package:" plus package name form that checkStoragePermission
                // builds with String.format.
                Uri uri= Uri.fromParts("package",getPackageName(),null);
                intent.setData(uri);
                startActivityForResult(intent,APP_STORAGE_ACCESS_REQUEST_CODE);


            }catch (Exception e){
                // The failure is logged before falling back to the general all-files settings
                // screen.
                LogInsertion.generateNoteOnSD(getApplicationContext(), "DalrezoLogFile.txt", e.getMessage() );
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                startActivityForResult(intent,APP_STORAGE_ACCESS_REQUEST_CODE);
            }
        }else {
            // Below Android 11 only write access is requested, under PERMISSION_REQUEST_CODE.
            ActivityCompat.requestPermissions(this, new
                    String[]{WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
        }

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from the all-files settings request is handled; other results
        // and request codes are ignored.
        if (resultCode == RESULT_OK && requestCode == APP_STORAGE_ACCESS_REQUEST_CODE) {
            //R is the Android 11

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager()){
                // Shows the numeric result code; RESULT_OK is -1, so the toast reads "-1".
                Toast.makeText(this, String.valueOf(resultCode), Toast.LENGTH_SHORT).show();
            }

        }
    }
}
