/*
 * Drives the app's entry points under Robolectric, using the pref, host, text and await helpers
 * inherited from ScreenTest. It covers three paths: the launcher's activation check against a
 * refusing licence server, sign-in from a failed attempt to a successful one and on into the home
 * fragment, and the analytics events a short run posts to a local AnalyticsServer. Work done off
 * the main thread is checked by polling with await on its visible effect. Fixed sleeps appear only
 * where the analytics batching needs wall-clock time.
 */
package com.galvevio.kharch.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Process;
import android.view.View;

import com.galvevio.kharch.App;
import com.galvevio.kharch.R;
import com.galvevio.kharch.ads.sdk.util.PrefsHelper;
import com.galvevio.kharch.fragment.HomeFragment;
import com.valrodex.libs.analytics.AnalyticsTest;
import com.valrodex.libs.analytics.implementation.main.IAnalyticsImpl;
import com.valrodex.libs.analytics.implementation.main.networking.RetrofitClient;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import server.analytics.AnalyticsServer;

/** The start: the launcher's activation check, sign-in, and the home behind it. */
public class StartTest extends ScreenTest {

    @Test
    public void launcherClosesWhenTheLicenceServerRefuses() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // MainActivity's check finishes asynchronously, so the test first polls until the process
        // kill is recorded, and only then reads the finishing flag and the stored activation.
        await(() -> ShadowProcess.wasKilled(Process.myPid()));
        assertTrue(activity.isFinishing());
        assertFalse(new PrefsHelper(activity).isActivated());
    }

    @Test
    public void signInRefusesWrongPasswordThenOpensTheHomeForTheUser() throws Exception {
        // Clearing the stored id makes the failed attempt observable: after it, the id must still
        // be null.
        pref.setData("id", null);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.bind.email.setText("ravi@kharch.test");
        login.bind.password.setText("wrong");
        login.bind.signin.performClick();
        // The refusal shows only as a toast, so the test waits for that toast's text rather than
        // for any change in the activity.
        await(() -> "Wrong email or password".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, pref.getData("id"));

        // Same email, correct password: success finishes LoginActivity, stores user id 2 and
        // starts MainActivity.
        login.bind.password.setText("ravi123");
        login.bind.signin.performClick();
        await(login::isFinishing);
        assertEquals("2", pref.getData("id"));
        Intent home = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());

        // The home fragment is hosted on its own rather than through the started intent. It reads
        // the signed-in user from prefs, so the greeting and the coin count belong to user 2.
        View main = host(new HomeFragment()).get().findViewById(android.R.id.content);
        assertEquals("Hii, Ravi Kumar", text(main, R.id.appname));
        assertEquals("5000", text(main, R.id.coins));
    }

    @Test
    public void analyticsServerReceivesTheSessionAndTheActivityEventsOfARun() throws Exception {
        AnalyticsServer analytics = new AnalyticsServer(0);
        // The base URL is saved before AnalyticsTest.reset and put back in the finally block, so
        // whatever the reset does to this global value does not leak into later tests.
        String base = RetrofitClient.Companion.getBaseUrl();
        App app = (App) RuntimeEnvironment.getApplication();
        AnalyticsTest.reset(app, analytics);
        try {
            // onCreate runs again after the reset, and the wait for initialization keeps the
            // activity's events from being logged before the library is ready.
            app.onCreate();
            await(() -> IAnalyticsImpl.Companion.getInstance().isInitialized());
            // ScreenTest's licence stand-in refuses: the run is closed by the check, its events are logged first
            ActivityController<MainActivity> run = Robolectric.buildActivity(MainActivity.class).setup();
            await(() -> ShadowProcess.wasKilled(Process.myPid()));
            Thread.sleep(4000); // the batch is stored after 3 s without events
            run.pause().stop(); // these events start the sync that sends it
            // by session: the instance that App made before the reset logs too, under its own session
            List<String> names = List.of("session_start", "activity_created", "activity_started", "activity_resumed");
            // Events are grouped by the session id of each recorded session. The wait passes when
            // any one session holds all four event names, since another session may post events of
            // its own.
            await(() -> analytics.sessions.stream().anyMatch(session -> analytics.events.stream()
                    .filter(e -> e.get("sessionId").equals(session.get("sessionId")))
                    .map(e -> e.get("eventName")).collect(Collectors.toList()).containsAll(names)));
            // findFirst takes the first activity_created event across all sessions. Its ep map
            // must hold only the screen class, given relative to the app package.
            Map<?, ?> created = analytics.events.stream().filter(e -> "activity_created".equals(e.get("eventName"))).findFirst().get();
            assertEquals(Map.of("screen_class", "activities.MainActivity"), ((Map<?, ?>) created.get("params")).get("ep"));
        } finally {
            analytics.stop();
            RetrofitClient.Companion.setBaseUrl(base);
        }
    }
}
