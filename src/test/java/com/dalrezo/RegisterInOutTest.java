/*
 * Drives the two in/out registration screens, then reads back through InOutTimeUnipack the record
 * each save produced. The single-tag test scans one tag, checks that saving without a direction is
 * refused, then picks In and checks the stored fields. The inventory test reads three tags in a
 * loop, stops, saves them as Out and checks each tag's record. The last test checks that leaving
 * the screen stops reading and coming back restarts it.
 */
package com.dalrezo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/** Registering tags in and out: one by one (SingleInOutActivity) and by inventory (ActivityHandleInOut). */
public class RegisterInOutTest extends AppTestBase {

    private JsonObject log(String tag) throws Exception {
        // The reply is {msg, log}. Asserting Found here fails early when the tag has no record,
        // rather than with a null pointer on the missing log.
        JsonObject reply = new Gson().fromJson(http("GET", "InOutTimeUnipack?tag_id=" + tag, null), JsonObject.class);
        assertEquals("Found", reply.get("msg").getAsString());
        return reply.getAsJsonObject("log");
    }

    @Test
    public void singleTagIsRegisteredInOnceADirectionIsChosen() throws Exception {
        signIn("1");
        field("AAA00001");
        SingleInOutActivity activity = start(SingleInOutActivity.class);
        activity.binding.scanBtnTransfer.performClick();
        waitFor(() -> activity.binding.viewscan.getText().toString().equals("AAA00001"));

        activity.binding.clearUnipack.performClick();
        // With spinplant still at position 0, saving is refused with this toast. Positions 1 and 2
        // give In and Out below.
        assertEquals("Por favor seleccione Dirección.", toast());

        activity.binding.spinplant.setSelection(1);
        waitFor(() -> activity.binding.spinplanttext.getText().toString().equals("In"));
        activity.binding.clearUnipack.performClick();
        waitFor(() -> {
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            return dialog != null && "Entrada.".equals(String.valueOf(shadowOf(dialog).getTitle()));
        });
        JsonObject log = log("AAA00001");
        assertEquals("In", log.get("direction").getAsString());
        // The expected sector, site and deviceno are what the screen sent for the account signed
        // in with signIn("1"). deviceno equals that user's name.
        assertEquals("3", log.get("sector").getAsString());
        assertEquals("7", log.get("site").getAsString());
        assertEquals("admin", log.get("deviceno").getAsString());
    }

    /**
     * The taller screen qualifier gives the list room to lay out all three rows, which the wait on
     * getChildCount below depends on.
     */
    @Test
    @Config(qualifiers = "h640dp")
    public void inventoryCountsEachTagOnceAndSavesThemOut() throws Exception {
        signIn("1");
        ActivityHandleInOut activity = start(ActivityHandleInOut.class);
        activity.binding.spinplant.setSelection(2);
        waitFor(() -> activity.binding.spinplanttext.getText().toString().equals("Out"));
        activity.binding.saveBtn.performClick();
        assertEquals("Escanee la etiqueta primero.", toast());

        field("AAA00001", "AAA00002", "BBB00001");
        activity.binding.scanBtn.performClick();
        assertEquals("Stop", activity.binding.scanBtn.getText().toString());
        RecyclerView list = activity.binding.layyyyyyyy.listviewtable;
        // getItemCount counts adapter rows and getChildCount counts laid-out row views. Waiting
        // for both makes getChildAt(0) usable further down.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3 && list.getChildCount() == 3);
        // The stub hands out one tag about every 20 ms. These 300 ms therefore give some 15 more
        // reads of the same three tags, and the count must still be 3 afterwards.
        Thread.sleep(300);
        activity.binding.scanBtn.performClick();
        assertEquals("Scan", activity.binding.scanBtn.getText().toString());
        waitFor(() -> true);
        assertEquals("Unipacks: 3", activity.binding.counttext.getText().toString());
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("AAA00001", ((TextView) list.getChildAt(0).findViewById(R.id.asset_name)).getText().toString());

        activity.binding.saveBtn.performClick();
        // The list empties after a successful save, which is the sign that the upload has
        // finished.
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertEquals("done", toast());
        for (String tag : new String[]{"AAA00001", "AAA00002", "BBB00001"}) {
            JsonObject log = log(tag);
            assertEquals("Out", log.get("direction").getAsString());
            assertEquals("3", log.get("sector").getAsString());
        }
    }

    @Test
    public void leavingTheScreenPausesTheInventoryAndComingBackResumesIt() throws Exception {
        field("AAA00001");
        // Built through a controller rather than start, so the test can pause, stop, start and
        // resume the same instance.
        ActivityController<ActivityHandleInOut> screen = Robolectric.buildActivity(ActivityHandleInOut.class).setup();
        ActivityHandleInOut activity = screen.get();
        activity.binding.scanBtn.performClick();
        waitFor(() -> activity.binding.counttext.getText().toString().equals("Unipacks: 1"));

        screen.pause().stop();
        Thread.sleep(200);
        // A second tag enters the field while the screen is stopped. The sleeps give any reading
        // loop time to see it, and the count staying at 1 shows reading stopped with the screen.
        field("AAA00001", "AAA00002");
        Thread.sleep(300);
        waitFor(() -> true);
        assertEquals("Unipacks: 1", activity.binding.counttext.getText().toString());

        screen.start().resume();
        // After resuming, reading restarts and finds AAA00002, and the button still reads Stop
        // because the scan state outlived the pause.
        waitFor(() -> activity.binding.counttext.getText().toString().equals("Unipacks: 2"));
        assertEquals("Stop", activity.binding.scanBtn.getText().toString());
        // Stops the scan so reading does not go on after the test.
        activity.binding.scanBtn.performClick();
    }
}
