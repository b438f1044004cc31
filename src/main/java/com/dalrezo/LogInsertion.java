package com.dalrezo;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Error notes of the catch blocks: each call appends one dated line to the named file in the
 * "Dalrezo" folder of the device's external storage. It never throws.
 */
public class LogInsertion {

    public static void generateNoteOnSD(Context context, String fileName, String body) {
        try {
            File folder = new File(Environment.getExternalStorageDirectory(), "Dalrezo");
            if (!folder.exists()) {
                folder.mkdirs();
            }
            try (FileWriter writer = new FileWriter(new File(folder, fileName), true)) {
                String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
                writer.append(date).append(" ").append(body).append("\n");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
