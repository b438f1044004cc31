/*
 * Records one RFID tag at a time as an In or Out movement and posts it to a server. onStart gets
 * the UHF reader and initialises it on a background task, and onStop or onDestroy frees it again.
 * A scan button or hardware trigger key starts a TagThread. It reads one tag, filters it by prefix
 * and hands the EPC to the main-thread handler, which shows it in viewscan and beeps. The submit
 * button then takes the direction mirrored from the spinner plus the shown EPC and calls
 * getOperation, which sends a SendDta through Retrofit and reports the reply in a dialog or toast.
 */
package com.dalrezo;

import static android.content.ContentValues.TAG;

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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.rscja.deviceapi.RFIDWithUHFUART;
import com.rscja.deviceapi.entity.UHFTAGInfo;
import com.dalrezo.Basic.API;
import com.dalrezo.Basic.Config;
import com.dalrezo.Basic.HRPrefManager;
import com.dalrezo.databinding.ActivitySingleInOutBinding;
import com.dalrezo.model.EditModel;
import com.dalrezo.model.ModelDetailUnipack;
import com.dalrezo.model.ModelPostData;
import com.dalrezo.model.SendDta;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SingleInOutActivity extends AppCompatActivity {
    /**
     * Created on the main thread in onCreate, so its messages and posted runnables run there;
     * TagThread uses it to pass EPCs back and sound uses it to release the tone generator.
     */
    private Handler handler;
    /**
     * Set again on every onStart by initUHF and freed in onStop and onDestroy; TagThread and
     * InitTask use it and expect it to have been set before they run.
     */
    public RFIDWithUHFUART mReader;
    /**
     * One shared "verifying" dialog, shown both while a tag is read and while the server call
     * runs; TagThread and the Retrofit callbacks each dismiss it when they finish.
     */
    private AlertDialog progressDialog;
    /**
     * Entries for the request being built: getOperation adds one EditModel, and every outcome
     * (reply, failure, no network, exception) clears the list, so a request made after the
     * previous one finished carries only the newly scanned tag.
     */
    List<EditModel> epcList = new ArrayList<>();
    /**
     * Spinner entries in position order; position 0 is a prompt, so only positions 1 and 2 give a
     * direction the submit button accepts.
     */
    List<String> list = new ArrayList<>();
    String sessionId;
    Integer unique = 0;
    public int count = 0;
    /**
     * Site and sector ids, read as text from preferences in onCreate and sent with each request;
     * they stay null if reading preferences throws before they are set.
     */
    String site;
    String sec;
    ActivitySingleInOutBinding binding;
    List<ModelDetailUnipack.Datum> data;
    private boolean loopFlag = false;
    static HashSet<String> uniqueSet;
    static HashSet<String> serverEPCmSet;
    static HashSet<String> foundEpcSet;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_single_in_out);
        // Built once here and reused for every scan and every request.
        progressDialog= Config.showProcessingDialog(this,"verifying");
        // A failure reading any preference is logged to the note file, and the screen continues
        // with whatever labels were already set.
        try {
            binding.sectorValue.setText(""+ HRPrefManager.getInstance(getApplicationContext()).getSectorName());
            binding.userValue.setText(""+ HRPrefManager.getInstance(getApplicationContext()).getUserName());
            binding.siteValue.setText(""+ HRPrefManager.getInstance(getApplicationContext()).getSiteName());
            // The "" + concatenation turns the ids into strings, so a null id becomes the text
            // "null".
            site=""+ HRPrefManager.getInstance(getApplicationContext()).getSiteId();
            sec=""+ HRPrefManager.getInstance(getApplicationContext()).getSectorId();
        } catch (Exception e) {
            LogInsertion.generateNoteOnSD(getApplicationContext(),"DalrezoLogFile.txt",""+e.getMessage()+"SingleInOutActivity line no -77");
            e.printStackTrace();
        }
        // The order here fixes the spinner positions; the submit button compares the mirrored text
        // against "In" and "Out" exactly.
        list.add("Select Direction");
        list.add("In");
        list.add("Out");
        getStatusSpinner();
        // Copies the chosen entry into spinplanttext; the submit button reads that text, not the
        // spinner, to decide the direction.
        binding.spinplant.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                binding.spinplanttext.setText(list.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The no-argument Handler binds to the looper of the thread that creates it, here the main
        // thread, so handleMessage can update views even though the EPC is produced on TagThread.
        handler = new Handler() {
            @Override
            public void handleMessage(android.os.Message msg) {
                // Concatenating with "" yields "null" instead of throwing if obj is missing, and
                // trim removes surrounding spaces before the value is shown.
                String result = msg.obj + "";
                setIdentifyCheck(result.trim());
                Log.d("Constraints", result + "");
                // Beeps after every delivered message, so a successful read is audible even
                // without looking at the screen.
                sound();
            }
        };
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Submits the shown EPC with the chosen direction, sending the user label as the device
        // number. Example: with the spinner on "Out" and viewscan showing AAA12345, this calls
        // getOperation("Out", "AAA12345", user, sec, site). An empty viewscan or the "Select
        // Direction" entry only shows a toast.
        binding.clearUnipack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(binding.spinplanttext.getText().toString().equals("In")){
                    if(!binding.viewscan.getText().toString().equals("")) {
                        getOperation("In", binding.viewscan.getText().toString(), binding.userValue.getText().toString(), sec, site);
                    } else {
                        Toast.makeText(getApplicationContext(), "Escanee la etiqueta primero.", Toast.LENGTH_LONG).show();
                    }
                } else if(binding.spinplanttext.getText().toString().equals("Out")){
                    if(!binding.viewscan.getText().toString().equals("")) {
                        getOperation("Out", binding.viewscan.getText().toString(), binding.userValue.getText().toString(), sec, site);
                    }
                    else {
                        Toast.makeText(getApplicationContext(), "Escanee la etiqueta primero.", Toast.LENGTH_LONG).show();
                    }
                } else{
                    Toast.makeText(getApplicationContext(), "Por favor seleccione Dirección.", Toast.LENGTH_LONG).show();
                }
            }
        });
        binding.scanBtnTransfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the previous EPC first, so a rejected or failed read leaves the field
                // empty and the submit button will not send an earlier tag.
                binding.viewscan.setText("");
                new TagThread().start();
            }
        });
    }
    /**
     * Posts one In/Out record asynchronously and reports the outcome on screen. It stamps the
     * current local time, needs mobile or Wi-Fi to be connected, builds a client with 60-second
     * timeouts against the base URL stored in preferences, and enqueues the call so the reply
     * comes back through the callback instead of blocking the UI.
     */
    private void getOperation(String direction, String epc,String user, String  secId , String siteId) {
        try{
            Calendar calendar = Calendar.getInstance();
            SimpleDateFormat mdformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String strDate = mdformat.format(calendar.getTime());
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            // getNetworkInfo returns null for a network type the device lacks, hence the null
            // check on mobile; the Wi-Fi state is read only when mobile is not connected.
            if ((connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null && connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED) ||
                    connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED  )
            {
                // Shown only once the request is actually going out; the callbacks below dismiss
                // it.
                progressDialog.show();
                OkHttpClient okHttpClient = new OkHttpClient.Builder()
                        .connectTimeout(60, TimeUnit.SECONDS)
                        .readTimeout(60, TimeUnit.SECONDS)
                        .writeTimeout(60, TimeUnit.SECONDS)
                        .build();

                retrofit2.Retrofit retrofit = new retrofit2.Retrofit.Builder()
                        .baseUrl(HRPrefManager.getInstance(getApplicationContext()).getBaseValue("base"))
                        .client(okHttpClient)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();

                JsonObject gsonObject = new JsonObject();
                // The timestamp is the device's local time in yyyy-MM-dd HH:mm:ss form, taken when
                // the request is built, not when the tag was read.
                EditModel modeData= new EditModel(epc,strDate);
                epcList.add(modeData);

                // The payload carries the accumulated epcList plus who sent it, where, and in
                // which direction.
                SendDta model= new SendDta();
                model.setData(epcList);
                model.setDeviceno(user+"");
                model.setSecid(secId+"");
                model.setSiteid(siteId+"");
                model.setDirection(direction+"");

                Log.d("TAG", "onClick: "+gsonObject);

                Log.d(TAG, "hithit: " + new Gson().toJson(model));

                API apiService = retrofit.create(API.class);
                Call<ModelPostData> call = apiService.getOperationInOutHandle(model);


                // On Android, Retrofit runs these callbacks on the main thread, so they can show
                // dialogs and toasts directly.
                call.enqueue(new Callback<ModelPostData>() {
                    @Override
                    public void onResponse(Call<ModelPostData> call, Response<ModelPostData> response) {
                        progressDialog.dismiss();

                        epcList.clear();
                        // Success needs a non-null body, a 2xx status and a msg exactly equal to
                        // the string compared here. Any other non-null body shows its msg as a
                        // toast, and a null body shows nothing beyond closing the dialog.
                        if((response.body()!=null) && response.isSuccessful()&& response.body().getMsg().equals("Sucess")){

                            Toast.makeText(getApplicationContext(), "done", Toast.LENGTH_SHORT).show();
                            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(SingleInOutActivity.this);
                            // The title follows the direction that was sent; the message text is
                            // the same for both.
                            if(direction.equals("In")){
                                builder.setTitle("Entrada.");
                            } else if(direction.equals("Out")){
                                builder.setTitle("Salida");
                            }

                            builder.setMessage("Success.");
                            builder.setPositiveButton("OK", null);
                            android.app.AlertDialog dialog = builder.create();
                            dialog.show();

                        } else if((response.body()!=null)){

                            Toast.makeText(getApplicationContext(), response.body().getMsg().toString(), Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<ModelPostData> call, Throwable t) {
                        progressDialog.dismiss();
                        epcList.clear();
                        Log.d("MyLoginError", t.toString());

                        Toast.makeText(getApplicationContext(), "Data Not Found. " , Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                // No dialog was shown on this path; clearing the list keeps this EPC out of the
                // next request.
                epcList.clear();
                Toast.makeText(this, "Comprueba tu conexión a Internet", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e){
            epcList.clear();
            LogInsertion.generateNoteOnSD(getApplicationContext(),"DalrezoLogFile.txt",""+e.getMessage()+"SingleInOutActivity line no -225");
            e.printStackTrace();
            Toast.makeText(getApplicationContext(),e.getMessage(),Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Copies list into an array and binds it to the spinner; the adapter set on the last pass
     * wraps the full array, so the spinner ends up with all three entries in list order.
     */
    private void getStatusSpinner(){
        String[] Categorys=new String[list.size()];
        for(int i = 0;i < list.size();i++)  {
            Categorys[i] = list.get(i);
            ArrayAdapter<String> spinnerArrayAdapter1 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,Categorys);
            spinnerArrayAdapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            binding.spinplant.setAdapter(spinnerArrayAdapter1);
        }
    }
    /**
     * Plays a short alert beep on the alarm stream at full volume; any failure is only logged, so
     * a missing audio device never blocks a scan.
     */
    private  void sound(){
        try {
            ToneGenerator toneG = new ToneGenerator(AudioManager.STREAM_ALARM, ToneGenerator.MAX_VOLUME);
            toneG.startTone(ToneGenerator.TONE_CDMA_ALERT_CALL_GUARD, 200);
            // Releases the generator 300 ms later, after the 200 ms tone has ended, using the
            // main-thread handler.
            handler.postDelayed(toneG::release, 300);
        }catch (Exception e ){
            LogInsertion.generateNoteOnSD(getApplicationContext(),"DalrezoLogFile.txt",""+e.getMessage()+"SingleInOutActivity line no -248");
            e.printStackTrace();
        }
    }
    /**
     * Shows a read EPC in viewscan; an empty value shows a toast asking for a tag to be held to
     * the reader, and the field keeps its current text.
     */
    private void setIdentifyCheck(String tagNoVar) {
        if (tagNoVar.isEmpty()) {
            Toast.makeText(getApplicationContext(), "Attach Associated Tag to Reader", Toast.LENGTH_SHORT).show();
        } else {
            binding.viewscan.setText(tagNoVar);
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
            LogInsertion.generateNoteOnSD(getApplicationContext(),"DalrezoLogFile.txt",""+ex.getMessage()+"SingleInOutActivity line no -295");
            ex.printStackTrace();
            return null;
        }
        return json;
    }
    /**
     * Gets the reader singleton and, if that succeeds, initialises it on InitTask; if getInstance
     * throws, the error is logged and toasted and no initialisation is attempted.
     */
    private void initUHF() {
        try {
            mReader = RFIDWithUHFUART.getInstance();
        } catch (Exception ex) {
            LogInsertion.generateNoteOnSD(getApplicationContext(),"DalrezoLogFile.txt",""+ex.getMessage()+"SingleInOutActivity line no -306");
            toastMessage(ex.getMessage());
            return;
        }
        if (mReader != null) {
            new InitTask().execute();
        }

    }

    private void toastMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }
    /**
     * Frees the reader whenever the screen stops; onStart then gets and initialises it again, so
     * each return to this screen reconnects.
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
            mReader.free();
        }
    }

    /**
     * Only the first event of a held key starts a scan, because repeats have a repeat count above
     * zero; the call to super lets the default key handling run for every key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        try{
            // Hardware trigger keys of the handheld reader start a single scan
            switch (keyCode) {
                case 293:
                    if(event.getRepeatCount() == 0) {
                        Log.d("TAG", "onCountRepeat");
                        binding.viewscan.setText("");
                        new TagThread().start();
                    }
                    break;
                case 142:
                    if(event.getRepeatCount() == 0) {
                        Log.d("TAG", "onCountRepeat");
                        binding.viewscan.setText("");
                        new TagThread().start();
                    }
                    break;
                case 280:
                    if(event.getRepeatCount() == 0) {
                        Log.d("TAG", "onCountRepeat");
                        binding.viewscan.setText("");
                        new TagThread().start();
                    }
                    break;
                case 139:
                    if(event.getRepeatCount() == 0) {
                        Log.d("TAG", "onCountRepeat");
                        binding.viewscan.setText("");
                        new TagThread().start();
                    }
                    break;
            }
        }catch (Exception e){
            LogInsertion.generateNoteOnSD(getApplicationContext(),"DalrezoLogFile.txt",""+e.getMessage()+"SingleInOutActivity line no -383");
            e.printStackTrace();
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    protected void onStart() {
        super.onStart();
        initUHF();
    }

    /**
     * Runs mReader.init off the main thread with a spinner dialog; onPreExecute shows it and
     * onPostExecute, back on the main thread, cancels it and toasts whether the reader connected.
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
            mypDialog = new ProgressDialog(SingleInOutActivity.this);
            mypDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mypDialog.setMessage("Trying to Connect Reader...");
            mypDialog.setCanceledOnTouchOutside(false);
            mypDialog.show();
        }
    }
    private void epcReadFailed() {
        count++;
        Toast.makeText(getApplicationContext(), "Reader Disconnected", Toast.LENGTH_SHORT).show();
        Log.d("TAG", "epcReadFailed");
        if (count < 2) {
            Log.d("TAG", "epcReadFailedonCount");
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                }
            });
        }
        return;
    }
    /**
     * Reads one tag off the main thread so the inventory call does not block the UI. The success,
     * invalid-tag, no-tag and exception paths each dismiss the shared dialog on the UI thread.
     */
    class TagThread extends Thread {
        @Override
        public void run() {
            super.run();
            try {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.show();
                    }
                });
                unique=unique+1;
                // A null result is treated as no tag read, and that path only closes the dialog.
                UHFTAGInfo strUII = mReader.inventorySingleTag();
                Log.d(TAG, "UHFTAGInfo::" + mReader.inventorySingleTag());
                if (strUII != null) {
                    String strEPC = strUII.getEPC();
                    // substring(0, 3) throws for an EPC shorter than three characters; the catch
                    // below then logs it and closes the dialog.
                    String prefix = strEPC.substring(0, 3);
                    // && binds tighter than ||, so this accepts an 8-character EPC starting with
                    // AAA, or an EPC of any length starting with BBB; for example AAA12345 and
                    // BBB0001122 pass, while AAA1234567 goes to the invalid-tag branch.
                    if (strEPC.length() == 8 && prefix.equals("AAA") || prefix.equals("BBB")) {
                        // Hands the EPC to the main-thread handler, which fills viewscan and
                        // beeps; the dialog is dismissed separately right after.
                        Message msg = handler.obtainMessage();
                        msg.obj = strEPC;
                        handler.sendMessage(msg);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                progressDialog.dismiss();
                            }
                        });
                    }else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                progressDialog.dismiss();
                                Toast.makeText(getApplicationContext(), "this is not a valid tag", Toast.LENGTH_SHORT).show();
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
                // Any read error is logged and written to the note file, then the dialog is closed
                // so the screen stays usable for another scan.
                Log.d(TAG, "errorRead:" + '\t' + e.toString());
                LogInsertion.generateNoteOnSD(getApplicationContext(),"DalrezoLogFile.txt",""+e.getMessage()+"SingleInOutActivity line no -452");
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
