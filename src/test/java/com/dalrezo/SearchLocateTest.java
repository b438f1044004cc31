/*
 * Exercises SearchActivity's result list, the search adapter fed a hand-built reply, and
 * LocatingActivity's locate chart and power controls. search() runs one query and waits for rows.
 * locate() opens the locating screen for an EPC and waits for the connected toast. Locate values
 * come from the stub reader, which reports 100 plus the tag's RSSI, clamped to 0..100, about every
 * 100 ms.
 */
package com.dalrezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrezo.adaptor.SearchAdaptor;
import com.dalrezo.model.SeachModel;
import com.google.gson.Gson;

import org.junit.Test;

import java.util.ArrayList;

/** Search unipacks and cutting orders; locate a tag; get/set the reader's power. */
public class SearchLocateTest extends AppTestBase {

    private RecyclerView search(SearchActivity activity, String text) throws Exception {
        RecyclerView list = activity.binding.recycleSearch;
        // Clearing the adapter first means the wait below can only succeed on the new query's
        // adapter, not on the previous search's rows.
        list.setAdapter(null);
        activity.binding.edit.setText(text);
        activity.binding.scanBtn.performClick();
        waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0);
        return list;
    }

    private String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    private LocatingActivity locate(String epc) throws Exception {
        LocatingActivity activity = start(LocatingActivity.class, new Intent(context, LocatingActivity.class).putExtra("id", epc));
        // Waiting for this toast means the reader is ready before the test presses any button.
        waitFor(() -> "Reader Connected".equals(toast()));
        return activity;
    }

    @Test
    public void searchByUnipackCodeAndCorteAndTapOpensLocating() throws Exception {
        SearchActivity activity = start(SearchActivity.class);
        RecyclerView list = search(activity, "UP-00");
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals("UP-001", text(list, 0, R.id.unique_code_value));
        assertEquals("AAA00001", text(list, 0, R.id.tag_value));

        list = search(activity, "C1001");
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("C1001", text(list, 0, R.id.corte_value1));
        // A cutting-order hit is shown in the layyy2 part of the row, not in the unipack fields.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.layyy2).getVisibility());

        list = search(activity, "UP-002");
        // Tapping a result opens LocatingActivity with the row's tag in the id extra. UP-002
        // carries AAA00002.
        list.getChildAt(0).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(LocatingActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("AAA00002", opened.getStringExtra("id"));
    }

    @Test
    public void resultsWithoutAStatusShowNotAssembledAndOpenTheirTag() throws Exception {
        SearchActivity activity = start(SearchActivity.class);
        // The reply is built by hand with no status member, so what is checked is the text the
        // adapter shows when status is absent.
        SeachModel reply = new Gson().fromJson("{\"data\":[{\"unipack_code\":\"UP-002\",\"tag_id\":\"AAA00002\"}],"
                + "\"corte\":[{\"corte\":\"C1001\",\"tag_id\":\"AAA00001\"}]}", SeachModel.class);
        RecyclerView list = activity.binding.recycleSearch;
        // A RecyclerView lays out no children without a layout manager, so one is set before the
        // adapter.
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new SearchAdaptor(reply.getData(), null, activity, reply.getCorte()));
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("no armado", text(list, 0, R.id.status_value));
        list.getChildAt(0).performClick();
        assertEquals("AAA00002", shadowOf(activity).getNextStartedActivity().getStringExtra("id"));

        // With an empty unipack list, the only row is the corte entry shown in layyy2, and tapping
        // it opens that entry's tag.
        list.setAdapter(new SearchAdaptor(new ArrayList<>(), null, activity, reply.getCorte()));
        waitFor(() -> list.getChildAt(0).findViewById(R.id.layyy2).getVisibility() == View.VISIBLE);
        assertEquals("no armado", text(list, 0, R.id.status_value1));
        list.getChildAt(0).performClick();
        assertEquals("AAA00001", shadowOf(activity).getNextStartedActivity().getStringExtra("id"));
    }

    @Test
    public void locateRisesWithTagStopsAndIsZeroWhenAbsent() throws Exception {
        // AAA00001 at RSSI -45 makes the stub report 100 + (-45) = 55 while locating.
        field("AAA00001 -45");
        LocatingActivity activity = locate("AAA00001");
        UhfLocationCanvasView chart = activity.binding.llChart;
        assertEquals("AAA00001", activity.binding.etEPC.getText().toString());
        activity.binding.btStart.performClick();
        waitFor(() -> chart.value > 0);

        activity.binding.btStop.performClick();
        waitFor(() -> true);
        // After stop, the chart is reset to 0 and given 300 ms, three stub report periods, so any
        // late report would show. It must stay at 0.
        chart.setData(0);
        Thread.sleep(300);
        waitFor(() -> true);
        assertEquals(0, chart.value);

        // AAA00099 is not in the field, so the stub reports 0. The chart is set to 50 first, so
        // reaching 0 proves a report actually arrived.
        activity.binding.etEPC.setText("AAA00099");
        chart.setData(50);
        activity.binding.btStart.performClick();
        waitFor(() -> chart.value == 0);
        activity.binding.btStop.performClick();
    }

    @Test
    public void setPowerThenGetSelectsIt() throws Exception {
        LocatingActivity activity = locate(null);
        // Index 15 must hold "20", a value inside the 1 to 30 range the stub's setPower accepts.
        activity.binding.spPower.setSelection(15);
        assertEquals("20", activity.binding.spPower.getSelectedItem());
        activity.binding.btnSetPower.performClick();
        assertEquals("Set power success", toast());

        // Moving to position 0 first means only Get power, reading back the stored 20, can bring
        // the spinner back to "20".
        activity.binding.spPower.setSelection(0);
        activity.binding.btnGetPower.performClick();
        assertEquals("20", activity.binding.spPower.getSelectedItem());
        assertEquals("Get power success", toast());
    }
}
