/*
 * Reads one UHF RFID tag, looks up the unipack it belongs to on a server, lists its contents, and
 * can release that unipack's session. A read starts from the scan button or a hardware trigger
 * key. The shared progress dialog is shown, TagThread runs a single inventory off the UI thread,
 * and an accepted EPC travels through the Handler to setIdentifyCheck and then to getList. getList
 * stores the session id of the first returned item, and the clear button later sends that id
 * through getClearList. The reader is obtained and initialised in onStart and freed in onStop and
 * onDestroy, so every return to the screen sets it up again.
 */
package com.dalrezo;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rscja.deviceapi.RFIDWithUHFUART;
import com.rscja.deviceapi.entity.UHFTAGInfo;
import com.dalrezo.Basic.API;
import com.dalrezo.Basic.Config;
import com.dalrezo.Basic.HRPrefManager;
import com.dalrezo.adaptor.CheckUnipackAdaptor;
import com.dalrezo.model.ModelDetailUnipack;
import com.dalrezo.model.ModelPostData;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class CheckUnipackActivity extends AppCompatActivity {

    ImageView back;
    Button scan, clear;
    TextView ScanView;
    /**
     * Created in onCreate on the main thread, so messages posted by TagThread are handled on the
     * UI thread, where views can be changed.
     */
    private Handler handler;
    RecyclerView recyclerView;
    CheckUnipackAdaptor checkUnipackAdaptor;
    /**
     * Set by initUHF on each onStart. It stays null if getInstance throws, and a scan thread then
     * ends in TagThread's catch block.
     */
    public RFIDWithUHFUART mReader;
    /**
     * Session id of the first item from the last successful lookup. Until that lookup succeeds it
     * is null, and the clear button then only shows a toast.
     */
    String sessionId;
    /**
     * Incremented once by every TagThread run.
     */
    Integer unique = 0;
    /**
     * Number of empty tag reads since the activity was created; only epcReadFailed changes it.
     */
    public int count = 0;
    /**
     * Items of the last "Found" response; the adapter is built directly on this list.
     */
    List<ModelDetailUnipack.Datum> data;
    /**
     * One dialog shared by tag reads, the lookup and the release request; it is shown before each
     * and dismissed by their callbacks and error branches.
     */
    private AlertDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_check_unipack);
            back = findViewById(R.id.back);
            scan = findViewById(R.id.scanBtnTransfer);
            ScanView = findViewById(R.id.viewscan);
            clear = findViewById(R.id.clear_unipack);
            recyclerView = findViewById(R.id.recycler1);

            // Built once here and reused, so show and dismiss calls from threads and callbacks all
            // act on the same dialog instance.
            progressDialog = Config.showProcessingDialog(this,"verifying");
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });

            clear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // sessionId is set only by a successful lookup, so releasing needs a scanned
                    // unipack first.
                    if(sessionId!=null){
                        getClearList(sessionId);
                    }else{
                        toastMessage("por favor escanee primero para vaciar el unipack");
                    }

                }
            });

            scan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog is shown before the thread starts so the user sees progress
                    // during the blocking tag read.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.show();
                        }
                    });
                    // Each click starts a new thread, because the read blocks and must stay off
                    // the UI thread.
                    new CheckUnipackActivity.TagThread().start();
                }
            });

            handler = new Handler() {
                public void handleMessage(Message msg) {   // handle message
                    // The message carries the EPC in obj; it is trimmed, shown and looked up, and
                    // a short alarm tone confirms the scan.
                    String result = "" + msg.obj;
                    setIdentifyCheck(result.trim());
                    Log.d("Constraints", "" + result);
                    sound();
                }


            };
        }catch (Exception e){
            // Setup failures are appended to a log file on storage with a tag naming this spot,
            // then printed.
            LogInsertion.generateNoteOnSD(getApplicationContext(), "DalrezoLogFile.txt", e.getMessage()+"checkunipackactivity line no -122");
            e.printStackTrace();
            Log.d("TAG", "onCreate: "+e.getMessage());
        }


        // The clear button is shown only when the stored user type is "1".
        if(HRPrefManager.getInstance(getApplicationContext()).getUserType().equals("1") ){
            clear.setVisibility(View.VISIBLE);
        }else{
            clear.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    private void sound() {
        try {
            // The tone plays for 200 ms on the alarm stream. Release is posted 300 ms later, so
            // the generator is not freed while the tone is still sounding.
            ToneGenerator toneG = new ToneGenerator(AudioManager.STREAM_ALARM, ToneGenerator.MAX_VOLUME);
            toneG.startTone(ToneGenerator.TONE_CDMA_ALERT_CALL_GUARD, 200);
            handler.postDelayed(toneG::release, 300);
        }catch (Exception e){
            LogInsertion.generateNoteOnSD(getApplicationContext(), "DalrezoLogFile.txt", e.getMessage()+"checkunipackactivity line no -147");
            e.printStackTrace();
        }
    }

    private void setIdentifyCheck(String tagNoVar) {

        // A blank EPC after trimming prompts the user to hold a tag to the reader instead of
        // querying the server.
        if (tagNoVar.isEmpty()) {
            Toast.makeText(getApplicationContext(), "Attach Associated Tag to Reader", Toast.LENGTH_SHORT).show();
        } else {
            ScanView.setText(tagNoVar);
            if (ScanView.getText().toString() != "") {

                // The displayed text, equal to tagNoVar, is the tag number sent to the lookup.
                getList(ScanView.getText().toString());

            }
        }
    }

    private void getList(String s) {
        try {
            ConnectivityManager conMgr = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
            // The request goes out if the mobile network or Wi-Fi reports CONNECTED.
            if ((conMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null && conMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED) || conMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED) {

                // Each call builds a fresh client and Retrofit instance with 60-second connect,
                // read and write timeouts. The base URL is read from preferences under "base", so
                // a changed setting applies on the next request.
                OkHttpClient okHttpClient = new OkHttpClient.Builder()
                        .connectTimeout(60, TimeUnit.SECONDS)
                        .readTimeout(60, TimeUnit.SECONDS)
                        .writeTimeout(60, TimeUnit.SECONDS)
                        .build();

                final Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(HRPrefManager.getInstance(getApplicationContext()).getBaseValue("base"))
                        .client(okHttpClient)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();

                API api = retrofit.create(API.class);

                // The scanned tag number is the only argument of the lookup request.
                Call<ModelDetailUnipack> call = api.getcheckUniPack(s);
                // Retrofit on Android delivers these callbacks on the main thread, so the views
                // below can be updated directly.
                call.enqueue(new Callback<ModelDetailUnipack>() {
                    @Override
                    public void onResponse(Call<ModelDetailUnipack> call, Response<ModelDetailUnipack> response) {
                        try {
                            runOnUiThread(new Runnable() {

                                public void run() {
                                    progressDialog.dismiss();
                                }
                            });
                            // Only a successful response whose msg equals "Found" fills the list.
                            // Anything else, including a null body, hides the list and shows
                            // "vacio".
                            if (response.body() != null && response.isSuccessful()
                                    && response.body().getMsg().equals("Found")) {
                                ModelDetailUnipack model = response.body();
                                data = model.getData();
                                // The session id comes from the first item. An empty data list
                                // makes get(0) throw, and the catch below logs it, leaving
                                // sessionId and the shown list unchanged.
                                sessionId = data.get(0).getSession_id();
                                recyclerView.setLayoutManager(new LinearLayoutManager(CheckUnipackActivity.this));
                                // A new adapter in "check" mode replaces the old one on every
                                // successful scan, so the list shows only the last unipack.
                                checkUnipackAdaptor = new CheckUnipackAdaptor(data, CheckUnipackActivity.this, "check", null);
                                recyclerView.setAdapter(checkUnipackAdaptor);
                                recyclerView.setVisibility(View.VISIBLE);
                            } else {
                                runOnUiThread(new Runnable() {

                                    public void run() {
                                        progressDialog.dismiss();
                                    }
                                });
                                toastMessage("vacio");
                                recyclerView.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            LogInsertion.generateNoteOnSD(getApplicationContext(), "DalrezoLogFile.txt", e.getMessage()+"checkunipackactivity line no -217");
                            e.printStackTrace();
                            Log.d("ContentValues", "onResponse: "+e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<ModelDetailUnipack> call, Throwable t) {
                        runOnUiThread(new Runnable() {

                            public void run() {
                                progressDialog.dismiss();
                            }
                        });
                        Log.d("MyLoginError", t.toString());
                        Toast.makeText(getApplicationContext(), "Data Not Found. ", Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                //no connection
                Toast.makeText(this, "Comprueba tu conexi\u00f3n a Internet", Toast.LENGTH_LONG).show();
            }

        } catch (Exception e) {
            // Errors raised before the call is queued, such as a malformed base URL rejected by
            // Retrofit, are logged and their message is shown.
            LogInsertion.generateNoteOnSD(getApplicationContext(), "DalrezoLogFile.txt", e.getMessage()+"checkunipackactivity line no -245");
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
        }

    }

    private void getClearList(String s) {

        try {
            // Asks for confirmation first. Nothing is sent unless the user presses OK, and Cancel
            // only closes the dialog.
            AlertDialog.Builder builder1 = new AlertDialog.Builder(CheckUnipackActivity.this);
            builder1.setTitle("\u00bfDeseas liberar esta(s) orden(es) de corte?");
            builder1.setMessage("Success.");
            builder1.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {

                    // The release time is the device's local clock, formatted as year-month-day
                    // and 24-hour hours:minutes:seconds.
                    Calendar calendar = Calendar.getInstance();
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String dateTime = simpleDateFormat.format(calendar.getTime());

                    ConnectivityManager conMgr = (ConnectivityManager) CheckUnipackActivity.this.getSystemService(Context.CONNECTIVITY_SERVICE);
                    if ((conMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null && conMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED) || conMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED) {

                        // Shown only after the connectivity check passes, so the offline branch
                        // does not leave a spinner open.
                        progressDialog.show();

                        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                                .connectTimeout(60, TimeUnit.SECONDS)
                                .readTimeout(60, TimeUnit.SECONDS)
                                .writeTimeout(60, TimeUnit.SECONDS)
                                .build();

                        final Retrofit retrofit = new Retrofit.Builder()
                                .baseUrl(HRPrefManager.getInstance(getApplicationContext()).getBaseValue("base"))
                                .client(okHttpClient)
                                .addConverterFactory(GsonConverterFactory.create())
                                .build();

                        // The JSON body carries the stored sessionId, the user name from
                        // preferences and the formatted timestamp.
                        Map<String, Object> postData = new HashMap<>();

                        postData.put("session_id", sessionId);
                        postData.put("user", HRPrefManager.getInstance(getApplicationContext()).getUserName());
                        postData.put("date_time", "" + dateTime);
                        Log.d("ContentValues", "onClick: " + postData);
                        API api = retrofit.create(API.class);
                        RequestBody postBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(postData).toString());
                        Call<ModelPostData> call = api.getClear(postBody);
                        call.enqueue(new Callback<ModelPostData>() {
                            @Override
                            public void onResponse(Call<ModelPostData> call, Response<ModelPostData> response) {
                                progressDialog.dismiss();
                                // Success needs the server message to equal exactly "Sucess". The
                                // list and clear button are then hidden, so the release cannot be
                                // started again from this screen.
                                if (response.body() != null && response.isSuccessful()
                                        && response.body().getMsg().equals("Sucess")) {
                                    recyclerView.setVisibility(View.GONE);
                                    clear.setVisibility(View.GONE);
                                    Toast.makeText(getApplicationContext(), "done", Toast.LENGTH_SHORT).show();
                                    AlertDialog.Builder builder = new AlertDialog.Builder(CheckUnipackActivity.this);
                                    builder.setTitle("Tu(s) orden(es) de corte han sido liberadas..");
                                    builder.setMessage("Success.");
                                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // After a 200 ms delay MainActivity is started with
                                                    // CLEAR_TOP, and finishAffinity closes this activity
                                                    // and those below it in the task.
                                                    startActivity(new Intent(getApplicationContext(), MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                                                    finishAffinity();
                                                }
                                            }, 200);
                                        }
                                    });
                                    AlertDialog dialog = builder.create();
                                    dialog.show();

                                } else if (response.body() != null) {
                                    // A rejected request with a body shows the server's own
                                    // message; a null body gives no message beyond dismissing the
                                    // spinner.
                                    Toast.makeText(getApplicationContext(), response.body().getMsg().toString(), Toast.LENGTH_LONG).show();
                                }
                            }

                            @Override
                            public void onFailure(Call<ModelPostData> call, Throwable t) {
                                progressDialog.dismiss();
                                Log.d("MyLoginError", t.toString());
                                Toast.makeText(getApplicationContext(), "Data Not Found. ", Toast.LENGTH_SHORT).show();
                            }
                        });
                    } else {
                        //no connection
                        Toast.makeText(CheckUnipackActivity.this, "Comprueba tu conexi\u00f3n a Internet", Toast.LENGTH_LONG).show();
                    }


                }
            });
            builder1.setNegativeButton(
                    "Cancel",
                    null);

            AlertDialog alert11 = builder1.create();
            alert11.show();

        } catch (Exception e) {
            LogInsertion.generateNoteOnSD(getApplicationContext(), "DalrezoLogFile.txt", e.getMessage()+"checkunipackactivity line no -352");
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
        }

    }

    private void initUHF() {
        try {
            // If getInstance throws, its message is shown and setup stops. Otherwise the blocking
            // init runs in InitTask so the UI keeps responding.
            mReader = RFIDWithUHFUART.getInstance();
        } catch (Exception ex) {
            LogInsertion.generateNoteOnSD(getApplicationContext(), "DalrezoLogFile.txt", ex.getMessage()+"checkunipackactivity line no -364");
            toastMessage(ex.getMessage());
            return;
        }

        if (mReader != null) {
            new InitTask().execute();
        }
    }


    /**
     * Runs mReader.init() in the background between a spinner that ignores outside touches and a
     * toast saying whether the reader connected.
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
            // onPreExecute runs first on the UI thread, so mypDialog is already set when it is
            // cancelled here.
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
            mypDialog = new ProgressDialog(CheckUnipackActivity.this);
            mypDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mypDialog.setMessage("Trying to Connect Reader...");
            mypDialog.setCanceledOnTouchOutside(false);
            mypDialog.show();
        }

    }

    private void toastMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The reader is released whenever the screen stops; initUHF in onStart obtains and
        // initialises it again on return.
        if (mReader != null) {
            mReader.free();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Freed again on destroy; as in onStop, only a null check guards the call.
        if (mReader != null) {
            mReader.free();
        }
    }

    private void epcReadFailed() {
        // Every failed read increments count and shows the "Reader Disconnected" toast; while
        // count is below 2, which is only on the first failure, an extra line is logged.
        count = count + 1;
        Toast.makeText(getApplicationContext(), "Reader Disconnected", Toast.LENGTH_SHORT).show();
        Log.d("ContentValues", "epcReadFailed");
        if (count < 2) {
            Log.d("ContentValues", "epcReadFailedonCount");
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                }
            });
        }

    }

    /**
     * Hardware trigger keys start a single tag read.
     *
     * @return the super.onKeyDown(keyCode, event)
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        try {
            // Only these four key codes start a read, and only on the first press (repeat count
            // 0), so holding a key does not start a stream of threads.
            if ((keyCode == 142
                    || keyCode == 139
                    || keyCode == 280
                    || keyCode == 293)
                    && event.getRepeatCount() == 0) {
                Log.d("ContentValues", "onCountRepeat");
                // The previous tag text is cleared before the new read so a failed read does not
                // leave an old number on screen.
                ScanView.setText("");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.show();
                    }
                });

                new CheckUnipackActivity.TagThread().start();
            }
        } catch (Exception e) {
            LogInsertion.generateNoteOnSD(getApplicationContext(), "DalrezoLogFile.txt", e.getMessage()+"checkunipackactivity line no -438");
            e.printStackTrace();
        }
        // The event is still passed to super, so the platform's default handling for these keys
        // also runs.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Sets the reader up each time the screen becomes visible, pairing with free() in onStop.
        initUHF();
    }

    /**
     * Reads a single tag and passes its EPC to the handler when it is accepted.
     */
    class TagThread extends Thread {
        public void run() {
            try {

                runOnUiThread(new Runnable() {

                    public void run() {
                        progressDialog.show();
                    }
                });

                unique = unique + 1;
                String strEPC = null;

                // Blocks this worker thread until the single inventory finishes.
                UHFTAGInfo strUII = mReader.inventorySingleTag();


                Log.d("ContentValues", "UHFTAGInfo::" + mReader.inventorySingleTag());
                if (strUII != null) {
                    strEPC = strUII.getEPC();

                    // The acceptance test for an EPC. One starting "AAA" must be exactly 8
                    // characters, so "AAA12345" passes and "AAA123456" is rejected, while any EPC
                    // starting "BBB" passes at any length. An EPC shorter than 3 characters makes
                    // substring throw and lands in the catch block.
                    String sub_str = strEPC.substring(0, 3);
                    if ((strEPC.length() == 8 && sub_str.equals("AAA"))
                            || sub_str.equals("BBB")) {

                        Message msg = handler.obtainMessage();
                        msg.obj = strEPC;
                        // Hands the EPC to the UI-thread handler, which shows it, beeps and starts
                        // the server lookup.
                        handler.sendMessage(msg);


                        runOnUiThread(new Runnable() {

                            public void run() {
                                // The spinner closes here, and getList's callback dismisses it
                                // again when the lookup finishes.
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
                    // A null result means no tag answered this single inventory. The failure
                    // counter is never reset, so it counts failures for the life of the activity.
                    // epcReadFailed shows a toast, so it runs on the UI thread.
                    runOnUiThread(new Runnable() {

                        public void run() {
                            epcReadFailed();
                            progressDialog.dismiss();
                        }
                    });

                }
            } catch (Exception e) {
                // Any read error, including a null mReader, is logged and the spinner is dismissed
                // so the screen is not left blocked.
                LogInsertion.generateNoteOnSD(getApplicationContext(), "DalrezoLogFile.txt", e.getMessage()+"checkunipackactivity line no -504");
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
}
