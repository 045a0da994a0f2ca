/*
 * Builds the home screen of a rewards app: a server-loaded task list with native ad rows mixed in,
 * two promotional sliders, a one-time popup banner and shortcut cards that open other activities.
 * A task click opens its URL in a browser and starts a countdown. When the fragment resumes,
 * onResume checks whether that countdown finished while the user was away. If it did, the user is
 * offered a rewarded ad, and the reward callback credits the task through the API and removes its
 * row. The fields posi and id carry the clicked task across that round trip, and the flags
 * isCountDownStart, isCountdownFinish and isComplete gate each step. With arguments, only the task
 * list is shown, filtered by the "type" argument.
 */
package com.galvevio.kharch.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.galvevio.kharch.App;
import com.galvevio.kharch.R;
import com.galvevio.kharch.Responsemodel.BannerResp;
import com.galvevio.kharch.Responsemodel.DefResp;
import com.galvevio.kharch.Responsemodel.TaskResp;
import com.galvevio.kharch.activities.ArticleActivity;
import com.galvevio.kharch.activities.Games;
import com.galvevio.kharch.activities.MathQuiz;
import com.galvevio.kharch.activities.Rewards;
import com.galvevio.kharch.activities.ScratchActivity;
import com.galvevio.kharch.activities.SpinActivity;
import com.galvevio.kharch.activities.StoreList;
import com.galvevio.kharch.activities.VideoActivity;
import com.galvevio.kharch.adapters.SliderAdapterDailyOffer;
import com.galvevio.kharch.adapters.SliderAdapterExample;
import com.galvevio.kharch.adapters.TaskAdapter;
import com.galvevio.kharch.ads.AdManager;
import com.galvevio.kharch.databinding.FragmentHomeBinding;
import com.galvevio.kharch.databinding.LayoutAlertBinding;
import com.galvevio.kharch.databinding.LayoutLanguageBinding;
import com.galvevio.kharch.databinding.LayoutPopupBinding;
import com.galvevio.kharch.offerwall.offers.CpaOffer;
import com.galvevio.kharch.offerwall.offers.DailyOffer;
import com.galvevio.kharch.offerwall.offers.OfferwallActivity;
import com.galvevio.kharch.promo.Promote;
import com.galvevio.kharch.restApi.ApiClient;
import com.galvevio.kharch.restApi.ApiInterface;
import com.galvevio.kharch.restApi.WebApi;
import com.galvevio.kharch.utils.Const;
import com.galvevio.kharch.utils.Fun;
import com.galvevio.kharch.utils.Pref;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeFragment extends Fragment {

    FragmentHomeBinding bind;
    Activity activity;
    LayoutAlertBinding lytAlert;
    AdManager adManager;
    AlertDialog alert, banner_dialog, loading;
    Pref pref;
    BottomSheetDialog bottomSheetDialog;
    LayoutLanguageBinding langBind;
    List<TaskResp> list;
    TaskAdapter adapter;
    MaxInterstitialAd maxInterstitialAd;
    MaxRewardedAd maxRewardedAd;
    String id;
    /**
     * Adapter position of the last clicked task. creditTask removes this row, so it indexes list,
     * and list includes the ad rows.
     */
    int posi;
    /**
     * Count of tasks added since the last native ad row. It is a field and loadTasks never resets
     * it, so the count carries over into the next reload.
     */
    int item;
    ProgressDialog progressDialog;
    /**
     * Set on each countdown tick. onResume uses it to tell a countdown that is still running from
     * no countdown at all.
     */
    private boolean isCountDownStart;
    /**
     * Set when a countdown ends. The next onResume clears it and shows the collect dialog.
     */
    private boolean isCountdownFinish;
    /**
     * Read in onUserRewarded: a reward credits the task only after collectConfirmation has set
     * this.
     */
    private boolean isComplete;
    /**
     * Non-null only while a countdown runs, which allows one countdown at a time.
     */
    private CountDownTimer countDownTimer = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        bind = FragmentHomeBinding.inflate(getLayoutInflater());
        activity = requireActivity();
        loading = Fun.loading(activity);
        pref = new Pref(activity);

        // Shown only while collectConfirmation waits for a rewarded ad that was not ready.
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(getString(R.string.ad_loading));
        progressDialog.setCancelable(false);
        // Loads the rewarded ad early so it is more likely to be ready when a task completes.
        preparead();
        list = new ArrayList<>();
        bind.rv.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new TaskAdapter(activity, list);
        adapter.setClickListener(this::onClick);
        bind.rv.setAdapter(adapter);

        // Runs before the arguments check so that both the full and the list-only layouts get
        // tasks.
        loadTasks();
        bind.appname.setText("Hii, " + App.User.getName());

        lytAlert = LayoutAlertBinding.inflate(getLayoutInflater());
        alert = Fun.Alerts(activity, lytAlert);
        if (getArguments() != null) {
            // VideoActivity or ArticleActivity: the task list alone, with the same task flow.
            ViewGroup tasks = (ViewGroup) bind.rv.getParent();
            ((ViewGroup) tasks.getParent()).removeView(tasks);
            return tasks;
        }

        taskAvailablity();
        bind.lytBalance.setOnClickListener(view -> {
            startActivity(new Intent(activity, Rewards.class));

        });
        promotionBanner();
        slideBannerDailyOffer();
        slideBanner();
        bind.cvVideo.setOnClickListener(view -> {
            startActivity(new Intent(activity, VideoActivity.class));
        });
        bind.cvRewards.setOnClickListener(this::rewards);
        bind.cvSpin.setOnClickListener(this::spin);
        bind.cvScratch.setOnClickListener(this::scratch);
        bind.cvMathQuiz.setOnClickListener(this::mathQuiz);
        bind.cvReadArticle.setOnClickListener(this::readArticle);
        bind.cvCpi.setOnClickListener(this::cpi);
        bind.cvOfferwall.setOnClickListener(this::offerwall);
        bind.cvDailyoffer.setOnClickListener(this::dailyoffer);
        bind.cvGame.setOnClickListener(this::game);
        return bind.getRoot();
    }


    private void loadTasks() {
        ApiInterface api = ApiClient.restAdapter(activity).create(ApiInterface.class);
        // Without arguments all tasks are requested; otherwise the "type" argument string is
        // passed to the server.
        Call<List<TaskResp>> call = getArguments() == null ? api.getTasks() : api.getTasks(getArguments().getString("type"));
        call.enqueue(new Callback<List<TaskResp>>() {
            @Override
            public void onResponse(Call<List<TaskResp>> call, Response<List<TaskResp>> response) {
                // An error status or an empty list shows the no-result view in place of the list.
                if (!response.isSuccessful() || response.body().size() == 0) {
                    noResult();
                    return;
                }
                // Cleared first because removeItem reloads into this same list object.
                list.clear();
                bindData(response);
            }

            @Override
            public void onFailure(Call<List<TaskResp>> call, Throwable t) {
                noResult();
            }
        });
    }


    private void noResult() {
        bind.loader.cancelAnimation();
        bind.loader.setVisibility(View.GONE);
        bind.layoutNoResult.setVisibility(View.VISIBLE);
    }

    private void bindData(Response<List<TaskResp>> response) {
        // After every native_count tasks, one ad row is appended. With native_count 3 and 7 tasks
        // (item starting at 0), a row follows tasks 3 and 6, so list holds 9 entries. If the
        // native type matches none of the three constants, the counter still resets but no row is
        // added.
        for (int i = 0; i < response.body().size(); i++) {
            list.add(response.body().get(i));
            item++;
            if (item == App.AppConfig.getNative_count()) {
                item = 0;
                if (App.AppConfig.getNativeType().equals(Const.AD_FB)) {
                    list.add(new TaskResp().setViewType(3));
                } else if (App.AppConfig.getNativeType().equals(Const.AD_ADMOB)) {
                    list.add(new TaskResp().setViewType(4));
                } else if (App.AppConfig.getNativeType().equals(Const.AD_START)) {
                    list.add(new TaskResp().setViewType(5));
                }
            }
        }
        bind.loader.cancelAnimation();
        bind.loader.setVisibility(View.GONE);
        bind.rv.setVisibility(View.VISIBLE);
        adapter.notifyDataSetChanged();
    }


    /**
     * posi and id are stored before the browser opens so that creditTask can later credit and
     * remove this task. A URL that does not start with "http" only shows a toast. An exception,
     * such as no app to handle the link, shows its message.
     */
    public void onClick(View view, int position) {
        posi = position;
        id = list.get(position).getId();
        try {
            if (list.get(position).getUrl().startsWith("http")) {
                // Started before the browser opens so the countdown keeps running while the
                // fragment is paused.
                startCountdownTimer(list.get(position).getTimer());
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(list.get(position).getUrl())));
            } else {
                Toast.makeText(activity, "Url Broken", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Toast.makeText(activity, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }


    private void collectConfirmation() {
        // The alert view is shared with showAlert, so every field it uses is set here, and the
        // negative button is hidden.
        alert.show();
        lytAlert.positive.setVisibility(View.VISIBLE);
        lytAlert.negative.setVisibility(View.GONE);
        lytAlert.icon.setImageDrawable(getResources().getDrawable(R.drawable.ic_done));
        lytAlert.title.setText(getString(R.string.congratulations));
        lytAlert.msg.setText(getString(R.string.task_completed));
        lytAlert.positive.setText(getString(R.string.collect_bonus));
        lytAlert.positive.setOnClickListener(v -> {
            alert.dismiss();
            // Crediting waits for onUserRewarded rather than for the ad to close, so isComplete
            // must be set before showAd.
            if (maxRewardedAd.isReady()) {
                isComplete = true;
                maxRewardedAd.showAd();
            } else {

                progressDialog.show();
                preparead();
                // After a fixed 5 s wait, the ad is shown if it has loaded. Otherwise the task is
                // credited with no ad, so the user still gets the reward.
                new Handler().postDelayed(() -> {
                    progressDialog.dismiss();
                    if (maxRewardedAd.isReady()) {
                        isComplete = true;
                        maxRewardedAd.showAd();
                    } else {
                        creditTask();
                    }

                }, 5000L);
            }
        });
    }


    /**
     * timer is in seconds: 30 gives a 30000 ms countdown with a toast of the seconds left about
     * once a second. While a countdown runs, a new click does not restart it, but onClick has
     * already moved posi and id to the new task.
     */
    private void startCountdownTimer(int timer) {
        if (countDownTimer != null) {
            return;
        }

        countDownTimer = new CountDownTimer(1000 * timer, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                Log.e("timer__+", "onTick: " + millisUntilFinished / 1000);
                Toast.makeText(activity, millisUntilFinished / 1000 + "", Toast.LENGTH_SHORT).show();
                isCountDownStart = true;
            }

            @Override
            public void onFinish() {
                Toast.makeText(activity, "Completed", Toast.LENGTH_SHORT).show();
                // stopTimer clears the reference here so that a later task click can start a new
                // countdown.
                isCountdownFinish = true;
                stopTimer();
            }
        }.start();
    }

    private void stopTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;

        }
    }

    private void showAlert() {
        alert.show();
        lytAlert.title.setText(getString(R.string.announcement));
        lytAlert.icon.setImageDrawable(getResources().getDrawable(R.drawable.ic_follow));
        lytAlert.msg.setText(App.AppConfig.getHomeMsg());
        lytAlert.negative.setOnClickListener(v -> alert.dismiss());
    }

    /**
     * Rebinds the listener and starts a load. It is called at creation and again from
     * collectConfirmation when no ad was ready. Only onUserRewarded acts; the other callbacks are
     * empty.
     */
    private void preparead() {
        maxRewardedAd = MaxRewardedAd.getInstance(Const.AuAplovinReward);
        maxRewardedAd.setListener(new MaxRewardedAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {

            }

            @Override
            public void onAdDisplayed(MaxAd ad) {

            }

            @Override
            public void onAdHidden(MaxAd ad) {

            }

            @Override
            public void onAdClicked(MaxAd ad) {

            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {

            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {

            }

            @Override
            public void onUserRewarded(MaxAd ad, MaxReward reward) {
                if (isComplete) {
                    creditTask();
                }
            }



        });
        maxRewardedAd.loadAd();

    }


    private void creditTask() {

        // The loading dialog covers the request. Fun.js packs the customer id and the clicked
        // task's id into the request body.
        showProgress();
        Call<DefResp> call = ApiClient.restAdapter(activity).create(ApiInterface.class).api(Fun.js
                (activity, App.User.getCustId(), false, "", id, 4, 0));
        call.enqueue(new Callback<DefResp>() {
            @Override
            public void onResponse(Call<DefResp> call, Response<DefResp> response) {
                dismissProgress();
                // Code "201" marks a credited task: the wallet is set to the returned balance and
                // row posi is removed.
                if (response.isSuccessful() && response.body().getCode().equals("201")) {
                    pref.UpdateWallet(response.body().getBalance());
                    removeItem(posi);
                    Toast.makeText(activity, "+" + response.body().getMsg(), Toast.LENGTH_SHORT).show();
                } else {
                    // A non-201 reply shows the server's message; an HTTP error shows the status
                    // message.
                    Toast.makeText(activity, "" + (response.isSuccessful() ? response.body().getMsg() : response.message()), Toast.LENGTH_SHORT).show();
                }


            }

            @Override
            public void onFailure(Call<DefResp> call, Throwable t) {
                dismissProgress();
                Toast.makeText(activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }




    private void removeItem(int posi) {
        list.remove(posi);
        adapter.notifyDataSetChanged();
        // Reload tasks once few are left
        if(list.size()< 5){
            list.clear();
            loadTasks();
        }
    }


    private void dismissProgress() {
        if (loading.isShowing()) {
            loading.dismiss();
        }
    }

    private void showProgress() {
        if (!loading.isShowing()) {
            loading.show();
        }
    }

    @Override
    public void onResume() {
        try {
            // The balance is read from the "walletbal" preference each time. Any exception in this
            // block is ignored.
            bind.coins.setText(String.valueOf(pref.getIntData("walletbal")));
            // Refetches the daily offer slider on every resume, as well as once at creation.
            slideBannerDailyOffer();
        } catch (Exception ignored) {
        }
        super.onResume();
        // On return from the browser, a finished countdown leads to the collect dialog. A
        // countdown still running is cancelled and reported as not completed, so leaving the task
        // page early forfeits it. On first display there is no countdown, so neither branch runs.
        if (isCountdownFinish) {
            isCountdownFinish = false;
            collectConfirmation();
        } else if (isCountDownStart && countDownTimer != null) {
            isCountDownStart = false;
            countDownTimer.cancel();
            countDownTimer = null;
            Toast.makeText(requireActivity(), "Not Completed", Toast.LENGTH_SHORT).show();
        }
    }


    void inAppReview() {
    }


    public void rewards(View view) {
        startActivity(new Intent(activity, Rewards.class));
    }


    private void promotionBanner() {
        // The preference flag limits the popup to one showing. It is cleared on any server
        // response, shown or not, but kept on a network failure, so the next creation tries again.
        if (pref.getBoolean("ENABLE_Banner")) {
            inAppReview();
            LayoutPopupBinding bannerBind = LayoutPopupBinding.inflate(getLayoutInflater());
            banner_dialog = new AlertDialog.Builder(activity)
                    .setView(bannerBind.getRoot()).create();
            banner_dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
            banner_dialog.getWindow().setWindowAnimations(R.style.Dialoganimation);
            banner_dialog.setCancelable(true);

            Call<BannerResp> call = ApiClient.restAdapter(activity).create(ApiInterface.class).popupBanner();
            call.enqueue(new Callback<BannerResp>() {
                @Override
                public void onResponse(Call<BannerResp> call, Response<BannerResp> response) {
                    pref.setBoolean("ENABLE_Banner", false);
                    // Only the first banner is used. The dialog is built before the request and
                    // shown only when data arrives.
                    if (response.isSuccessful() && response.body().getData().size() != 0) {
                        banner_dialog.show();
                        // The banner's path is appended to the images base URL and the image is
                        // loaded at 250×250.
                        Glide.with(activity).load(WebApi.Api.IMAGES +
                                response.body().getData().get(0).getBanner()).placeholder(R.drawable.placdeholder).override(250, 250)
                                .into(bannerBind.banner);

                        bannerBind.close.setOnClickListener(v -> banner_dialog.dismiss());
                        bannerBind.banner.setOnClickListener(v -> {
                            openBanner(activity, response.body().getData().get(0));
                            banner_dialog.dismiss();
                        });
                    }


                }

                @Override
                public void onFailure(Call<BannerResp> call, Throwable t) {

                }
            });


        }

    }

    private void slideBannerDailyOffer() {
        SliderView sliderView = bind.imageSlider;
        sliderView.setIndicatorAnimation(IndicatorAnimationType.WORM);
        sliderView.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
        sliderView.setAutoCycleDirection(SliderView.AUTO_CYCLE_DIRECTION_BACK_AND_FORTH);
        sliderView.setIndicatorSelectedColor(Color.WHITE);
        sliderView.setIndicatorUnselectedColor(Color.GRAY);
        sliderView.setScrollTimeInSec(4);
        sliderView.startAutoCycle();

        Call<List<TaskResp>> call = ApiClient.restAdapter(activity).create(ApiInterface.class).getDailyoffer();
        call.enqueue(new Callback<List<TaskResp>>() {
            @Override
            public void onResponse(Call<List<TaskResp>> call, Response<List<TaskResp>> response) {
                // An empty or failed reply hides the slider itself.
                if (response.isSuccessful() && response.body().size() > 0) {
                    sliderView.setSliderAdapter(new SliderAdapterDailyOffer(activity, response.body()));
                }else {
                    bind.imageSlider.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<List<TaskResp>> call, Throwable t) {
                bind.imageSlider.setVisibility(View.GONE);
            }
        });

    }

    private void slideBanner() {


        SliderView sliderView = bind.imageSlider1;
        sliderView.setIndicatorAnimation(IndicatorAnimationType.WORM);
        sliderView.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
        sliderView.setAutoCycleDirection(SliderView.AUTO_CYCLE_DIRECTION_BACK_AND_FORTH);
        sliderView.setIndicatorSelectedColor(Color.WHITE);
        sliderView.setIndicatorUnselectedColor(Color.GRAY);
        sliderView.setScrollTimeInSec(4);
        sliderView.startAutoCycle();

        Call<BannerResp> call = ApiClient.restAdapter(activity).create(ApiInterface.class).promoBanner();
        call.enqueue(new Callback<BannerResp>() {
            @Override
            public void onResponse(Call<BannerResp> call, Response<BannerResp> response) {
                // requireNonNull throws if a successful reply has no body. An empty or failed
                // reply hides the whole banner card, not just the slider.
                if (response.isSuccessful() && Objects.requireNonNull(response.body()).getData().size() > 0) {

                    sliderView.setSliderAdapter(new SliderAdapterExample(activity, response.body().getData()));
                } else {
                    bind.cvBanner.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<BannerResp> call, Throwable t) {
                bind.cvBanner.setVisibility(View.GONE);
            }
        });

    }

    public void spin(View view) {
        startActivity(new Intent(activity, SpinActivity.class));
    }

    public void scratch(View view) {
        startActivity(new Intent(activity, ScratchActivity.class));
    }

    public void mathQuiz(View view) {
        startActivity(new Intent(activity, MathQuiz.class));
    }

    public void readArticle(View view) {
        startActivity(new Intent(activity, ArticleActivity.class));
    }

    public void video(View view) {
        startActivity(new Intent(activity, VideoActivity.class));
    }

    public void cpi(View view) {
        startActivity(new Intent(activity, CpaOffer.class));
    }

    public void offerwall(View view) {
        startActivity(new Intent(activity, OfferwallActivity.class));
    }

    public void dailyoffer(View view) {
        startActivity(new Intent(activity, DailyOffer.class));
    }

    public void game(View view) {
        startActivity(new Intent(activity, Games.class));
    }


    private void taskAvailablity() {
        // Only the exact value "off" hides the video card; any other value leaves it shown.
        if (Const.fun_video.equals("off")) {
            bind.cvVideo.setVisibility(View.GONE);
        }
    }

    /** Opens where a banner's onclick says: the popup banner and the home slider share it. */
    public static void openBanner(Activity activity, BannerResp.DataItem item) {
        // type must be non-null, because calling equals on null throws.
        String type = item.getOnclick();
        // The banner's onclick value picks the destination, and unknown values
        // open nothing. A link that cannot be opened is silently ignored.
        if (type.equals("link")) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.getLink())));
            } catch (Exception ignored) {
            }

        } else if (type.equals("spin")) {
            activity.startActivity(new Intent(activity, SpinActivity.class));
        } else if (type.equals("scratch")) {
            activity.startActivity(new Intent(activity, ScratchActivity.class));
        } else if (type.equals("game")) {
            activity.startActivity(new Intent(activity, Games.class));
        } else if (type.equals("video")) {
            activity.startActivity(new Intent(activity, VideoActivity.class));
        } else if (type.equals("web")) {
            activity.startActivity(new Intent(activity, ArticleActivity.class));
        } else if (type.equals("promo")) {
            activity.startActivity(new Intent(activity, Promote.class));
        } else if (type.equals("coin")) {
            activity.startActivity(new Intent(activity, StoreList.class));
        }
    }
}
