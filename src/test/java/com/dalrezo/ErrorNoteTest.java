package com.dalrezo;

import android.os.Environment;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

/** Error notes: a catch block writes a dated note to the log file on external storage. */
public class ErrorNoteTest extends AppTestBase {

    @Test
    public void aFailedReadIsNotedInTheLogFile() throws Exception {
        field("AB");
        UnipackActivity activity = start(UnipackActivity.class);
        activity.findViewById(R.id.scanBtnTransfer).performClick();
        File log = new File(Environment.getExternalStorageDirectory(), "Dalrezo/DalrezoLogFile.txt");
        waitFor(() -> {
            try {
                return log.exists() && new String(Files.readAllBytes(log.toPath())).matches(
                        "(?s)\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d .*unipackactivity line no -460\n");
            } catch (Exception e) {
                return false;
            }
        });
    }
}
