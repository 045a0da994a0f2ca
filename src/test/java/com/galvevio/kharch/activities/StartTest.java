package com.galvevio.kharch.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Process;
import android.widget.TextView;

import com.galvevio.kharch.App;
import com.galvevio.kharch.R;
import com.galvevio.kharch.ads.sdk.util.AdHelper;
import com.galvevio.kharch.ads.sdk.util.PrefsHelper;
import com.sun.net.httpserver.HttpServer;
import com.valrodex.libs.analytics.AnalyticsTest;
import com.valrodex.libs.analytics.implementation.main.IAnalyticsImpl;
import com.valrodex.libs.analytics.implementation.main.networking.RetrofitClient;

import org.junit.After;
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
import server.licence.LicenceServer;

/** The start: the launcher's activation check, sign-in, and the home behind it. */
public class StartTest extends ScreenTest {

    private final String licenceUrl = AdHelper.licenceUrl;
    private HttpServer licence;

    @After
    public void restoreLicence() {
        AdHelper.licenceUrl = licenceUrl;
        if (licence != null) licence.stop(0);
    }

    @Test
    public void launcherClosesWhenTheLicenceServerRefuses() throws Exception {
        licence = LicenceServer.start(0);
        AdHelper.licenceUrl = "http://127.0.0.1:" + licence.getAddress().getPort() + "/";
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        await(() -> ShadowProcess.wasKilled(Process.myPid()));
        assertTrue(activity.isFinishing());
        assertFalse(new PrefsHelper(activity).isActivated());
    }

    @Test
    public void signInRefusesWrongPasswordThenOpensTheHomeForTheUser() throws Exception {
        pref.setData("id", null);
        MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        login.bind.email.setText("ravi@kharch.test");
        login.bind.password.setText("wrong");
        login.bind.signin.performClick();
        await(() -> "Wrong email or password".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, pref.getData("id"));

        login.bind.password.setText("ravi123");
        login.bind.signin.performClick();
        await(login::isFinishing);
        assertEquals("2", pref.getData("id"));
        Intent home = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        assertEquals("Hii, Ravi Kumar", ((TextView) main.findViewById(R.id.appname)).getText().toString());
        assertEquals("5000", ((TextView) main.findViewById(R.id.coins)).getText().toString());
    }

    @Test
    public void analyticsServerReceivesTheSessionAndTheActivityEventsOfARun() throws Exception {
        AnalyticsServer analytics = new AnalyticsServer(0);
        String base = RetrofitClient.Companion.getBaseUrl();
        App app = (App) RuntimeEnvironment.getApplication();
        AnalyticsTest.reset(app, analytics);
        try {
            app.onCreate();
            await(() -> IAnalyticsImpl.Companion.getInstance().isInitialized());
            ActivityController<MainActivity> run = Robolectric.buildActivity(MainActivity.class).setup();
            Thread.sleep(4000); // the batch is stored after 3 s without events
            run.pause().stop(); // these events start the sync that sends it
            // by session: the instance that App made before the reset logs too, under its own session
            List<String> names = List.of("session_start", "activity_created", "activity_started", "activity_resumed");
            await(() -> analytics.sessions.stream().anyMatch(session -> analytics.events.stream()
                    .filter(e -> e.get("sessionId").equals(session.get("sessionId")))
                    .map(e -> e.get("eventName")).collect(Collectors.toList()).containsAll(names)));
            Map<?, ?> created = analytics.events.stream().filter(e -> "activity_created".equals(e.get("eventName"))).findFirst().get();
            assertEquals(Map.of("screen_class", "activities.MainActivity"), ((Map<?, ?>) created.get("params")).get("ep"));
        } finally {
            analytics.stop();
            RetrofitClient.Companion.setBaseUrl(base);
        }
    }
}
