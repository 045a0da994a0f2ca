/*
 * Drives the home fragment and the screens it opens against the backend server that ScreenTest
 * exposes as server, with the signed-in user kept in pref. Tests edit server.data before a screen
 * loads to shape its list, read balances back from the server's users data, and use opened to read
 * the intent an activity started. The task tests follow one flow: a tapped row opens a link and
 * starts a timer on the main looper; the resumed fragment then offers a collect dialog, and its
 * button sends the credit that updates both pref and the server. Const.removeDaily is static and
 * is cleared before each test.
 */
package com.galvevio.kharch.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galvevio.kharch.R;
import com.galvevio.kharch.account.History;
import com.galvevio.kharch.activities.ArticleActivity;
import com.galvevio.kharch.activities.CompleteDailyOfferActivity;
import com.galvevio.kharch.activities.Games;
import com.galvevio.kharch.activities.MathQuiz;
import com.galvevio.kharch.activities.Rewards;
import com.galvevio.kharch.activities.ScratchActivity;
import com.galvevio.kharch.activities.ScreenTest;
import com.galvevio.kharch.activities.SpinActivity;
import com.galvevio.kharch.activities.SubmitDailyoffer;
import com.galvevio.kharch.activities.VideoActivity;
import com.galvevio.kharch.ads.sdk.holder.AdmobNativeHolder;
import com.galvevio.kharch.offerwall.offers.CpaOffer;
import com.galvevio.kharch.offerwall.offers.DailyOffer;
import com.galvevio.kharch.offerwall.offers.OfferwallActivity;
import com.galvevio.kharch.restApi.ApiClient;
import com.galvevio.kharch.restApi.ApiInterface;
import com.galvevio.kharch.restApi.WebApi;
import com.galvevio.kharch.utils.Const;
import com.galvevio.kharch.utils.Fun;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The home (list, task flow, cards, banners), video and article screens, profile, history and daily offers. */
public class HomeScreensTest extends ScreenTest {

    @Before
    public void setUp() {
        // removeDaily is a static flag read when a daily-offer list loads. Clearing it stops a
        // value left by an earlier test from removing rows.
        Const.removeDaily = false;
    }

    /**
     * Writes the three prefs the screens read to show the current user.
     */
    private void signIn(String id, String name, String email) {
        pref.setData("id", id);
        pref.setData("name", name);
        pref.setData("email", email);
    }

    /**
     * Reads the balance from the server's users data rather than from prefs, so the check sees
     * what the backend credited.
     */
    private int balance(String user) {
        return find("users", user).get("balance").getAsInt();
    }

