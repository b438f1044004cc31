/*
 * Runs a disassembly screen on a handheld UHF RFID reader. A trigger key or the scan button reads
 * one tag, the server is asked about that tag, the returned rows are listed, and the assemble
 * button posts a disassembly record. The reader is obtained and initialized in onStart through
 * InitTask and freed in onStop and onDestroy. Reads run on a TagThread, which passes an accepted
 * EPC to the main-thread handler; the handler calls setIdentifyCheck, which starts the lookup in
 * getList. The adapter is given this activity as its CallbackApi, and the id stored by api is the
 * one getPostData sends with the tag, the stored user name and the current time.
 */
package com.dalrezo;

import android.app.ProgressDialog;
import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonObject;
import com.rscja.deviceapi.RFIDWithUHFUART;
import com.rscja.deviceapi.entity.UHFTAGInfo;
import com.dalrezo.Basic.API;
import com.dalrezo.Basic.Config;
import com.dalrezo.Basic.HRPrefManager;
import com.dalrezo.adaptor.CallbackApi;
import com.dalrezo.adaptor.DeassembleAdaptor;
import com.dalrezo.databinding.ActivityDessembleBinding;
import com.dalrezo.model.CuttingOrderModel;
import com.dalrezo.model.ModelDetailUnipack;
import com.dalrezo.model.ModelPostData;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Implements CallbackApi so the list adapter can call back into this screen; only api keeps
 * anything, and selectCutting is empty.
 */
