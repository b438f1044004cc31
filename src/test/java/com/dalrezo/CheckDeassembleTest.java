/*
 * Works on unipack AAA00001 after putting two cutting orders into it directly on the server.
 * CheckUnipackActivity then lists the unipack's contents and, for user type "1", offers to empty
 * it. DessembleActivity needs a successful lookup before it will deassemble. Each test checks the
 * screen first and then the server, through stillAssembled(), to see whether the session is still
 * open.
 */
package com.dalrezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrezo.Basic.HRPrefManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Check a unipack's contents, empty it (CheckUnipackActivity), deassemble it (DessembleActivity). */
public class CheckDeassembleTest extends AppTestBase {

    /** Order 1 (C1001): S 4, M 5; order 2 (C1002): S 3; all into unipack AAA00001 / UP-001. */
    private void assembleAAA00001() throws Exception {
        // The placeholders are, in order, size_id, qty and the order id; so the three formatted
        // rows are size 11 qty 4 and size 12 qty 5 for order 1, then size 21 qty 3 for order 2.
        String row = "{\"size_id\":\"%s\",\"qty\":\"%s\",\"id\":\"%s\",\"unipack_tag\":\"AAA00001\",\"unipack_id\":\"UP-001\"}";
        String body = "{\"data\":[" + String.format(row, "11", "4", "1") + "," + String.format(row, "12", "5", "1") + ","
                + String.format(row, "21", "3", "2") + "],\"user\":\"admin\",\"date_time\":\"2024-05-01 08:00:00\"}";
        // Success is recognised by the server's msg word appearing anywhere in the reply text.
        assertTrue(http("POST", "AssembleMultipleUnipack", body).contains("Sucess"));
    }

    private boolean stillAssembled() throws Exception {
        // True while the server still reports an open session for the tag; emptying or
        // deassembling the unipack closes that session and makes this false.
        return http("GET", "GetAssUnipackLatest?tag_id=AAA00001", null).contains("\"Found\"");
    }

    private RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.recycler1);
    }

    private String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Exactly 2 items matches the two assembled orders; requiring a laid-out child as well makes
     * sure row views exist before the test reads them.
     */
    private boolean listed(Activity activity) {
        RecyclerView list = list(activity);
        return list.getVisibility() == View.VISIBLE && list.getAdapter() != null
                && list.getAdapter().getItemCount() == 2 && list.getChildCount() > 0;
    }

    private void scanUntilListed(Activity activity) throws Exception {
        // The click starts the reader, which reads the field file, and the lookup reply arrives on
        // the main looper, which waitFor drives.
        activity.findViewById(R.id.scanBtnTransfer).performClick();
        waitFor(() -> listed(activity));
    }

    private AlertDialog latestAlert() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void checkListsOrdersAndSizesAndToastsVacioForAnEmptyUnipack() throws Exception {
        assembleAAA00001();
        field("AAA00001");
        CheckUnipackActivity activity = start(CheckUnipackActivity.class);
        scanUntilListed(activity);
        View first = list(activity).getChildAt(0);
        // Row 0 is order 1, and its nested size list starts with S and its quantity 4, as posted
        // in assembleAAA00001.
        assertEquals("C1001", text(first, R.id.court_value));
        assertEquals("UP-001", text(first, R.id.code));
        View size = ((RecyclerView) first.findViewById(R.id.recycler2)).getChildAt(0);
        assertEquals("S", text(size, R.id.size));
        assertEquals("4", text(size, R.id.quantity_value));

        // AAA00002 was never assembled, so this lookup ends in the "vacio" toast and the list is
        // hidden again.
        field("AAA00002");
        activity.findViewById(R.id.scanBtnTransfer).performClick();
        waitFor(() -> "vacio".equals(toast()));
        assertEquals(View.GONE, list(activity).getVisibility());
    }

    @Test
    public void emptyIsOfferedToUserType1AndClosesTheSession() throws Exception {
        signIn("2");
        // Type "2" is signed in before the activity is created, so the clear button starts hidden.
        assertEquals(View.GONE, start(CheckUnipackActivity.class).findViewById(R.id.clear_unipack).getVisibility());

        signIn("1");
        assembleAAA00001();
        field("AAA00001");
        CheckUnipackActivity activity = start(CheckUnipackActivity.class);
        View clear = activity.findViewById(R.id.clear_unipack);
        assertEquals(View.VISIBLE, clear.getVisibility());
        scanUntilListed(activity);
        clear.performClick();
        // Emptying asks for confirmation first; only the positive button sends the request.
        latestAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> list(activity).getVisibility() == View.GONE);
        // After a successful emptying both the list and the clear button are hidden, and the
        // server no longer reports the session.
        assertEquals(View.GONE, clear.getVisibility());
        assertFalse(stillAssembled());
    }

    @Test
    public void deassembleNeedsALookupThenClosesTheSession() throws Exception {
        signIn("2");
        assembleAAA00001();
        field("AAA00001");
        DessembleActivity activity = start(DessembleActivity.class);
        activity.findViewById(R.id.assemble).performClick();
        // Asserted without pumping the looper: with no lookup done, the refusal toast is raised
        // synchronously on the click.
        assertEquals("datos no encontrados", toast());

        // Key code 139 passed to onKeyDown triggers the same scan and lookup as the scan button
        // here, and the scanned EPC is written into viewscan.
        activity.onKeyDown(139, new KeyEvent(KeyEvent.ACTION_DOWN, 139));
        waitFor(() -> listed(activity));
        assertEquals("AAA00001", ((TextView) activity.findViewById(R.id.viewscan)).getText().toString());
        activity.findViewById(R.id.assemble).performClick();
        waitFor(() -> list(activity).getVisibility() == View.GONE);
        // The latest dialog is the completion message "Success.", shown once the list has been
        // hidden.
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(done.isShowing());
        assertEquals("Success.", ((TextView) done.findViewById(android.R.id.message)).getText().toString());
        assertFalse(stillAssembled());
    }

    @Test
    public void deassembleReportsABadAddressAndRefusesAfterAFailedLookup() throws Exception {
        signIn("2");
        assembleAAA00001();
        field("AAA00001");
        DessembleActivity activity = start(DessembleActivity.class);
        scanUntilListed(activity);
        // Retrofit refuses a base URL without its trailing "/".
        HRPrefManager.getInstance(context).setBaseValue("base", server.baseUrl().replaceAll("/$", ""));
        activity.findViewById(R.id.assemble).performClick();
        // The toast carries the exception's message, and no dialog appears, so the deassembly
        // stops before any request reaches the server.
        assertTrue(toast(), toast().startsWith("baseUrl must end in /"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // With the address restored, a scan of the unknown tag AAA00003 ends in "vacio".
        HRPrefManager.getInstance(context).setBaseValue("base", server.baseUrl());
        field("AAA00003");
        activity.findViewById(R.id.scanBtnTransfer).performClick();
        waitFor(() -> "vacio".equals(toast()));
        activity.findViewById(R.id.assemble).performClick();
        // That failed lookup clears the earlier listing of AAA00001, so assemble refuses again and
        // the server session stays open.
        assertEquals("datos no encontrados", toast());
        assertTrue(stillAssembled());
    }
}
