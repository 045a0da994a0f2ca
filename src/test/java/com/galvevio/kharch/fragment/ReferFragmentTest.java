/*
 * Hosts ReferFragment for the default signed-in user and follows its referral code through three
 * paths. The code is shown in the view, copied to the clipboard with a confirming toast, and
 * shared through a chooser that wraps a plain-text send intent.
 */
package com.galvevio.kharch.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.galvevio.kharch.R;
import com.galvevio.kharch.activities.ScreenTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ReferFragmentTest extends ScreenTest {

    @Test
    public void referralCodeIsShownCopiedAndShared() {
        ReferFragment f = new ReferFragment();
        AppCompatActivity host = host(f).get();

        // The code comes from the default user's data, and the copy and share steps below must
        // reuse exactly this value.
        assertEquals("ASHA01", ((TextView) f.requireView().findViewById(R.id.refercode)).getText().toString());
        f.bind.lytCopy.performClick();
        ClipboardManager clipboard = (ClipboardManager) host.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("ASHA01", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Code copied!", ShadowToast.getTextOfLatestToast());

        f.bind.share.performClick();
        // Sharing starts a chooser, so the send intent is read from the chooser's EXTRA_INTENT
        // rather than from the started intent itself.
        Intent chooser = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("Use my referral code ASHA01 on signup."));
    }
}
