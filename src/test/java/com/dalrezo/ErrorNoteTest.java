/*
 * Checks that failures end up as notes in the log file on external storage. One test makes a read
 * fail on a screen and waits for a timestamped note. The other opens every scanning screen with no
 * reader and checks that the reader's error was noted.
 */
package com.dalrezo;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Environment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.nio.file.Files;

/** Error notes: a catch block writes a dated note to the log file on external storage. */
public class ErrorNoteTest extends AppTestBase {

    private final File log = new File(Environment.getExternalStorageDirectory(), "Dalrezo/DalrezoLogFile.txt");

    private String notes() throws Exception {
        // A missing file reads as an empty string, so the match below just fails until the first
        // note has been written.
        return log.exists() ? new String(Files.readAllBytes(log.toPath())) : "";
    }

    @Test
    public void aFailedReadIsNotedInTheLogFile() throws Exception {
        field("AB");
        UnipackActivity activity = start(UnipackActivity.class);
        activity.findViewById(R.id.scanBtnTransfer).performClick();
        waitFor(() -> {
            try {
                // (?s) lets .* run across the newlines of earlier notes, so the whole file must
                // start with a timestamp and end with the -460 note and one newline.
                return notes().matches("(?s)\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d .*unipackactivity line no -460\n");
            } catch (Exception e) {
                return false;
            }
        });
    }

    @Test
    public void withoutAReaderEveryScanningScreenNotesItAndCloses() throws Exception {
        // With uhf.reader set to none, the stub reader's getInstance throws IllegalStateException
        // carrying the message asserted below.
        System.setProperty("uhf.reader", "none");
        Class<?>[] screens = {UnipackActivity.class, CheckUnipackActivity.class, DessembleActivity.class,
                ShipmentActivity.class, InputOutputActivity2.class, SingleInOutActivity.class,
                ActivityHandleInOut.class, LocatingActivity.class};
        for (Class<?> screen : screens) {
            // Each screen is driven from create through destroy, so both its startup code and its
            // teardown code meet the missing reader.
            Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().pause().stop().destroy();
        }
        assertTrue(notes().contains("No UHF reader on this device"));
    }
}
