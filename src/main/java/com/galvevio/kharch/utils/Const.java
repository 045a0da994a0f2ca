/*
 * Holds app-wide settings as static fields: ad counts and per-game limits, redeem bounds, ad unit
 * names, network switches and the spin wheel's items. Most fields are mutable and hold zero, false
 * or null until something assigns them.
 */
package com.galvevio.kharch.utils;

import com.galvevio.kharch.ads.sdk.util.ImpMode;

import java.util.Arrays;
import java.util.List;

public class Const {

    public static int AD_CAP_COUNT, AD_PROMO_COUNT, AD_QUIZ_COUNT, AD_SCRATCH_COUNT, AD_SPIN_COUNT;
    public static int CAPTCHA_LIMIT, QUIZ_LIMIT, SCRATCH_LIMIT, SPIN_LIMIT;
    public static int MIN_AMOUNT, MAX_AMOUNT;
    public static int removeID;
    public static boolean removeDaily;
    public static String IMAGE;
    public static String fun_video = "on";

    /**
     * Taken from ImpMode, so comparisons against ImpMode values match exactly.
     */
    public static final String AD_FB = ImpMode.FB, AD_ADMOB = ImpMode.ADMOB, AD_START = ImpMode.STARTAPP;

    public static String AuAplovin = "kharch-interstitial";
    public static String AuAplovinReward = "kharch-rewarded";
    public static String AuAdmob = "kharch-admob-interstitial";
    public static String AuFB = "kharch-fb-interstitial";
    public static String AuUnity = "kharch-unity-interstitial";
    /**
     * Of these network switches, only Applovin starts true.
     */
    public static boolean ADCOLONY = false, Admob = false, Applovin = true, FB = false, Startio = false, Unity = false;

    /** The spin wheel's items, in wheel order. */
    public static final List<SpinItem> spinItems = Arrays.asList(
            new SpinItem("#E57373", "5"), new SpinItem("#64B5F6", "10"),
            new SpinItem("#81C784", "2"), new SpinItem("#FFD54F", "15"),
            new SpinItem("#BA68C8", "1"), new SpinItem("#4DB6AC", "20"),
            new SpinItem("#FF8A65", "3"), new SpinItem("#7986CB", "8"));

    /**
     * One wheel slot: a colour as a hex string and its coin value as text, both fixed at
     * construction. The list holding the slots comes from Arrays.asList, so it cannot grow or
     * shrink.
     */
    public static class SpinItem {
        private final String color, coin;

        public SpinItem(String color, String coin) {
            this.color = color;
            this.coin = coin;
        }

        public String getColor() {
            return color;
        }

        public String getCoin() {
            return coin;
        }
    }
}
