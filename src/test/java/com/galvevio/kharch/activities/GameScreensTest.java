/*
 * Exercises the four earning games against the local backend. Each test may edit a row of the
 * backend's games list, builds the activity, waits for the limit label the server's answer
 * produces, then plays. A successful play must raise both the server balance and the Pref wallet
 * from the seeded 50. An early-closed ad, a server refusal or a dismissed prompt must leave the
 * coins unchanged and free the button again. MaxRewardedAd.closedEarly is a static shared by all
 * tests, hence the @After reset.
 */
package com.galvevio.kharch.activities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.galvevio.kharch.R;
import com.galvevio.kharch.utils.TextCaptcha;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

/** Spin, scratch, quiz and captcha: limit from the backend, play, ad, credit, countdown. */
public class GameScreensTest extends ScreenTest {

    /**
     * The exact text the games toast when the server refuses a credit; tests wait for it as the
     * latest toast.
     */
    private static final String USED_UP = "Today's limit is used up, come back tomorrow";

    @After
    public void rewardAgain() {
        MaxRewardedAd.closedEarly = false;
    }

    /**
     * Advances the main looper's clock by whole seconds and runs what falls due. This drives wheel
     * turns, ads and countdowns without real waiting.
     */
    private static void tick(int seconds) {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Reads the private answer of the activity's TextCaptcha by reflection, so a test can type the
     * right answer or a wrong one.
     */
    private static String captchaAnswer(CaptchaActivity a) throws Exception {
        Field f = TextCaptcha.class.getDeclaredField("answer");
        f.setAccessible(true);
        return (String) f.get(a.textCaptcha);
    }

    @Test
    public void spinCreditsTheWheelCoinsAndStaysOffAtTheLimit() throws Exception {
        // Game rows are looked up by id: "0" spin, "1" scratch, "2" quiz, "3" captcha. Setting
        // limit 1 before the activity starts means a single play uses it up.
        find("games", "0").addProperty("limit", 1);
        SpinActivity a = Robolectric.buildActivity(SpinActivity.class).setup().get();
        await(() -> a.bind.limit.getText().toString().equals("Today Spin 1"));

        a.bind.play.performClick();
        tick(4); // the wheel turns, the ad shows and pays
        await(() -> a.bind.limit.getText().toString().equals("Today Spin 0"));
        // The amount credited is whatever the wheel landed on, kept in a.points. For example,
        // points "20" makes the expected balance 70.
        assertEquals(50 + Integer.parseInt(a.points), balance());
        assertEquals(balance(), pref.getBalance());
        assertEquals("+" + a.points + " coins", ShadowToast.getTextOfLatestToast());

        // After the 11 s countdown, play stays disabled and dimmed to alpha 0.1, since no spins
        // are left.
        tick(11);
        assertFalse(a.bind.play.isEnabled());
        assertEquals(0.1f, a.bind.play.getAlpha(), 0.01f);
    }

    @Test
    public void scratchCreditsAnAmountInTheRangeThenCountsDown() throws Exception {
        ScratchActivity a = Robolectric.buildActivity(ScratchActivity.class).setup().get();
        await(() -> a.bind.limit.getText().toString().equals("You Scratch 8"));

        a.bind.play.performClick();
        await(() -> a.bind.limit.getText().toString().equals("You Scratch 7"));
        // Only the range is checked, because the amount credited varies. For example, a balance of
        // 62 means 12 was credited, which passes.
        int credited = balance() - 50;
        assertTrue(credited >= 5 && credited <= 20);
        assertEquals(balance(), pref.getBalance());
        assertFalse(a.bind.play.isEnabled());

        // Unlike spin, scratch still has plays left, so play reads its label again and is enabled
        // once the countdown ends.
        tick(11);
        assertEquals(a.getString(R.string.play), a.bind.play.getText().toString());
        assertTrue(a.bind.play.isEnabled());
    }

    @Test
    public void quizRefusesEmptyAndWrongAnswersAndPaysTheRightOne() throws Exception {
        MathQuiz a = Robolectric.buildActivity(MathQuiz.class).setup().get();
        await(() -> a.bind.limit.getText().toString().equals("Today Quiz 10"));

        a.bind.play.performClick();
        assertEquals(a.getString(R.string.enter_valid_answer), ShadowToast.getTextOfLatestToast());

        // a.total is the correct result, so total + 1 is always wrong. The wrong answer must clear
        // the field and pay nothing.
        a.bind.ans.setText(String.valueOf(a.total + 1));
        a.bind.play.performClick();
        assertEquals(a.getString(R.string.wrong_answer), ShadowToast.getTextOfLatestToast());
        assertEquals("", a.bind.ans.getText().toString());
        assertEquals(50, balance());

        a.bind.ans.setText(String.valueOf(a.total));
        a.bind.play.performClick();
        assertTrue(ShadowToast.showedToast(a.getString(R.string.right_answer)));
        await(() -> a.bind.limit.getText().toString().equals("Today Quiz 9"));
        // The right answer pays 3 coins, taking 50 to 53 on the server and in Pref.
        assertEquals(53, balance());
        assertEquals(53, pref.getBalance());

        // After 16 s a new question is shown and play is enabled again.
        tick(16);
        assertTrue(a.bind.que.getText().toString().startsWith(a.getString(R.string.what_is_result)));
        assertTrue(a.bind.play.isEnabled());
    }

    @Test
    public void captchaRefusesAWrongAnswerAndPaysTheRightOne() throws Exception {
        CaptchaActivity a = Robolectric.buildActivity(CaptchaActivity.class).setup().get();
        await(() -> a.bind.limit.getText().toString().startsWith("Today Captcha 3"));

        // Appending a digit makes the typed text differ from the answer.
        a.bind.etCaptcha.setText(captchaAnswer(a) + "0");
        a.bind.submit.performClick();
        assertEquals("Wrong Answer", ShadowToast.getTextOfLatestToast());
        assertTrue(a.bind.submit.isEnabled());

        a.bind.etCaptcha.setText(captchaAnswer(a));
        a.bind.submit.performClick();
        await(() -> a.bind.limit.getText().toString().equals("Today Captcha 2"));
        // A correct captcha pays 2 coins, so 50 becomes 52.
        assertEquals(52, balance());
        assertEquals(52, pref.getBalance());

        tick(11);
        assertEquals(a.getString(R.string.submit), a.bind.submit.getText().toString());
    }

    @Test
    public void clickModePromptsBeforeTheAdAndVerifyWithoutAClickPaysNothing() throws Exception {
        // isClick on the captcha row puts the screen in click mode; the static
        // CaptchaActivity.isClick turns true once the limit response is handled.
        find("games", "3").addProperty("isClick", true);
        ActivityController<CaptchaActivity> c = Robolectric.buildActivity(CaptchaActivity.class).setup();
        CaptchaActivity a = c.get();
        await(() -> CaptchaActivity.isClick);

        a.bind.etCaptcha.setText(captchaAnswer(a));
        a.bind.submit.performClick();
        assertTrue(a.clickAlert.isShowing());
        a.clickBind.cnt.performClick(); // the ad shows; it is not clicked
        // Pausing and resuming stands for the return from the ad. With no ad click recorded,
        // submit is hidden and verify is shown.
        c.pause().resume();
        assertEquals(View.GONE, a.bind.submit.getVisibility());
        assertEquals(View.VISIBLE, a.bind.verify.getVisibility());

        // Verify without a click toasts " Not Completed", leading space included, brings submit
        // back and credits nothing.
        a.bind.verify.performClick();
        assertEquals(" Not Completed", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, a.bind.submit.getVisibility());
        assertTrue(a.bind.submit.isEnabled());
        assertEquals(50, balance());
    }

    @Test
    public void spinFreesPlayAndBackWhenTheAdClosesEarlyOrTheServerRefuses() throws Exception {
        SpinActivity a = Robolectric.buildActivity(SpinActivity.class).setup().get();
        await(() -> a.bind.limit.getText().toString().equals("Today Spin 10"));

        // With closedEarly set, the rewarded ad ends without a reward, so play is freed and
        // nothing is credited.
        MaxRewardedAd.closedEarly = true;
        a.bind.play.performClick();
        tick(4);
        assertTrue(a.bind.play.isEnabled());

        MaxRewardedAd.closedEarly = false;
        find("games", "0").addProperty("limit", 0); // used up meanwhile, e.g. on another device
        // The screen already read limit 10, so the client allows the play and only the credit
        // request is refused.
        a.bind.play.performClick();
        tick(9); // the wheel turns, an ad loads and shows
        await(() -> USED_UP.equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(a.bind.play.isEnabled());
        assertEquals(50, balance());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void scratchFreesPlayWhenTheAdClosesEarlyOrTheServerRefuses() throws Exception {
        ScratchActivity a = Robolectric.buildActivity(ScratchActivity.class).setup().get();
        await(() -> a.bind.limit.getText().toString().equals("You Scratch 8"));

        MaxRewardedAd.closedEarly = true;
        a.bind.play.performClick();
        // No tick is needed here: the early close has already been handled when performClick
        // returns.
        assertTrue(a.bind.play.isEnabled());

        MaxRewardedAd.closedEarly = false;
        find("games", "1").addProperty("limit", 0);
        a.bind.play.performClick();
        tick(5);
        await(() -> USED_UP.equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(a.bind.play.isEnabled());
        assertEquals(50, balance());
    }

    @Test
    public void quizFreesPlayAndBackWhenTheAdClosesEarlyAndPaysNoWrongAnswerAfter() throws Exception {
        MathQuiz a = Robolectric.buildActivity(MathQuiz.class).setup().get();
        await(() -> a.bind.limit.getText().toString().equals("Today Quiz 10"));

        MaxRewardedAd.closedEarly = true;
        a.bind.ans.setText(String.valueOf(a.total));
        a.bind.play.performClick();
        assertTrue(a.bind.play.isEnabled());

        MaxRewardedAd.closedEarly = false;
        a.bind.ans.setText(String.valueOf(a.total + 1));
        a.bind.play.performClick();
        tick(5); // an ad loads and shows, and pays out
        assertFalse(a.loading.isShowing()); // no credit request
        assertEquals(50, balance());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void quizFreesPlayAndBackWhenTheServerRefuses() throws Exception {
        MathQuiz a = Robolectric.buildActivity(MathQuiz.class).setup().get();
        await(() -> a.bind.limit.getText().toString().equals("Today Quiz 10"));

        find("games", "2").addProperty("limit", 0);
        a.bind.ans.setText(String.valueOf(a.total));
        a.bind.play.performClick();
        await(() -> USED_UP.equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(a.bind.play.isEnabled());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void quizOffersNoPlayWithoutAQuestion() throws Exception {
        // Stopping the backend first makes the limit request fail. Any toast signals that the
        // failure has been handled.
        server.stop(); // the limit request fails
        MathQuiz a = Robolectric.buildActivity(MathQuiz.class).setup().get();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("", a.bind.que.getText().toString());
        assertFalse(a.bind.play.isEnabled());
    }

    @Test
    public void clickModePromptDismissedFreesPlayAndBack() throws Exception {
        find("games", "2").addProperty("isClick", true);
        MathQuiz a = Robolectric.buildActivity(MathQuiz.class).setup().get();
        await(() -> MathQuiz.isClick);

        a.bind.ans.setText(String.valueOf(a.total));
        a.bind.play.performClick();
        assertTrue(a.clickAlert.isShowing());
        a.clickAlert.cancel(); // a tap beside the prompt
        // idle runs the posted cancel handling, so play is re-enabled before it is checked.
        shadowOf(getMainLooper()).idle();
        assertTrue(a.bind.play.isEnabled());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void captchaFreesSubmitWhenTheAdClosesEarlyOrTheServerRefuses() throws Exception {
        CaptchaActivity a = Robolectric.buildActivity(CaptchaActivity.class).setup().get();
        await(() -> a.bind.limit.getText().toString().startsWith("Today Captcha 3"));

        MaxRewardedAd.closedEarly = true;
        a.bind.etCaptcha.setText(captchaAnswer(a));
        a.bind.submit.performClick();
        assertTrue(a.bind.submit.isEnabled());

        MaxRewardedAd.closedEarly = false;
        // The limit drops to 0 only after the screen showed 3, so the refusal comes from the
        // credit request.
        find("games", "3").addProperty("limit", 0);
        a.bind.etCaptcha.setText(captchaAnswer(a));
        a.bind.submit.performClick();
        tick(5);
        await(() -> USED_UP.equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(a.bind.submit.isEnabled());
        assertEquals(50, balance());
    }
}
