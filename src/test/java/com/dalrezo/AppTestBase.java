/*
 * Prepares a fresh host before each test and stops the server after it. The order of steps in
 * setUpHost matters: the preferences singleton is cleared before anyone calls getInstance, and the
 * server is started before its address is stored under "base". field() feeds the reader through
 * the temp file named by the "uhf.field" property. waitFor() pumps the main looper, where Retrofit
 * replies and reader results land. signIn(), start(), toast() and http() arrange state, open
 * screens and check results against both the UI and the server.
 */
package com.dalrezo;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.dalrezo.Basic.HRPrefManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import plant.PlantServer;

/**
 * The host's part for every test: a fresh plant server, "base" pointed at it, an empty reader
 * field, a handheld on Wi-Fi without a mobile radio, and Retrofit's callbacks on the main looper
 * as on a device.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected PlantServer server;
    protected Context context;
    private File fieldFile;

    @Before
    public void setUpHost() throws Exception {
        // Retrofit picks its Android platform when java.vm.name is "Dalvik", and that platform
        // delivers callbacks on the main looper; without this, replies would run on other threads
        // and waitFor's idling would not drive them.
        System.setProperty("java.vm.name", "Dalvik");
        // Robolectric builds a new application for each test, but the static HRPrefManager
        // instance would keep the previous test's context and values; nulling mInstance makes the
        // next getInstance bind to this test's application.
        Field instance = HRPrefManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        ShadowEnvironment.addExternalDir("sdcard");
        context = RuntimeEnvironment.getApplication();
        server = PlantServer.start();
        // baseUrl() is stored as it comes, trailing "/" included; one test strips that slash to
        // make Retrofit refuse it.
        HRPrefManager.getInstance(context).setBaseValue("base", server.baseUrl());
        // A new field file per test, so tags from one test never reach the next; it starts empty
        // until field() writes to it.
        fieldFile = File.createTempFile("field", ".txt");
        fieldFile.deleteOnExit();
        // System properties outlive a single test in the same JVM, so "uhf.field" is set again and
        // "uhf.reader" is cleared each time rather than left from an earlier test.
        System.setProperty("uhf.field", fieldFile.getPath());
        System.clearProperty("uhf.reader");
        ShadowConnectivityManager network = shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
        // With no mobile network info, only the connected Wi-Fi entry remains for code that checks
        // connectivity.
        network.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        network.setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    @After
    public void tearDownHost() {
        // Stopping here frees the server so the next test's PlantServer.start() begins from its
        // seeded state again.
        server.stop();
    }

    /** Puts these tags ("EPC [RSSI]") in the reader's field. */
    protected void field(String... lines) throws Exception {
        // The whole file is overwritten each time: field("AAA00001") leaves exactly one tag, and
        // calling field() with no arguments empties the field.
        Files.write(fieldFile.toPath(), String.join("\n", lines).getBytes(StandardCharsets.UTF_8));
    }

    /** The preferences LoginActivity stores for the seeded user of this type. */
    protected void signIn(String userType) {
        // Type "1" and "2" lead to different screens in the tests, e.g. clear_unipack is shown
        // only for "1"; call this before start(), since the tests set the type before the activity
        // is created.
        HRPrefManager prefs = HRPrefManager.getInstance(context);
        prefs.setUserName("admin");
        prefs.setSectorId("3");
        prefs.setSectorName("Corte");
        prefs.setSiteId("7");
        prefs.setSiteName("Planta Norte");
        prefs.setUserType(userType);
    }

    /**
     * setup() takes the activity through create, start, resume and visible, so its views are laid
     * out when this returns.
     */
    protected <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the main looper until the condition holds (server replies, reader threads). */
    protected void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The deadline is checked only after an idle-and-check pass, so a condition that already
        // holds returns at once; a miss fails the test through assertTrue.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("condition not met in 10 s", System.currentTimeMillis() < end);
            // The short sleep gives the network and reader threads time to post their results
            // before the next idle.
            Thread.sleep(20);
        }
    }

    protected String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Talks to the plant server directly, to arrange or check its state. */
    protected String http(String method, String path, String json) throws Exception {
        // path is appended to baseUrl() as given, so it takes no leading "/", e.g.
        // "GetAssUnipackLatest?tag_id=AAA00001".
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        connection.setRequestMethod(method);
        // Only a non-null json sends a body; GET callers pass null.
        if (json != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        // For a status of 400 or above the error stream is read instead; getErrorStream can return
        // null, which gives "". Callers therefore judge the reply by its text, not by its status.
        try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            return in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