public class DessembleActivity extends AppCompatActivity implements CallbackApi {
     ActivityDessembleBinding binding;
    /**
     * Rows from the last successful lookup, shown through the adapter; the assemble button checks
     * this for null before it posts.
     */
    List<ModelDetailUnipack.Datum> data;
    Context context;
    DeassembleAdaptor deassembleAdaptor;
    /**
     * Created in onCreate on the main thread, so its messages run on the main looper. TagThread
     * uses it to pass an EPC back to the UI, and sound uses it to delay releasing the tone
     * generator.
     */
    private Handler handler;
    Integer unique=0;
    /**
     * One processing dialog shared by tag reads, lookups and posts; each path dismisses it on
     * success, on failure and in its catch, so it is not left on screen.
     */
    private AlertDialog progressDialog;
    public int count=0;
    /**
     * Set by initUHF from onStart and freed in onStop and onDestroy; TagThread reads tags through
     * it.
     */
    public RFIDWithUHFUART mReader;
    /**
     * Set by api; getPostData sends it as unipack_id, and string concatenation there turns a value
     * never set into the text "null".
     */
    String unipackId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dessemble);
        progressDialog = Config.showProcessingDialog(this, "verifying");
        // Messages come from TagThread with the EPC in obj. The value is trimmed before
        // setIdentifyCheck so surrounding whitespace does not reach the lookup, and then a short
        // beep confirms the read.
        handler= new Handler(){
            @Override
            public void handleMessage(Message msg) {
                String result = msg.obj + "";
                setIdentifyCheck(result.trim());
                Log.d("Constraints", "" + result);
                sound();

            }
        };
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Starts with a still-null list; showData replaces this adapter with a new one when a
        // lookup returns rows.
        deassembleAdaptor = new DeassembleAdaptor(data, this, "decheck", this);

        binding.assemble.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data != null) {
                    getPostData(unipackId);
                }else{
                    Toast.makeText(getApplicationContext(),"datos no encontrados",Toast.LENGTH_LONG).show();
                }
            }
        });
        binding.scanBtnTransfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click already runs on the UI thread, so the dialog shows at once. Clearing
                // viewscan before the read means a failed read leaves the field empty rather than
                // showing the previous tag.
                runOnUiThread(new Runnable() {
                    public void run() {
                        progressDialog.show();
                    }
                });
                binding.viewscan.setText("");
                new DessembleActivity.TagThread().start();

            }
        });
    }

    private void sound() {
        try {
            // Plays a 200 ms pip on the alarm stream at full volume, and the handler releases the
            // generator 300 ms later, after the tone has ended. If the generator cannot be
            // created, the exception is written to the log file instead of escaping the handler.
            ToneGenerator toneG = new ToneGenerator(AudioManager.STREAM_ALARM, ToneGenerator.MAX_VOLUME);
            toneG.startTone(ToneGenerator.TONE_CDMA_PIP, 200);
            handler.postDelayed(toneG::release, 300);
        } catch (Exception e) {
            LogInsertion.generateNoteOnSD(getApplicationContext(),"DalrezoLogFile.txt",e.getMessage()+"DessembleActivity line no -114");
            e.printStackTrace();
        }
    }

    /**
     * An empty tag only prompts the user. Otherwise the tag is shown in viewscan, and getList
     * looks up that displayed text.
     */
    private void setIdentifyCheck(String tagNoVar) {
        if (tagNoVar.isEmpty()) {
            Toast.makeText(getApplicationContext(), "Attach Associated Tag to Reader", Toast.LENGTH_SHORT).show();
        } else {
            binding.viewscan.setText(tagNoVar);
            if (binding.viewscan.getText().toString() != "") {
                getList(binding.viewscan.getText().toString());
            }
        }
    }

    private void getList(String tag) {
        // A new lookup drops the previous tag's rows, so only a "Found" reply lets the post run.
        data = null;

        try {
            // The Wi-Fi entry is not null-checked; if it is missing, getState throws and the catch
            // below only dismisses the dialog.
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            // getNetworkInfo returns null on a device without a mobile radio, which then counts
            // as not connected.
            if ((connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null && connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED) ||
                    connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED) {

                // The client and Retrofit are rebuilt on every lookup with 60-second connect, read
                // and write timeouts. The base URL comes from preferences under "base"; Retrofit
                // throws if it is missing or does not end in a slash, and that also lands in the
                // catch.
                OkHttpClient okHttpClient = new OkHttpClient.Builder()
                        .connectTimeout(60, TimeUnit.SECONDS)
                        .readTimeout(60, TimeUnit.SECONDS)
                        .writeTimeout(60, TimeUnit.SECONDS)
                        .build();
                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(HRPrefManager.getInstance(getApplicationContext()).getBaseValue("base"))
                        .client(okHttpClient)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();
                API api = retrofit.create(API.class);
                Call<ModelDetailUnipack> call = api.getcheckUniPack(tag);
                call.enqueue(new retrofit2.Callback<ModelDetailUnipack>() {

                    @Override
                    public void onResponse(Call<ModelDetailUnipack> call, Response<ModelDetailUnipack> response) {
                        // A reply counts as a hit only when the body parsed, the status is 2xx and
                        // msg is exactly "Found". For example, msg "found" takes the else branch.
                        if (response.body() != null && response.isSuccessful()
                                && response.body().getMsg().equals("Found")) {
                            ModelDetailUnipack model = response.body();
                            data = model.getData();
                            showData();
                            Toast.makeText(getApplicationContext(), response.body().getMsg(), Toast.LENGTH_LONG).show();
                            binding.recycler1.setVisibility(View.VISIBLE);
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    progressDialog.dismiss();
                                }
                            });
                        } else {
                            // On any other reply the list is hidden, and data stays null from the
                            // start of getList, so the assemble button refuses to post.
                            Toast.makeText(getApplicationContext(), "vacio", Toast.LENGTH_LONG).show();
                            binding.recycler1.setVisibility(View.GONE);
                            deassembleAdaptor.notifyDataSetChanged();
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    progressDialog.dismiss();
                                }
                            });
                        }

                    }

                    @Override
                    public void onFailure(Call<ModelDetailUnipack> call, Throwable t) {
                        // Network errors and bodies that cannot be parsed end here; data stays
                        // null, as it does on a miss.
                        runOnUiThread(new Runnable() {
                            public void run() {
                                progressDialog.dismiss();
                            }
                        });
                        Log.d("MyLoginError", t.toString());
                        Toast.makeText(getApplicationContext(), "Something went wrong. ", Toast.LENGTH_SHORT).show();

                    }
                });

            } else {
                Toast.makeText(this, "Comprueba tu conexi\u00f3n a Internet", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            progressDialog.dismiss();
            e.printStackTrace();
        }
    }

    /**
     * A new adapter is built for each result, so rows from the previous tag are not mixed in; the
     * layout manager is also set again each time.
     */
    private void showData() {
        binding.recycler1.setLayoutManager(new LinearLayoutManager(this));
        deassembleAdaptor = new DeassembleAdaptor(data, this, "decheck", this);
        binding.recycler1.setAdapter(deassembleAdaptor);
        deassembleAdaptor.notifyDataSetChanged();
    }

    /**
     * Does one inventory read off the main thread, because inventorySingleTag blocks while the
     * reader searches. All UI work is posted back to the main thread.
     */
    class TagThread extends Thread {
        public void run() {
            super.run();
            try {
                DessembleActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        progressDialog.show();
                    }
                });
                unique++;
                // Null means no tag answered, and then the dialog just closes with no message.
                UHFTAGInfo strUII = mReader.inventorySingleTag();
                Log.d("ContentValues", "UHFTAGInfo::" + mReader.inventorySingleTag());
                if (strUII != null) {

                    String strEPC = strUII.getEPC();
                    // An EPC shorter than three characters makes substring throw, which ends in
                    // the catch below.
                    String prefix = strEPC.substring(0, 3);

                    // Accepts a tag that starts with "AAA" and is exactly 8 characters long, or
                    // one that starts with "BBB" at any length. For example, "AAA12345" and "BBB1"
                    // pass, while "AAA123" gets the not-valid toast.
                    if ((strEPC.length() == 8 && prefix.equals("AAA") )|| (  prefix.equals("BBB") )) {

                        // Sending the EPC through the handler makes setIdentifyCheck, the beep and
                        // the lookup run on the main thread.
                        Message msg = handler.obtainMessage();
                        msg.obj = strUII.getEPC();
                        handler.sendMessage(msg);
                        runOnUiThread(new Runnable() {
                            public void run() {
                                progressDialog.dismiss();
                            }
                        });

                    } else {
                        runOnUiThread(new Runnable() {
                            public void run() {
                                progressDialog.dismiss();
                                Toast.makeText(getApplicationContext(), "this is not a valid tag", Toast.LENGTH_SHORT).show();

                            }
                        });
                    }
                } else {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            progressDialog.dismiss();
                        }
                    });
                }
            } catch (Exception e) {
                // Reader errors and short EPCs are written to the log file and logcat, and the
                // dialog is closed so the screen is usable again.
                LogInsertion.generateNoteOnSD(getApplicationContext(),"DalrezoLogFile.txt",e.getMessage()+"DessembleActivity line no -350");
                Log.d("ContentValues", "errorRead:\t" + e.toString());
                e.printStackTrace();
                runOnUiThread(new Runnable() {
                    public void run() {
                        progressDialog.dismiss();
                    }
                });
            }
        }
    }


    /**
     * If getInstance fails, its message is shown and setup stops. Otherwise init runs in InitTask
     * so that hardware setup does not block the UI. Because onStart calls this, the reader is set
     * up again each time the screen returns after onStop freed it.
     */
    private void initUHF() {
        try {
            mReader = RFIDWithUHFUART.getInstance();
        } catch (Exception ex) {
            LogInsertion.generateNoteOnSD(getApplicationContext(),"DalrezoLogFile.txt",ex.getMessage()+"DessembleActivity line no -198");
            toastMessage(ex.getMessage());
            return;
        }

        if (mReader != null) {
            new DessembleActivity.InitTask().execute();
        }
    }

    private void toastMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /**
     * onPreExecute shows a spinner that a touch outside cannot cancel. doInBackground runs init
     * off the main thread, and onPostExecute closes the spinner and reports whether the reader
     * connected.
     */
    private class InitTask extends AsyncTask<String, Integer, Boolean> {
        ProgressDialog mypDialog;


        @Override
        protected Boolean doInBackground(String... params) {
            return mReader.init();
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);

            // mypDialog is assigned in onPreExecute, which AsyncTask runs before this method.
            mypDialog.cancel();

            if (!result) {
                Toast.makeText(getApplicationContext(), "Reader Not Connected", Toast.LENGTH_LONG).show();


            } else {
                Toast.makeText(getApplicationContext(), "Reader Connected", Toast.LENGTH_LONG).show();


            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mypDialog = new ProgressDialog(DessembleActivity.this);
            mypDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mypDialog.setMessage("Trying to Connect Reader...");
            mypDialog.setCanceledOnTouchOutside(false);
            mypDialog.show();

        }
    }

    @Override
    public void api(String id, String unipackId) {
        this.unipackId=unipackId;
    }

    @Override
    public void selectCutting(List<String> id, List<String> colorList, List<String> corteList, List<List<CuttingOrderModel.Cutting>> quantity) {

    }
    @Override
    protected void onStop() {
        super.onStop();
        // Freeing here pairs with initUHF in onStart, so the reader is released whenever the
        // screen is hidden.
        if (mReader != null) {
            mReader.free();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mReader != null) {
            mReader.free();
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // hardware scan trigger keys
        if (keyCode == 142 || keyCode == 139 || keyCode == 280 || keyCode == 293) {
            // A held trigger repeats key events; only the first one, with a repeat count of 0,
            // starts a read, so one press starts one TagThread.
            if (event.getRepeatCount() == 0) {
                Log.d("ContentValues", "onCountRepeat");
                binding.viewscan.setText("");

                progressDialog.show();
                new DessembleActivity.TagThread().start();
            }
        }

        // The event still goes to super, so these keys are not consumed here.
        return super.onKeyDown(keyCode, event);
    }
    @Override
    protected void onStart() {
        super.onStart();

        initUHF();
    }
    private void epcReadFailed() {
        // Each call shows a disconnection toast and raises count; the extra log line is written
        // only while count is below 2.
        count++;
        Toast.makeText(getApplicationContext(), "Reader Disconnected", Toast.LENGTH_SHORT).show();
        Log.d("ContentValues", "epcReadFailed");
        if (count < 2) {
            Log.d("ContentValues", "epcReadFailedonCount");

        } else {
            runOnUiThread(new Runnable() {
                public void run() {
                }
            });
        }

    }

    /**
     * Posts the disassembly record, showing the dialog first and dismissing it on every exit path.
     */
    private void getPostData(String unipackId) {
        try {
            progressDialog.show();
            Calendar calendar = Calendar.getInstance();
            SimpleDateFormat simpleDateFormat;
            // Formats the local time in the device's time zone as "yyyy-MM-dd HH:mm:ss", with a
            // 24-hour clock.
            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String dateTime = simpleDateFormat.format(calendar.getTime());
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            // Uses the same connectivity test as getList: a missing mobile entry counts as not
            // connected, and a missing Wi-Fi entry throws into the catch below.
            if ((connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null && connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED) ||
                    connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED) {

                OkHttpClient okHttpClient = new OkHttpClient.Builder()
                        .connectTimeout(60, TimeUnit.SECONDS)
                        .readTimeout(60, TimeUnit.SECONDS)
                        .writeTimeout(60, TimeUnit.SECONDS)
                        .build();
                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(HRPrefManager.getInstance(getApplicationContext()).getBaseValue("base"))
                        .client(okHttpClient)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();

                JsonObject jsonObject = new JsonObject();
                // Read from the field when the post is made, and each new scan clears that field
                // first.
                jsonObject.addProperty("unipack_tag", "" + binding.viewscan.getText().toString());
                jsonObject.addProperty("unipack_id", "" + unipackId);
                // The user field carries the user name stored in preferences.
                jsonObject.addProperty("user", HRPrefManager.getInstance(getApplicationContext()).getUserName());
                jsonObject.addProperty("date_time", "" + dateTime);
                API api = retrofit.create(API.class);


                // The JSON object is sent as the request body of getdeassemble and parsed back as
                // ModelPostData.
                Call<ModelPostData> call = api.getdeassemble(jsonObject);
                call.enqueue(new retrofit2.Callback<ModelPostData>() {

                    @Override
                    public void onResponse(Call<ModelPostData> call, Response<ModelPostData> response) {
                        progressDialog.dismiss();

                        // Only a parsed 2xx reply hides the list and shows the success dialog
                        // along with the server's msg. Other replies just close the processing
                        // dialog.
                        if (response.body() != null && response.isSuccessful()) {

                            binding.recycler1.setVisibility(View.GONE);
                            String m = response.body().getMsg();
                            AlertDialog.Builder builder = new AlertDialog.Builder(DessembleActivity.this);
                            builder.setTitle("Deassemble Order");
                            builder.setMessage("Success.");
                            builder.setPositiveButton("OK", null);
                            AlertDialog dialog = builder.create();
                            dialog.show();
                            Toast.makeText(DessembleActivity.this, "" + m, Toast.LENGTH_SHORT).show();


                        }
                    }

                    @Override
                    public void onFailure(Call<ModelPostData> call, Throwable t) {
                        // Connection errors and replies that cannot be parsed end here, with a
                        // toast and a log entry.
                        progressDialog.dismiss();
                        Log.d("MyLoginError", t.toString());
                        Toast.makeText(getApplicationContext(), "data not found. ", Toast.LENGTH_SHORT).show();

                    }
                });

            } else {
                progressDialog.dismiss();
                Toast.makeText(this, "Comprueba tu conexi\u00f3n a Internet", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            // Exceptions while building or sending the request, such as a bad base URL, are
            // written to the log file and shown as a toast.
            LogInsertion.generateNoteOnSD(getApplicationContext(),"DalrezoLogFile.txt",e.getMessage()+"DessembleActivity line no -489");
            e.printStackTrace();
            Log.d("ContentValues", "getPostData: " + e.getMessage());
            progressDialog.dismiss();
            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

}
