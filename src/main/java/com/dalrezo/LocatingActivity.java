/*
 * Locates one RFID tag with the UHF reader. The EPC from the "id" extra is passed to
 * startLocation, and each signal value the reader reports is drawn by UhfLocationCanvasView. The
 * reader's output power can also be read into a spinner or set from it. The reader is obtained in
 * onStart, initialised on a background task and freed in onStop, so each return to the screen
 * opens it again. The button handlers assume onStart has already set mReader.
 */
package com.dalrezo;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.rscja.deviceapi.RFIDWithUHFUART;
import com.rscja.deviceapi.interfaces.IUHFLocationCallback;
import com.dalrezo.databinding.ActivityLocatingBinding;

public class LocatingActivity extends AppCompatActivity {

    ActivityLocatingBinding binding;
    /**
     * Null until onStart has run initUHF; it is not cleared after free in onStop.
     */
    public RFIDWithUHFUART mReader;
    ArrayAdapter<String> powerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_locating);

        // The tag to locate comes from the tapped search row; without the extra the field stays
        // empty.
        binding.etEPC.setText(getIntent().getStringExtra("id"));

        // Every entry of arrayPower must be an integer string: set power parses the selected
        // entry, and get power finds its row by text, e.g. power 30 selects the entry "30".
        powerAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.arrayPower));
        powerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spPower.setAdapter(powerAdapter);

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.btStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The reader reports each value on its own thread, so the chart is updated on the
                // UI thread.
                boolean started = mReader.startLocation(LocatingActivity.this, binding.etEPC.getText().toString(), new IUHFLocationCallback() {
                    @Override
                    public void getLocationValue(final int value) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                binding.llChart.setData(value);
                            }
                        });
                    }
                });
                if (!started) {
                    Toast.makeText(getApplicationContext(), "Locating failed", Toast.LENGTH_SHORT).show();
                }
            }
        });

        binding.btStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ends the location run begun by the start button, so the chart stops receiving
                // values.
                mReader.stopLocation();
            }
        });

        binding.btnGetPower.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int power = mReader.getPower();
                // A negative power means the reader could not report it, and the spinner keeps its
                // row.
                if (power > -1) {
                    binding.spPower.setSelection(powerAdapter.getPosition("" + power));
                    Toast.makeText(getApplicationContext(), "Get power success", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), "Get power failed", Toast.LENGTH_SHORT).show();
                }
            }
        });

        binding.btnSetPower.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A spinner entry that is not a number throws NumberFormatException here.
                int power = Integer.parseInt(binding.spPower.getSelectedItem().toString());
                if (mReader.setPower(power)) {
                    Toast.makeText(getApplicationContext(), "Set power success", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), "Set power failed", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * If getInstance throws, the error is written to the note file and shown, and no init task
     * runs.
     */
    private void initUHF() {
        try {
            mReader = RFIDWithUHFUART.getInstance();
        } catch (Exception ex) {
            LogInsertion.generateNoteOnSD(getApplicationContext(), "DalrezoLogFile.txt", ex.getMessage() + "LocatingActivity");
            toastMessage(ex.getMessage());
            return;
        }
        if (mReader != null) {
            new InitTask().execute();
        }
    }

    /**
     * onPreExecute runs on the UI thread before the work starts, so the dialog exists when
     * onPostExecute cancels it; init itself runs on a worker thread so the screen keeps drawing
     * while the reader connects.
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
            mypDialog = new ProgressDialog(LocatingActivity.this);
            mypDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mypDialog.setMessage("Trying to Connect Reader...");
            mypDialog.setCanceledOnTouchOutside(false);
            mypDialog.show();
        }
    }

    private void toastMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs after onCreate and again whenever the screen comes back, which pairs each
        // initUHF with the free in onStop.
        initUHF();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mReader != null) {
            // Releases the reader when the screen is hidden; the next onStart gets it and runs
            // init again.
            mReader.free();
        }
    }
}
