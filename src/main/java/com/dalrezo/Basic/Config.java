/*
 * Holds the service base address and builds a modal processing dialog from the dialog_processing
 * layout.
 */
package com.dalrezo.Basic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.dalrezo.R;

public class Config {


    public static final String BaseURL = "https://rfid.example/index.php/Api/";



    /**
     * Returns the dialog without showing it. The caller must show it and later dismiss it, because
     * it is built not cancelable and ignores back presses and outside taps.
     */
    public static final AlertDialog showProcessingDialog(Context context, String msg)
    {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);

        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_processing, null);
        dialogBuilder.setView(dialogView);

        dialogBuilder.setCancelable(false);

        return dialogBuilder.create();

    }




    }
