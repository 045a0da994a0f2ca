package com.galvevio.kharch.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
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
import com.galvevio.kharch.databinding.ActivityPromoCodeBinding;
import com.galvevio.kharch.databinding.LayoutAlertBinding;
import com.galvevio.kharch.restApi.ApiClient;
import com.galvevio.kharch.restApi.ApiInterface;
import com.galvevio.kharch.utils.Const;
import com.galvevio.kharch.utils.Fun;
import com.galvevio.kharch.utils.Pref;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Redeems a promo code with the server and shows an ad after every response.
 */
public class PromoCodeActivity extends AppCompatActivity {
    ActivityPromoCodeBinding bind;
    Pref pref;
    Activity activity;
    private AlertDialog loading;
    LayoutAlertBinding lytAlert;
    private AlertDialog alert;
    MaxRewardedAd maxRewardedAd;
    MaxInterstitialAd maxInterstitialAd;
    MaxAd nativeAd;
    MaxNativeAdLoader nativeAdLoader;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = ActivityPromoCodeBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());
        activity = PromoCodeActivity.this;
        pref = new Pref(activity);
        loading = Fun.loading(activity);
        lytAlert = LayoutAlertBinding.inflate(getLayoutInflater());
        alert = Fun.Alerts(activity, lytAlert);
        // Static counter that makes every second opening of this screen trigger
        // AdManager.newInterstitial, then resets to 0.
        Const.AD_PROMO_COUNT++;
        if (Const.AD_PROMO_COUNT >= 2) {
            AdManager.newInterstitial(activity);
            Const.AD_PROMO_COUNT = 0;
        }
        if (App.AppConfig.getNativeType().equals("applovin")) {
            loadNative();
        }
        bind.jointg.setOnClickListener(view -> {
            // startActivity throws when no app can handle the configured link. The catch turns
            // that into a toast.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(App.AppConfig.getTelegram())));
            } catch (Exception ee) {
                Toast.makeText(activity, "Invalid URl", Toast.LENGTH_SHORT).show();
            }
        });

        bind.submit.setOnClickListener(view -> {
            if (bind.etPromo.getText().toString().trim().isEmpty()) {
                Toast.makeText(activity, "Please Enter Valid Promo Code", Toast.LENGTH_SHORT).show();
            } else {
                // The ad starts loading before the request so it has the request's duration to
                // become ready.
                preparead();
                claimBonus(bind.etPromo.getText().toString().trim());
            }
        });
        bind.back.setOnClickListener(view -> {
            onBackPressed();
        });
    }

    private void loadNative() {
        nativeAdLoader = new MaxNativeAdLoader(App.AppConfig.getNativeID(), this);
        nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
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

    /**
     * The code is sent in two arguments of Fun.js. The ad is shown whatever the result, but only
     * if it is already loaded, with no retry.
     */
    private void claimBonus(String code) {
        showloading();
        Call<DefResp> call = ApiClient.restAdapter(activity).create(ApiInterface.class).api(Fun.js(activity, App.User.getCustId(), false, code, code, 14, 0));
        call.enqueue(new Callback<DefResp>() {
            @Override
            public void onResponse(Call<DefResp> call, Response<DefResp> response) {
                hideloading();
                if (App.AppConfig.getReward_type().equals("reward")) {
                    if (maxRewardedAd.isReady()) {
                        maxRewardedAd.showAd();
                    }
                } else {
                    if (maxInterstitialAd.isReady()) {
                        maxInterstitialAd.showAd();
                    }
                }
                try {
                    // Only code "201" with a body counts as accepted, and the balance is stored
                    // from it. A reply without a body shows its HTTP status message.
                    if (response.isSuccessful() && Objects.requireNonNull(response.body()).getCode().equals("201")) {
                        pref.setIntData(pref.walletbal, response.body().getBalance());
                        showAlert(getString(R.string.congratulations), response.body().getMsg(), true);
                    } else {
                        showAlert("", response.isSuccessful() ? response.body().getMsg() : response.message(), false);
                    }
                } catch (Exception ee) {
                }
            }

            @Override
            public void onFailure(Call<DefResp> call, Throwable t) {
                // A failed request hides the loading dialog and shows its message.
                hideloading();
                showAlert("", "" + t.getMessage(), false);
            }
        });
    }

    void showloading() {
        loading.show();
    }

    /**
     * status picks the success layout (close button only) or the failure layout (negative button).
     */
    void showAlert(String msg, String body, boolean status) {
        alert.show();
        if (status) {
            lytAlert.title.setText(msg);
            lytAlert.msg.setText(body);
            lytAlert.icon.setImageDrawable(getResources().getDrawable(R.drawable.ic_done));
            lytAlert.negative.setVisibility(View.GONE);
            lytAlert.positive.setVisibility(View.VISIBLE);
            lytAlert.positive.setText(getString(R.string.close));
            lytAlert.positive.setOnClickListener(v -> alert.dismiss());
        } else {
            lytAlert.title.setText(getString(R.string.oops));
            lytAlert.icon.setImageDrawable(getResources().getDrawable(R.drawable.ic_warning));
            lytAlert.msg.setText(body);
            lytAlert.negative.setOnClickListener(view -> {
                alert.dismiss();
            });
        }
    }

    void hideloading() {
        if (loading.isShowing()) {
            loading.dismiss();
        }
    }

    /**
     * MaxRewardedAd.getInstance returns one shared instance per ad unit id, so this replaces any
     * earlier listener. None of the callbacks here react to ad events.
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

                }

                @Override
                public void onAdClicked(@NonNull MaxAd ad) {

                }

                @Override
                public void onAdLoadFailed(@NonNull String adUnitId, @NonNull MaxError error) {

                }

                @Override
                public void onAdDisplayFailed(@NonNull MaxAd ad, @NonNull MaxError error) {

                }

                @Override
                public void onUserRewarded(@NonNull MaxAd ad, @NonNull MaxReward reward) {

                }
            });
            maxRewardedAd.loadAd();
        } else {
            if (maxInterstitialAd != null) maxInterstitialAd.destroy();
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
                }

                @Override
                public void onAdClicked(@NonNull MaxAd ad) {
                }

                @Override
                public void onAdLoadFailed(@NonNull String adUnitId, @NonNull MaxError error) {

                }

                @Override
                public void onAdDisplayFailed(@NonNull MaxAd ad, @NonNull MaxError error) {

                }
            });
            maxInterstitialAd.loadAd();
        }
    }

    @Override
    protected void onDestroy() {
        if (nativeAd != null) nativeAdLoader.destroy(nativeAd);
        if (maxInterstitialAd != null) maxInterstitialAd.destroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
