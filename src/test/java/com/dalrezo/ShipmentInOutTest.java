/*
 * Covers shipping an assembled unipack and reading a tag's in and out times. The shipment tests
 * first assemble AAA00001 through AssembleMultipleUnipack, so the scan finds an open assembly. The
 * in/out test posts an In and an Out record through PostFixreaderLogMulti before opening its
 * screen. Results are checked on screen, and the truck number is also checked by reading the
 * assembly back with GetAssUnipackLatest.
 */
package com.dalrezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Ship a unipack on a truck (ShipmentActivity); consult a tag's in/out times (InputOutputActivity2). */
public class ShipmentInOutTest extends AppTestBase {

    private String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private String rowText(RecyclerView list, int id) {
        return ((TextView) list.getChildAt(0).findViewById(id)).getText().toString();
    }

    private void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    private void inOut(String direction, String time) throws Exception {
        assertTrue(http("POST", "PostFixreaderLogMulti", "{\"data\":[{\"epc\":\"AAA00002\",\"time\":\"" + time
                + "\"}],\"deviceno\":\"HH-0001\",\"secid\":\"3\",\"siteid\":\"1\",\"direction\":\"" + direction + "\"}").contains("Sucess"));
    }

    private void assembleAAA00001() throws Exception {
        // Two rows for one unipack: size 11, qty 4 from order 1, and size 21, qty 3 from order 2.
        // The assembly therefore spans two cutting orders.
        String row = "{\"size_id\":\"%s\",\"qty\":\"%s\",\"id\":\"%s\",\"unipack_tag\":\"AAA00001\",\"unipack_id\":\"UP-001\"}";
        assertTrue(http("POST", "AssembleMultipleUnipack", "{\"data\":[" + String.format(row, "11", "4", "1") + ","
                + String.format(row, "21", "3", "2") + "],\"user\":\"admin\",\"date_time\":\"2024-05-01 08:00:00\"}").contains("Sucess"));
    }

    @Test
    public void scannedUnipackIsListedAndShippedOnTheTypedTruck() throws Exception {
        signIn("1");
        assembleAAA00001();
        field("AAA00001");
        ShipmentActivity activity = start(ShipmentActivity.class);
        RecyclerView list = activity.findViewById(R.id.listviewtable);

        click(activity, R.id.scanBtnTransfer);
        // Two row views are expected, one for each cutting order in the assembly, and row 0 is
        // order C1001.
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("C1001", rowText(list, R.id.asset_name));
        // The date shown is the date_time sent with the assembly.
        assertEquals("2024-05-01 08:00:00", rowText(list, R.id.cat));
        assertEquals("UP-001", text(activity, R.id.text_id));
        assertEquals("Planta 2", text(activity, R.id.spinplanttext));

        // The shipping section layout2 stays hidden until envio is tapped.
        assertEquals(View.GONE, activity.findViewById(R.id.layout2).getVisibility());
        click(activity, R.id.envio);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout2).getVisibility());
        click(activity, R.id.assemble);
        // Without a truck number, shipping is refused with this toast.
        assertEquals("Por favor ingrese el número de camión", toast());

        ((EditText) activity.findViewById(R.id.spindepttext)).setText("TRK-7");
        click(activity, R.id.assemble);
        // A successful shipment shows the shipped tag as a toast.
        waitFor(() -> "AAA00001".equals(toast()));
        // Reading the assembly back shows the truck number the server stored for it.
        assertTrue(http("GET", "GetAssUnipackLatest?tag_id=AAA00001", null).contains("\"truckno\":\"TRK-7\""));
        String message = ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
        // The confirmation lists destination, truck and a timestamp. The timestamp is matched by
        // pattern because it changes from run to run.
        assertTrue(message, message.matches("Destino:Planta 2\nCamion:TRK-7\nFecha:\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        assertEquals(View.GONE, activity.findViewById(R.id.assemble).getVisibility());
    }

    @Test
    public void aTagTheServerDoesNotFindLeavesNothingToShip() throws Exception {
        signIn("1");
        assembleAAA00001();
        field("AAA00001");
        ShipmentActivity activity = start(ShipmentActivity.class);
        click(activity, R.id.scanBtnTransfer);
        waitFor(() -> activity.findViewById(R.id.text_id).getVisibility() == View.VISIBLE);
        click(activity, R.id.envio);
        ((EditText) activity.findViewById(R.id.spindepttext)).setText("TRK-7");

        // AAA00003 is a tag the server does not find. Scanning it must hide text_id and leave
        // nothing to ship, even though a truck number is already typed.
        field("AAA00003");
        click(activity, R.id.scanBtnTransfer);
        waitFor(() -> activity.findViewById(R.id.text_id).getVisibility() == View.GONE);
        click(activity, R.id.assemble);
        assertEquals("Por favor escanea la etiqueta", toast());
    }

    @Test
    public void entradaAndSalidasShowTheTagsTimesAndATagWithoutRecordsIsNotFound() throws Exception {
        // An In record and a later Out record for AAA00002. The screen shows each direction's
        // latest time.
        inOut("In", "2024-03-05 07:30:00");
        inOut("Out", "2024-03-05 18:45:10");
        field("AAA00002");
        InputOutputActivity2 activity = start(InputOutputActivity2.class);
        RecyclerView times = activity.findViewById(R.id.input_ouytput_recycle);

        click(activity, R.id.scanBtnTransfer);
        waitFor(() -> "AAA00002".equals(text(activity, R.id.viewscan)));
        click(activity, R.id.Entrada);
        waitFor(() -> times.getChildCount() == 1 && !rowText(times, R.id.hora_value).isEmpty());
        // The stored 07:30:00 is shown as 07:30:00 AM, with the date reordered to month/day/year.
        assertEquals("03/05/2024 07:30:00 AM", rowText(times, R.id.hora_value));
        // gate_value shows the sector sent with the records (secid 3).
        assertEquals("3", rowText(times, R.id.gate_value));
        click(activity, R.id.saildas);
        waitFor(() -> times.getChildCount() == 1 && !rowText(times, R.id.dirc_value).isEmpty());
        // The stored 18:45:10 is shown as 06:45:10 PM on the 12-hour clock. In the saildas view
        // the hora field stays blank.
        assertEquals("03/05/2024 06:45:10 PM", rowText(times, R.id.dirc_value));
        assertEquals("", rowText(times, R.id.hora_value));

        field("AAA00004");
        // A key-down with code 139 starts a scan just as the scan button does.
        activity.onKeyDown(139, new KeyEvent(KeyEvent.ACTION_DOWN, 139));
        waitFor(() -> "AAA00004".equals(text(activity, R.id.viewscan)));
        click(activity, R.id.Entrada);
        // AAA00004 has no records, so Entrada gives this toast and hides the times list.
        waitFor(() -> "Datos no encontrados".equals(toast()));
        assertEquals(View.GONE, times.getVisibility());
    }
}
