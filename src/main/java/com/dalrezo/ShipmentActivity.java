/*
 * Reads one UHF RFID tag with a handheld reader, looks up the pack list linked to that tag on a
 * server, and posts a dispatch record for the whole list under a truck number. The reader is set
 * up in onStart through initUHF and InitTask, and freed in onStop and onDestroy. A trigger key or
 * the scan button starts a TagThread, which reads one tag off the UI thread, filters its EPC and
 * sends it through the handler to setIdentifyCheck on the main thread. setIdentifyCheck stores
 * tagId and calls getList, which replaces the shared data list and fills the table. The assemble
 * button needs data, a truck number and tagId before it builds and sends the dispatch body. The
 * progressDialog is shared: the scan and lookup show it, and their completion paths dismiss it.
 */
package com.dalrezo;

import static android.content.ContentValues.TAG;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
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

import com.google.gson.Gson;
import com.rscja.deviceapi.RFIDWithUHFUART;
import com.rscja.deviceapi.entity.UHFTAGInfo;
import com.dalrezo.Basic.API;
import com.dalrezo.Basic.Config;
import com.dalrezo.Basic.HRPrefManager;
import com.dalrezo.adaptor.ShipmentAdaptor;
import com.dalrezo.databinding.ActivityShipmentBinding;
import com.dalrezo.model.ModelDetailUnipack;
import com.dalrezo.model.ModelPostData;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ShipmentActivity extends AppCompatActivity {
    /**
     * Reader singleton set in initUHF; it stays null until then, and TagThread calls it without a
     * null check.
     */
    public RFIDWithUHFUART mReader;
    ActivityShipmentBinding binding;
    /**
     * Incremented once per TagThread run, from the background thread.
     */
    Integer unique = 0;
    private Handler handler;
    /**
     * Single dialog shared by TagThread and getList. Each of them shows it and dismisses it on its
     * own completion paths.
     */
    private AlertDialog progressDialog;
    /**
     * Last accepted EPC, set in setIdentifyCheck. Every dispatch row carries it as tag_id.
     */
    String tagId;
    /**
     * Items for the last tag that came back "Found". It is null before any lookup and during each
     * new one, and assemble refuses to post while it is null.
     */
    List<ModelDetailUnipack.Datum> data;


    /**
     * Sets up only the views, the handler and the click listeners. The reader itself is started
     * later, in onStart.
     */
    @SuppressLint("HandlerLeak")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shipment);
        progressDialog = Config.showProcessingDialog(this, "verifying");
        // Created on the main thread, so handleMessage runs on the UI thread and can touch views
        // that TagThread must not.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Concatenating with "" turns a null obj into the text "null" rather than
                // throwing.
                String result = msg.obj + "";
                setIdentifyCheck(result.trim());
                Log.d("Constraints", result + "");
                // getList only enqueues its request, so the beep sounds right after the lookup
                // starts, not after it ends.
                sound();
            }
        };

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Reveals the truck-number rows and the assemble button. A successful post hides them
        // again.
        binding.envio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.layout1.setVisibility(View.VISIBLE);
                binding.layout2.setVisibility(View.VISIBLE);
                binding.assemble.setVisibility(View.VISIBLE);
            }
        });

        // Clears the shown EPC first, so a failed read leaves the field empty rather than showing
        // the old tag.
        binding.scanBtnTransfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.viewscan.setText("");
                new TagThread().start();
            }
        });
        // Checks run in order: a found list, then a truck number, then a tagId and scanned text.
        // If the last check fails, nothing happens and no message is shown.
        binding.assemble.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (data != null) {
                    if (!binding.spindepttext.getText().toString().equals("")) {
                        JSONArray jsonArray = new JSONArray();
                        if (tagId != null && !binding.viewscan.getText().toString().equals("")) {
                            // The timestamp is taken once per press in the device's time zone. The
                            // same value goes into the body and into the success dialog.
                            final Calendar c = Calendar.getInstance();
                            @SuppressLint("SimpleDateFormat")
                            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            String currentDateandTime = dateFormat.format(c.getTime());

                            ConnectivityManager conMgr = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
                            // The request goes out only if the mobile network or Wi-Fi reports
                            // CONNECTED.
                            if ((conMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null && conMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED)
                                    || conMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED) {

                                // Each press builds its own client with 60 s connect, read and
                                // write timeouts, plus a Retrofit bound to the base URL stored
                                // under "base" in preferences.
                                OkHttpClient client = new OkHttpClient.Builder()
                                        .connectTimeout(60, TimeUnit.SECONDS)
                                        .readTimeout(60, TimeUnit.SECONDS)
                                        .writeTimeout(60, TimeUnit.SECONDS)
                                        .build();
                                Retrofit retrofit = new Retrofit.Builder()
                                        .baseUrl(HRPrefManager.getInstance(getApplicationContext()).getBaseValue("base"))
                                        .client(client)
                                        .addConverterFactory(GsonConverterFactory.create())
                                        .build();
                                // Builds one row per list item; the rows differ only by id. With
                                // three items whose ids are 11, 12 and 13 and truck "T5", the
                                // result is three objects, each with the same tag_id and truck_no
                                // "T5".
                                for (int j = 0; j < data.size(); j++) {
                                    JSONObject jsonObject2 = new JSONObject();
                                    try {
                                        jsonObject2.put("tag_id", tagId + "");
                                        jsonObject2.put("id", data.get(j).getId());
                                        jsonObject2.put("truck_no", binding.spindepttext.getText().toString() + "");

                                    } catch (JSONException e) {

                                        // The JSON error is written to the log file first, then
                                        // rethrown unchecked, which ends the click handling.
                                        LogInsertion.generateNoteOnSD(getApplicationContext(), "DalrezoLogFile.txt", e.getMessage() + "Shipment line no-140");
                                        throw new RuntimeException(e);
                                    }
                                    jsonArray.put(jsonObject2);
                                }

                                // Body sent is {"Dispatch_unipack":[...], "user_name":<user
                                // name>, "scan_date_time":"yyyy-MM-dd HH:mm:ss"}.
                                Map<String, Object> jsonObject = new HashMap<>();
                                jsonObject.put("Dispatch_unipack", jsonArray);
                                jsonObject.put("user_name", HRPrefManager.getInstance(getApplicationContext()).getUserName());
                                jsonObject.put("scan_date_time", currentDateandTime + "");

                                Log.d("TAG", "postshipment: " + jsonObject);
                                API api = retrofit.create(API.class);
                                // The map is wrapped in a JSONObject to serialize it, so the
                                // nested JSONArray goes out as a JSON array.
                                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                                        new JSONObject(jsonObject).toString());
                                Call<ModelPostData> call = api.getpostshipment(requestBody);
                                // enqueue returns at once. Retrofit on Android delivers both
                                // callbacks on the main thread, so they may update views directly.
                                call.enqueue(new Callback<ModelPostData>() {
                                    @Override
                                    public void onResponse(Call<ModelPostData> call, Response<ModelPostData> response) {
                                        try {
                                            progressDialog.dismiss();
                                            // Success needs msg to equal this literal exactly; any
                                            // other text shows the generic error toast. A null
                                            // body throws here, and the catch below logs it.
                                            if (response.body().getMsg().equals("Sucess")) {
                                                // After a successful dispatch, hides the input rows,
                                                // the assemble button and the item table.
                                                binding.layout1.setVisibility(View.GONE);
                                                binding.layout2.setVisibility(View.GONE);
                                                binding.assemble.setVisibility(View.GONE);
                                                binding.layouttt.listviewtable.setVisibility(View.GONE);
                                                Toast.makeText(getApplicationContext(), "done", Toast.LENGTH_SHORT).show();
                                                AlertDialog.Builder builder = new AlertDialog.Builder(ShipmentActivity.this);
                                                builder.setTitle("Envio");
                                                // The destination shown is the lugar of the first
                                                // item in data.
                                                builder.setMessage("Destino:" + data.get(0).getLugar() + "\n" +
                                                        "Camion:" + binding.spindepttext.getText().toString() + "\n" +
                                                        "Fecha:" + currentDateandTime);
                                                builder.setPositiveButton("OK", null);
                                                AlertDialog alertDialog = builder.create();
                                                alertDialog.show();

                                                Toast.makeText(ShipmentActivity.this,tagId+"",Toast.LENGTH_SHORT).show();
                                            } else {
                                                Toast.makeText(getApplicationContext(), "Algo salió mal", Toast.LENGTH_SHORT).show();
                                            }
                                            Log.e("response", new Gson().toJson(response.body()));
                                        } catch (Exception e) {
                                            LogInsertion.generateNoteOnSD(getApplicationContext(), "DalrezoLogFile.txt", e.getMessage() + "Shipment line no -188");
                                            e.printStackTrace();
                                            Log.d("TAG", "onResponse: " + e.getMessage());
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<ModelPostData> call, Throwable t) {
                                        // On a transport failure, the throwable's own message is
                                        // shown.
                                        progressDialog.dismiss();
                                        Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_LONG).show();
                                    }
                                });
                            } else {
                                // Without a connection no request is built, and only the toast is
                                // shown.
                                progressDialog.dismiss();
                                Toast.makeText(ShipmentActivity.this, "Comprueba tu conexión a Internet", Toast.LENGTH_LONG).show();
                            }
                        }
                    } else {

                        // Reached when a list is loaded but the truck number field is empty.
                        Toast.makeText(getApplicationContext(), "Por favor ingrese el número de camión", Toast.LENGTH_LONG).show();
                    }
                } else {
                    // data is null either because no tag was scanned yet or because the last
                    // lookup did not return "Found".
                    Toast.makeText(getApplicationContext(), "Por favor escanea la etiqueta", Toast.LENGTH_LONG).show();
                }
            }
        });


    }

    /**
     * Plays a short alarm beep after each accepted tag. Any audio error is logged to the file and
     * otherwise ignored.
     */
    private void sound() {
        try {
            // Plays the tone for 200 ms on the alarm stream at volume 100, the top of
            // ToneGenerator's 0–100 range. A new generator is made for each beep.
            ToneGenerator toneG = new ToneGenerator(AudioManager.STREAM_ALARM, ToneGenerator.MAX_VOLUME);
            toneG.startTone(ToneGenerator.TONE_CDMA_ALERT_CALL_GUARD, 200);
            // Releasing at 300 ms gives the 200 ms tone time to finish before the generator is
            // freed.
            handler.postDelayed(toneG::release, 300);
        } catch (Exception e) {
            LogInsertion.generateNoteOnSD(getApplicationContext(), "DalrezoLogFile.txt", e.getMessage() + "Shipment line no -227");
            e.printStackTrace();
        }

    }

    /**
     * An empty EPC only shows a toast. Otherwise the EPC is shown, stored as tagId and sent to
     * getList for lookup.
     */
    private void setIdentifyCheck(String tagNoVar) {
        if (tagNoVar.isEmpty()) {
            Toast.makeText(getApplicationContext(), "Attach Associated Tag to Reader", Toast.LENGTH_SHORT).show();
        } else {
            binding.viewscan.setText(tagNoVar);
            if (binding.viewscan.getText().toString() != "") {
                tagId = binding.viewscan.getText().toString();
                getList(binding.viewscan.getText().toString());
            }
        }
    }

    /**
     * Reads the asset in a single read call into a buffer sized by available(), and decodes it as
     * UTF-8. If opening or reading throws, it logs the error and returns null.
     */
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
            LogInsertion.generateNoteOnSD(getApplicationContext(), "DalrezoLogFile.txt", ex.getMessage() + "Shipment line no -256");
            ex.printStackTrace();
            return null;
        }
        return json;

    }


    /**
     * Looks up the items for the tag on the server. On "Found" it fills data and the table;
     * otherwise data stays null and the table is hidden.
     */
    private void getList(String tagId) {
        // A new lookup drops the previous tag's list, so assemble cannot ship it under this tag.
        data = null;
        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);

        if ((conMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null && conMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED)
                || conMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED) {


            // getList is reached from the handler on the UI thread, so runOnUiThread runs this at
            // once.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressDialog.show();
                }
            });

            // Builds a fresh client and Retrofit the same way assemble does, with 60 s timeouts
            // and the stored base URL.
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .build();
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(HRPrefManager.getInstance(getApplicationContext()).getBaseValue("base"))
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            API api = retrofit.create(API.class);


            // Sends the tag id to the unipack check endpoint; the call is asynchronous.
            Call<ModelDetailUnipack> call = api.getcheckUniPack(tagId);
            call.enqueue(new Callback<ModelDetailUnipack>() {
                @Override
                public void onResponse(Call<ModelDetailUnipack> call, Response<ModelDetailUnipack> response) {
                    try {

                        runOnUiThread(new Runnable() {
                            @SuppressLint("SetTextI18n")
                            @Override
                            public void run() {
                                progressDialog.dismiss();
                            }
                        });


                        // A body alone is not enough; the response must also have a 2xx status.
                        if (response.body() != null && response.isSuccessful()) {
                            // Only the exact text "Found" loads the list. Any other msg hides the
                            // table and leaves data null.
                            if (response.body().getMsg().equals("Found")) {
                                ModelDetailUnipack model = response.body();
                                data = model.getData();
                                binding.layouttt.listviewtable.setVisibility(View.VISIBLE);
                                // The header fields take the unipack id and the place from the
                                // first item.
                                binding.textId.setText(model.getData().get(0).getUnipack_id());
                                binding.spinplanttext.setText(model.getData().get(0).getLugar());
                                binding.layouttt.listviewtable.setLayoutManager(new LinearLayoutManager(ShipmentActivity.this));
                                // The adapter gets the same list object that assemble later reads.
                                binding.layouttt.listviewtable.setAdapter(new ShipmentAdaptor(data, "check", null, getApplicationContext()));
                                binding.textId.setVisibility(View.VISIBLE);
                                binding.layouttt.listviewtable.setVisibility(View.VISIBLE);

                            } else {
                                binding.textId.setVisibility(View.GONE);
                                binding.layouttt.listviewtable.setVisibility(View.GONE);
                            }
                        } else {
                            binding.layouttt.listviewtable.setVisibility(View.GONE);
                            // An error status carries no body, so its status text is shown.
                            Toast.makeText(getApplicationContext(), response.message(), Toast.LENGTH_LONG).show();
                            binding.textId.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        // Errors while reading the response, such as a null msg or an empty data
                        // list, are logged to the file. The dialog has already been dismissed
                        // above.
                        LogInsertion.generateNoteOnSD(getApplicationContext(), "DalrezoLogFile.txt", e.getMessage() + "Shipment line no -316");
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ModelDetailUnipack> call, Throwable t) {
                    runOnUiThread(new Runnable() {
                        @SuppressLint("SetTextI18n")
                        @Override
                        public void run() {
                            progressDialog.dismiss();
                        }
                    });
                    Log.d("MyLoginError", t.toString());

                    // Every transport failure is reported with the same text, whatever its cause;
                    // the cause goes only to the debug log.
                    Toast.makeText(getApplicationContext(), "Data Not Found. ", Toast.LENGTH_SHORT).show();

                }
            });

        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressDialog.dismiss();
                }
            });
            // The list was already cleared at the top, so after a failed connectivity check
            // assemble will ask for a scan.
            Toast.makeText(this, "Comprueba tu conexión a Internet", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * If getInstance throws, the message is shown and logged, and mReader keeps its previous
     * value. Otherwise the slow init runs in InitTask.
     */
    private void initUHF() {
        try {
            mReader = RFIDWithUHFUART.getInstance();
        } catch (Exception ex) {
            LogInsertion.generateNoteOnSD(getApplicationContext(), "DalrezoLogFile.txt", ex.getMessage() + "Shipment line no -354");
            toastMessage(ex.getMessage());
            return;
        }

        if (mReader != null) {
            new InitTask().execute();
        }
    }

    /**
     * Runs mReader.init() off the UI thread behind a spinner. The result only chooses which toast
     * to show.
     */
    private class InitTask extends AsyncTask<String, Integer, Boolean> {
        /**
         * Created in onPreExecute, which runs before doInBackground, so it exists when
         * onPostExecute cancels it.
         */
        ProgressDialog mypDialog;

        @Override
        protected Boolean doInBackground(String... params) {
            // A false result from init reaches onPostExecute as the "Reader Not Connected" path.
            return mReader.init();
        }

        @Override
        protected void onPostExecute(Boolean result) {

            super.onPostExecute(result);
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
            mypDialog = new ProgressDialog(ShipmentActivity.this);
            mypDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

            mypDialog.setMessage("Trying to Connect Reader...");

            mypDialog.setCanceledOnTouchOutside(false);
            mypDialog.show();

        }
    }

    /**
     * Shows the message as a long toast.
     */
    private void toastMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Frees the reader each time the screen stops. onStart runs initUHF again, so coming back to
     * the screen reconnects the reader.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (mReader != null) {
            mReader.free();
        }
    }

    /**
     * mReader is not set to null after free, so a reader already freed in onStop is passed to free
     * again here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mReader != null) {
            mReader.free();
        }

    }

    /**
     * Incremented only by epcReadFailed.
     */
    public int count = 0;

    /**
     * A repeat count of 0 means holding the key starts only one scan. The event is still passed to
     * super, so default key handling continues.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        try {
            // hardware trigger keys of the handheld reader
            if ((keyCode == 142 || keyCode == 139 || keyCode == 280 || keyCode == 293) && event.getRepeatCount() == 0) {
                Log.d(TAG, "onCountRepeat");
                binding.viewscan.setText("");
                new TagThread().start();

            }
        } catch (Exception e) {
            LogInsertion.generateNoteOnSD(getApplicationContext(), "DalrezoLogFile.txt", e.getMessage() + "Shipment line no -431");
            e.printStackTrace();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Pairs with onStop: the reader is set up on every start and freed on every stop.
     */
    @Override
    protected void onStart() {
        super.onStart();
        initUHF();
    }

    /**
     * Counts calls and shows a toast on each one. The first call logs an extra line; later calls
     * post a runnable to the UI thread.
     */
    private void epcReadFailed() {

        count++;
        Toast.makeText(getApplicationContext(), "Reader Disconnected", Toast.LENGTH_SHORT).show();

        Log.d(TAG, "epcReadFailed");
        if (count < 2) {
            Log.d(TAG, "epcReadFailedonCount");
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                }
            });
        }

    }

    /**
     * One run is one single-tag inventory. The dialog is shown at the start, and each branch below
     * dismisses it.
     */
    class TagThread extends Thread {

        @Override
        public void run() {
            super.run();
            UHFTAGInfo res = null;

            try {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.show();
                    }
                });
                unique++;

                // A null result means no tag was read; only the dialog is dismissed.
                res = mReader.inventorySingleTag();
                Log.d(TAG, "UHFTAGInfo::" + mReader.inventorySingleTag());
                if (res != null) {
                    String strEPC = res.getEPC();
                    // An EPC shorter than three characters throws here. The catch below then logs
                    // it and dismisses the dialog.
                    String prefix = strEPC.substring(0, 3);
                    // A tag is accepted if it is exactly 8 characters and starts with "AAA", or
                    // has any length and starts with "BBB". For example, "AAA12345" passes,
                    // "AAA123456" fails on length, and "BBB7" passes.
                    if ((strEPC.length() == 8 && prefix.equals("AAA")) || (prefix.equals("BBB"))) {
                        // The EPC goes through the handler so that setIdentifyCheck and its view
                        // updates run on the main thread.
                        Message msg = handler.obtainMessage();
                        msg.obj = strEPC;
                        handler.sendMessage(msg);

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                progressDialog.dismiss();
                            }
                        });
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                progressDialog.dismiss();
                                Toast.makeText(getApplicationContext(), "this is not a valid tag", Toast.LENGTH_LONG).show();
                            }
                        });
                    }
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.dismiss();
                        }
                    });
                }
            } catch (Exception e) {
                // Any reader or parsing exception is written to the log file, and the dialog is
                // dismissed so the screen is not left blocked.
                LogInsertion.generateNoteOnSD(getApplicationContext(), "DalrezoLogFile.txt", e.getMessage() + "Shipment line no -504");
                Log.d(TAG, "errorRead:\t" + e.toString());
                e.printStackTrace();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();
                    }
                });
            }
        }
    }
}
