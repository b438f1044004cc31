/*
 * Drives the ordering flow against the server's seeded cutting orders. CuttingOrderActivity pages
 * the orders, filters them by search, and passes the rows tapped so far to UnipackActivity as
 * three parallel string lists: id, color and corte. UnipackActivity takes that intent, looks up
 * the scanned unipack tag and shows editable quantities per size. It posts the assembly after a
 * confirmation, and the test then reads the server's session back through ModelDetailUnipack.
 * Other tests cover a refused tag, an unknown tag and an unreachable server. The tall-screen
 * qualifier keeps at least two order rows laid out, since the helpers read children by index.
 */
package com.dalrezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrezo.Basic.HRPrefManager;
import com.dalrezo.model.ModelDetailUnipack;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

/** Cutting orders (CuttingOrderActivity) and assembling the selected ones into a unipack (UnipackActivity). */
@Config(qualifiers = "h1000dp") // a screen tall enough for two order rows
public class CuttingOrderAssembleTest extends AppTestBase {

    private RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.recycler_main);
    }

    private String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private CuttingOrderActivity ordersShown() throws Exception {
        CuttingOrderActivity activity = start(CuttingOrderActivity.class);
        // Waiting for more than one child makes sure both getChildAt(0) and getChildAt(1) exist
        // for selectTwo.
        waitFor(() -> list(activity).getChildCount() > 1);
        return activity;
    }

    /** Taps orders 1 (C1001, Negro) and 2 (C1002, Blanco), presses add and returns the intent. */
    private Intent selectTwo(CuttingOrderActivity activity) {
        // A tap toggles a row's selection, and the selection order decides the order of the
        // extras: here id "1" then "2".
        list(activity).getChildAt(0).performClick();
        list(activity).getChildAt(1).performClick();
        activity.findViewById(R.id.add_cutting_order).performClick();
        // getNextStartedActivity removes the intent it returns, so each call sees only activities
        // started since the previous call.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Taps the order row at this position, bringing it on screen first. */
    private void tap(RecyclerView list, int position) throws Exception {
        // Only bound views can be clicked, so a row such as position 5, which may lie off screen,
        // is scrolled in first and then clicked once its view holder exists.
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void ordersPageOnScrollAndSearchShowsTheMatch() throws Exception {
        CuttingOrderActivity activity = ordersShown();
        RecyclerView list = list(activity);
        // The first page holds 10 orders; scrolling to the last one, index 9, loads the next page
        // and brings the count to 20.
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("C1001", text(list.getChildAt(0), R.id.court_value));
        assertEquals("S", text(((RecyclerView) list.getChildAt(0).findViewById(R.id.recycler2)).getChildAt(0), R.id.size));

        list.scrollToPosition(9);
        waitFor(() -> list.getAdapter().getItemCount() == 20);

        EditText search = activity.findViewById(R.id.searchlayout);
        // "1013" matches only C1013, which arrives on the second page; the wait also covers the
        // rebinding of row 0.
        search.setText("1013");
        waitFor(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1
                && "C1013".equals(text(list.getChildAt(0), R.id.court_value)));
        search.setText("");
        // Asserted without waiting: clearing the search restores the full list of 20
        // synchronously.
        assertEquals(20, list.getAdapter().getItemCount());
    }

    @Test
    public void addNeedsASelectionThenOpensUnipackWithTheSelectedOrders() throws Exception {
        CuttingOrderActivity activity = ordersShown();
        activity.findViewById(R.id.add_cutting_order).performClick();
        // With nothing selected, add only shows this toast and starts nothing.
        assertEquals(activity.getString(R.string.Select_a_pack), toast());

        Intent next = selectTwo(activity);
        assertEquals(UnipackActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Arrays.asList("1", "2"), next.getStringArrayListExtra("id"));
        assertEquals(Arrays.asList("Negro", "Blanco"), next.getStringArrayListExtra("color"));
        assertEquals(Arrays.asList("C1001", "C1002"), next.getStringArrayListExtra("corte"));
    }

    @Test
    public void deselectingAnOrderThatSharesAColourKeepsTheOthersInStep() throws Exception {
        CuttingOrderActivity activity = ordersShown();
        RecyclerView list = list(activity);
        // Position 5 is tapped twice, so order 6 is selected and then deselected; the colour list
        // must lose only order 6's "Negro" and keep order 1's, leaving ids and colours still
        // aligned.
        for (int position : new int[]{0, 1, 5, 5}) {  // order 6 is Negro like order 1
            tap(list, position);
        }
        activity.findViewById(R.id.add_cutting_order).performClick();
        assertEquals(Arrays.asList("Negro", "Blanco"), shadowOf(activity).getNextStartedActivity().getStringArrayListExtra("color"));

        EditText search = activity.findViewById(R.id.searchlayout);
        search.setText("1006");
        waitFor(() -> list.getChildCount() == 1 && "C1006".equals(text(list.getChildAt(0), R.id.court_value)));
        // The same select-and-deselect is done on the filtered list, where C1006 is row 0; the
        // selection made before the search must survive it.
        list.getChildAt(0).performClick();
        list.getChildAt(0).performClick();
        search.setText("");
        activity.findViewById(R.id.add_cutting_order).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Arrays.asList("1", "2"), next.getStringArrayListExtra("id"));
        assertEquals(Arrays.asList("Negro", "Blanco"), next.getStringArrayListExtra("color"));
    }

    @Test
    public void assembleTheSelectedOrdersWithAnEditedQuantity() throws Exception {
        signIn("1");
        field("AAA00001");
        // signIn("1") comes before the activity is created; the intent is the one selectTwo
        // produced.
        UnipackActivity activity = start(UnipackActivity.class, selectTwo(ordersShown()));
        RecyclerView list = list(activity);
        activity.findViewById(R.id.scanBtnTransfer).performClick();
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("C1001", text(list.getChildAt(0), R.id.OC_value));
        // Row 1 shows order 2's colour "Blanco" in the view with id cpo_value.
        assertEquals("Blanco", text(list.getChildAt(1), R.id.cpo_value));
        RecyclerView sizes = list.getChildAt(0).findViewById(R.id.recycler);
        // Order 1 has three sizes, and the first, S, starts with quantity 10.
        assertEquals(3, sizes.getChildCount());
        EditText small = sizes.getChildAt(0).findViewById(R.id.quantity_value);
        assertEquals("10", small.getText().toString());

        small.setText("11");
        // 11 is more than the 10 available, so the edit is rejected at once with a toast and the
        // field goes back to 10.
        assertEquals("tu cantidad está agotada", toast());
        assertEquals("10", small.getText().toString());
        small.setText("4");
        RecyclerView.Adapter<?> shown = list.getAdapter();
        activity.findViewById(R.id.scanBtnTransfer).performClick();  // a second scan rebuilds the rows
        // Waiting for a new adapter instance proves the rows were rebuilt; the edited 4 still
        // appears afterwards, so the edit is kept outside the row views.
        waitFor(() -> list.getAdapter() != shown && list.getChildCount() == 2);
        assertEquals("4", text(((RecyclerView) list.getChildAt(0).findViewById(R.id.recycler)).getChildAt(0), R.id.quantity_value));

        activity.findViewById(R.id.assemble).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> list.getVisibility() == View.GONE);
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("Success.", ((TextView) done.findViewById(android.R.id.message)).getText().toString());

        List<ModelDetailUnipack.Datum> session = new Gson().fromJson(
                http("GET", "GetAssUnipackLatest?tag_id=AAA00001", null), ModelDetailUnipack.class).getData();
        assertEquals(2, session.size());
        // Each order is written as its corte, then " " plus size name plus quantity for each size,
        // then ";".
        StringBuilder held = new StringBuilder();
        for (ModelDetailUnipack.Datum order : session) {
            held.append(order.getCorte());
            for (ModelDetailUnipack.Cutting size : order.getCutting()) {
                held.append(' ').append(size.getName()).append(size.getAllocatedQty());
            }
            held.append(';');
        }
        // Only S of C1001 changed, from 10 to 4; every other amount is the one the rows carried
        // when the post was sent.
        assertEquals("C1001 S4 M20 L15;C1002 S8 M12;", held.toString());
    }

    @Test
    public void unknownUnipackHidesAssembleAndAWrongTagIsRefused() throws Exception {
        field("AAA00099");
        UnipackActivity activity = start(UnipackActivity.class, selectTwo(ordersShown()));
        View assemble = activity.findViewById(R.id.assemble);
        // Assemble starts visible and is hidden once a lookup of the unknown tag AAA00099 returns
        // "Datos no encontrados".
        assertEquals(View.VISIBLE, assemble.getVisibility());
        activity.findViewById(R.id.scanBtnTransfer).performClick();
        waitFor(() -> "Datos no encontrados".equals(toast()));
        assertEquals(View.GONE, assemble.getVisibility());

        field("AAA00001");
        activity.findViewById(R.id.scanBtnTransfer).performClick();
        // A successful lookup of AAA00001 shows assemble again.
        waitFor(() -> assemble.getVisibility() == View.VISIBLE);
        HRPrefManager.getInstance(context).setBaseValue("base", "http://127.0.0.1:1/"); // nothing listens there
        activity.findViewById(R.id.scanBtnTransfer).performClick();
        waitFor(() -> "Something went wrong. ".equals(toast()));
        // A connection failure gives the "Something went wrong. " toast, trailing space included,
        // and hides assemble just as a miss does.
        assertEquals(View.GONE, assemble.getVisibility());

        field("CCC00001");
        activity.onKeyDown(139, new KeyEvent(KeyEvent.ACTION_DOWN, 139));
        waitFor(() -> "this is not a valid tag".equals(toast()));
        // CCC00001 is refused with its own toast, and viewscan stays empty, unlike an accepted
        // scan, which writes the EPC there.
        assertTrue(((TextView) activity.findViewById(R.id.viewscan)).getText().toString().isEmpty());
    }
}
