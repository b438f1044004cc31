/*
 * Reads one UHF RFID tag through a UART reader and looks up the scanned code on a server. A scan
 * is started by the scan button or by one of four hardware keys. It runs on a TagThread that
 * queries the reader, filters the EPC by prefix and hands it to the main-thread handler in a
 * Message. The handler beeps, shows the code and calls getList, which fills the lower list with
 * unipack details. The Entrada and saildas buttons later send the code shown in viewscan to a
 * second endpoint and fill the in/out list. The reader is opened in onStart and freed in onStop
 * and onDestroy, and one shared processing dialog is shown and dismissed around each read and each
 * request.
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

import com.rscja.deviceapi.RFIDWithUHFUART;
import com.rscja.deviceapi.entity.UHFTAGInfo;
import com.dalrezo.Basic.API;
import com.dalrezo.Basic.Config;
import com.dalrezo.Basic.HRPrefManager;
import com.dalrezo.adaptor.InOutAdaptor;
import com.dalrezo.adaptor.ShipmentAdaptor;
import com.dalrezo.databinding.ActivityInputOutput2Binding;
import com.dalrezo.model.ModelDetailUnipack;
import com.dalrezo.model.ModelInOutData;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class InputOutputActivity2 extends AppCompatActivity {



    ActivityInputOutput2Binding binding;
    /**
     * Obtained from the RFIDWithUHFUART singleton in initUHF and freed in onStop and onDestroy. If
     * a scan runs while it is still null, the exception lands in TagThread's catch, which logs it
     * and dismisses the dialog.
     */
    public RFIDWithUHFUART mReader;

    /**
     * Built once in onCreate and shared by the tag read and both requests; every show and dismiss
     * from a worker thread goes through runOnUiThread.
     */
    private AlertDialog progressDialog;

    String lastTag ;
    Integer unique =  0;
    public int count=0;
    /**
     * Rows from the latest "Found" unipack response, handed to ShipmentAdaptor.
     */
    List<ModelDetailUnipack.Datum>data;
    private Handler handler;
    List<ModelInOutData.Log> inList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_input_output2);


        progressDialog = Config.showProcessingDialog(this, "verifying");

        // A Handler built with no Looper argument binds to the Looper of the thread that creates
        // it, here the main thread, so handleMessage runs on the UI thread and may touch views;
        // TagThread relies on this to deliver EPCs.
        handler = new Handler() {

            @Override
            public void handleMessage(Message msg) {

                // Concatenating with an empty string turns a null obj into the text "null" instead
                // of throwing, and the result is trimmed before the empty check in
                // setIdentifyCheck.
                String result= ""+msg.obj;

                setIdentifyCheck(result.trim());

                Log.d("Constraints",""+result);
                // The beep plays after the lookup has been started, so it does not wait for the
                // server.
                sound();
            }
        };

        binding.back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.Entrada.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Sends whatever code is currently in viewscan, which need not come from a fresh
                // scan; the "In"/"Out" value is passed only to InOutAdaptor, not to the request.
                getInOutList("In");
            }
        });

        binding.saildas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                getInOutList("Out");
            }
        });

        binding.scanBtnTransfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing first means a read that is rejected or finds no tag leaves the field
                // empty rather than showing the previous code.
                binding.viewscan.setText("");

                new TagThread().start();
            }
        });
    }

    /**
     * Fetches the in/out log for the code in viewscan and shows it with the given direction. A
     * "Found" reply replaces the list adapter, while any other reply or HTTP error hides the list
     * and shows a toast.
     */
    private void getInOutList(String in) {

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Proceeds when mobile data or Wi-Fi reports CONNECTED; a device with no mobile network
        // info counts as not connected on mobile.
        if ((cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null && cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED) || cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED) {

            //we are connected to a network
            progressDialog.show();
            // Each request builds its own client, with 60-second connect, read and write timeouts.
            OkHttpClient okHttpClient = new OkHttpClient.Builder().connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .build();

            // The base URL is read from preferences under "base" on every call, so a changed
            // setting takes effect on the next request.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(HRPrefManager.getInstance(getApplicationContext()).getBaseValue("base"))
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            API api = retrofit.create(API.class);
            Call<ModelInOutData> call = api.getInOutData(binding.viewscan.getText().toString());


            call.enqueue(new Callback<ModelInOutData>() {
                @Override
                public void onResponse(Call<ModelInOutData> call, Response<ModelInOutData> response) {
                    // Dismissing before any check closes the dialog on every response path,
                    // success or not.
                    progressDialog.dismiss();


                    if (response.body() != null && response.isSuccessful()) {


                        // The server marks a hit with msg "Found"; any other msg hides the list
                        // and shows the not-found toast.
                        if (response.body().getMsg().equals("Found")) {


                            ModelInOutData model = response.body();

                            binding.inputOuytputRecycle.setVisibility(View.VISIBLE);


                            binding.inputOuytputRecycle.setLayoutManager(new LinearLayoutManager(InputOutputActivity2.this));
                            // A new adapter and layout manager are set on each "Found" reply,
                            // replacing the previous list.
                            binding.inputOuytputRecycle.setAdapter(new InOutAdaptor(model.getLog(), InputOutputActivity2.this,in));

                        }
                        else {
                            Toast.makeText(getApplicationContext(), "Datos no encontrados", Toast.LENGTH_LONG)
                                    .show();
                            binding.inputOuytputRecycle.setVisibility(View.GONE);
                        }
                    } else {

                        binding.inputOuytputRecycle.setVisibility(View.GONE);

                        Toast.makeText(getApplicationContext(), "Datos no encontrados", Toast.LENGTH_LONG)
                                .show();
                    }
                }

                @Override
                public void onFailure(Call<ModelInOutData> call, Throwable t) {
                    // Reached on network errors or when the body cannot be converted; the dialog
                    // is closed and a short toast is shown.
                    progressDialog.dismiss();
                    Log.d("MyLoginError", t.toString());
                    Toast.makeText(getApplicationContext(), "Data Not Found. ", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(this, "Comprueba tu conexión a Internet", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Plays a 200 ms alert tone on the alarm stream at maximum volume. The generator is released
     * 300 ms later through the main handler, once the tone has ended, so the beep does not block
     * the caller. Any exception, including from creating the generator, is written to the log file
     * and printed.
     */
    private void sound() {

        try {

            ToneGenerator toneG = new ToneGenerator(AudioManager.STREAM_ALARM, ToneGenerator.MAX_VOLUME);
            toneG.startTone(ToneGenerator.TONE_CDMA_ALERT_CALL_GUARD, 200);
            handler.postDelayed(toneG::release, 300);

        } catch (Exception e) {
            LogInsertion.generateNoteOnSD(getApplicationContext(), "DalrezoLogFile.txt", e.getMessage()+"InputOutputActivity2 line no -205");
            e.printStackTrace();
        }

    }

    /**
     * Runs on the main thread from the handler. An empty code only shows a toast. Otherwise the
     * code is shown and stored in lastTag, and the in/out list, which belongs to the previous
     * code, is hidden before the unipack lookup starts.
     */
    private void setIdentifyCheck(String tagNoVar) {
        if (tagNoVar.isEmpty()) {
            Toast.makeText(getApplicationContext(), "Attach Associated Tag to Reader", Toast.LENGTH_SHORT).show();
        } else {
            binding.viewscan.setText(tagNoVar);
            if(binding.viewscan.getText().toString()!="")
            {
                lastTag = binding.viewscan.getText().toString();
                binding.inputOuytputRecycle.setVisibility(View.GONE);
                getList(binding.viewscan.getText().toString());
            }
        }
    }

    public String loadJSONFromAsset() {
        String json = null;
        try {
            InputStream is = getAssets().open("yourfilename.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            LogInsertion.generateNoteOnSD(getApplicationContext(), "DalrezoLogFile.txt", ex.getMessage()+"InputOutputActivity2 line no -255");
            return null;
        }
        return json;
    }

    /**
     * Looks up unipack details for code s and fills the lower list and the heading. It uses the
     * same connectivity test as getInOutList, inverted here to pick the offline branch first.
     */
    private void getList(String s) {

        try {


            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            if ((cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) == null || cm.getNetworkInfo(
                    ConnectivityManager.TYPE_MOBILE).getState() != NetworkInfo.State.CONNECTED) &&
                    cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() != NetworkInfo.State.CONNECTED) {

                // Called from the handler on the UI thread, so runOnUiThread runs the dismiss at
                // once.
                runOnUiThread(new Runnable() {
                    public void run() {

                        progressDialog.dismiss();
                    }
                });

                Toast.makeText(this, "Comprueba tu conexión a Internet", Toast.LENGTH_LONG).show();
            } else {

                runOnUiThread(new Runnable() {
                    public void run() {
                        progressDialog.show();
                    }
                });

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
                // s is the trimmed EPC passed in from setIdentifyCheck.
                Call<ModelDetailUnipack> call = api.getcheckUniPack(s);


                call.enqueue(new Callback<ModelDetailUnipack>() {
                        @Override
                    public void onResponse(Call<ModelDetailUnipack> call, Response<ModelDetailUnipack> response) {
                        try {

                            runOnUiThread(new Runnable() {
                                public void run() {

                                    progressDialog.dismiss();
                                }
                            });
                            progressDialog.dismiss();


                            // An HTTP error or empty body falls to the else branch below, which
                            // hides both views.
                            if (response.body() != null && response.isSuccessful()) {

                                if (response.body().getMsg().equals("Found")) {


                                    ModelDetailUnipack model = response.body();
                                    data = model.getData();
                                    binding.layouttt.listviewtable.setVisibility(View.VISIBLE);

                                    // The heading comes from the first row; an empty data list
                                    // makes get(0) throw, which the catch below writes to the log
                                    // file.
                                    binding.textId.setText(model.getData().get(0).getUnipack_id());


                                    binding.layouttt.listviewtable.setLayoutManager(new LinearLayoutManager(InputOutputActivity2.this));
                                    binding.layouttt.listviewtable.setAdapter(new ShipmentAdaptor(data, "check", null, getApplicationContext()));
                                    binding.layouttt.listviewtable.setVisibility(View.VISIBLE);
                                    binding.textId.setVisibility(View.VISIBLE);

                                } else {
                                    // A reply other than "Found" hides the list and heading
                                    // without any toast, unlike getInOutList.
                                    binding.layouttt.listviewtable.setVisibility(View.GONE);
                                    binding.textId.setVisibility(View.GONE);

                                }
                            } else {

                                binding.layouttt.listviewtable.setVisibility(View.GONE);
                                binding.textId.setVisibility(View.GONE);

                                // An error status carries no body, so its status text is shown.
                                Toast.makeText(getApplicationContext(), response.message(), Toast.LENGTH_LONG)
                                        .show();
                            }
                        } catch (Exception e) {

                            // Any exception raised while reading the response or updating views is
                            // written to the log file rather than crashing the callback.
                            LogInsertion.generateNoteOnSD(getApplicationContext(), "DalrezoLogFile.txt", e.getMessage()+"InputOutputActivity2 line no -314");


                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<ModelDetailUnipack> call, Throwable t) {

                        runOnUiThread(new Runnable() {
                            public void run() {

                                // On failure the dialog is closed, the error is logged under
                                // "MyLoginError" and a short toast is shown.
                                progressDialog.dismiss();
                            }
                        });



                        Log.d("MyLoginError", t.toString());
                        Toast.makeText(getApplicationContext(), "Data Not Found. ", Toast.LENGTH_SHORT).show();
                    }

                });
            }


        } catch (Exception e) {

            // Exceptions while checking connectivity or building the request are only printed; no
            // dialog or toast reflects them.
            e.printStackTrace();
        }
    }


    /**
     * Gets the reader singleton and, if that succeeds with a non-null instance, opens it on a
     * background task. When getInstance throws, the error is logged and shown as a toast, and init
     * is skipped.
     */
    private void initUHF() {
        try {

            mReader = RFIDWithUHFUART.getInstance();
        } catch (Exception ex) {
            LogInsertion.generateNoteOnSD(getApplicationContext(), "DalrezoLogFile.txt", ex.getMessage()+"InputOutputActivity2 line no -351");
            toastMessage(ex.getMessage());
            return;
        }

        if (mReader != null) {
            new InitTask().execute();
        }

    }

    /**
     * Opens the reader off the main thread while a non-cancelable spinner is shown. The result is
     * reported as a "Connected" or "Not Connected" toast.
     */
    private class InitTask extends AsyncTask<String, Integer, Boolean> {
        ProgressDialog mypDialog;

        @Override
        protected Boolean doInBackground(String... params) {
            // init may block while the UART link is opened, which is why it runs in
            // doInBackground; its boolean becomes the result passed to onPostExecute.
            return mReader.init();
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            // The spinner created in onPreExecute is closed before the outcome toast appears.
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
            mypDialog = new ProgressDialog(InputOutputActivity2.this);
            mypDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mypDialog.setMessage("Trying to Connect Reader...");
            mypDialog.setCanceledOnTouchOutside(false);
            mypDialog.show();
        }


    }


    private void toastMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }


    /**
     * Freeing here pairs with initUHF in onStart, so each return to the foreground opens the
     * reader again and shows the connect spinner.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (mReader != null) {
            mReader.free();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mReader != null) {
            // free runs here as well as in onStop, so it can be called twice on a reader that was
            // already freed.
            mReader.free();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only the first press of one of these four key codes starts a scan; auto-repeats while
        // the key is held have a repeat count above zero and are ignored. The event is still
        // passed to the superclass in every case.
        if ((keyCode == 142 || keyCode == 139 || keyCode == 280 || keyCode == 293) && event.getRepeatCount() == 0) {


            Log.d("ContentValues", "onCountRepeat");
            binding.viewscan.setText("");

            new TagThread().start();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onStart() {
        super.onStart();
        initUHF();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Runs the blocking single-tag read off the main thread. It then either hands the EPC to the
     * handler or closes the dialog, adding a toast when the tag is rejected.
     */
    class TagThread extends Thread {
        public void run() {
            super.run();
            UHFTAGInfo res=null;

            try {

                runOnUiThread(new Runnable() {
                    public void run() {

                        progressDialog.show();
                    }
                });

                unique=unique+1;
                // A null result means no tag was read, and the else branch below only closes the
                // dialog, with no message.
                res = mReader.inventorySingleTag();
                Log.d("ContentValues", "UHFTAGInfo::" + mReader.inventorySingleTag());

                if (res != null) {
                    String strEPC = res.getEPC();
                    // An EPC shorter than three characters makes substring throw, which the catch
                    // at the end logs before closing the dialog.
                    String epcPrefix = strEPC.substring(0, 3);


                    // only tags with a known EPC prefix are passed on to the handler
                    if (strEPC.length() == 8 && epcPrefix.equals("AAA")
                            || epcPrefix.equals("BBB")) {


                        // obtainMessage takes a pooled Message already bound to the handler; the
                        // EPC is delivered to handleMessage on the main thread.
                        Message msg = handler.obtainMessage();
                        msg.obj = strEPC;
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
                }else
                {
                    runOnUiThread(new Runnable() {
                        public void run() {

                            progressDialog.dismiss();


                        }
                    });

                }
            } catch (Exception e) {

                // Errors from the reader or from parsing the EPC are written to the log file and
                // to logcat, then the dialog is closed so the screen does not stay blocked.
                LogInsertion.generateNoteOnSD(getApplicationContext(), "DalrezoLogFile.txt", e.getMessage()+"InputOutputActivity2 line no -496");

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

    private void epcReadFailed() {
        count=count+1;
        Toast.makeText(getApplicationContext(), "Reader Disconnected", Toast.LENGTH_SHORT).show();
        Log.d("ContentValues", "epcReadFailed");
        if (count<2)
        {
            Log.d("ContentValues", "epcReadFailedonCount");
        }else
        {
            runOnUiThread(new Runnable() {
                public void run() {
                }
            });
        }
    }
}
