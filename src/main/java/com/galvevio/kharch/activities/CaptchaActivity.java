/*
 * Runs one captcha-for-coins round: the player types the digits from a generated image, watches an
 * AppLovin rewarded or interstitial ad, and the server credits the wallet and returns the new
 * daily limit and a cooldown. getlimit fetches the remaining limit and the isClick flag at start,
 * and preparead must run before showAds because showAds dereferences the ad objects it creates.
 * When the server sets isClick, the player must also click the ad. onAdClicked then saves the free
 * storage in megabytes under "clica", onResume swaps Submit for Verify, and the Verify handler
 * only submits if free space has since dropped. Static fields (isClicked, isClick,
 * Const.CAPTCHA_LIMIT) carry this state across recreated instances.
 */
package com.galvevio.kharch.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.StatFs;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.galvevio.kharch.App;
import com.galvevio.kharch.R;
import com.galvevio.kharch.Responsemodel.DefResp;
import com.galvevio.kharch.ads.AdManager;
import com.galvevio.kharch.databinding.ActivityCaptchaBinding;
import com.galvevio.kharch.databinding.LayoutClickBinding;
import com.galvevio.kharch.restApi.ApiClient;
import com.galvevio.kharch.restApi.ApiInterface;
import com.galvevio.kharch.utils.Const;
import com.galvevio.kharch.utils.Fun;
import com.galvevio.kharch.utils.Pref;
import com.galvevio.kharch.utils.TextCaptcha;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * All ad callbacks, the countdown and the network callbacks run on the main thread and share the
 * flags below, so each path ends either in submitCaptchaResult or in enableCaptcha to make the
 * form usable again.
 */
public class CaptchaActivity extends AppCompatActivity {
    private final String TAG = "CaptchaActivity : ";
    AlertDialog loading;
    ActivityCaptchaBinding bind;
    Activity activity;
    Pref pref;
    /**
     * Static, so the click requirement and the fact that a click happened survive the activity
     * being recreated while the ad's destination is in front.
     */
    public static boolean isClicked = false, isClick = false;
    TextCaptcha textCaptcha;
    boolean isPlaying, isComplete;
    CountDownTimer countDownTimer;

