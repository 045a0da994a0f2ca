/*
 * Exercises the app's ad wrappers (AdManager, BannerLayout, the Interstital and RewardAds
 * builders, AdNetwork.Initialize) inside a bare Activity. The SDK classes behind them are steered
 * through static fields such as RewardedAd.closedEarly and UnityAds.noFill. Results are read from
 * the wrappers' loaded, watched and completed flags, the banner's child views, toasts and
 * Robolectric's captured log. Every static value a test changes, the global banner type and those
 * two fields, is reset in tearDown so the tests do not depend on their order.
 */
package com.galvevio.kharch.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.facebook.ads.AudienceNetworkAds;
import com.galvevio.kharch.App;
import com.galvevio.kharch.ads.sdk.AdNetwork;
import com.galvevio.kharch.ads.sdk.format.BannerLayout;
import com.galvevio.kharch.ads.sdk.format.Interstital;
import com.galvevio.kharch.ads.sdk.format.RewardAds;
import com.galvevio.kharch.ads.sdk.util.AppConfig;
import com.galvevio.kharch.ads.sdk.util.ImpMode;
import com.galvevio.kharch.utils.Const;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.unity3d.ads.UnityAds;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The ads layer on the SDK stand-ins, hosted by a plain activity. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    private Activity activity;
    /**
     * Captured when each test instance is created, before any test body runs, so tearDown can
     * restore the global banner type.
     */
    private final String bannerType = App.AppConfig.banner_type;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        App.AppConfig.banner_type = bannerType;
        RewardedAd.closedEarly = false;
        UnityAds.noFill = false;
    }

    /**
     * True when any message logged under tag contains text; the ad wrappers are checked this way
     * where they report only through the log.
     */
    private boolean logged(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.contains(text));
    }

    @Test
    public void bannerShowsTheConfiguredNetworkAndOffEmptiesIt() {
        BannerLayout banner = new BannerLayout(activity);
        AdManager adManager = new AdManager(activity);
        // The banner type is read at load time, so setting it just before loadBannerAd picks the
        // network. The single child view's text then names that network.
        App.AppConfig.banner_type = ImpMode.APPLOVIN;
        adManager.loadBannerAd(banner);
        assertEquals(1, banner.getChildCount());
        assertEquals("AppLovin", ((TextView) banner.getChildAt(0)).getText().toString());

        // With OFF the same layout is loaded again and must end up with no children, so the
        // earlier banner view is removed.
        App.AppConfig.banner_type = ImpMode.OFF;
        adManager.loadBannerAd(banner);
        assertEquals(0, banner.getChildCount());
    }

    @Test
    public void newInterLoadsAndShowsTheApplovinInterstitial() {
        AdManager.newInterstitial(activity);
        // newInterstitial loads and shows in one call. The only evidence is the show message that
        // carries the unit id from Const.AuAplovin.
        assertTrue(logged("MaxInterstitialAd", "shown: " + Const.AuAplovin));
    }

    @Test
    public void interstitialLoadsThenShowsOnce() {
        // buildAd returns the same builder, already loaded for this network. Showing turns watched
        // on and loaded off, so showing again needs a new load.
        Interstital.Builder ad = new Interstital.Builder(activity).setApplovin(true).setAuApplovin("inter-1").buildAd();
        assertTrue(ad.isLoaded());
        assertFalse(ad.isWatched());
        ad.showInterstitial();
        assertTrue(ad.isWatched());
        assertFalse(ad.isLoaded());
    }

    @Test
    public void aShownInmobiOrUnityAdIsLoadedAnewOrGivesWay() {
        Interstital.Builder inmobi = new Interstital.Builder(activity).setInmobi(true).setAuInmobi("1001").buildAd();
        inmobi.showInterstitial();
        assertTrue(inmobi.isWatched());
        // watched is cleared by hand so that the second show proves the reload worked, not the
        // first show.
        inmobi.setWatched(false);
        inmobi.loadInterstital();
        inmobi.showInterstitial();
        assertTrue(inmobi.isWatched());

        Interstital.Builder unity = new Interstital.Builder(activity).setUnity(true).setAuUnity("unity-1")
                .setAdmob(true).setAuAdmob("admob-1").buildAd();
        unity.showInterstitial();
        // The Unity show completes on the main looper after a delay, so the clock is advanced
        // seven seconds before watched is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertTrue(unity.isWatched());
        unity.setWatched(false);
        // With noFill set, the Unity reload gets no ad. The next show still ends watched because
        // the AdMob unit set on the same builder takes its place.
        UnityAds.noFill = true;
        unity.loadInterstital();
        unity.showInterstitial();
        assertTrue(unity.isWatched());
    }

    @Test
    public void adManagerAdClosedBeforeTheRewardIsNoLongerLoaded() {
        Interstital.Builder ad = new Interstital.Builder(activity).setAdManager(true).setAuAdmanager("am-1").buildAd();
        assertTrue(ad.isLoaded());
        // closedEarly makes the ad-manager ad close before its reward: watched stays false and the
        // loaded ad is dropped.
        RewardedAd.closedEarly = true;
        ad.showInterstitial();
        assertFalse(ad.isWatched());
        assertFalse(ad.isLoaded());
    }

    /**
     * Returns an unloaded builder for a rewarded ad with reward mode on. Callers either call
     * buildAd to load it or show it as is.
     */
    private RewardAds.Builder reward(String unit) {
        RewardAds.Builder ad = new RewardAds.Builder(activity);
        ad.setApplovin_reward(true);
        ad.setMax_au(unit);
        ad.setRewardMode(true);
        return ad;
    }

    @Test
    public void rewardCompletesAfterALoadedAdIsShown() {
        RewardAds.Builder ad = reward("reward-1").buildAd();
        assertFalse(ad.isCompleted());
        ad.showReward();
        assertTrue(ad.isCompleted());
    }

    @Test
    public void withoutAReadyAdCreditCompletesElseToastAndReload() {
        RewardAds.Builder credit = new RewardAds.Builder(activity);
        credit.setRewardMode(true);
        // No network is enabled, so no ad can be ready; with adnotLoadedCredit set, showReward
        // counts the reward as completed anyway.
        credit.setAdnotLoadedCredit(true);
        credit.showReward();
        assertTrue(credit.isCompleted());

        // Built but never loaded: showReward gives the no-ads toast instead of completing, then
        // starts a load, after which the rewarded ad reports ready.
        RewardAds.Builder noCredit = reward("reward-2");
        noCredit.showReward();
        assertFalse(noCredit.isCompleted());
        assertEquals("No Ads Available Try Again !!", ShadowToast.getTextOfLatestToast());
        assertTrue(noCredit.getMaxRewardedAd().isReady());
    }

    @Test
    public void initializeStartsTheNetworksWithIds() {
        // Without ids, Initialize starts the Audience Network and stores the activity in
        // AppConfig.act, but skips InMobi and Unity, so neither logs under the Initialize tag.
        new AdNetwork.Initialize(activity).buildAd();
        assertEquals(activity, AppConfig.act);
        assertTrue(AudienceNetworkAds.isInitialized(activity));
        assertFalse(logged(AdNetwork.Initialize.TAG, "InMobi Init"));
        assertFalse(logged(AdNetwork.Initialize.TAG, "Unity Ads Initialization"));

        AdNetwork.Initialize init = new AdNetwork.Initialize(activity);
        init.setInmobiAppID("inmobi-1");
        init.setUnityGameId("unity-1");
        init.buildAd();
        assertTrue(logged(AdNetwork.Initialize.TAG, "InMobi Init Successful"));
        assertTrue(logged(AdNetwork.Initialize.TAG, "Unity Ads Initialization Complete with ID : unity-1"));
    }
}
