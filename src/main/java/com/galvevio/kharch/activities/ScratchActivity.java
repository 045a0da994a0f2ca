package com.galvevio.kharch.activities;

import android.app.ProgressDialog;
import android.content.Intent;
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
import com.blogspot.atifsoftwares.animatoolib.Animatoo;
import com.galvevio.kharch.App;
import com.galvevio.kharch.R;
import com.galvevio.kharch.Responsemodel.DefResp;
import com.galvevio.kharch.ads.AdManager;
import com.galvevio.kharch.databinding.ActivityScratchBinding;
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

public class ScratchActivity extends AppCompatActivity {

    ActivityScratchBinding bind;

    ScratchActivity activity;
    AlertDialog loading;
    Pref pref;

    AdManager adManager;
    MaxInterstitialAd maxInterstitialAd;
    MaxRewardedAd maxRewardedAd;
    private String points;
    ProgressDialog pb;

    MaxAd nativeAd;
    MaxNativeAdLoader nativeAdLoader;
    boolean isPlaying;
    boolean isComplete;
    public static boolean isClicked = false, isClick = false;

    AlertDialog clickAlert;
    LayoutClickBinding clickBind;

    private final String TAG = ScratchActivity.class.getSimpleName();

    CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = ActivityScratchBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());

        activity = ScratchActivity.this;
        pref = new Pref(activity);
        loading = Fun.loading(activity);

        pb = new ProgressDialog(activity);
        pb.setMessage(getString(R.string.ad_loading));
        pb.setCancelable(false);
        clickBind = LayoutClickBinding.inflate(getLayoutInflater());
        clickAlert = Fun.Alerts(activity, clickBind);

        Const.AD_SCRATCH_COUNT++;
        if (Const.AD_SCRATCH_COUNT >= 2) {
            AdManager.newInterstitial(activity);
            Const.AD_SCRATCH_COUNT = 0;
        }

        if (App.AppConfig.getNativeType().equals("applovin")) {
            loadNative();
        }

        bind.play.setOnClickListener(v -> {
            if (Fun.isConnected(activity)) {
                bind.play.setEnabled(false);
                isPlaying = true;
                if (isClick) showAlert();
                else showAds();
            } else {
                Toast.makeText(activity, "Please Check your Internet Connection", Toast.LENGTH_SHORT).show();
            }
        });

        bind.verify.setOnClickListener(v -> {
            if (isClicked) {
                if (isClickVerified()) {
                    isClicked = false;
                    isClick = false;
                    Toast.makeText(activity, "Completed1", Toast.LENGTH_SHORT).show();
                    submitScratchResult();
                } else {
                    Toast.makeText(activity, "Not Completed2", Toast.LENGTH_SHORT).show();
                    enableScratch();
                }
            } else {
                Toast.makeText(activity, "Not Completed3", Toast.LENGTH_SHORT).show();
                enableScratch();
            }
            bind.verify.setVisibility(View.GONE);
            bind.play.setVisibility(View.VISIBLE);
        });


        getlimit();

        adManager = new AdManager(activity);
        adManager.loadBannerAd(bind.BANNER);

        preparead();

        bind.faq.setOnClickListener(v -> {
            if (!isPlaying) {
                startActivity(new Intent(activity, FaqActivity.class).putExtra("type", "scratch"));
                Animatoo.animateFade(activity);
            }

        });
        bind.back.setOnClickListener(v -> onBackPressed());

    }

    private void preparead(){
        if (App.AppConfig.getReward_type().equals("reward")) {
            maxRewardedAd = MaxRewardedAd.getInstance(Const.AuAplovinReward, activity);
            maxRewardedAd.setListener(new MaxRewardedAdListener() {
                @Override
                public void onUserRewarded(@NonNull MaxAd ad, @NonNull MaxReward reward) {
                    isComplete = true;
                    if (!isClick) {
                        submitScratchResult();
                    }

                }

                @Override
                public void onAdLoaded(@NonNull MaxAd ad) {

                }

                @Override
                public void onAdDisplayed(@NonNull MaxAd ad) {

                }

                @Override
                public void onAdHidden(@NonNull MaxAd ad) {
                    if (!isComplete && !isClick) enableScratch();
                    isComplete = false;
                }

                @Override
                public void onAdClicked(@NonNull MaxAd ad) {
                    if (isClick) {
                        isClicked = true;
                        pref.setLongData("clisc",getSize());
                    }
                }

                @Override
                public void onAdLoadFailed(@NonNull String adUnitId, @NonNull MaxError error) {
                }

                @Override
                public void onAdDisplayFailed(@NonNull MaxAd ad, @NonNull MaxError error) {
                    enableScratch();
                }
            });
            maxRewardedAd.loadAd();
        } else {
            maxInterstitialAd = new MaxInterstitialAd(Const.AuAplovin, activity);
            maxInterstitialAd.setListener(new MaxAdListener() {
                @Override
                public void onAdLoaded(@NonNull MaxAd ad) {
                    Log.e("AdNetwork_Interstitial", "onAdLoaded");

                }

                @Override
                public void onAdDisplayed(@NonNull MaxAd ad) {

                }

                @Override
                public void onAdHidden(@NonNull MaxAd ad) {
                    if (!isClick) {
                        submitScratchResult();
                    }
                }

                @Override
                public void onAdClicked(@NonNull MaxAd ad) {
                    if (isClick) {
                        isClicked = true;
                        pref.setLongData("clisc",getSize());
                    }
                }

                @Override
                public void onAdLoadFailed(@NonNull String adUnitId, @NonNull MaxError error) {
                    Log.e("AdLoadFail", error.getMessage());
                }

                @Override
                public void onAdDisplayFailed(@NonNull MaxAd ad, @NonNull MaxError error) {
                    Log.e("AdDisplayFail", error.getMessage());
                    enableScratch();
                }
            });
            maxInterstitialAd.loadAd();
        }
    }

    private void loadNative() {
        nativeAdLoader = new MaxNativeAdLoader(App.AppConfig.getNativeID(), this);

        nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdClicked(MaxAd ad) {
            }

            @Override
            public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
            }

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

        });

        nativeAdLoader.loadAd();
    }

    long getSize() {
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        return stat.getBlockSizeLong() * stat.getAvailableBlocksLong() / (1024 * 1024);
    }

    long getNewSize() {
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        return (stat.getBlockSizeLong() * stat.getAvailableBlocksLong()+5000)/ (1024 * 1024);
    }

    // Counts the ad click as done when free storage dropped since the click was recorded.
    boolean isClickVerified() {

        if (isClicked) {
            return pref.getLong("clisc") > getNewSize();

        } else
            return false;
    }

    @Override
    protected void onResume() {
        if (isClick) {
            bind.play.setVisibility(View.GONE);
            bind.verify.setVisibility(View.VISIBLE);
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) countDownTimer.cancel();
        if (nativeAd != null) nativeAdLoader.destroy(nativeAd);
        if (maxInterstitialAd != null) maxInterstitialAd.destroy();
        super.onDestroy();
    }

    void getlimit() {
        if (Const.SCRATCH_LIMIT > 0) {
            bind.limit.setText("You Scratch " +Const.SCRATCH_LIMIT);
        } else {
            ApiClient.restAdapter(activity).create(ApiInterface.class).api(Fun.js(activity, App.User.getCustId(), false, String.valueOf(Const.SCRATCH_LIMIT), "1", 2, 0)).enqueue(new Callback<DefResp>() {
                @Override
                public void onResponse(Call<DefResp> call, Response<DefResp> response) {
                    if (response.isSuccessful()) {
                        if (response.body().getCode().equals("201")) {
                            Const.SCRATCH_LIMIT = response.body().getLimit();
                            isClick = response.body().isClick();
                            bind.limit.setText("You Scratch "+Const.SCRATCH_LIMIT);
                            Const.MIN_AMOUNT = Integer.parseInt(response.body().getCoin().split(",")[0]);
                            Const.MAX_AMOUNT = Integer.parseInt(response.body().getCoin().split(",")[1]);

                        }
                    }
                }

                @Override
                public void onFailure(Call<DefResp> call, Throwable t) {
                    Toast.makeText(activity, t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }


    void startCount(int times) {
        countDownTimer = new CountDownTimer(1000L * times, 1000) {
            public void onTick(long millisUntilFinished) {
                long secs = millisUntilFinished / 1000;
              bind.play.setVisibility(View.VISIBLE);
                bind.play.setAlpha(1);
                bind.play.setText(String.valueOf(secs));

            }

            public void onFinish() {

                isPlaying = false;
                if (Const.SCRATCH_LIMIT <= 0) {
                    bind.play.setEnabled(false);
                    bind.play.setAlpha(0.1f);
                } else
                    enableScratch();
            }
        }.start();
    }

    private void enableScratch() {
        bind.play.setText(getString(R.string.play));
        bind.play.setEnabled(true);
        bind.play.setAlpha(1);
        isPlaying = false;
    }

    @Override
    public void onBackPressed() {
        if (isPlaying) {
            Toast.makeText(activity, "Please wait", Toast.LENGTH_SHORT).show();
        } else {
            isClick = false;
            isClicked = false;
            Const.SCRATCH_LIMIT = 0;
            adManager.OnBackInterstitalAd();
            finish();
            super.onBackPressed();
        }
    }


    private static String generatePoints() {
        Random random = new Random();
        int number = random.nextInt(Const.MAX_AMOUNT - Const.MIN_AMOUNT + 1) + Const.MIN_AMOUNT;
        return String.valueOf(number);
    }

    void submitScratchResult() {
        points = generatePoints();
        showProgress();

        ApiClient.restAdapter(activity).create(ApiInterface.class).api(Fun.js(activity, App.User.getCustId(), true, String.valueOf(Const.SCRATCH_LIMIT), points, 1, 1)).enqueue(new Callback<DefResp>() {
            @Override
            public void onResponse(Call<DefResp> call, Response<DefResp> response) {
                dismissProgress();
                if (response.isSuccessful()) {
                    if (response.body().getCode().equals("201")) {

                        pref.UpdateWallet(response.body().getBalance());
                        isClick = response.body().isClick();
                        Const.SCRATCH_LIMIT = response.body().getLimit();
                        bind.limit.setText("You Scratch "+Const.SCRATCH_LIMIT);

                        Toast.makeText(activity, "+" + response.body().getMsg(), Toast.LENGTH_SHORT).show();
                        startCount(response.body().getInterval());

                    } else {
                        Toast.makeText(activity, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                        enableScratch();
                    }
                } else {
                    Toast.makeText(activity, response.message(), Toast.LENGTH_SHORT).show();
                    enableScratch();
                }
            }

            @Override
            public void onFailure(Call<DefResp> call, Throwable t) {
                Toast.makeText(activity, t.getMessage(), Toast.LENGTH_SHORT).show();
                dismissProgress();
                enableScratch();
            }
        });

    }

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


    private void showAds() {
        if (App.AppConfig.getReward_type().equals("reward")) {
            if (maxRewardedAd.isReady()) {
                maxRewardedAd.showAd();
            } else {
                preparead();
                pb.show();
                new Handler().postDelayed(() -> {
                    if (isDestroyed()) return;
                    pb.dismiss();
                    if (maxRewardedAd.isReady()) {
                        maxRewardedAd.showAd();
                    } else {
                        enableScratch();
                    }
                }, 5000);
            }
        } else {
            if (maxInterstitialAd.isReady()) {
                maxInterstitialAd.showAd();
            } else {
                preparead();
                pb.show();
                new Handler().postDelayed(() -> {
                    if (isDestroyed()) return;
                    pb.dismiss();
                    if (maxInterstitialAd.isReady()) {
                        maxInterstitialAd.showAd();
                    } else {
                        enableScratch();
                    }
                }, 5000);
            }
        }
    }

    void showAlert() {
        clickAlert.show();
        clickAlert.setOnCancelListener(d -> enableScratch());
        clickBind.cnt.setOnClickListener(view -> {
            clickAlert.dismiss();
            showAds();
        });
    }

}
