/*
 * Reads a UHF RFID tag that identifies a unipack, looks that unipack up on the server, shows the
 * cutting orders passed in by the calling screen, and posts an assembly request that ties each
 * order's sizes and quantities to that unipack. The scan button or a hardware trigger key starts
 * TagThread, which reads one tag off the main thread. TagThread hands a valid EPC through the
 * handler to setIdentifyCheck, which calls getList. A "Found" answer stores unipackCode and
 * reveals Assemble, whose confirm dialog builds the JSON from ChangeActivity.newQuantity and posts
 * it. The reader is opened in onStart and freed in onStop and onDestroy, and one shared progress
 * dialog covers the read, the lookup and the post.
 */
package com.dalrezo;

import static android.content.ContentValues.TAG;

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
import android.widget.ArrayAdapter;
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
import com.dalrezo.adaptor.SeelctedCuttingOrder;
import com.dalrezo.adaptor.ShareData;
import com.dalrezo.databinding.ActivityUnipackBinding;
import com.dalrezo.model.CuttingOrderModel;
import com.dalrezo.model.ModelPostData;
import com.dalrezo.model.UnipackModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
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

public class UnipackActivity extends AppCompatActivity {
    /**
     * Binding for activity_unipack; it gives access to the tag field viewscan, the scan, back and
     * Assemble buttons, and the recycler that lists the orders.
     */
    ActivityUnipackBinding binding;
    /**
     * These start as empty lists and are replaced in onCreate by the intent extras of the same
     * meaning; all of them go to the adapter together, and idList is indexed in step with
     * ChangeActivity.newQuantity when posting.
     */
    List<String>nameList=new ArrayList<>();
    List<String>idList=new ArrayList<>();
    List<String>quantityList=new ArrayList<>();
    List<String>corte=new ArrayList<>();
    List<String>colorList;
    String quantity;
    JSONObject finaljsonBody;
    List<List<CuttingOrderModel.Cutting>>newCutting;
      /**
       * Unipack code returned by the last successful lookup; both the post and the adapter read
       * it.
       */
      String unipackCode;
    /**
     * Reader handle obtained in initUHF on each onStart and released in onStop and onDestroy.
     */
    public RFIDWithUHFUART mReader;
    String id,name,color;
    Integer unique=0;
    /**
     * A single dialog created in onCreate and reused by the tag read, the lookup and the post,
     * each of which shows and dismisses it.
     */
    private AlertDialog progressDialog;
    /**
     * Created in onCreate on the main thread, so its handleMessage runs there; TagThread uses it
     * to pass a read EPC back to the UI.
     */
    private Handler handler;
    /**
     * Number of failed reads counted by epcReadFailed; nothing shown resets it.
     */
    public int count=0;
    List<CuttingOrderModel.Datum> data;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Reads the intent extras, wires the button listeners and creates the handler; the reader
        // itself is set up later, in onStart.
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_unipack);

        try {
            quantity=getIntent().getStringExtra("quantity");
            nameList=getIntent().getStringArrayListExtra("Name");
            idList=getIntent().getStringArrayListExtra("id");
            colorList=getIntent().getStringArrayListExtra("color");
            corte=getIntent().getStringArrayListExtra("corte");
            quantityList=getIntent().getStringArrayListExtra("quantity");



            // Built once here so that later scans and requests only show and dismiss it.
            progressDialog = Config.showProcessingDialog(this,"verifying");


        }
        catch (Exception e){
            LogInsertion.generateNoteOnSD(getApplicationContext(),"DalrezoLogFile.txt",e.getMessage() + "unipackactivity line no -108");
            Log.d("TAG", "onCreate: "+e.getMessage());
            e.printStackTrace();
        }




        binding.scanBtnTransfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the previous tag first. If the read then fails, the field stays empty and
                // Assemble refuses to proceed.
                binding.viewscan.setText("");
                new  TagThread().start();

            }
        });

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Assemble runs only when a tag is shown. It first asks for confirmation in a dialog that
        // lists every corte entry.
        binding.assemble.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!(binding.viewscan.getText().toString().equals(""))) {

                    try {


                        AlertDialog.Builder builder1 = new AlertDialog.Builder(UnipackActivity.this);
                        builder1.setTitle("¿Quieres ensamblar este pedido cortado en este unipack o aún quieres editar este pedido cortado?");

                        // Display-only list of the cutting orders to be assembled; the null item
                        // listener below gives the rows no action.
                        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(UnipackActivity.this,
                                android.R.layout.simple_list_item_1);
                        for (int j = 0; j < corte.size(); j++) {
                            String s = corte.get(j);
                            arrayAdapter.add(s);

                        }

                        builder1.setAdapter(arrayAdapter, null);

                        // Confirming builds one request from the edited quantities and posts it;
                        // the progress dialog stays up until the response, the failure or the
                        // no-network branch dismisses it.
                        builder1.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {

                                progressDialog.show();

                                finaljsonBody = new JSONObject();
                                newCutting = ChangeActivity.getNewQuantity();


                                JSONArray jsonArray = new JSONArray();

                                // Besides a tag in the field, a unipack code from a successful
                                // lookup is required.
                                if (unipackCode != null && !binding.viewscan.getText().toString().equals("")) {
                                    Calendar c = Calendar.getInstance();

                                    // 24-hour local time with seconds, sent as date_time.
                                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                    String formattedDate = df.format(c.getTime());

                                    ConnectivityManager cm =
                                            (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

                                    // The post proceeds when either mobile data or Wi-Fi reports
                                    // CONNECTED; otherwise the else branch dismisses the dialog
                                    // and asks the user to check the connection.
                                    if ((cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null && cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED) ||
                                            cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED) {
                                        // A new client is built for each request, with 60-second
                                        // connect, read and write timeouts.
                                        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                                                .connectTimeout(60, TimeUnit.SECONDS)
                                                .readTimeout(60, TimeUnit.SECONDS)
                                                .writeTimeout(60, TimeUnit.SECONDS)
                                                .build();


                                        // The base URL comes from the saved preference "base", so
                                        // the server can be changed without changing this code.
                                        Retrofit retrofit = new Retrofit.Builder()
                                                .baseUrl(HRPrefManager.getInstance(getApplicationContext()).getBaseValue("base"))
                                                .client(okHttpClient)
                                                .addConverterFactory(GsonConverterFactory.create())
                                                .build();

                                        // Sends one entry per size of each cutting order. For
                                        // example, two orders with 3 and 2 sizes give 5 entries.
                                        // ChangeActivity.newQuantity must hold at least
                                        // idList.size() lists, indexed the same way as idList.
                                        for (int i1 = 0; i1 < idList.size(); i1++) {
                                            for (int j = 0; j < ChangeActivity.newQuantity.get(i1).size(); j++) {

                                                JSONObject json = new JSONObject();
                                                try {
                                                    json.put("size_id", "" + ChangeActivity.newQuantity.get(i1).get(j).getSize_id());
                                                    // An edited quantity takes precedence over the
                                                    // original. For example, an original 10 edited to 8
                                                    // is sent as "8", and an unedited size sends "10".
                                                    if (ChangeActivity.newQuantity.get(i1).get(j).getEditable_quantity() != null) {
                                                        json.put("qty", "" + ChangeActivity.newQuantity.get(i1).get(j).getEditable_quantity());
                                                    }
                                                    else{
                                                        json.put("qty", "" + ChangeActivity.newQuantity.get(i1).get(j).getQuantity());

                                                    }


                                                    // Every size entry of one order carries that order's
                                                    // id from idList at the same index.
                                                    json.put("id", idList.get(i1));
                                                    // The scanned tag and the looked-up code are
                                                    // repeated in each entry, so each entry stands on
                                                    // its own on the server.
                                                    json.put("unipack_tag", "" + binding.viewscan.getText().toString());
                                                    json.put("unipack_id", "" + unipackCode);

                                                } catch (JSONException e) {
                                                    LogInsertion.generateNoteOnSD(getApplicationContext(),"DalrezoLogFile.txt",e.getMessage() + "unipackactivity line no -180");
                                                    // After the error is logged, the JSON failure is
                                                    // rethrown and stops the click handler, so nothing
                                                    // is posted.
                                                    throw new RuntimeException(e);
                                                }
                                                jsonArray.put(json);

                                            }


                                        }

                                        // Top-level body holding the data array, the saved user
                                        // name and the timestamp; new JSONObject(map) below turns
                                        // it into JSON with data as a nested array.
                                        Map<String, Object> jsonObject = new HashMap<>();
                                        jsonObject.put("data", jsonArray);
                                        jsonObject.put("user", HRPrefManager.getInstance(getApplicationContext()).getUserName());
                                        jsonObject.put("date_time", "" + formattedDate);
                                        Log.d(TAG, "onClick: " + jsonObject);

                                        API api = retrofit.create(API.class);

                                        final RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(jsonObject).toString());

                                        Call<ModelPostData> call = api.getPost(body);

                                        // enqueue runs the request asynchronously. Retrofit on
                                        // Android delivers the callbacks on the main thread, which
                                        // is why they touch views directly.
                                        call.enqueue(new Callback<ModelPostData>() {
                                            @Override
                                            public void onResponse(Call<ModelPostData> call, Response<ModelPostData> response) {
                                                progressDialog.dismiss();
                                                try {
                                                    // Counts as success only when the HTTP call
                                                    // succeeded and msg equals the literal "Sucess". Any
                                                    // other message with a body is shown as a toast
                                                    // instead.
                                                    if (response.body() != null && response.isSuccessful() && response.body().getMsg().equals("Sucess")) {

                                                        binding.recyclerMain.setVisibility(View.GONE);
                                                        Toast.makeText(getApplicationContext(), "done", Toast.LENGTH_SHORT).show();

                                                        AlertDialog.Builder builder = new AlertDialog.Builder(UnipackActivity.this);
                                                        builder.setTitle("Assemble Order");
                                                        builder.setMessage("Success.");
                                                        // OK returns to MainActivity with CLEAR_TOP, and
                                                        // finishAffinity closes this task's activities, so
                                                        // Back cannot return to the order just assembled.
                                                        builder.setPositiveButton("OK", (dialog, which) -> {

                                                            startActivity(new Intent(getApplicationContext(), MainActivity.class)
                                                                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                                                            finishAffinity();
                                                        });

                                                        AlertDialog dialog = builder.create();
                                                        dialog.show();

                                                        Toast.makeText(UnipackActivity.this, "" + unipackCode, Toast.LENGTH_SHORT).show();


                                                    } else if (response.body() != null) {
                                                        Toast.makeText(getApplicationContext(), response.body().getMsg().toString(), Toast.LENGTH_LONG).show();

                                                    }
                                                }
                                                catch (Exception e){
                                                    LogInsertion.generateNoteOnSD(getApplicationContext(),"DalrezoLogFile.txt","unipackactivity line no -235");
                                                    e.printStackTrace();
                                                }
                                                // The body is logged as JSON whether or not the post
                                                // succeeded.
                                                Log.e("response", new Gson().toJson(response.body()));

                                            }

                                            @Override
                                            public void onFailure(Call<ModelPostData> call, Throwable t) {

                                                // Network or conversion failure: the dialog is
                                                // dismissed and the exception message is shown.
                                                progressDialog.dismiss();
                                                Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_LONG).show();

                                            }

                                        });



                                    } else {
                                        progressDialog.dismiss();
                                        Toast.makeText(UnipackActivity.this,"Comprueba tu conexión a Internet",Toast.LENGTH_LONG).show();
                                    }
                                }

                            }



                        });

                        // Cancel closes the dialog without posting anything.
                        builder1.setNegativeButton("Cancel", null);
                        AlertDialog alert1 = builder1.create();
                        alert1.show();
                    }
                    catch (Exception e){
                        LogInsertion.generateNoteOnSD(getApplicationContext(),"DalrezoLogFile.txt",e.getMessage() + "unipackactivity line no -264");
                        e.printStackTrace();

                    }



                }


                else {
                    toastMessage("Por favor, puede etiquetar primero para ensamblar el pedido cortado en el unipack.");
                }



            }
        });


        // Runs on the main thread for each valid EPC from TagThread: the trimmed tag is shown and
        // looked up, then the confirmation beep plays.
        handler=new Handler(){
            @Override
            public void handleMessage(Message msg) {
                String result =msg.obj + "";

                setIdentifyCheck(result.trim());
                Log.d("Constraints",""+result);
                sound();
            }
        };



    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }


    /**
     * Plays a 200 ms alert tone at full volume on the alarm stream. The generator is released 300
     * ms later through the handler so that the tone can finish first, and a new generator is
     * created for each scan.
     */
    private void sound() {
        try {

            ToneGenerator toneG = new ToneGenerator(AudioManager.STREAM_ALARM, ToneGenerator.MAX_VOLUME);
            toneG.startTone(ToneGenerator.TONE_CDMA_ALERT_CALL_GUARD, 200);
            handler.postDelayed(toneG::release, 300);
        }
        catch (Exception e){
            LogInsertion.generateNoteOnSD(getApplicationContext(),"DalrezoLogFile.txt",e.getMessage() + "unipackactivity line no -297");
            e.printStackTrace();
        }
    }



    /**
     * An empty tag only produces a toast. Otherwise the tag is written to the field and sent to
     * getList.
     */
    private void setIdentifyCheck(String tagNoVar) {

        if (tagNoVar.isEmpty()) {
            Toast toast = Toast.makeText(getApplicationContext(), "Attach Associated Tag to Reader", Toast.LENGTH_SHORT);
            toast.show();
        } else {
            binding.viewscan.setText(tagNoVar);
            if (binding.viewscan.getText().toString() != "") {
                getList(binding.viewscan.getText().toString());

            }


        }
    }



    /**
     * Gets the reader instance. If that throws, the message is shown and setup stops. Otherwise
     * InitTask opens the reader off the main thread.
     */
    private void initUHF() {
        try {
            mReader = RFIDWithUHFUART.getInstance();
        } catch (Exception ex) {
            LogInsertion.generateNoteOnSD(getApplicationContext(),"DalrezoLogFile.txt",ex.getMessage() + "unipackactivity line no -318");
            toastMessage(ex.getMessage());
            return;
        }
        if (mReader != null) {
            new InitTask().execute();
        }
    }

    private void toastMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Frees the reader whenever the activity is no longer visible; onStart calls initUHF again, so
     * coming back reconnects it.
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
        // Frees the reader here too, for when the activity is destroyed with mReader still set.
        super.onDestroy();
        if (mReader != null) {
            mReader.free();
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Hardware scan trigger keys of the reader device
        if ((keyCode == 142)||(keyCode == 139)||(keyCode == 280)||(keyCode == 293)) {
            // A repeat count of 0 means the key was just pressed, so holding the key down starts
            // only one read.
            if(event.getRepeatCount()==0){
                Log.d(TAG, "onCountRepeat");

                binding.viewscan.setText("");
                new  TagThread().start();
            }
        }
        // The key is still passed on to the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onStart() {
        super.onStart();
        initUHF();
    }


    /*************
     * identify
     ***********/
    class TagThread extends Thread {
        /**
         * Runs on a worker thread because inventorySingleTag blocks. Dialog changes go through
         * runOnUiThread, and the tag itself goes through the handler.
         */
        public void run() {
            super.run();
            try {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.show();

                    }
                });
                unique++;
                // One inventory attempt; null means no tag answered, and then only the dialog is
                // dismissed.
                UHFTAGInfo strUII = mReader.inventorySingleTag();
                Log.d(TAG, "UHFTAGInfo::" + mReader.inventorySingleTag());
                if (strUII != null) {
                    String strEPC = strUII.getEPC();

                    // An EPC shorter than three characters makes substring throw, and the catch
                    // below dismisses the dialog.
                    String prefix = strEPC.substring(0,3);

                    // Accepts an 8-character EPC starting "AAA", or an EPC of any length starting
                    // "BBB". For example, "AAA12345" and "BBB9" pass, while "AAA1234" (7
                    // characters) is rejected as not valid.
                    if((strEPC.length()==8 && prefix.equals("AAA"))
                        || (prefix.equals("BBB"))

                    ) {

                        // Passes the EPC to the main thread, where setIdentifyCheck and the beep
                        // run.
                        Message msg = handler.obtainMessage();
                        msg.obj = strEPC;
                        handler.sendMessage(msg);

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                progressDialog.dismiss();
                            }
                        });
                    }
                    else{
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                progressDialog.dismiss();
                                Toast.makeText(getApplicationContext(), "this is not a valid tag", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }


                }
                else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.dismiss();

                        }
                    });
                }
            } catch (Exception e) {
                Log.d(TAG, "errorRead:\t" + e.toString());
                LogInsertion.generateNoteOnSD(getApplicationContext(),"DalrezoLogFile.txt",e.getMessage() + "unipackactivity line no -460");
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

    /**
     * Each call shows "Reader Disconnected". Since count is never reset here, every failure after
     * the first also opens the prompt, on the UI thread.
     */
    private void epcReadFailed() {
        count++;
        Toast.makeText(getApplicationContext(), "Reader Disconnected", Toast.LENGTH_SHORT).show();
        Log.d(TAG, "epcReadFailed");

        // Prompt only from the second failed read on
        if (count < 2) {
            Log.d(TAG, "epcReadFailedonCount");
        } else {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {


                    promptDialog();
                }
            });
        }
    }

    /**
     * Cancelable platform dialog that asks for another scan; OK just cancels it.
     */
    private void promptDialog() {

        android.app.AlertDialog.Builder builder1 = new android.app.AlertDialog.Builder(UnipackActivity.this);
        builder1.setMessage("Scan again!");
        builder1.setCancelable(true);
        builder1.setPositiveButton(
                "OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });



        android.app.AlertDialog alert11 = builder1.create();
        alert11.show();

    }


    /**
     * Looks up the scanned tag on the server. A "Found" answer with data stores the unipack code,
     * shows Assemble and the order list, and fills the list.
     */
    private void getList(String tag) {
        // Until this lookup answers "Found", Assemble stays hidden, so a failed lookup cannot
        // post this tag with the previous unipack's code.
        binding.assemble.setVisibility(View.GONE);

        try {
            ConnectivityManager cm =
                    (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

            if ((cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null && cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED) ||
                    cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED) {
                // The dialog is shown only once a connection is confirmed, so the no-network
                // branch has nothing to dismiss.
                progressDialog.show();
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
                Call<UnipackModel> call = api.getUniPack(tag);

                call.enqueue(new Callback<UnipackModel>() {
                    @Override
                    public void onResponse(Call<UnipackModel> call, Response<UnipackModel> response) {
                        progressDialog.dismiss();

                        if (response.body() != null && response.isSuccessful()) {

                            UnipackModel model = response.body();

                            // Both a data object and the exact message "Found" are needed. Any
                            // other answer hides the list and Assemble and shows a not-found
                            // toast.
                            if (model.getData() != null && model.getMsg().equals("Found")) {


                                unipackCode = model.getData().getUnipackCode();

                                binding.assemble.setVisibility(View.VISIBLE);
                                binding.recyclerMain.setVisibility(View.VISIBLE);

                                // Fills the recycler now that a unipack code is known.
                                setUnipack(unipackCode,data);


                            } else {
                                binding.recyclerMain.setVisibility(View.GONE);
                                Toast.makeText(UnipackActivity.this, "Datos no encontrados", Toast.LENGTH_SHORT).show();

                                binding.assemble.setVisibility(View.GONE);


                            }

                        } else {
                            // An unsuccessful response or an empty body hides both views without a
                            // message.
                            binding.recyclerMain.setVisibility(View.GONE);
                            binding.assemble.setVisibility(View.GONE);

                        }

                    }

                    @Override
                    public void onFailure(Call<UnipackModel> call, Throwable t) {
                        progressDialog.dismiss();
                        Log.d("MyLoginError", t.toString());
                        Toast.makeText(getApplicationContext(), "Something went wrong. ", Toast.LENGTH_SHORT).show();


                    }
                });
            } else {
                Toast.makeText(this,"Comprueba tu conexión a Internet",Toast.LENGTH_LONG).show();
            }
        }
        catch (Exception e){e.printStackTrace();
        LogInsertion.generateNoteOnSD(getApplicationContext(),"DalrezoLogFile.txt",e.getMessage() + "unipackactivity line no -629");

        }



    }
     /**
      * Builds a new vertical layout manager and adapter on each lookup. The adapter gets the
      * unipack code, the intent lists, data, ShareData.getData(), this context and idList.
      */
     private void setUnipack(String code,List<CuttingOrderModel.Datum>data){
        binding.recyclerMain.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerMain.setAdapter(new SeelctedCuttingOrder(unipackCode,nameList,colorList,corte,quantityList,data, ShareData.getData(),this,idList));
     }





    /*****************
     * reader
     ********************/
    private class InitTask extends AsyncTask<String, Integer, Boolean> {
        /**
         * Spinner shown while the reader connects; it is created in onPreExecute and cancelled in
         * onPostExecute.
         */
        ProgressDialog mypDialog;

        @Override
        protected Boolean doInBackground(String... params) {

            // Runs on a background thread because init blocks while the reader connects; its
            // boolean decides which toast is shown.
            return mReader.init();

        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            // Runs on the main thread: it closes the spinner and reports whether the reader
            // connected.
            mypDialog.cancel();

            if (!result) {
                Toast.makeText(getApplicationContext(), "Reader Not Connected", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getApplicationContext(), "Reader Connected", Toast.LENGTH_SHORT).show();
            }

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Taps outside the spinner do not close it while the reader is connecting.
            mypDialog = new ProgressDialog(UnipackActivity.this);
            mypDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mypDialog.setMessage("Trying to Connect Reader...");
            mypDialog.setCanceledOnTouchOutside(false);
            mypDialog.show();
        }
    }


}
