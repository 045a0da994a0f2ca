/*
 * Runs a lucky-wheel screen where each spin must be followed by an AppLovin ad before the server
 * credits the coins. A tap on play picks a random wheel slot and rotates to it; when the wheel
 * stops, the slot's coin value is kept in points. In the normal flow the ad callbacks call
 * submitSpinResult. When the server has set isClick, the user must instead click the ad and then
 * press verify, which compares free storage before and after. A successful submit updates the
 * wallet and the daily limit, then starts a cooldown before play is re-enabled.
 */
package com.galvevio.kharch.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.StatFs;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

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
import com.blogspot.atifsoftwares.animatoolib.Animatoo;
import com.bluehomestudio.luckywheel.LuckyWheel;
import com.bluehomestudio.luckywheel.WheelItem;
import com.galvevio.kharch.App;
import com.galvevio.kharch.R;
import com.galvevio.kharch.Responsemodel.DefResp;
import com.galvevio.kharch.ads.AdManager;
import com.galvevio.kharch.databinding.ActivitySpinBinding;
import com.galvevio.kharch.databinding.LayoutClickBinding;
import com.galvevio.kharch.restApi.ApiClient;
import com.galvevio.kharch.restApi.ApiInterface;
import com.galvevio.kharch.utils.Const;
import com.galvevio.kharch.utils.Fun;
import com.galvevio.kharch.utils.Pref;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SpinActivity extends AppCompatActivity {
    ActivitySpinBinding bind;
    LuckyWheel luckyWheel;
    /**
     * Same object as this, kept so lambdas and anonymous listeners can pass the activity without
     * writing SpinActivity.this.
     */
    SpinActivity activity;
    List<WheelItem> wheelItems = new ArrayList<>();
    /**
     * Static, so both flags outlive this activity and stay set when the screen is reopened in the
     * same process. isClick comes from the server and selects the click-and-verify flow; isClicked
     * records that an ad was clicked while that flow was active.
     */
    public static boolean isClick = false, isClicked = false;
    CountDownTimer countDownTimer;
    AlertDialog alertDialog, clickAlert;
    LayoutClickBinding clickBind;
    Pref pref;
    MaxInterstitialAd maxInterstitialAd;
    MaxRewardedAd maxRewardedAd;
    private final String TAG = "SpinActivity : ";
    /**
     * Set by onUserRewarded and cleared in onAdHidden, so the hide handler can tell a finished
     * rewarded ad from one closed early.
     */
    boolean isComplete;
    /**
     * Holds the chosen slot number from the play tap until the wheel stops, then is overwritten
     * with that slot's coin value, which submitSpinResult sends.
     */
    String points;
    AdManager adManager;
    ProgressDialog pb;
    MaxAd nativeAd;
    MaxNativeAdLoader nativeAdLoader;
    /**
     * True from a play tap until the cooldown ends or enableSpin runs; while true, back and the
     * FAQ button are ignored.
     */
    boolean isPlaying;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = ActivitySpinBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());
        activity = SpinActivity.this;
        pref = new Pref(activity);
        alertDialog = Fun.loading(activity);
        luckyWheel = findViewById(R.id.luckyWheel);

        // Counts openings of this screen across instances; every second opening shows an
        // interstitial and the count goes back to 0.
        Const.AD_SPIN_COUNT++;
        if (Const.AD_SPIN_COUNT >= 2) {
            AdManager.newInterstitial(activity);
            Const.AD_SPIN_COUNT = 0;
        }

        pb = new ProgressDialog(activity);
        pb.setMessage(getString(R.string.ad_loading));
        pb.setCancelable(false);

        clickBind = LayoutClickBinding.inflate(getLayoutInflater());
        clickAlert = Fun.Alerts(activity, clickBind);

        // Must run before any spin so that bind.limit and isClick reflect the server's state.
        getlimit();

        adManager = new AdManager(activity);
        adManager.loadBannerAd(bind.BANNER);
        // The wheel has to be filled before play can rotate it, and the ad is loaded early so it
        // is usually ready by the time the wheel stops.
        prepareWheel();
        preparead();

        if (App.AppConfig.getNativeType().equals("applovin")) {
            loadNative();
        }

        bind.play.setOnClickListener(v -> {
            if (Fun.isConnected(activity)) {
                // Disabling play stops a second spin from starting while the wheel turns and the
                // ad and submit are pending; every failure path calls enableSpin to undo this.
                bind.play.setEnabled(false);
                isPlaying = true;
                Random random = new Random();
                String[] splitstring = "1-8".split("-", 2);
                int num1 = Integer.parseInt(splitstring[0]);
                int num2 = Integer.parseInt(splitstring[1]);
                // With the fixed range "1-8", num1 is 1 and num2 is 8, so nextInt(7) returns 0 to
                // 6 and rand falls in 1 to 7; for example, nextInt giving 2 yields slot 3.
                int rand = num1 + random.nextInt(num2 - num1);
                points = String.valueOf(rand);

                if (points.equals("0")) {
                    points = String.valueOf(1);
                }

                luckyWheel.rotateWheelTo(Integer.parseInt(points));
            } else {
                Toast.makeText(activity, "Please Check your Internet Connection", Toast.LENGTH_SHORT).show();
            }
        });

        // Runs once the wheel reaches the slot passed to rotateWheelTo; any exception here is only
        // logged, so play then stays disabled.
        luckyWheel.setLuckyWheelReachTheTarget(() -> {
            try {
                // If points is not below wheelItems.size(), get throws and the catch logs it
                // without showing an ad.
                WheelItem remark = wheelItems.get(Integer.parseInt(points));
                // Slot numbers start at 1 while spinItems starts at 0, so slot 3 reads the coin of
                // spinItems.get(2).
                points = Const.spinItems.get(Integer.parseInt(points) - 1).getCoin();
                Log.e("TAG", "onReachTarget: " + points);
                if (isClick) showAlert();
                else showAds();
            } catch (Exception e) {
                Log.e(TAG, "onReachTarget: " + e.getMessage().toString());
            }
        });

        // Reached after the user returns from an ad in click mode, when onResume has swapped play
        // for this button; credit is granted only if an ad was clicked and free storage has since
        // dropped.
        bind.verify.setOnClickListener(v -> {
            if (isClicked) {
                if (isClickVerified()) {
                    isClicked = false;
                    isClick = false;
                    Toast.makeText(activity, "Completed", Toast.LENGTH_SHORT).show();
                    submitSpinResult();
                } else {
                    Toast.makeText(activity, " Not Completed", Toast.LENGTH_SHORT).show();
                    enableSpin();
                }
            } else {
                Toast.makeText(activity, " Not Completed", Toast.LENGTH_SHORT).show();
                enableSpin();
            }
            // Hides verify on every path; play is shown again either by enableSpin or, after a
            // successful submit, by the cooldown's onFinish.
            bind.verify.setVisibility(View.GONE);
        });

        bind.faq.setOnClickListener(v -> {
            if (!isPlaying) {
                startActivity(new Intent(activity, FaqActivity.class).putExtra("type", "spin"));
                Animatoo.animateFade(activity);
            }
        });

        bind.back.setOnClickListener(view -> onBackPressed());
    }

    private void loadNative() {
        nativeAdLoader = new MaxNativeAdLoader(App.AppConfig.getNativeID(), this);

        nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
                // A previous native ad is destroyed before its view is replaced, so only one
                // loaded native ad is held at a time.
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
            public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
            }

            @Override
            public void onNativeAdClicked(MaxAd ad) {
            }
        });

        nativeAdLoader.loadAd();
    }

    /**
     * The config's reward type selects rewarded or interstitial, and the same choice in preparead
     * decides which of the two fields exists. If the ad is not ready, it reloads, waits 5 seconds
     * behind the progress dialog and tries once more; if it is still not ready, play is re-enabled
     * and nothing is credited.
     */
    void showAds() {
        if (App.AppConfig.getReward_type().equals("reward")) {
            if (maxRewardedAd.isReady()) {
                maxRewardedAd.showAd();
            } else {
                pb.show();
                preparead();
                new Handler().postDelayed(() -> {
                    // The delayed task can fire after the screen is closed; returning here avoids
                    // touching the dialog of a destroyed activity.
                    if (isDestroyed()) return;
                    pb.dismiss();
                    if (maxRewardedAd.isReady()) {
                        maxRewardedAd.showAd();
                    } else {
                        enableSpin();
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
                        enableSpin();
                        Toast.makeText(activity, "Try Again No ads Available", Toast.LENGTH_SHORT).show();
                    }
                }, 5000);
            }
        }
    }

    /**
     * Creates or fetches the ad object for the configured type, attaches a new listener and starts
     * loading. showAds calls it again to retry, so listener logic must not depend on being
     * attached only once.
     */
    private void preparead() {
        if (App.AppConfig.getReward_type().equals("reward")) {
            maxRewardedAd = MaxRewardedAd.getInstance(Const.AuAplovinReward, activity);
            maxRewardedAd.setListener(new MaxRewardedAdListener() {
                @Override
                public void onAdLoaded(MaxAd ad) {
                    Log.e(TAG, "Applovin onAdLoaded: ");
                }

                @Override
                public void onAdDisplayed(MaxAd ad) {

                }

                @Override
                public void onAdHidden(MaxAd ad) {
                    // A rewarded ad closed without a reward, outside click mode, gives the spin
                    // back; in click mode the screen waits for verify instead.
                    if (!isComplete && !isClick) enableSpin();
                    isComplete = false;
                }

                @Override
                public void onAdClicked(MaxAd ad) {
                    if (isClick) {
                        isClicked = true;
                        // Stores the free space in MB at click time under "cli"; isClickVerified
                        // later compares it with the current free space.
                        pref.setLongData("cli", getSize());
                    }
                }

                @Override
                public void onAdLoadFailed(String adUnitId, MaxError error) {
                    Log.e(TAG, "Applovin onAdLoadFailed: " + error.getMessage());
                }

                @Override
                public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                    Log.e(TAG, "Applovin onAdDisplayFailed: " + error.getMessage());
                    enableSpin();
                }

                @Override
                public void onUserRewarded(MaxAd ad, MaxReward reward) {
                    isComplete = true;
                    // In click mode the reward alone does not submit; the click and the verify
                    // step are required.
                    if (!isClick) submitSpinResult();
                }
            });
            maxRewardedAd.loadAd();
        } else {
            maxInterstitialAd = new MaxInterstitialAd(Const.AuAplovin, activity);
            maxInterstitialAd.setListener(new MaxAdListener() {
                @Override
                public void onAdLoaded(MaxAd ad) {
                    Log.e("AdNetwork_Interstital", "onAdLoaded: ");
                }

                @Override
                public void onAdDisplayed(MaxAd ad) {
                }

                @Override
                public void onAdHidden(MaxAd ad) {
                    // An interstitial has no reward callback, so outside click mode closing it is
                    // what submits the spin.
                    if (!isClick) submitSpinResult();
                }

                @Override
                public void onAdClicked(MaxAd ad) {
                    if (isClick) {
                        isClicked = true;
                        pref.setLongData("cli", getSize());
                    }
                }

                @Override
                public void onAdLoadFailed(String adUnitId, MaxError error) {
                    Log.e("AdNetwork_Interstital", "Applovin : onAdLoadFailed: " + error.getMessage());
                }

                @Override
                public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                    Log.e("AdNetwork_Interstital", "Applovin : onAdDisplayFailed: " + error.getMessage());
                    enableSpin();
                }
            });
            maxInterstitialAd.loadAd();
        }
    }

    /**
     * Shown instead of the ad when isClick is true; the continue button proceeds to the ad, while
     * cancelling the dialog ends the attempt and restores play.
     */
    void showAlert() {
        clickAlert.show();
        clickAlert.setOnCancelListener(d -> enableSpin());
        clickBind.cnt.setOnClickListener(v -> {
            clickAlert.dismiss();
            showAds();
        });
    }

    /**
     * Builds one wheel slot per entry of Const.spinItems, using its colour string for the segment,
     * the coins image and its coin text, so slot order matches spinItems index order.
     */
    private void prepareWheel() {
        for (int i = 0; i < Const.spinItems.size(); i++) {
            wheelItems.add(new WheelItem(Color.parseColor(Const.spinItems.get(i).getColor()), BitmapFactory.decodeResource(getResources(), R.drawable.coins), Const.spinItems.get(i).getCoin()));
        }

        luckyWheel.addWheelItems(wheelItems);
    }

    /**
     * Sends the coin value in points and the current limit. Only code "201" counts as success: it
     * refreshes isClick for the next spin, the wallet, the limit and the label, then starts the
     * server-given cooldown. Any other reply or a network failure re-enables play at once.
     */
    void submitSpinResult() {
        Log.e(TAG, "cr: " + points);
        showProgress();
        ApiClient.restAdapter(activity).create(ApiInterface.class)
                .api(Fun.js(activity, App.User.getCustId(), true, String.valueOf(Const.SPIN_LIMIT), points, 1, 0))
                .enqueue(new Callback<DefResp>() {
                    @Override
                    public void onResponse(Call<DefResp> call, Response<DefResp> response) {
                        dismissProgress();
                        if (response.isSuccessful() && response.body().getCode().equals("201")) {
                            isClick = response.body().isClick();
                            pref.UpdateWallet(response.body().getBalance());
                            Const.SPIN_LIMIT = response.body().getLimit();
                            bind.limit.setText("Today Spin " + Const.SPIN_LIMIT);
                            Toast.makeText(activity, "+" + response.body().getMsg(), Toast.LENGTH_SHORT).show();
                            startCount(response.body().getInterval());
                        } else {
                            Toast.makeText(activity, "" + (response.isSuccessful() ? response.body().getMsg() : response.message()), Toast.LENGTH_SHORT).show();
                            enableSpin();
                        }
                    }

                    @Override
                    public void onFailure(Call<DefResp> call, Throwable t) {
                        Toast.makeText(activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                        dismissProgress();
                        enableSpin();
                    }
                });
    }

    /**
     * Uses the cached static limit when it is above 0 and queries the server only when it is 0 or
     * less. The query passes false, "0" and 2 where submitSpinResult passes true, the coin value
     * and 1.
     */
    void getlimit() {
        if (Const.SPIN_LIMIT > 0)
            bind.limit.setText("Today Spin " + Const.SPIN_LIMIT);
        else
            ApiClient.restAdapter(activity).create(ApiInterface.class)
                    .api(Fun.js(activity, App.User.getCustId(), false, String.valueOf(Const.SPIN_LIMIT), "0", 2, 0))
                    .enqueue(new Callback<DefResp>() {
                        @Override
                        public void onResponse(Call<DefResp> call, Response<DefResp> response) {
                            if (response.isSuccessful() && response.body().getCode().equals("201")) {
                                isClick = response.body().isClick();
                                Const.SPIN_LIMIT = response.body().getLimit();
                                bind.limit.setText("Today Spin " + Const.SPIN_LIMIT);
                            }
                        }

                        @Override
                        public void onFailure(Call<DefResp> call, Throwable t) {
                            Toast.makeText(activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    });
    }

    /**
     * Returns true only if an ad was clicked and the MB stored at click time exceed the current
     * free MB. For example, 1200 stored and 1150 now, after something about 50 MB was installed,
     * gives true; no change in free space gives false.
     */
    boolean isClickVerified() {
        boolean isDown = false;
        if (isClicked) {
            Log.e(TAG, "checkInstall: " + getSize() + " cli" + pref.getLong("cli"));
            isDown = pref.getLong("cli") > getNewSize();
        }
        return isDown;
    }

    long getSize() {
        StatFs fs = new StatFs(Environment.getExternalStorageDirectory().getPath());
        // Free bytes are block size times available blocks, then integer-divided by 1,048,576. For
        // example, 4096 times 300,000 blocks is 1,228,800,000 bytes, which gives 1171 MB.
        long bytesAvailable = fs.getBlockSizeLong() * fs.getAvailableBlocksLong();
        long megAvailable = bytesAvailable / (1024 * 1024);
        Log.e(TAG, "getSize: " + megAvailable);
        return megAvailable;
    }

    long getNewSize() {
        StatFs fs = new StatFs(Environment.getExternalStorageDirectory().getPath());
        long bytesAvailable = fs.getBlockSizeLong() * fs.getAvailableBlocksLong();
        // Adds 5000 bytes before rounding down to MB. This can raise the result by 1 only when
        // free space sits within 5000 bytes below an MB boundary, so the check in isClickVerified
        // is slightly stricter than comparing getSize twice.
        bytesAvailable += 5000;
        long megAvailable = bytesAvailable / (1024 * 1024);
        Log.e("spin_activity_", "getSize: " + megAvailable);
        return megAvailable;
    }

    void startCount(int time) {
        // The interval is in seconds and ticks arrive once a second, so an interval of 30 shows a
        // countdown of roughly 30 down to 0 on the play button.
        countDownTimer = new CountDownTimer(time * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long counter = millisUntilFinished / 1000;
                bind.play.setAlpha(1f);
                bind.play.setText(String.valueOf(counter));
            }

            @Override
            public void onFinish() {
                isPlaying = false;
                // When the daily limit is used up, play stays disabled and faded after the
                // cooldown instead of being re-enabled.
                if (Const.SPIN_LIMIT <= 0) {
                    bind.play.setEnabled(false);
                    bind.play.setAlpha(.1f);
                } else
                    enableSpin();
            }
        }.start();
    }

    /**
     * Restores play to its ready state, including making it visible after verify mode hid it, and
     * clears isPlaying so back and the FAQ button work again.
     */
    private void enableSpin() {
        bind.play.setVisibility(View.VISIBLE);
        bind.play.setText(getString(R.string.play));
        bind.play.setEnabled(true);
        bind.play.setAlpha(1f);
        isPlaying = false;
    }

    @Override
    public void onBackPressed() {
        // Leaving is blocked while a spin, ad or submit is pending; otherwise a back interstitial
        // is requested before the screen closes.
        if (isPlaying)
            Toast.makeText(activity, "Please wait for Complete Spin", Toast.LENGTH_SHORT).show();
        else {
            adManager.OnBackInterstitalAd();
            finish();
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        // In click mode, returning to the screen, for example after leaving through an ad click,
        // hides play and shows verify until the user checks the click.
        if (isClick) {
            bind.play.setVisibility(View.GONE);
            bind.verify.setVisibility(View.VISIBLE);
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Stops the cooldown so its callbacks do not update views of a destroyed activity, and
        // releases the native and interstitial ads.
        if (countDownTimer != null) countDownTimer.cancel();
        if (nativeAd != null) nativeAdLoader.destroy(nativeAd);
        if (maxInterstitialAd != null) maxInterstitialAd.destroy();
        super.onDestroy();
    }

    /**
     * Guards against showing the shared loading dialog twice.
     */
    void showProgress() {
        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }
    }

    /**
     * Dismisses the loading dialog only when it is showing, so a failure after it was closed
     * elsewhere does not dismiss it a second time.
     */
    void dismissProgress() {
        if (alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }

}
