/*
 * Screen on a UHF RFID handheld that gathers a batch of tag EPCs and posts it to a server as an In
 * or Out movement for the site and sector saved in preferences. A TagThread polls the reader
 * buffer while loopFlag is set. Each reading that passes its filter goes two ways: to the
 * main-thread handler, which keeps per-tag read counts in tagList, and to a UI-thread runnable,
 * which appends first-time EPCs to epcList and redraws the list. onStart obtains the reader and
 * initialises it through InitTask, and onStop frees it. Saving needs a direction chosen in the
 * spinner and at least one tag in epcList; only a success reply clears the batch.
 */
package com.dalrezo;

import android.app.ProgressDialog;
import android.media.AudioManager;
import android.media.SoundPool;
import android.media.ToneGenerator;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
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
import com.dalrezo.adaptor.ScanAdaptor;
import com.dalrezo.databinding.ActivityHandleInOutBinding;
import com.dalrezo.model.EditModel;
import com.dalrezo.model.ModelDetailUnipack;
import com.dalrezo.model.ModelPostData;
import com.dalrezo.model.SendDta;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ActivityHandleInOut extends AppCompatActivity {

    private static final String TAG = "TAG";
    ActivityHandleInOutBinding binding;
    List<ModelDetailUnipack.Datum> data;

    /**
     * Obtained in initUHF on every onStart and freed in onStop; readTag, stopInventory and
     * TagThread all work through it.
     */
    public RFIDWithUHFUART mReader;
    private AudioManager am;
    /**
     * EPCs already counted in the current batch; static, so shared through the class, and cleared
     * when the server accepts a save.
     */
    static HashSet<String> uniqueSet = null;
    /**
     * Receives every EPC that passes the TagThread filter, alongside uniqueSet, and is cleared
     * with it on a successful save.
     */
    static HashSet<String> serverEPCmSet = null;
    ScanAdaptor adapter;
    static HashSet<String> foundEpcSet= null;
    /**
     * One map per distinct tag key, with the keys tagUii, tagCount and tagRssi, maintained by
     * addEPCToList and searched by position in checkIsExist.
     */
    private ArrayList<HashMap<String, String>> tagList;
    private HashMap<String, String> map;
    private HashMap<String, Integer> serverMap;
    private float volumnRatio;
    private SoundPool soundPool;
    private boolean loopFlag = false;
    /**
     * Set when a stop ended a running inventory, so that it starts again once the reader is back.
     */
    private boolean resumeScan = false;
    /**
     * Raised by TagThread once per EPC new to uniqueSet; the Unipacks counter shows it.
     */
    int count = 0;
    String sessionId;
    String site;
    String sec;
    /**
     * The batch that a save sends: one EditModel per distinct EPC with the time it was first read,
     * also the data source of the list view.
     */
    List<EditModel> epcList = new ArrayList<>();
    /**
     * Created once in onCreate and shown only while a save request is in flight.
     */
    private AlertDialog progressDialog;
    /**
     * Spinner entries; position 0 is a prompt, so only positions 1 and 2 let a save go ahead.
     */
    List<String> list = new ArrayList<String>();

    /**
     * Created on the main thread with the activity, so handleMessage runs there. It receives text
     * of the form [TID:<tid>\n]<epc>@<rssi> from TagThread; splitting on @ gives the tag key in
     * strs[0] and the RSSI in strs[1]. When a TID is present the key carries the TID prefix, so
     * the same EPC read with and without a TID makes two tagList entries.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String result = msg.obj + "";
            String[] strs = result.split("@");
            if (!uniqueSet.contains(strs)) {
                Log.d("fgfgfgfg",strs[0]);
                addEPCToList(strs[0], strs[1]);
                // Releases and rebuilds the SoundPool and reloads both sounds on every message.
                initSound();
            }
        }
    };

    /**
     * Any previous pool is released first, so only one SoundPool is held at a time; the load ids
     * go into soundMap under 1 and 2.
     */
    private void initSound() {
        if (soundPool != null) {
            soundPool.release();
        }
        soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 5);
        soundMap.put(1, soundPool.load(this, R.raw.barcodebeep, 1));
        soundMap.put(2, soundPool.load(this, R.raw.serror, 1));
        am = (AudioManager) this.getSystemService(AUDIO_SERVICE);
    }

    /**
     * Maps 1 to the beep sound and 2 to the error sound, as SoundPool load ids.
     */
    HashMap<Integer, Integer> soundMap = new HashMap<Integer, Integer>();
    Integer unique = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_handle_in_out);
        // Built once here and reused by every save.
        progressDialog = Config.showProcessingDialog(this,"verifying");
        // Labels and the site and sector ids come from saved preferences; a failure is logged to
        // the SD note file and the screen still opens, with site or sec left unset.
        try {
        binding.sectorValue.setText(""+ HRPrefManager.getInstance(getApplicationContext()).getSectorName());
        binding.userValue.setText(""+ HRPrefManager.getInstance(getApplicationContext()).getUserName());
        binding.siteValue.setText(""+ HRPrefManager.getInstance(getApplicationContext()).getSiteName());
        site = ""+ HRPrefManager.getInstance(getApplicationContext()).getSiteId();
        sec=""+HRPrefManager.getInstance(getApplicationContext()).getSectorId();
        }catch (Exception e){
            LogInsertion.generateNoteOnSD(getApplicationContext(),"DalrezoLogFile.txt",e.getMessage()+"unipackactivity line no -129");
            e.printStackTrace();}

        list.add("Select Direction");
        list.add("In");
        list.add("Out");
        getStatusSpinner();

        // Copies the chosen entry into spinplanttext, which the save button reads to pick the
        // direction.
        binding.spinplant.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                binding.spinplanttext.setText(list.get(i));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        binding.saveBtn.setBackgroundColor(getColor(R.color.red));

        // Fresh sets and list on each onCreate; because the sets are static, this also empties
        // whatever an earlier instance left in them.
        uniqueSet = new HashSet<String>();
        serverEPCmSet = new HashSet<String>();
        foundEpcSet= new HashSet<String>();
        serverMap = new HashMap<>();
        tagList = new ArrayList<HashMap<String, String>>();

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Checks the direction text first, then that epcList is non-empty, before posting; In and
        // Out send the same fields.
        binding.saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(binding.spinplanttext.getText().toString().equals("In")) {
                    if (epcList.size() > 0) {
                        getOperation("In",
                                "" + binding.viewscan.getText().toString(),
                                "" + binding.userValue.getText().toString(),""+sec,""+site);
                    } else {
                        Toast.makeText(getApplicationContext(), "Escanee la etiqueta primero.", Toast.LENGTH_LONG).show();
                    }
                }else if(binding.spinplanttext.getText().toString().equals("Out")) {
                    if (epcList.size() > 0) {
                        getOperation("Out",
                                "" + binding.viewscan.getText().toString(),
                                "" + binding.userValue.getText().toString(),
                                ""+sec,""+site);
                    } else {
                        Toast.makeText(getApplicationContext(), "Escanee la etiqueta primero.", Toast.LENGTH_LONG).show();
                    }
                }
                else
                {
                    Toast.makeText(getApplicationContext(), "Por favor seleccione Direcci\u00f3n.", Toast.LENGTH_LONG).show();
                }
            }
        });

        // Clears the scanned text and starts a TagThread; its loop runs only while loopFlag is
        // set, so without a running inventory the thread ends at once.
        binding.scanBtnTransfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.viewscan.setText("");
                new TagThread().start();
            }
        });


        binding.scanBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readTag();
            }
        });

    }

    /**
     * Linear search of tagList by tagUii that returns the first matching index, or -1 for a null
     * or empty key or no match; with entries A then B, the key B gives 1.
     */
    public int checkIsExist(String strEPC) {
        int existFlag = -1;
        if (strEPC == null || isEmpty(strEPC)) {
            return existFlag;
        }

        for (int i = 0; i < tagList.size(); i++) {
            HashMap<String, String> tmpList = tagList.get(i);
            String tempStr = tmpList.get("tagUii");
            if (strEPC.equals(tempStr)) {
                existFlag = i;
                break;
            }
        }

        return existFlag;

    }

    /**
     * Empty keys are ignored. A new key is appended with tagCount 1 and a beep. A known key has
     * its entry replaced by a fresh map whose tagCount is the old count plus one and whose tagRssi
     * is the latest reading, so a third read of a tag leaves tagCount at 3.
     */
    private void addEPCToList(String epc, String rssi) {
        if (!TextUtils.isEmpty(epc)) {
            int index = checkIsExist(epc);
            map = new HashMap<String, String>();
            map.put("tagUii", epc);
            map.put("tagCount", String.valueOf(1));
            map.put("tagRssi", rssi);

            Log.d("EPC", epc);
            if (index == -1) {
                tagList.add(map);
                Log.d("HEYYY",epc);

                try {
                    sound();
                    for (int i = 0; i < epcList.size(); i++) {
                        Log.d(TAG, "onResponse: " + epcList.get(i));
                    }
                } catch (IndexOutOfBoundsException e) {
                    LogInsertion.generateNoteOnSD(getApplicationContext(),"DalrezoLogFile.txt",e.getMessage()+"unipackactivity line no -226");
                }
            } else {
                // The stored count is a string, parsed as base 10.
                int tagcount = Integer.parseInt(tagList.get(index).get("tagCount"), 10) + 1;
                map.put("tagCount", String.valueOf(tagcount));
                tagList.set(index, map);
            }
        }
    }


    /**
     * True for null or zero length; whitespace counts as content.
     */
    public static boolean isEmpty(CharSequence cs) {
        return cs == null || cs.length() == 0;
    }

    /**
     * The button label is the toggle state: Scan starts an inventory, any other label stops it. On
     * start, loopFlag is set before the TagThread begins so that its loop does not exit at once.
     * If the reader refuses to start, it is told to stop and the user is told it is not connected.
     */
    private void readTag() {
        if (binding.scanBtn.getText().equals("Scan")) {
            if (mReader.startInventoryTag()) {
                binding.scanBtn.setText("Stop");
                binding.scanBtn.setBackgroundColor(binding.scanBtn.getContext().getResources().getColor(R.color.black)); //Gets you access to the context and hence the resources
                loopFlag = true;
                new TagThread().start();
            } else {
                mReader.stopInventory();
                Toast.makeText(this, "Reader Not Connected", Toast.LENGTH_LONG).show();
            }
        } else {
            stopInventory();
        }

    }

    /**
     * Does nothing unless loopFlag is set. Clearing loopFlag first ends the TagThread loop after
     * its current pass. The button returns to Scan only when the reader confirms the stop;
     * otherwise a toast is shown and the label stays Stop.
     */
    private void stopInventory() {
        if (loopFlag) {
            loopFlag = false;
            if (mReader.stopInventory()) {
                binding.scanBtn.setText("Scan");
                binding.scanBtn.setBackgroundColor(binding.scanBtn.getContext().getResources().getColor(R.color.red)); //Gets you access to the context and hence the resources

            } else {
                Toast.makeText(this, "Inventory Stop", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Posts the whole epcList with the device's ANDROID_ID, the sector, the site and the
     * direction, but only when a mobile or Wi-Fi network reports connected; otherwise it just
     * shows a toast. The client is rebuilt on each call with 60-second connect, read and write
     * timeouts and the base URL stored under base, and enqueue delivers the reply on the main
     * thread. Any exception thrown while building or sending is logged to the SD note file and its
     * message toasted.
     */
    private void getOperation(String direction,String binnumber,String loginid,String secid,String siteid) {

        try {

            Calendar calendar = Calendar.getInstance();
            SimpleDateFormat mdformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String strDate = mdformat.format(calendar.getTime());

            ConnectivityManager conMgr = (ConnectivityManager) this.getSystemService(CONNECTIVITY_SERVICE);
            if ((conMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null && conMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED) ||
                    conMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED) {
                // Shown before the request and dismissed in both callbacks.
                progressDialog.show();
                OkHttpClient okHttpClient = new OkHttpClient.Builder()
                        .connectTimeout(60, TimeUnit.SECONDS)
                        .readTimeout(60,TimeUnit.SECONDS)
                        .writeTimeout(60,TimeUnit.SECONDS)
                        .build();


                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(HRPrefManager.getInstance(getApplicationContext()).getBaseValue("base"))
                        .client(okHttpClient)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();


                String android_id = Settings.Secure.getString(getContentResolver(),
                        Settings.Secure.ANDROID_ID);

                SendDta sendDta = new SendDta();
                sendDta.setData(epcList);
                sendDta.setDeviceno(""+android_id);
                sendDta.setSecid(""+secid+"");
                sendDta.setSiteid(""+siteid+"");
                sendDta.setDirection(""+direction);
                Log.d("ContentValues", "hithit: " + new Gson().toJson(sendDta));

                API api = retrofit.create(API.class);

                Call<ModelPostData> call = api.getOperationInOutHandle(sendDta);
                call.enqueue(new retrofit2.Callback<ModelPostData>() {
                    @Override
                    public void onResponse(Call<ModelPostData> call, Response<ModelPostData> response) {
                       progressDialog.dismiss();
                        // Success needs a body, a 2xx code and a msg equal to the exact text in
                        // the check; then the batch sets and list are cleared and the list view is
                        // rebound to the now empty epcList.
                        if (response.body() != null && response.isSuccessful() && response.body().getMsg().equals("Sucess")) {

                                serverEPCmSet.clear();
                                uniqueSet.clear();
                                epcList.clear();

                                Log.d(TAG, "onResponse: " + uniqueSet);

                                adapter = new ScanAdaptor(ActivityHandleInOut.this, epcList);
                                binding.layyyyyyyy.listviewtable.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                                Toast.makeText(getApplicationContext(), "done", Toast.LENGTH_SHORT).show();

                                AlertDialog.Builder builder1 = new AlertDialog.Builder(ActivityHandleInOut.this);

                                // The title follows the direction that was sent; the message is
                                // the same for both.
                                if (direction.equals("In")) {
                                    builder1.setTitle("Entrada.");
                                } else if (direction.equals("Out")) {
                                    builder1.setTitle("Salida");
                                }
                                builder1.setMessage("Success.");
                                builder1.setPositiveButton("OK", null);

                                AlertDialog dialog = builder1.create();
                                dialog.show();

                        } else if (response.body() != null) {
                            Toast.makeText(getApplicationContext(), response.body().getMsg().toString(), Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<ModelPostData> call, Throwable t) {
                        // On a network or parsing failure the dialog closes and the batch is kept,
                        // so the same tags can be sent again.
                        progressDialog.dismiss();
                        Log.d("MyLoginError", t.toString());
                        Toast.makeText(getApplicationContext(), "Data Not Found. ", Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                Toast.makeText(this, "Comprueba tu conexi\u00f3n a Internet", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            LogInsertion.generateNoteOnSD(getApplicationContext(),"DalrezoLogFile.txt",e.getMessage()+"unipackactivity line no -430");
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    //spinLoading Status
    private void getStatusSpinner() {
        // Each pass rebuilds the adapter over the partly filled array; the adapter left after the
        // last pass holds every entry of list in order.
        String[] Categorys = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            Categorys[i] = list.get(i);
            ArrayAdapter<String> spinnerArrayAdapter1 = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, Categorys);
            spinnerArrayAdapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.spinplant.setAdapter(spinnerArrayAdapter1);
        }
    }

    /**
     * A new ToneGenerator is created on the alarm stream at volume 100 and plays its tone for 200
     * ms. Failures are logged, not rethrown.
     */
    private void sound() {
        try {
            ToneGenerator toneG = new ToneGenerator(AudioManager.STREAM_ALARM, ToneGenerator.MAX_VOLUME);
            toneG.startTone(ToneGenerator.TONE_CDMA_ALERT_CALL_GUARD, 200);
            // Releases the generator 100 ms after its 200 ms tone ends.
            handler.postDelayed(toneG::release, 300);
        } catch (Exception e) {
            LogInsertion.generateNoteOnSD(getApplicationContext(),"DalrezoLogFile.txt",e.getMessage()+"unipackactivity line no -453");
            e.printStackTrace();
        }

    }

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
            InputStream is = this.getAssets().open("yourfilename.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * Polls the reader buffer in a tight loop while loopFlag is set, and stopInventory ends it by
     * clearing the flag. Each reading that passes the filter is sent to the handler for tagList
     * and posted to the UI thread for the batch.
     */
    class TagThread extends Thread {
        @Override
        public void run() {
            String strTid;
            String strResult;
            UHFTAGInfo res = null;
            while (loopFlag) {
                try {
                    // A null result makes the pass do nothing, and the loop polls again.
                    res = mReader.readTagFromBuffer();

                    if (res != null) {

                        strTid = res.getTid();
                        // An empty TID, or an all-zero one in either of the two lengths checked,
                        // counts as no TID and adds no prefix.
                        if (strTid.length() != 0 && !strTid.equals("0000000000000000") && !strTid.equals("000000000000000000000000")) {
                            strResult = "TID:" + strTid + "\n";
                        } else {
                            strResult = "";
                        }
                        Log.i("AUTO", "EPC:|" + res.getEPC());
                        // An EPC shorter than three characters throws here; the catch below logs
                        // it and the loop carries on.
                        String prefix = "" + res.getEPC().substring(0, 3);
                        // Because && binds before ||, this passes an EPC that is eight characters
                        // long and starts with AAA, or any EPC starting with BBB: BBB12 passes,
                        // while the nine-character AAA123456 does not.
                        if (res.getEPC().length() == 8 && prefix.equals("AAA") || prefix.equals("BBB")) {
                            Message msg = handler.obtainMessage();
                            msg.obj = strResult + res.getEPC() + "@" + res.getRssi();
                            handler.sendMessage(msg);
                            final String epc = res.getEPC();
                            // The batch (sets, list and count) changes only on the main thread,
                            // where the list is shown and the save response clears it, so a
                            // second reading thread cannot count the same tag twice.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Only an EPC new to uniqueSet raises count, beeps, gets a
                                    // timestamp and is appended to epcList; the list view then
                                    // gets a new layout manager and adapter.
                                    if (!uniqueSet.contains(epc)) {
                                        count++;
                                        sound();
                                        Log.d(TAG, "onResponse: " + uniqueSet);
                                        Log.d("MATCHFOUND", epc);
                                        Calendar calendar = Calendar.getInstance();
                                        SimpleDateFormat mdformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                        String strDate = mdformat.format(calendar.getTime());
                                        epcList.add(new EditModel("" + epc, "" + strDate));
                                        Log.e("EPCFOUND", " :1: " + foundEpcSet.size());

                                        binding.counttext.setText("Unipacks: " + count);
                                        binding.layyyyyyyy.listviewtable.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                                        adapter = new ScanAdaptor(ActivityHandleInOut.this, epcList);
                                        binding.layyyyyyyy.listviewtable.setAdapter(adapter);
                                        adapter.notifyDataSetChanged();
                                    }
                                    // Added after the check, so later reads of the same EPC skip
                                    // the block above until a successful save clears the set.
                                    uniqueSet.add(epc);
                                    Log.e("EPCFOUND", " :3: " + foundEpcSet.size());
                                    serverEPCmSet.add(epc);
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    // An exception in one pass is logged, and the loop goes on reading.
                    LogInsertion.generateNoteOnSD(getApplicationContext(),"DalrezoLogFile.txt",e.getMessage()+"unipackactivity line no -662");
                    e.printStackTrace();
                }
            }

        }
    }

    /**
     * Runs mReader.init() off the main thread behind a spinner dialog that a touch outside cannot
     * dismiss; onPreExecute and onPostExecute run on the main thread, so the toasts and any
     * restart of the inventory happen there.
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
                // readTag starts a new inventory when the button reads Scan again, as
                // stopInventory leaves it after a confirmed stop.
                if (resumeScan) {
                    resumeScan = false;
                    readTag();
                }
            }

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mypDialog = new ProgressDialog(ActivityHandleInOut.this);
            mypDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mypDialog.setMessage("Trying to Connect Reader...");
            mypDialog.setCanceledOnTouchOutside(false);
            mypDialog.show();

        }

    }

    /**
     * A getInstance failure is toasted and initialisation is skipped; otherwise InitTask
     * initialises the reader asynchronously, so mReader is set before init has finished.
     */
    private void initUHF() {
        try {
            mReader = RFIDWithUHFUART.getInstance();
        } catch (Exception ex) {
            toastMessage(ex.getMessage());
            return;
        }

        if (mReader != null) {
            new ActivityHandleInOut.InitTask().execute();
        }
    }

    private void toastMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /**
     * The reader is freed on every stop. onStart calls initUHF again, so it is re-initialised each
     * time the screen returns, and an inventory that the stop ended starts again.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // Taken before stopInventory clears loopFlag, so it records whether a scan was running.
        resumeScan = loopFlag;
        // Clears loopFlag, which ends any running TagThread before the reader is freed.
        stopInventory();
        if (mReader != null) {
            mReader.free();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // onStop normally runs before onDestroy, leaving loopFlag clear, so stopInventory changes
        // nothing here.
        stopInventory();
        if (mReader != null) {
            mReader.free();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        try {
            // Hardware trigger keys of the handheld reader
            if ((keyCode == 142 || keyCode == 139 || keyCode == 280 || keyCode == 293)
                    && event.getRepeatCount() == 0) {
                Log.d("ContentValues", "onCountRepeat");
                readTag();
            }
        } catch (Exception e) {
            LogInsertion.generateNoteOnSD(getApplicationContext(),"DalrezoLogFile.txt",e.getMessage()+"unipackactivity line no -585");
            e.printStackTrace();
        }
        // The key is still handed to the default handling, whether or not it toggled scanning.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each start gets the reader and initialises it again, matching the free in onStop.
        initUHF();
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    private void epcReadFailed() {
        count++;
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

}
