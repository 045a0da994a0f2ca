/*
 * Base class for screen tests. Before each test it starts a fresh backend and licence server on
 * free ports, points WebApi and AdHelper at them and stores seeded user 1 in Pref. It also resets
 * the static limits and click flags of the game activities, because statics outlive a test. After
 * each test both servers stop, and AdHelper.licenceUrl gets back its earlier value.
 */
package com.galvevio.kharch.activities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galvevio.kharch.ads.sdk.util.AdHelper;
import com.galvevio.kharch.restApi.WebApi;
import com.galvevio.kharch.utils.Const;
import com.galvevio.kharch.utils.Pref;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.backend.BackendServer;
import server.licence.LicenceServer;

/**
 * A screen against the backend stand-in, with seeded user 1 (Asha Rao, balance 50) signed in; the refusing licence
 * stand-in listens, so a launcher started here meets the refusal.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {

    protected BackendServer server;
    protected Pref pref;
    /**
     * Captured when the test instance is made, before signIn overwrites it, so stop can put it
     * back.
     */
    private final String licenceUrl = AdHelper.licenceUrl;
    private HttpServer licence;

    @Before
    public void signIn() throws IOException {
        server = BackendServer.start(0);
        licence = LicenceServer.start(0);
        AdHelper.licenceUrl = "http://127.0.0.1:" + licence.getAddress().getPort() + "/";
        WebApi.Api.setBase(server.base());
        pref = new Pref(RuntimeEnvironment.getApplication());
        storeUser(pref, find("users", "1"));
        // Zeroed so that no limit left by an earlier test carries over.
        Const.SPIN_LIMIT = Const.SCRATCH_LIMIT = Const.QUIZ_LIMIT = Const.CAPTCHA_LIMIT = 0;
        SpinActivity.isClick = SpinActivity.isClicked = false;
        ScratchActivity.isClick = ScratchActivity.isClicked = false;
        MathQuiz.isClick = MathQuiz.isClicked = false;
        CaptchaActivity.isClick = CaptchaActivity.isClicked = false;
    }

    @After
    public void stop() {
        server.stop();
        licence.stop(0);
        AdHelper.licenceUrl = licenceUrl;
    }

    /** Keeps a seeded user in Pref, as the sign-in does, and its balance in the wallet. */
    public static void storeUser(Pref pref, JsonObject user) {
        // Each key must be present in the user row; a missing one makes get return null, and
        // getAsString then throws.
        for (String key : new String[]{"id", "name", "email", "profile", "refferal_id"})
            pref.setData(key, user.get(key).getAsString());
        pref.UpdateWallet(user.get("balance").getAsInt());
    }

    /** Shows fragment in a plain activity, as the launcher's container would. */
    public static ActivityController<AppCompatActivity> host(Fragment fragment) {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        // commitNow adds the fragment synchronously, so its view exists when host returns.
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return controller;
    }

    /** Runs posted work until cond holds (a few seconds at most). */
    protected static void await(BooleanSupplier cond) throws InterruptedException {
        // At most 150 rounds of 10 ms looper time and 20 ms sleep, about 3 s of real time in all.
        // The final assert fails the test if cond never held.
        for (int i = 0; i < 150 && !cond.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(20);
        }
        assertTrue(cond.getAsBoolean());
    }

    /** Waits for rows rows in rv, lays them out and returns the row at position. */
    protected static RecyclerView.ViewHolder row(RecyclerView rv, int rows, int position) throws InterruptedException {
        await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == rows);
        // A fixed 1080 by 8000 layout leaves room for many rows, so the wanted position gets
        // bound. A position beyond that height still returns null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 8000);
        return rv.findViewHolderForAdapterPosition(position);
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The row of a seed list whose "id" is id. */
    protected JsonObject find(String list, String id) {
        // Ids are compared as strings, so a numeric id 1 in the seed matches "1". An unknown id
        // fails the test, naming the list and id.
        for (JsonElement e : server.data.getAsJsonArray(list))
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        throw new AssertionError(list + " " + id);
    }

    protected int balance() {
        // Holds the server's monitor while reading, which excludes any code that also synchronizes
        // on server.
        synchronized (server) {
            return find("users", "1").get("balance").getAsInt();
        }
    }
}
