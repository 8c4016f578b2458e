/*
 * Robolectric tests of the DateProvider plugin, each run against a freshly launched activity's
 * bridge. The call helper posts a Cordova-style message to the WebView's androidBridge interface,
 * waits for the bridge and main looper to drain, and returns the last JavaScript the WebView
 * evaluated. Each test then checks the success flag, status and payload in that callback text.
 */
package com.evnovel;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.os.Looper;
import android.provider.Settings;
import com.evnovel.ex1.MainActivityTest;
import com.getcapacitor.Bridge;
import com.getcapacitor.MessageHandler;
import java.util.GregorianCalendar;
import java.util.TimeZone;
import java.util.concurrent.CountDownLatch;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DateProviderPluginTest {

    /**
     * Field initialisers run once per test instance, so every test gets its own activity and
     * bridge.
     */
    private final Bridge bridge = MainActivityTest.launch();

    /**
     * Returns the callback arguments with the fixed callbackId prefix stripped, so a success
     * starts like "true,1,[".
     */
    private String call(String action) throws Exception {
        MessageHandler page = (MessageHandler) shadowOf(bridge.getWebView()).getJavascriptInterface("androidBridge");
        page.postMessage("{\"type\":\"cordova\",\"callbackId\":\"DateProvider1\",\"service\":\"DateProvider\",\"action\":\"" + action + "\",\"actionArgs\":[]}");
        CountDownLatch done = new CountDownLatch(1);
        // Waits until a task queued on the bridge's executor has run, then idles the main looper
        // so any work posted to it runs before the JavaScript is read.
        bridge.execute(done::countDown);
        done.await();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(bridge.getWebView()).getLastEvaluatedJavascript().replace("cordova.callbackFromNative('DateProvider1',", "");
    }

    @Test
    public void nowSendsTheClockAndZoneOffset() throws Exception {
        TimeZone zone = TimeZone.getTimeZone("Australia/Lord_Howe");
        TimeZone.setDefault(zone);
        // Rounds down to whole seconds because the reply carries only seconds, e.g. 12345678
        // becomes 12345000.
        long before = System.currentTimeMillis() / 1000 * 1000;
        String js = call("now");
        long after = System.currentTimeMillis();
        assertTrue(js.startsWith("true,1,["));
        // Index 8 skips the "true,1,[" prefix.
        JSONObject d = new JSONObject(js.substring(8, js.lastIndexOf(']')));
        // GregorianCalendar months are zero-based and it reads fields in the default zone set
        // above.
        long sent = new GregorianCalendar(d.getInt("year"), d.getInt("month") - 1, d.getInt("day"), d.getInt("hours"), d.getInt("minutes"), d.getInt("seconds")).getTimeInMillis();
        assertTrue(before <= sent && sent <= after);
        // Expects hours with the sign flipped, e.g. a +10:30 Lord Howe offset gives -10.5.
        assertEquals(-zone.getOffset(sent) / 3600000.0, d.getDouble("utcDifference"), 0);
    }

    @Test
    public void is24HourFollowsTheDeviceSetting() throws Exception {
        ContentResolver settings = bridge.getContext().getContentResolver();
        Settings.System.putString(settings, Settings.System.TIME_12_24, "12");
        assertEquals("true,1,[false],false);", call("is24Hour"));
        Settings.System.putString(settings, Settings.System.TIME_12_24, "24");
        assertEquals("true,1,[true],false);", call("is24Hour"));
    }

    @Test
    public void wrongActionIsAnsweredInvalid() throws Exception {
        // An unknown action name must produce a failure reply.
        assertTrue(call("later").startsWith("false,7,"));
    }
}
