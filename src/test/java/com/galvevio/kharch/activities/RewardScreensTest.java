/*
 * Covers the promo, rewards, leaderboard and FAQ screens against the local backend, checking both
 * what the screens show and what the server recorded. Each test starts from ScreenTest's seeded
 * user with 50 coins. The expected texts and counts come from the backend's seed data, so changing
 * that data means changing the constants here.
 */
package com.galvevio.kharch.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvevio.kharch.R;
import com.galvevio.kharch.utils.Const;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Promo code, rewards, leaderboard and FAQ against the backend stand-in. */
public class RewardScreensTest extends ScreenTest {

    /**
     * Unlike ScreenTest's three-argument row, this only waits until the holder exists and never
     * lays out the list itself.
     */
    private static View row(RecyclerView rv, int position) throws InterruptedException {
        await(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void promoCodeIsRefusedEmptyAcceptedOnceThenRefused() throws Exception {
        PromoCodeActivity a = Robolectric.buildActivity(PromoCodeActivity.class).setup().get();
        a.bind.submit.performClick();
        assertEquals("Please Enter Valid Promo Code", ShadowToast.getTextOfLatestToast());

        // Accepting this code takes the wallet from 50 to 100. The second submission is refused,
        // and the server balance stays 100.
        a.bind.etPromo.setText("WELCOME50");
        a.bind.submit.performClick();
        await(() -> a.lytAlert.msg.getText().toString().equals("50 coins"));
        assertEquals(a.getString(R.string.congratulations), a.lytAlert.title.getText().toString());
        assertEquals(100, pref.getBalance());

        a.bind.submit.performClick();
        await(() -> a.lytAlert.msg.getText().toString().equals("Promo code already used"));
        assertEquals(a.getString(R.string.oops), a.lytAlert.title.getText().toString());
        assertEquals(100, balance());
    }

    /** Taps reward row position, types input and submits the sheet. */
    private void redeem(Rewards a, int position, String input) throws InterruptedException {
        row(a.bind.rv, position).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.email)).setText(input);
        sheet.findViewById(R.id.submit_redeem).performClick();
    }

    @Test
    public void redemptionChecksEmailAndBalanceThenPaysOrGivesAGiftCode() throws Exception {
        Rewards a = Robolectric.buildActivity(Rewards.class).setup().get();
        // Row 0 is the gift card, which costs 1000, as the balances below show.
        assertEquals("Gift card 100", ((TextView) row(a.bind.rv, 0).findViewById(R.id.tvTitle)).getText().toString());

        // An invalid email is refused on the client, and the field must use an email input type.
        redeem(a, 0, "not-an-email");
        assertEquals(a.getString(R.string.enter_valid_email), ShadowToast.getTextOfLatestToast());
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS,
                ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.email)).getInputType());
        // A valid email with only 50 coins gets the not-enough message, and no redemption reaches
        // the server.
        redeem(a, 0, "asha@kharch.test");
        assertEquals(a.getString(R.string.not_enough_coin), a.lytAlert.msg.getText().toString());
        assertTrue(server.redemptions.isEmpty());

        // Both the server row and Pref get 2000 so the client and server checks agree. Row 1 then
        // costs 500 (2000 to 1500) and row 0 costs 1000 (1500 to 500).
        find("users", "1").addProperty("balance", 2000);
        pref.UpdateWallet(2000);
        redeem(a, 1, "9876543210");
        await(() -> pref.getBalance() == 1500);
        assertEquals(a.getString(R.string.congratulations), a.lytAlert.title.getText().toString());

        redeem(a, 0, "Asha.Rao@mail.kharch-2.test");
        await(() -> pref.getBalance() == 500);
        // The gift card answer carries a code, which tapToCopy puts on the clipboard; the server
        // then holds two redemptions for user 1.
        assertEquals("GIFT-100-AX7K", a.lytAlert.giftcode.getText().toString());
        a.lytAlert.tapToCopy.performClick();
        ClipboardManager clipboard = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("GIFT-100-AX7K", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(2, server.redemptions.get("1").size());
    }

    @Test
    public void leaderboardShowsTheTopThreeThenTheRestAndBackShowsTheBackInterstitial() throws Exception {
        Leaderboard a = Robolectric.buildActivity(Leaderboard.class).setup().get();
        // The top three fill the podium views, and only the rest, here one player at rank 4, go to
        // the list.
        await(() -> a.bind.player1name.getText().length() > 0);
        assertEquals("Ravi Kumar", a.bind.player1name.getText().toString());
        // Coin counts are shortened to thousands with a K suffix and a leading space.
        assertEquals(" 5K", a.bind.player1coin.getText().toString());
        assertEquals("Meera Shah", a.bind.player2name.getText().toString());
        assertEquals(" 1.2K", a.bind.player2coin.getText().toString());
        assertEquals("Kabir Das", a.bind.player3name.getText().toString());
        assertEquals(1, a.bind.rv.getAdapter().getItemCount());
        View fourth = row(a.bind.rv, 0);
        assertEquals("4", ((TextView) fourth.findViewById(R.id.rank)).getText().toString());
        assertEquals("Asha Rao", ((TextView) fourth.findViewById(R.id.name)).getText().toString());

        a.bind.faq.performClick();
        Intent faq = shadowOf(a).getNextStartedActivity();
        assertEquals(FaqActivity.class.getName(), faq.getComponent().getClassName());
        // The FAQ button passes type leaderboard, which selects that screen's entries.
        assertEquals("leaderboard", faq.getStringExtra("type"));

        a.onBackPressed();
        // The back interstitial shows up as a MaxInterstitialAd log line naming the
        // Const.AuAplovin unit.
        assertTrue(ShadowLog.getLogsForTag("MaxInterstitialAd").stream().anyMatch(l -> l.msg.equals("shown: " + Const.AuAplovin)));
        assertTrue(a.isFinishing());
    }

    @Test
    public void faqListsTheEntriesOfItsType() throws Exception {
        FaqActivity a = Robolectric.buildActivity(FaqActivity.class,
                new Intent().putExtra("type", "spin")).setup().get();
        // Type spin selects two entries, whose title and description are checked by position.
        await(() -> a.list.size() == 2);
        assertEquals("How many spins do I get?",
                ((TextView) row(a.bind.recyclerview, 0).findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("Right after the ad that follows a spin.",
                ((TextView) row(a.bind.recyclerview, 1).findViewById(R.id.desc)).getText().toString());
    }
}
