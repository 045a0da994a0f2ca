/*
 * Runs the app once. The analytics server starts in @BeforeClass on a fixed port. run then starts
 * the backend and licence servers on free ports and points WebApi and AdHelper at them before any
 * screen is built. Once the screen is set up, run pumps the main looper, prints the texts that are
 * shown and reports the analytics counts. It then tries to render the decor view to a PNG and
 * stops all three servers.
 */
package com.galvevio.kharch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.galvevio.kharch.activities.MainActivity;
import com.galvevio.kharch.activities.ScreenTest;
import com.galvevio.kharch.ads.sdk.util.AdHelper;
import com.galvevio.kharch.restApi.WebApi;
import com.galvevio.kharch.utils.Pref;
import com.sun.net.httpserver.HttpServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

import server.analytics.AnalyticsServer;
import server.backend.BackendServer;
import server.licence.LicenceServer;

/**
 * The example runner of README's "Start": the backend, analytics and licence stand-ins on loopback, then the
 * launcher (-Dscreen unset) or, behind the check, the screen -Dscreen names (an activity or a fragment, simple or
 * full class name) signed in as seeded user 1. Prints the visible texts and saves target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    private static AnalyticsServer analytics;

    /** Before the App starts, so its analytics session reaches the stand-in at its default address. */
    @BeforeClass
    public static void startAnalytics() throws Exception {
        analytics = new AnalyticsServer(8092);
    }

    @Test
    public void run() throws Exception {
        // Port 0 lets the system pick a free port; backend.base() and the licence server's bound
        // address report the port chosen.
        BackendServer backend = BackendServer.start(0);
        HttpServer licence = LicenceServer.start(0);
        WebApi.Api.setBase(backend.base());
        AdHelper.licenceUrl = "http://127.0.0.1:" + licence.getAddress().getPort() + "/";
        String screen = System.getProperty("screen", "");
        Activity activity;
        if (screen.isEmpty()) {
            activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        } else {
            // The user is stored in Pref before the screen is created, so the screen's startup
            // already finds a signed-in user.
            ScreenTest.storeUser(new Pref(org.robolectric.RuntimeEnvironment.getApplication()),
                    backend.data.getAsJsonArray("users").get(0).getAsJsonObject());
            // This needs a public no-argument constructor. A class that is neither a Fragment nor
            // an Activity fails the Activity cast below.
            Object page = find(screen).getDeclaredConstructor().newInstance();
            if (page instanceof Fragment) {
                activity = ScreenTest.host((Fragment) page).get();
            } else {
                activity = Robolectric.buildActivity(((Activity) page).getClass()).setup().get();
            }
        }
        // 60 rounds of 50 ms advance the looper clock by 3 s. The 25 ms sleeps give the server
        // threads about 1.5 s of real time to answer.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(25);
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen " + activity.getClass().getSimpleName() + (activity.isFinishing() ? " (closed)" : "") + ":");
        print(root);
        System.out.println("Analytics stand-in: " + analytics.sessions.size() + " session(s), " + analytics.events.size() + " event(s)");
        try {
            // Throwable is caught because rendering can fail in several ways; a zero-size root,
            // for example, makes createBitmap throw.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Saved target/screen.png");
        } catch (Throwable e) {
            System.out.println("No PNG here: " + e);
        }
        backend.stop();
        licence.stop(0);
        analytics.stop();
    }

    /**
     * Tries the bare name first, so a fully qualified name loads directly, then each package
     * prefix in order. For example, SpinActivity resolves to
     * com.galvevio.kharch.activities.SpinActivity.
     */
    private static Class<?> find(String name) throws ClassNotFoundException {
        for (String pkg : new String[]{"", "com.galvevio.kharch.activities.", "com.galvevio.kharch.fragment.",
                "com.galvevio.kharch.account.", "com.galvevio.kharch.promo.", "com.galvevio.kharch.offerwall.",
                "com.galvevio.kharch.offerwall.offers."}) {
            try {
                return Class.forName(pkg + name);
            } catch (ClassNotFoundException ignored) {
            }
        }
        throw new ClassNotFoundException(name);
    }

    /**
     * isShown is false when the view or any ancestor is not visible, so a hidden subtree is
     * skipped whole; empty texts are left out.
     */
    private static void print(View view) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            System.out.println("  " + ((TextView) view).getText());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
    }
}
