/*
 * Covers the start-up device check, sign-in and its errors, the base-URL dialog and the main
 * menu's navigation. Each device test puts a serial in Settings.Global before SplashActivity
 * starts. The check result is stored as the boolean preference "value", and for both serials the
 * splash moves on to LoginActivity. opened() drains every intent an activity started and keeps the
 * last one that names a component, which is how each navigation is checked.
 */
package com.dalrezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.widget.EditText;

import com.dalrezo.Basic.HRPrefManager;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetSocketAddress;

/** Start (device check), sign in, base-URL dialog and main menu. */
public class StartSignInTest extends AppTestBase {

    /** Class name of the last activity this one started (skipping the settings screens). */
    private String opened(Activity activity) {
        String last = null;
        // getNextStartedActivity removes each intent as it is read, so a later call sees only
        // intents started after this one.
        for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
            // An implicit intent has no component, and calling getClassName on it would throw a
            // null pointer.
            if (i.getComponent() != null) {
                last = i.getComponent().getClassName();
            }
        }
        return last;
    }

    private SplashActivity startWithSerial(String serial) throws Exception {
        Settings.Global.putString(context.getContentResolver(), "Serial", serial);
        SplashActivity splash = start(SplashActivity.class);
        // The splash finishes itself after opening login, so waiting for isFinishing waits for the
        // device check to complete.
        waitFor(splash::isFinishing);
        assertEquals(LoginActivity.class.getName(), opened(splash));
        return splash;
    }

    @Test
    public void registeredDeviceOpensLoginWithValueTrue() throws Exception {
        startWithSerial("HH-0001");
        // HH-0001 is a serial the server lists, so the check stores value = true.
        assertTrue(HRPrefManager.getInstance(context).getBooleanValue("value"));
    }

    @Test
    public void unregisteredDeviceStoresValueFalse() throws Exception {
        // value is set true first, so reading false afterwards proves the check wrote it.
        HRPrefManager.getInstance(context).setBooleanValue("value", true);
        startWithSerial("HH-9999");
        assertFalse(HRPrefManager.getInstance(context).getBooleanValue("value"));
    }

    private LoginActivity login(String user, String password) {
        LoginActivity login = start(LoginActivity.class);
        ((EditText) login.findViewById(R.id.useret)).setText(user);
        ((EditText) login.findViewById(R.id.passet)).setText(password);
        login.findViewById(R.id.loginbtn).performClick();
        return login;
    }

    @Test
    public void signInStoresUserAndOpensMainMenu() throws Exception {
        startWithSerial("HH-0001");
        LoginActivity login = login("admin", "admin123");
        waitFor(login::isFinishing);
        HRPrefManager prefs = HRPrefManager.getInstance(context);
        assertEquals("admin", prefs.getUserName());
        // The sector and site ids and names, and the user type, are taken from the data object of
        // the login reply.
        assertEquals("1", prefs.getSectorId());
        assertEquals("Corte", prefs.getSectorName());
        assertEquals("1", prefs.getSiteId());
        assertEquals("Planta Central", prefs.getSiteName());
        assertEquals("1", prefs.getUserType());
        assertEquals(MainActivity.class.getName(), opened(login));
    }

    @Test
    public void signInErrors() throws Exception {
        startWithSerial("HH-0001");
        // An empty user name is rejected at once. The toast is already there right after the
        // click, with no waiting.
        login("", "admin123");
        assertEquals("Enter UserName", toast());
        LoginActivity login = login("admin", "wrong");
        // A wrong password gets the same failure toast as a lost connection, and the login screen
        // stays open.
        waitFor(() -> "Connection to server fail".equals(toast()));
        assertFalse(login.isFinishing());
    }

    @Test
    public void aLoginAnswerWithAnEmptyBodyShowsTheFailureToast() throws Exception {
        HRPrefManager.getInstance(context).setBooleanValue("value", true);
        // A throwaway server on a free loopback port answers every path with 204 and no body.
        HttpServer empty = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        empty.createContext("/", exchange -> {
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        empty.start();
        // Points the app at that server through the stored base URL.
        HRPrefManager.getInstance(context).setBaseValue("base", "http://127.0.0.1:" + empty.getAddress().getPort() + "/");
        LoginActivity login = login("admin", "admin123");
        waitFor(() -> "Connection to server fail".equals(toast()));
        assertFalse(login.isFinishing());
        empty.stop(0);
    }

    private void saveBaseUrl(LoginActivity login, String text) {
        login.findViewById(R.id.editbaseurlnbtn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_base)).setText(text);
        dialog.findViewById(R.id.save_ip).performClick();
    }

    @Test
    public void baseUrlDialogStoresAddressOrDefault() {
        LoginActivity login = start(LoginActivity.class);
        saveBaseUrl(login, "http://127.0.0.1:8080/index.php/Api/");
        assertEquals("http://127.0.0.1:8080/index.php/Api/", HRPrefManager.getInstance(context).getBaseValue("base"));
        // An empty entry stores the built-in default address rather than an empty base.
        saveBaseUrl(login, "");
        assertEquals("https://rfid.example/index.php/Api/", HRPrefManager.getInstance(context).getBaseValue("base"));
    }

    @Test
    public void mainMenuButtonsOpenTheirScreens() {
        MainActivity main = start(MainActivity.class);
        int[] buttons = {R.id.butn1, R.id.butn2, R.id.butn3, R.id.butn4, R.id.butn5, R.id.butn6,
                R.id.butn7, R.id.butn8, R.id.butn9};
        Class<?>[] screens = {CuttingOrderActivity.class, CheckUnipackActivity.class,
                DessembleActivity.class, ShipmentActivity.class, InputOutputActivity2.class,
                SingleInOutActivity.class, ActivityHandleInOut.class, SearchActivity.class,
                LocatingActivity.class};
        // buttons[i] must open screens[i], so the two arrays have to stay in the same order.
        // opened() drains the queue, so each check sees only its own click.
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), opened(main));
        }
    }
}
