/*
 * Checks two utilities under Robolectric. Pref keeps the wallet as one int under "walletbal",
 * shared by UpdateWallet, getBalance and setIntData and persisted across instances. TextCaptcha
 * accepts only its exact answer and draws an image of the requested size.
 */
package com.galvevio.kharch.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void walletIsOneStoredValue() {
        Pref pref = new Pref(RuntimeEnvironment.getApplication());
        pref.UpdateWallet(120);
        assertEquals(120, pref.getBalance());
        assertEquals(120, pref.getIntData("walletbal"));
        pref.setIntData(pref.walletbal, 75);
        // A fresh Pref reads the value written through the other instance, so the balance is
        // stored, not held in the object.
        assertEquals(75, new Pref(RuntimeEnvironment.getApplication()).getBalance());
    }

    @Test
    public void captchaAcceptsOnlyItsOwnText() {
        TextCaptcha captcha = new TextCaptcha(600, 150, 4, TextCaptcha.TextOptions.NUMBERS_ONLY);
        assertTrue(captcha.answer.matches("\\d{4}"));
        assertTrue(captcha.checkAnswer(captcha.answer));
        // Swaps the last digit for a different one ('0' becomes '1', any other digit becomes '0'),
        // so other always differs from the answer in exactly one place.
        String other = captcha.answer.substring(0, 3) + (captcha.answer.charAt(3) == '0' ? '1' : '0');
        assertFalse(captcha.checkAnswer(other));
        assertEquals(600, captcha.getImage().getWidth());
        assertEquals(150, captcha.getImage().getHeight());
    }
}
