package com.galvevio.kharch.activities;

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
import com.galvevio.kharch.databinding.ActivityMathQuizBinding;
import com.galvevio.kharch.databinding.LayoutClickBinding;
import com.galvevio.kharch.restApi.ApiClient;
import com.galvevio.kharch.restApi.ApiInterface;
import com.galvevio.kharch.utils.Const;
import com.galvevio.kharch.utils.Fun;
import com.galvevio.kharch.utils.Pref;

import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Quiz screen. The user solves an addition question and then sits through an ad. When the server
 * sets isClick, the user must also click the ad and pass isClickVerified() before submitQuizResult() is called.
 */
public class MathQuiz extends AppCompatActivity {
    private final String TAG = "MathQUiz Activity";
    MathQuiz activity;
    ActivityMathQuizBinding bind;
    AlertDialog loading;
    Pref pref;
    CountDownTimer countDownTimer;
    int num1, num2, total;
    ProgressDialog pb;
    boolean isPlaying;
    /**
     * These flags are static, so they outlive this activity. onBackPressed clears them, and the cached
     * limit, so the next visit fetches them afresh.
     */
    public static boolean isClick = false, isClicked = false;
    boolean isComplete;
    AdManager adManager;
    AlertDialog clickAlert;
    LayoutClickBinding clickBind;
    MaxInterstitialAd maxInterstitialAd;
    MaxRewardedAd maxRewardedAd;
    MaxAd nativeAd;
    MaxNativeAdLoader nativeAdLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = ActivityMathQuizBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());
        activity = MathQuiz.this;
        loading = Fun.loading(activity);
        pref = new Pref(activity);
        clickBind = LayoutClickBinding.inflate(getLayoutInflater());
        clickAlert = Fun.Alerts(activity, clickBind);
        pb = new ProgressDialog(activity);
        pb.setMessage(getString(R.string.ad_loading));
        pb.setCancelable(false);
        getlimit();
        adManager = new AdManager(activity);
        adManager.loadBannerAd(bind.BANNER);
        // The static counter makes every second opening of this screen trigger AdManager.newInterstitial,
        // then resets to 0.
        Const.AD_QUIZ_COUNT++;
        if (Const.AD_QUIZ_COUNT >= 2) {
            AdManager.newInterstitial(activity);
            Const.AD_QUIZ_COUNT = 0;
        }
        if (App.AppConfig.getNativeType().equals("applovin")) {
            loadNative();
        }
        // isClicked is only set by an ad click callback while isClick is true. Without a click, or
        // when the storage check fails, a new question is served instead of submitQuizResult().
        bind.verify.setOnClickListener(v -> {
            if (isClicked) {
                if (isClickVerified()) {
                    isClicked = false;
                    isClick = false;
                    Toast.makeText(activity, "Completed", Toast.LENGTH_SHORT).show();
                    submitQuizResult();
                } else {
                    Toast.makeText(activity, " Not Completed", Toast.LENGTH_SHORT).show();
                    enable();
                    nextQuestion();
                }
            } else {
                Toast.makeText(activity, " Not Completed", Toast.LENGTH_SHORT).show();
                enable();
                nextQuestion();
            }
            bind.verify.setVisibility(View.GONE);
        });
        bind.play.setOnClickListener(v -> {
            if (bind.ans.getText().toString().isEmpty()) {
                Toast.makeText(activity, getString(R.string.enter_valid_answer), Toast.LENGTH_SHORT).show();
            } else {
                int answer;
                try {
                    answer = Integer.parseInt(bind.ans.getText().toString().trim());
                } catch (NumberFormatException e) {
                    answer = -1; // too long for an int, so never the total
                }
                if (total == answer) {
                    // isPlaying blocks back navigation until the countdown started by submitQuizResult()
                    // finishes, or enable() ends the round without credit.
                    isPlaying = true;
                    // isComplete lets the ad callbacks call submitQuizResult() once. The reward callback clears it
                    // before submitQuizResult(), submitQuizResult() on success and enable() when the round ends without credit, so
                    // later callbacks don't award twice.
                    isComplete = true;
                    Toast.makeText(this, getString(R.string.right_answer), Toast.LENGTH_SHORT).show();
                    bind.play.setEnabled(false);
                    bind.play.setAlpha(.1f);
                    if (isClick) {
                        showAlert();
                    } else {
                        showAds();
                    }
                } else {
                    // A wrong answer still shows an ad, then immediately serves a fresh question.
                    if (App.AppConfig.getReward_type().equals("reward")) {
                        if (maxRewardedAd.isReady()) {
                            maxRewardedAd.showAd();
                        } else {
                            pb.show();
                            preparead();
                            // This waits 5000 ms for the ad requested by preparead() to load, then
                            // shows it or gives up with a toast.
                            new Handler().postDelayed(() -> {
                                if (isDestroyed()) return;
                                pb.dismiss();
                                if (maxRewardedAd.isReady()) {
                                    maxRewardedAd.showAd();
                                } else {
                                    Toast.makeText(activity, "Try Again No ads Available", Toast.LENGTH_SHORT).show();
                                }
                            }, 5000);
                        }
                        Toast.makeText(this, getString(R.string.wrong_answer), Toast.LENGTH_SHORT).show();
                        enable();
                        nextQuestion();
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
                                    Toast.makeText(activity, "Try Again No ads Available", Toast.LENGTH_SHORT).show();
                                }
                            }, 5000);
                        }
                        Toast.makeText(this, getString(R.string.wrong_answer), Toast.LENGTH_SHORT).show();
                        enable();
                        nextQuestion();
                    }
                }
            }
        });
        bind.back.setOnClickListener(v -> {
            onBackPressed();
        });
    }

    /**
     * In click mode the user confirms the prompt before the ad is shown.
     */
    void showAlert() {
        clickAlert.show();
        clickAlert.setOnCancelListener(d -> enable());
        clickBind.cnt.setOnClickListener(view -> {
            clickAlert.dismiss();
            showAds();
        });
    }

    /**
     * Shows the configured ad type now if loaded. Otherwise it loads one and retries once after
     * 5000 ms, re-enabling play if it is still not ready.
     */
    private void showAds() {
        if (App.AppConfig.getReward_type().equals("reward")) {
            if (maxRewardedAd.isReady()) {
                maxRewardedAd.showAd();
            } else {
                pb.show();
                preparead();
                new Handler().postDelayed(() -> {
                    if (isDestroyed()) return;
                    pb.dismiss();
                    if (maxRewardedAd.isReady()) {
                        maxRewardedAd.showAd();
                    } else {
                        enable();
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
                        enable();
                        Toast.makeText(activity, "Try Again No ads Available", Toast.LENGTH_SHORT).show();
                    }
                }, 5000);
            }
        }
    }

    /**
     * Called for every new question, so each question gets a freshly loaded ad.
     * MaxRewardedAd.getInstance returns one shared instance per ad unit id, so this replaces any
     * earlier listener.
     */
    private void preparead() {
        if (App.AppConfig.getReward_type().equals("reward")) {
            maxRewardedAd = MaxRewardedAd.getInstance(Const.AuAplovinReward, activity);
            maxRewardedAd.setListener(new MaxRewardedAdListener() {
                @Override
                public void onAdLoaded(@NonNull MaxAd ad) {

                }

                @Override
                public void onAdDisplayed(@NonNull MaxAd ad) {

                }

                @Override
                public void onAdHidden(@NonNull MaxAd ad) {
                    // Closed before the reward: the round ends without credit.
                    if (isComplete && !isClick) enable();
                }

                @Override
                public void onAdClicked(@NonNull MaxAd ad) {
                    // In click mode, free storage at the moment of the click is saved as "clima"
                    // so isClickVerified() can compare against it later.
                    if (isClick && isComplete) {
                        isClicked = true;
                        pref.setLongData("clima", getSize());
                    }
                }

                @Override
                public void onAdLoadFailed(@NonNull String adUnitId, @NonNull MaxError error) {

                }

                @Override
                public void onAdDisplayFailed(@NonNull MaxAd ad, @NonNull MaxError error) {
                    enable();
                }

                @Override
                public void onUserRewarded(@NonNull MaxAd ad, @NonNull MaxReward reward) {
                    // Outside click mode the reward callback calls submitQuizResult(). In click mode the verify
                    // button does it instead.
                    if (isComplete) {
                        if (!isClick) {
                            isComplete = false;
                            submitQuizResult();
                        }
                    }
                }
            });
            maxRewardedAd.loadAd();
        } else {
            maxInterstitialAd = new MaxInterstitialAd(Const.AuAplovin, activity);
            maxInterstitialAd.setListener(new MaxAdListener() {
                @Override
                public void onAdLoaded(@NonNull MaxAd ad) {

                }

                @Override
                public void onAdDisplayed(@NonNull MaxAd ad) {

                }

                @Override
                public void onAdHidden(@NonNull MaxAd ad) {
                    // Interstitials give no reward callback, so closing the ad calls submitQuizResult() in
                    // non-click mode.
                    if (isComplete) {
                        if (!isClick) {
                            submitQuizResult();
                        }
                    }
                }

                @Override
                public void onAdClicked(@NonNull MaxAd ad) {
                    if (isClick && isComplete) {
                        isClicked = true;
                        pref.setLongData("clima", getSize());
                    }
                }

                @Override
                public void onAdLoadFailed(@NonNull String adUnitId, @NonNull MaxError error) {

                }

                @Override
                public void onAdDisplayFailed(@NonNull MaxAd ad, @NonNull MaxError error) {
                    enable();
                }
            });
            maxInterstitialAd.loadAd();
        }
    }

    /**
     * Free space on external storage in whole MiB, rounded down. For example, 4096-byte blocks ×
     * 262144 free blocks = 1073741824 bytes, which gives 1024.
     */
    long getSize() {
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        long bytesAvailable = stat.getBlockSizeLong() * stat.getAvailableBlocksLong();
        long megAvailable = bytesAvailable / (1024 * 1024);
        Log.e(TAG, "getSize: " + megAvailable);
        return megAvailable;
    }

    long getNewSize() {
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        long bytesAvailable = stat.getBlockSizeLong() * stat.getAvailableBlocksLong();
        // Adding 5000 bytes before dividing can only round up by at most 1 MiB compared with
        // getSize(). For example, 1048575 bytes gives 0 in getSize() but 1 here.
        long megAvailable = (bytesAvailable + 5000) / (1024 * 1024);
        Log.e("spin_activity_", "getSize: " + megAvailable);
        return megAvailable;
    }

    private void loadNative() {
        nativeAdLoader = new MaxNativeAdLoader(App.AppConfig.getNativeID(), this);
        nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
                // The previous native ad is destroyed before the new view replaces it in the
                // container.
                if (nativeAd != null) {
                    nativeAdLoader.destroy(nativeAd);
                }
                bind.cvNative.setVisibility(View.VISIBLE);
                nativeAd = ad;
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

    void nextQuestion() {
        preparead();
        Random random = new Random();
        // num1 is 0–59 and num2 is 0–98, so total ranges from 0 to 157.
        num1 = random.nextInt(60);
        num2 = random.nextInt(99);
        bind.que.setText(getString(R.string.what_is_result) + " " + num1 + " + " + num2);
        bind.ans.setText(null);
        total = num1 + num2;
        bind.play.setAlpha(1.0f);
        bind.play.setEnabled(true);
    }

    void startCount(int times) {
        // times is in seconds. An interval of 10 gives 10000 ms with a tick each second, and each
        // tick shows the remaining whole seconds.
        countDownTimer = new CountDownTimer(times * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                int seconds = (int) (millisUntilFinished / 1000);
                bind.que.setText(getString(R.string.loading_next_que) + " " + seconds);
            }

            @Override
            public void onFinish() {
                isPlaying = false;
                // When the daily limit is used up, play stays disabled and no new question is
                // served.
                if (Const.QUIZ_LIMIT <= 0) {
                    bind.play.setEnabled(false);
                    bind.play.setAlpha(.1f);
                } else {
                    nextQuestion();
                    enable();
                }
            }
        }.start();
    }

    /**
     * True only after an ad click in click mode, and only if free space has since dropped below
     * the saved value. For example, "clima" 1024 against a current 1022 passes, while 1024 against
     * 1024 fails.
     */
    boolean isClickVerified() {
        if (isClicked) {
            Log.e(TAG, "checkInstall: " + getSize() + " clima" + pref.getLong("clima"));
            return pref.getLong("clima") > getNewSize();
        }
        return false;
    }

    /**
     * A cached positive limit skips the request. Otherwise the limit and isClick come from the
     * server, and a question is served only on code "201".
     */
    void getlimit() {
        if (Const.QUIZ_LIMIT > 0) {
            bind.limit.setText("Today Quiz " + Const.QUIZ_LIMIT);
            nextQuestion();
        } else {
            Call<DefResp> call = ApiClient.restAdapter(activity).create(ApiInterface.class).api(Fun.js(activity, App.User.getCustId(), false, String.valueOf(Const.QUIZ_LIMIT), "2", 2, 0));
            call.enqueue(new Callback<DefResp>() {
                @Override
                public void onResponse(Call<DefResp> call, Response<DefResp> response) {
                    if (response.isSuccessful()) {
                        if (response.body().getCode().equals("201")) {
                            Const.QUIZ_LIMIT = response.body().getLimit();
                            isClick = response.body().isClick();
                            bind.limit.setText("Today Quiz " + Const.QUIZ_LIMIT);
                            nextQuestion();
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

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) countDownTimer.cancel();
        if (nativeAd != null) nativeAdLoader.destroy(nativeAd);
        if (maxInterstitialAd != null) maxInterstitialAd.destroy();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // Returning while in click mode swaps play for verify, so the user must verify before
        // continuing.
        if (isClick) {
            bind.play.setVisibility(View.GONE);
            bind.verify.setVisibility(View.VISIBLE);
        }
        super.onResume();
    }

    /**
     * Posts the result. On "201" it refreshes wallet, limit and isClick, then starts the countdown
     * using the server's interval. Otherwise it shows why and play is re-enabled.
     */
    void submitQuizResult() {
        showProgress();
        Call<DefResp> call = ApiClient.restAdapter(activity).create(ApiInterface.class).api(Fun.js(activity, App.User.getCustId(), true, String.valueOf(Const.QUIZ_LIMIT), "", 1, 2));
        call.enqueue(new Callback<DefResp>() {
            @Override
            public void onResponse(Call<DefResp> call, Response<DefResp> response) {
                dismissProgress();
                if (response.isSuccessful()) {
                    if (response.body().getCode().equals("201")) {
                        isComplete = false;
                        pref.UpdateWallet(response.body().getBalance());
                        Const.QUIZ_LIMIT = response.body().getLimit();
                        isClick = response.body().isClick();
                        bind.limit.setText("Today Quiz " + Const.QUIZ_LIMIT);
                        Toast.makeText(activity, "+" + response.body().getMsg(), Toast.LENGTH_SHORT).show();
                        startCount(response.body().getInterval());
                    } else {
                        Toast.makeText(activity, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                        enable();
                    }
                } else {
                    Toast.makeText(activity, response.message(), Toast.LENGTH_SHORT).show();
                    enable();
                }
            }

            @Override
            public void onFailure(Call<DefResp> call, Throwable t) {
                Toast.makeText(activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                dismissProgress();
                enable();
            }
        });
    }

    private void enable() {
        bind.play.setVisibility(View.VISIBLE);
        bind.play.setEnabled(true);
        bind.play.setAlpha(1.0f);
        isPlaying = false;
        isComplete = false;
    }

    @Override
    public void onBackPressed() {
        // Leaving is refused between a correct answer and the end of the countdown.
        if (isPlaying) {
            Toast.makeText(activity, "Please wait for Complete Quiz", Toast.LENGTH_SHORT).show();
        } else {
            isClick = false;
            isClicked=false;
            Const.QUIZ_LIMIT = 0;
            adManager.OnBackInterstitalAd();
            finish();
            super.onBackPressed();
        }
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
    }

    /**
     * The show and dismiss guards keep repeated calls from stacking or failing on the shared
     * loading dialog.
     */
    void showProgress() {
        if (!loading.isShowing()) {
            loading.show();
        }
    }

    void dismissProgress() {
        if (loading.isShowing()) {
            loading.dismiss();
        }
    }
}