    AdManager adManager;
    ProgressDialog pb;
    AlertDialog clickAlert;
    LayoutClickBinding clickBind;
    MaxRewardedAd maxRewardedAd;
    MaxInterstitialAd maxInterstitialAd;
    MaxNativeAdLoader nativeAdLoader;
    MaxAd nativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = ActivityCaptchaBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());

        activity = CaptchaActivity.this;
        pref = new Pref(this);
        loading = Fun.loading(activity);

        // The counter is shared across openings, so an interstitial is shown on every second
        // opening and then the count starts over, e.g. 0→1 no ad, 1→2 ad and reset to 0.
        Const.AD_CAP_COUNT++;
        if (Const.AD_CAP_COUNT >= 2) {
            AdManager.newInterstitial(activity);
            Const.AD_CAP_COUNT = 0;
        }
        pb = new ProgressDialog(activity);
        pb.setMessage(getString(R.string.ad_loading));
        pb.setCancelable(false);
        clickBind = LayoutClickBinding.inflate(getLayoutInflater());
        clickAlert = Fun.Alerts(activity, clickBind);
        getlimit();
        loadCaptcha();
        preparead();
        // The button is disabled before the answer check so a double tap cannot start two ad
        // flows; every branch that does not end in a submission re-enables it through
        // enableCaptcha.
        bind.submit.setOnClickListener(view -> {
            if (Fun.isConnected(activity)) {
                bind.submit.setEnabled(false);
                bind.submit.setAlpha(0.6f);
                isPlaying = true;
                // A wrong answer always gets a fresh image, so the same captcha cannot be guessed
                // again.
                if (textCaptcha.checkAnswer(bind.etCaptcha.getText().toString())) {

                    // In click mode the player first sees the instruction dialog, whose continue
                    // button leads to the same showAds call.
                    if (isClick) {
                        showAlert();
                    } else {
                        showAds();
                    }
                } else {
                    bind.submit.setEnabled(true);
                    bind.submit.setAlpha(1f);
                    Toast.makeText(activity, "Wrong Answer", Toast.LENGTH_SHORT).show();
                    loadCaptcha();
                }
            } else
                Toast.makeText(activity, "Please Check your Internet Connection", Toast.LENGTH_SHORT).show();
        });

        // The native ad is loaded only when the remote config names AppLovin as the native
        // provider; otherwise cvNative keeps its layout visibility.
        if (App.AppConfig.getNativeType().equals("applovin")) {
            loadNative();
        }

        // Both flags are cleared on every verify outcome, so each click-mode round needs a new ad
        // click; Verify is then hidden and Submit shown again.
        bind.verify.setOnClickListener(v -> {

            if (isClicked) {
                if (isClickVerified()) {
                    isClicked = false;
                    isClick = false;
                    Toast.makeText(activity, "Completed", Toast.LENGTH_SHORT).show();
                    submitCaptchaResult();
                } else {
                    isClicked = false;
                    isClick = false;
                    Toast.makeText(activity, " Not Completed", Toast.LENGTH_SHORT).show();
                    enableCaptcha();
                }
            } else {
                Toast.makeText(activity, " Not Completed", Toast.LENGTH_SHORT).show();
                enableCaptcha();
            }

            bind.verify.setVisibility(View.GONE);
            bind.submit.setVisibility(View.VISIBLE);

        });


        bind.back.setOnClickListener(view -> onBackPressed());
    }

    /**
     * Cancelling the dialog abandons the round and restores the form; the listeners are set again
     * on each show, replacing the previous ones.
     */
    void showAlert() {
        clickAlert.show();
        clickAlert.setOnCancelListener(d -> enableCaptcha());
        clickBind.cnt.setOnClickListener(view -> {
            clickAlert.dismiss();
            showAds();
        });
    }

    /**
     * Each newly loaded ad replaces the one in nativeContainer, and the previous MaxAd is
     * destroyed first so only one is held in nativeAd for onDestroy to release.
     */
    private void loadNative() {
        nativeAdLoader = new MaxNativeAdLoader(App.AppConfig.getNativeID(), this);
        nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {
                // Clean up any pre-existing native ad to prevent memory leaks.
                if (nativeAd != null) {
                    nativeAdLoader.destroy(nativeAd);
                }
                bind.cvNative.setVisibility(View.VISIBLE);
                // Save ad for cleanup.
                nativeAd = ad;

                // Add ad view to view.
                bind.nativeContainer.removeAllViews();
                bind.nativeContainer.addView(nativeAdView);
            }

            @Override
            public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
            }

            @Override
            public void onNativeAdClicked(final MaxAd ad) {
            }
        });

        nativeAdLoader.loadAd();

    }

    /**
     * Uses the format chosen by getReward_type; if the ad is not ready yet it starts a new load
     * behind a non-cancelable dialog and checks once more after 5000 ms.
     */
    void showAds() {

        if (App.AppConfig.getReward_type().equals("reward")) {
            if (maxRewardedAd.isReady()) {
                maxRewardedAd.showAd();
            } else {
                pb.show();
                preparead();
                new Handler().postDelayed(() -> {
                    // The delayed check can fire after the activity has finished; returning early
                    // keeps it from touching the dialog, views or ads of a destroyed activity.
                    if (isDestroyed()) return;
                    pb.dismiss();
                    if (maxRewardedAd.isReady()) {
                        maxRewardedAd.showAd();
                    } else {
                        // A second miss ends the attempt and resets the form with a new captcha,
                        // so the player must solve again.
                        enableCaptcha();
                        Toast.makeText(activity, "Try Again No ads Available", Toast.LENGTH_SHORT).show();
                    }
                }, 5000);
            }

        } else {
            if (maxInterstitialAd.isReady()) {
                maxInterstitialAd.showAd();
            } else {
                pb.show();
                preparead();
                new Handler().postDelayed(() -> {
                    if (isDestroyed()) return;
                    pb.dismiss();
                    if (maxInterstitialAd.isReady()) {
                        maxInterstitialAd.showAd();
                    } else {
                        enableCaptcha();
                        Toast.makeText(activity, "Try Again No ads Available", Toast.LENGTH_SHORT).show();
                    }
                }, 5000);
            }
        }

    }

    /**
     * Reached from the reward or ad-hidden callbacks or from a successful verify; only a response
     * with code "201" counts, and anything else, or a network failure, re-enables the form without
     * a cooldown.
     */
    void submitCaptchaResult() {
        showProgress();
        ApiClient.restAdapter(activity).create(ApiInterface.class).api(
                Fun.js(activity, App.User.getCustId(), true, String.valueOf(Const.CAPTCHA_LIMIT), "", 1, 3))
                .enqueue(new Callback<DefResp>() {
                    @Override
                    public void onResponse(Call<DefResp> call, Response<DefResp> response) {
                        dismissProgress();
                        if (response.isSuccessful() && response.body().getCode().equals("201")) {
                            // The server can switch click mode on or off for the next round with
                            // every credited submission.
                            isClick = response.body().isClick();
                            pref.UpdateWallet(response.body().getBalance());
                            Const.CAPTCHA_LIMIT = response.body().getLimit();
                            bind.limit.setText("Today Captcha " + Const.CAPTCHA_LIMIT);
                            Toast.makeText(activity, "+" + response.body().getMsg(), Toast.LENGTH_SHORT).show();
                            // The button stays disabled during the interval the server returns;
                            // startCount re-enables it when the interval ends.
                            startCount(response.body().getInterval());
                        } else {
                            Toast.makeText(activity, "" + (response.isSuccessful() ? response.body().getMsg() : response.message()), Toast.LENGTH_SHORT).show();
                            enableCaptcha();
                        }
                    }

                    @Override
                    public void onFailure(Call<DefResp> call, Throwable t) {
                        Toast.makeText(activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                        dismissProgress();
                        enableCaptcha();

                    }
                });
    }

    /**
     * Compares the megabytes saved at the ad click with the current free space. Example: 2048
     * saved at the click and 2047.5 MiB free now gives (bytes + 5000) / 1048576 = 2047, and 2048 >
     * 2047 passes; unchanged free space gives 2048 versus 2048 and fails.
     */
    boolean isClickVerified() {
        boolean done = false;
        if (isClicked) {
            Log.e(TAG, "checkInstall: " + getSize() + " clica" + pref.getLong("clica"));
            if (pref.getLong("clica") > getNewSize()) {
                done = true;
            }
        }
        return done;

    }

    /**
     * Free space on external storage in whole megabytes, rounded down by integer division; this is
     * the value stored under "clica" when an ad is clicked.
     */
    long getSize() {
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        long bytesAvailable = stat.getBlockSizeLong() * stat.getAvailableBlocksLong();
        long megAvailable = bytesAvailable / 1048576;
        Log.e(TAG, "getSize: " + megAvailable);
        return megAvailable;
    }

    /**
     * Same measure with 5000 bytes added before dividing, so a drop of only a few kilobytes that
     * crosses a megabyte boundary does not count as a drop.
     */
    long getNewSize() {
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        long bytesAvailable = stat.getBlockSizeLong() * stat.getAvailableBlocksLong();

        long megAvailable = (bytesAvailable + 5000) / 1048576;
        Log.e("captcha_activity_", "getSize: " + megAvailable);
        return megAvailable;
    }

    @Override
    protected void onResume() {
        // After coming back from an ad in click mode, Verify replaces Submit so the player must
        // confirm the click before any credit.
        if (isClick) {
            bind.submit.setVisibility(View.GONE);
            bind.verify.setVisibility(View.VISIBLE);
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer keeps onFinish from touching views after the activity is destroyed.
        if (countDownTimer != null) countDownTimer.cancel();
        if (nativeAd != null) nativeAdLoader.destroy(nativeAd);
        if (maxInterstitialAd != null) maxInterstitialAd.destroy();
        super.onDestroy();
    }

    void showProgress() {
        if (!loading.isShowing())
            loading.show();
    }

    void dismissProgress() {
        if (loading.isShowing())
            loading.dismiss();
    }

    /**
     * times is the interval in seconds from the server; the button shows the whole seconds left,
     * e.g. 30 shows 29, 28 … as each one-second tick arrives.
     */
    void startCount(int times) {
        countDownTimer = new CountDownTimer(times * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long seconds = millisUntilFinished / 1000;
                bind.submit.setAlpha(1f);
                bind.submit.setText(String.valueOf(seconds));
            }

            @Override
            public void onFinish() {
                isPlaying = false;
                // When the daily limit is used up the button stays disabled and almost transparent
                // until the activity is opened again and getlimit reports more.
                if (Const.CAPTCHA_LIMIT <= 0) {
                    bind.submit.setEnabled(false);
                    bind.submit.setAlpha(0.1f);
                } else
                    enableCaptcha();
            }
        }.start();
    }

    /**
     * Resets the input, label and button state and replaces the captcha, so an answer to the old
     * image is no longer accepted.
     */
    private void enableCaptcha() {
        bind.etCaptcha.setText("");
        bind.submit.setText(getString(R.string.submit));
        bind.submit.setEnabled(true);
        bind.submit.setAlpha(1f);
        loadCaptcha();
    }

    /**
     * Called in onCreate and again whenever showAds finds no ready ad; each call sets a new
     * listener and starts a new load.
     */
    private void preparead() {
        if (App.AppConfig.getReward_type().equals("reward")) {
            maxRewardedAd = MaxRewardedAd.getInstance(Const.AuAplovinReward, activity);

            maxRewardedAd.setListener(new MaxRewardedAdListener() {
                @Override
                public void onUserRewarded(@NonNull MaxAd maxAd, @NonNull MaxReward maxReward) {
                    // isComplete marks that the reward was earned, so onAdHidden does not treat
                    // closing the ad as an abandoned round.
                    isComplete = true;
                    if (!isClick) {
                        submitCaptchaResult();
                    }
                }

                @Override
                public void onAdLoaded(@NonNull MaxAd maxAd) {
                    Log.e(TAG, "Applovin onAdLoaded: ");
                }

                @Override
                public void onAdDisplayed(@NonNull MaxAd maxAd) {

                }

                @Override
                public void onAdHidden(@NonNull MaxAd maxAd) {
                    // Closing a rewarded ad early restores the form; isComplete is cleared
                    // afterwards so the next ad starts unmarked.
                    if (!isComplete && !isClick) enableCaptcha();
                    isComplete = false;
                }

                @Override
                public void onAdClicked(@NonNull MaxAd maxAd) {
                    // Only click mode records the click; the free space saved here is the baseline
                    // for isClickVerified.
                    if (isClick) {
                        isClicked = true;
                        pref.setLongData("clica", getSize());
                    }
                }

                @Override
                public void onAdLoadFailed(@NonNull String s, @NonNull MaxError maxError) {
                    Log.e(TAG, "Applovin onAdLoadFailed: " + maxError.getMessage());
                }

                @Override
                public void onAdDisplayFailed(@NonNull MaxAd maxAd, @NonNull MaxError maxError) {
                    Log.e(TAG, "Applovin onAdDisplayFailed: " + maxError.getMessage());
                    // A failed display would otherwise leave the button disabled, so the form is
                    // reset.
                    enableCaptcha();
                }
            });
            maxRewardedAd.loadAd();
        } else {
            maxInterstitialAd = new MaxInterstitialAd(Const.AuAplovin, activity);
            maxInterstitialAd.setListener(new MaxAdListener() {
                @Override
                public void onAdLoaded(@NonNull MaxAd maxAd) {
                    Log.e("AdNetwork_Interstital", "onAdLoaded: ");
                }

                @Override
                public void onAdDisplayed(@NonNull MaxAd maxAd) {

                }

                // With an interstitial, closing the ad is the trigger for crediting, since there
                // is no reward event; in click mode crediting waits for Verify instead.
                @Override
                public void onAdHidden(@NonNull MaxAd maxAd) {
                    if (!isClick) {
                        submitCaptchaResult();
                    }
                }

                @Override
                public void onAdClicked(@NonNull MaxAd maxAd) {
                    if (isClick) {
                        isClicked = true;
                        pref.setLongData("clica", getSize());
                    }
                }

                @Override
                public void onAdLoadFailed(@NonNull String s, @NonNull MaxError maxError) {
                    Log.e("AdNetwork_Interstital", "Applovin : onAdLoadFailed: " + maxError.getMessage());
                }

                @Override
                public void onAdDisplayFailed(@NonNull MaxAd maxAd, @NonNull MaxError maxError) {
                    Log.e("AdNetwork_Interstital", "Applovin : onAdDisplayFailed: " + maxError.getMessage());
                    enableCaptcha();
                }
            });
            maxInterstitialAd.loadAd();
        }
    }

    private void loadCaptcha() {
        // A 600×150 image with four digits only.
        textCaptcha = new TextCaptcha(600, 150, 4, TextCaptcha.TextOptions.NUMBERS_ONLY);
        bind.captcha.setImageBitmap(textCaptcha.getImage());
    }


    /**
     * Runs once at start to show the remaining daily limit and load the click-mode flag; codes
     * other than "201" leave both unchanged, and only a network failure is reported.
     */
    void getlimit() {

        Objects.requireNonNull(ApiClient.restAdapter(activity)).create(ApiInterface.class).api(
                        Fun.js(activity, App.User.getCustId(), false, String.valueOf(Const.CAPTCHA_LIMIT), "3", 2, 3))
                .enqueue(new Callback<DefResp>() {
                    @Override
                    public void onResponse(Call<DefResp> call, Response<DefResp> response) {
                        if (response.isSuccessful()) {
                            // The assert does not stop execution on a normal Android runtime, so a
                            // null body would still fail at the next line.
                            assert response.body() != null;
                            if (response.body().getCode().equals("201")) {
                                isClick = response.body().isClick();
                                Const.CAPTCHA_LIMIT = response.body().getLimit();
                                bind.limit.setText("Today Captcha " + Const.CAPTCHA_LIMIT + " ");
                            }

                        }


                    }

                    @Override
                    public void onFailure(Call<DefResp> call, Throwable t) {
                        Toast.makeText(activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

}
