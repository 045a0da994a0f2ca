/*
 * Runs the purchase-activation task preParesdk_LV against a local LicenceServer that refuses, and
 * checks Api.parseUrl against an API_URL built inside the test. Both tests overwrite static fields
 * of AppConfig and AdHelper. tearDown restores those fields and stops the server.
 */
package com.galvevio.kharch.ads.sdk.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.Process;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.concurrent.TimeUnit;

import server.licence.LicenceServer;

/** The purchase-activation check and the API URL, against the refusing licence stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ActivationCheckTest {

    /**
     * Read from the static fields when the test instance is built, so tearDown can undo whatever
     * each test overrides.
     */
    private final String apiUrl = AppConfig.API_URL, licenceUrl = AdHelper.licenceUrl;
    private HttpServer server;

    @After
    public void tearDown() {
        AppConfig.API_URL = apiUrl;
        AdHelper.licenceUrl = licenceUrl;
        if (server != null) server.stop(0);
    }

    @Test
    public void refusedCheckLeavesTheAppNotActivatedAndClosesIt() throws Exception {
        server = LicenceServer.start(0);
        // The check reads its endpoint from the static AdHelper.licenceUrl, so it is pointed at
        // the server's bound port before the task is created.
        AdHelper.licenceUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // The task's background result is awaited for up to ten seconds. The main looper is then
        // drained so the step that finishes the activity and kills the process has run before the
        // asserts.
        new preParesdk_LV(activity).execute().get(10, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(new PrefsHelper(activity).isActivated());
        assertTrue(activity.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void parseUrlReturnsThePartBeforeTheSeparator() {
        // The value is built as URL, Api.separator, package name, then Base64-encoded three times.
        // parseUrl must undo all three layers and return only the part before the separator.
        String text = "http://127.0.0.1:8080/" + Api.separator + "made.up.package";
        for (int i = 0; i < 3; i++) {
            text = Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
        }
        AppConfig.API_URL = text;
        assertEquals("http://127.0.0.1:8080/", Api.parseUrl());
    }
}