    /**
     * Each call consumes the next started intent, so consecutive calls return consecutive starts,
     * or null when none is left.
     */
    private static Intent opened(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void homeListsVideoArticleAndDailyOfferRowsWithAnAdRowEveryNativeCount() throws Exception {
        AppCompatActivity home = host(new HomeFragment()).get();
        RecyclerView rv = home.findViewById(R.id.rv);
        // With the default data the list has eight rows. AdmobNativeHolder rows sit at positions 3
        // and 7, so every fourth row is an ad and the task rows are 0 to 2 and 4 to 6.
        assertEquals("How to save on groceries", text(row(rv, 8, 0).itemView, R.id.tvTitle));
        assertEquals(" +10", text(row(rv, 8, 0).itemView, R.id.coins));
        assertEquals("Ten habits of good savers", text(row(rv, 8, 2).itemView, R.id.tvTitle));
        assertTrue(row(rv, 8, 3) instanceof AdmobNativeHolder);
        assertEquals(" +50", text(row(rv, 8, 5).itemView, R.id.coins));
        assertTrue(row(rv, 8, 7) instanceof AdmobNativeHolder);
        // The greeting and the coin count come from the default signed-in user's prefs.
        assertEquals("Hii, Asha Rao", text(home.findViewById(android.R.id.content), R.id.appname));
        assertEquals("50", text(home.findViewById(android.R.id.content), R.id.coins));
    }

    @Test
    public void homeTaskIsCreditedThroughTheAdAfterItsTimerAndItsRowRemoved() throws Exception {
        // Two videos alone: the removal leaves fewer than 5 rows, so the list is reloaded without the credited one.
        server.data.add("articles", new JsonArray());
        server.data.add("dailyoffers", new JsonArray());
        ActivityController<AppCompatActivity> controller = host(new HomeFragment());
        RecyclerView rv = controller.get().findViewById(R.id.rv);
        // Tapping a task row starts a VIEW of its watch link and starts the task timer.
        row(rv, 2, 0).itemView.performClick();
        assertEquals(server.base() + "watch/1", opened(controller.get()).getDataString());
        // Thirty-one seconds of main-looper time outlast the timer. The pause and resume that
        // follow play the user returning, which is when the collect dialog appears.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        controller.pause().resume();

        Dialog collect = ShadowDialog.getLatestDialog();
        assertEquals("Collect bonus", text(collect.getWindow().getDecorView(), R.id.positive));
        collect.findViewById(R.id.positive).performClick();
        // The credit is answered asynchronously: the default 50 coins plus the task's 10 give 60,
        // both in pref and on the server.
        await(() -> pref.getBalance() == 60);
        assertEquals(60, balance("1"));
        // the reload counts on from the earlier load: video 2, then an ad row
        assertEquals("Budgeting in five minutes", text(row(rv, 2, 0).itemView, R.id.tvTitle));
        assertTrue(row(rv, 2, 1) instanceof AdmobNativeHolder);
    }

    @Test
    public void homeTaskCreditAnsweredWithAnErrorStatusSaysSoAndCreditsNothing() throws Exception {
        ActivityController<AppCompatActivity> controller = host(new HomeFragment());
        row(controller.get().findViewById(R.id.rv), 8, 0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        controller.pause().resume();
        // Moving the API base after the dialog has shown sends the credit call to a path the
        // server answers with an error status. The status reason becomes the toast, and the
        // balance stays at 50.
        WebApi.Api.setBase(server.base() + "down/");
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
        await(() -> "Not Found".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(50, balance("1"));
    }

    @Test
    public void comingBackBeforeTheTimerEndsSaysNotCompletedAndCreditsNothing() throws Exception {
        ActivityController<AppCompatActivity> controller = host(new HomeFragment());
        RecyclerView rv = controller.get().findViewById(R.id.rv);
        row(rv, 8, 2).itemView.performClick();
        // Five seconds is short of the timer, so returning shows Not Completed. Returning again
        // once the full time has passed still credits nothing and keeps all eight rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        controller.pause().resume();
        assertEquals("Not Completed", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        controller.pause().resume();
        assertEquals(8, rv.getAdapter().getItemCount());
        assertEquals(50, balance("1"));
    }

    @Test
    public void eachHomeCardOpensItsScreen() {
        AppCompatActivity home = host(new HomeFragment()).get();
        // Each pair is a card id and the activity its click must start. Every click consumes one
        // started intent, so the checks stay in step with the loop.
        Object[][] cards = {{R.id.cvRewards, Rewards.class}, {R.id.cvSpin, SpinActivity.class},
                {R.id.cvScratch, ScratchActivity.class}, {R.id.cvMathQuiz, MathQuiz.class},
                {R.id.cvReadArticle, ArticleActivity.class}, {R.id.cvVideo, VideoActivity.class},
                {R.id.cvCpi, CpaOffer.class}, {R.id.cvOfferwall, OfferwallActivity.class},
                {R.id.cvDailyoffer, DailyOffer.class}, {R.id.cvGame, Games.class}};
        for (Object[] card : cards) {
            home.findViewById((Integer) card[0]).performClick();
            assertEquals(((Class<?>) card[1]).getName(), opened(home).getComponent().getClassName());
        }
    }

    @Test
    public void popupBannerAndBothSlidersOpenTheirTargets() throws Exception {
        // The flag lets the popup banner show. The wait covers both the dialog appearing and the
        // fragment clearing the flag.
        pref.setBoolean("ENABLE_Banner", true);
        AppCompatActivity home = host(new HomeFragment()).get();
        await(() -> !pref.getBoolean("ENABLE_Banner") && ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.banner).performClick();
        assertEquals(server.base() + "news", opened(home).getDataString());

        ViewGroup slider = home.findViewById(R.id.imageSlider1);
        // Each slider fills from the server asynchronously and is expected to hold a single slide.
        await(() -> slider.getChildCount() == 1);
        slider.getChildAt(0).performClick();
        assertEquals(SpinActivity.class.getName(), opened(home).getComponent().getClassName());

        ViewGroup offers = home.findViewById(R.id.imageSlider);
        await(() -> offers.getChildCount() == 1);
        offers.getChildAt(0).performClick();
        Intent offer = opened(home);
        assertEquals(CompleteDailyOfferActivity.class.getName(), offer.getComponent().getClassName());
        // The started intent is replayed into CompleteDailyOfferActivity, whose fill button passes
        // on offer id 21 from the slide.
        Activity complete = Robolectric.buildActivity(CompleteDailyOfferActivity.class, offer).setup().get();
        complete.findViewById(R.id.filloffer).performClick();
        assertEquals("21", opened(complete).getStringExtra("id"));
    }

    @Test
    public void videoAndArticleScreensListTheirTasksAndATapOpensTheTask() throws Exception {
        // Each entry holds the screen class, the title of its first row, and the link path under
        // the server base that the first row must open.
        Object[][] screens = {{VideoActivity.class, "How to save on groceries", "watch/1"},
                {ArticleActivity.class, "Ten habits of good savers", "read/11"}};
        for (Object[] screen : screens) {
            @SuppressWarnings("unchecked")
            Activity activity = Robolectric.buildActivity((Class<Activity>) screen[0]).setup().get();
            RecyclerView rv = activity.findViewById(R.id.rv);
            View first = row(rv, 2, 0).itemView;
            assertEquals(screen[1], text(first, R.id.tvTitle));
            first.performClick();
            assertEquals(server.base() + screen[2], opened(activity).getDataString());
        }
    }

    @Test
    public void profileShowsTheUserAndWalletAndOpensHistory() {
        pref.UpdateWallet(1234);
        AppCompatActivity activity = host(new ProfileFragment()).get();
        View root = activity.findViewById(android.R.id.content);
        assertEquals("Asha Rao", text(root, R.id.name));
        assertEquals("asha@kharch.test", text(root, R.id.email));
        assertEquals("1234", text(root, R.id.coin));
        root.findViewById(R.id.rewardHistory).performClick();
        assertEquals(History.class.getName(), opened(activity).getComponent().getClassName());
    }

    @Test
    public void historyListsEarlierRedemptionsOfTheUserOnly() throws Exception {
        ApiInterface api = ApiClient.restAdapter(RuntimeEnvironment.getApplication()).create(ApiInterface.class);
        // Records a redemption for user 2 through the same API interface and request builder the
        // app uses; the server must answer code 202.
        assertEquals("202", api.api(Fun.js(RuntimeEnvironment.getApplication(), "2", false, "ravi", "ravi", 6, 3)).execute().body().getCode());

        // The default user has no redemptions, so History shows its no-result view.
        Activity none = Robolectric.buildActivity(History.class).setup().get();
        await(() -> none.findViewById(R.id.layout_no_result).getVisibility() == View.VISIBLE);

        signIn("2", "Ravi Kumar", "ravi@kharch.test");
        Activity history = Robolectric.buildActivity(History.class).setup().get();
        View first = row(history.findViewById(R.id.rv), 1, 0).itemView;
        assertEquals("Game credits", text(first, R.id.tvTitle));
        assertEquals("-300", text(first, R.id.coins));
        // Only user 2's redemption is listed. The amount is shown as negative, and the description
        // carries the redemption code.
        assertTrue(text(first, R.id.desc).contains("GAME-300-R5TW"));
    }

    @Test
    public void submittedDailyOfferIsDroppedFromTheListOnReturn() throws Exception {
        // Three offers and an ad row: the removal leaves fewer than 5 rows, so the list is reloaded.
        JsonObject more = server.data.getAsJsonArray("dailyoffers").get(0).getAsJsonObject().deepCopy();
        more.addProperty("id", "23");
        more.addProperty("title", "Offer 23");
        server.data.getAsJsonArray("dailyoffers").add(more);
        // A proof sent from the home slider leaves the flag set; a new list must not take it as a row.
        Const.removeDaily = true;
        Const.removeID = 21;
        // The flag is set before the activity is built, so the first load already sees it.
        ActivityController<DailyOffer> controller = Robolectric.buildActivity(DailyOffer.class).setup();
        RecyclerView rv = controller.get().findViewById(R.id.rv);
        // Row 1 holds offer 22. Its dialog's fill button starts SubmitDailyoffer with that id.
        row(rv, 4, 1).itemView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.filloffer).performClick();
        Intent submit = opened(controller.get());
        assertEquals("22", submit.getStringExtra("id"));

        SubmitDailyoffer proof = Robolectric.buildActivity(SubmitDailyoffer.class, submit).setup().get();
        // A submit with an empty message is refused with a toast and the screen stays open. Only a
        // filled message is posted, and the server keeps it in proofs.
        proof.findViewById(R.id.positive).performClick();
        await(() -> "Enter your proof".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(proof.isFinishing());
        ((EditText) proof.findViewById(R.id.message)).setText("survey-ref-7781");
        proof.findViewById(R.id.positive).performClick();
        await(proof::isFinishing);
        assertEquals("survey-ref-7781", server.proofs.get(0).getAsJsonObject().get("proof").getAsString());

        // Resuming DailyOffer after the proof was sent drops offer 22 and reloads, leaving offer
        // 23 at row 1 and the flag cleared.
        controller.pause().resume();
        assertEquals("Offer 23", text(row(rv, 2, 1).itemView, R.id.title));
        assertFalse(Const.removeDaily);
    }
}
