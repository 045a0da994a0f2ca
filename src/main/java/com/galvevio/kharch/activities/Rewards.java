/*
 * Shows a two-column grid of rewards fetched from the server and redeems the one the user taps. A
 * tap records the item's position and opens a bottom sheet whose keyboard follows the item's input
 * type. On submit, the entry is checked (not empty, and matching emailPattern for email items) and
 * the local balance is compared with the item's points before the request is sent. Replies coded
 * "201" or "202" update the stored wallet. Every result alert first tries to show an interstitial
 * ad, loading one and waiting five seconds if none is ready.
 */
package com.galvevio.kharch.activities;

import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.galvevio.kharch.App;
import com.galvevio.kharch.R;
import com.galvevio.kharch.Responsemodel.DefResp;
import com.galvevio.kharch.Responsemodel.RewardResp;
import com.galvevio.kharch.adapters.RewardAdapter;
import com.galvevio.kharch.ads.AdManager;
import com.galvevio.kharch.ads.sdk.format.Interstital;
import com.galvevio.kharch.databinding.ActivityRewardsBinding;
import com.galvevio.kharch.databinding.LayoutAlertBinding;
import com.galvevio.kharch.listener.OnItemClickListener;
import com.galvevio.kharch.restApi.ApiClient;
import com.galvevio.kharch.restApi.ApiInterface;
import com.galvevio.kharch.utils.Const;
import com.galvevio.kharch.utils.Fun;
import com.galvevio.kharch.utils.Pref;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Rewards extends AppCompatActivity implements OnItemClickListener {

    Rewards activity;
    /**
     * Both dialogs are built once in onCreate and reused: alert is reconfigured by each showbonus
     * call, and loading covers the redeem request.
     */
    AlertDialog alert, loading;
    AdManager adManager;
    Pref pref;
    /**
     * Set from the "202" reply in redeem just before showbonus runs, and read when a copy control
     * is tapped, so it always holds the latest code.
     */
    String giftCode;
    /**
     * Blocking progress shown only while showbonus waits for an interstitial that was not ready.
     */
    ProgressDialog pb;
    /**
     * Set by onClick before the sheet opens, so the text and number branches of showdialog redeem
     * the item that was tapped.
     */
    int posi;
    String id;
    RewardAdapter adapter;
    /**
     * Same instance the adapter holds, so appending to it and calling notifyDataSetChanged updates
     * the grid.
     */
    List<RewardResp.DataItem> list;
    LayoutAlertBinding lytAlert;
    ActivityRewardsBinding bind;
    String emailPattern = "[a-zA-Z0-9._-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]+";
    Interstital.Builder ads;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = ActivityRewardsBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());
        activity = Rewards.this;
        pref = new Pref(activity);
        adManager = new AdManager(activity);
        adManager.loadBannerAd(bind.BANNER);
        loading = Fun.loading(activity);
        ads = new Interstital.Builder(activity);
        pb = new ProgressDialog(activity);
        pb.setMessage(getString(R.string.ad_loading));
        pb.setCancelable(false);
        AdManager.newInterstitial(activity);
        // The list and adapter must exist before getdata runs, because its callback appends into
        // this list.
        list = new ArrayList<>();
        lytAlert = LayoutAlertBinding.inflate(getLayoutInflater());
        alert = Fun.Alerts(activity, lytAlert);
        bind.rv.setLayoutManager(new GridLayoutManager(activity, 2));
        adapter = new RewardAdapter(activity, list);
        adapter.setClickListener(this::onClick);
        bind.rv.setAdapter(adapter);
        getdata();

        bind.back.setOnClickListener(v -> onBackPressed());

        bind.faq.setOnClickListener(v -> {
            startActivity(new Intent(activity, FaqActivity.class).putExtra("type", "redeem"));
            Animatoo.animateFade(activity);
        });
    }

    /**
     * Only an HTTP success whose body code is "201" fills the grid; any other code and any network
     * failure show the no-result layout.
     */
    private void getdata() {
        Call<RewardResp> call = ApiClient.restAdapter(activity).create(ApiInterface.class).getRewardbyID("1");
        call.enqueue(new Callback<RewardResp>() {
            @Override
            public void onResponse(Call<RewardResp> call, Response<RewardResp> response) {
                if (response.isSuccessful() && response.body().getCode().equals("201")) {
                    bindData(response);
                } else {
                    noResult();
                }
            }

            @Override
            public void onFailure(Call<RewardResp> call, Throwable t) {
                noResult();
            }
        });
    }

    /**
     * A new sheet is built on every tap; amount is passed but not read here.
     */
    private void showdialog(String titles, String placeholder, String amount, String id, String inputtype, int requirepoint) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(R.layout.activity_collect_rewards);
        bottomSheetDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        bottomSheetDialog.show();
        EditText editText = bottomSheetDialog.findViewById(R.id.email);
        TextView title = bottomSheetDialog.findViewById(R.id.title);
        title.setText(titles);
        editText.setHint(placeholder);
        // An input type other than these three keeps the EditText's default type, and on submit
        // none of the later branches runs, so nothing is sent.
        if (inputtype.equals("text")) {
            editText.setInputType(InputType.TYPE_CLASS_TEXT);
        } else if (inputtype.equals("number")) {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if (inputtype.equals("email")) {
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        }

        bottomSheetDialog.findViewById(R.id.submit_redeem).setOnClickListener(view -> {
            // The empty check uses the untrimmed text, while the value sent is trimmed.
            if (editText.getText().toString().isEmpty()) {
                Toast.makeText(activity, "Please Enter Detail", Toast.LENGTH_SHORT).show();
            } else if (inputtype.equals("email")) {
                if (editText.getText().toString().trim().matches(emailPattern)) {
                    // The balance check is local and inclusive: with balance 750 and requirepoint
                    // 750 the request is sent; with 500 the "not enough coin" alert is shown
                    // instead.
                    if (pref.getBalance() >= requirepoint) {
                        redeem(editText.getText().toString().trim(), id);
                    } else {
                        showbonus(getString(R.string.not_enough_coin), "error");
                    }
                } else {
                    Toast.makeText(activity, getString(R.string.enter_valid_email), Toast.LENGTH_SHORT).show();
                }
            } else if (inputtype.equals("text") || inputtype.equals("number")) {
                if (pref.getBalance() >= requirepoint) {
                    redeem(editText.getText().toString().trim(), list.get(posi).getId());
                } else {
                    showbonus(getString(R.string.not_enough_coin), "error");
                }
            }
        });
    }

    /**
     * Handles type "error" (warning, close button) and any other type as success; "gift" also
     * shows the code with tap-to-copy.
     */
    void showbonus(String msg, String type) {
        // Errors from the ad code are swallowed so that the alert below is still shown.
        try {
            if (ads.isLoaded()) {
                ads.showInterstitial();
            } else {
                pb.show();
                preparead();
                // After 5000 ms the progress closes and the ad is shown only if it finished
                // loading in that time; otherwise no ad appears.
                new Handler().postDelayed(() -> {
                    pb.dismiss();
                    if (ads.isLoaded()) {
                        ads.showInterstitial();
                    }
                }, 5000);
            }
        } catch (Exception ignored) {
        }
        // The alert is shown at once, before the timed ad check, and its views are filled in after
        // show.
        alert.show();
        if (type.equals("error")) {
            lytAlert.title.setText(getString(R.string.oops));
            lytAlert.msg.setText(msg);
            lytAlert.icon.setImageDrawable(getResources().getDrawable(R.drawable.ic_warning));
            lytAlert.lytGiftcode.setVisibility(View.GONE);
            lytAlert.negative.setVisibility(View.VISIBLE);
            lytAlert.positive.setVisibility(View.GONE);
            lytAlert.negative.setOnClickListener(v -> alert.dismiss());
        } else {
            if (type.equals("gift")) {
                lytAlert.lytGiftcode.setVisibility(View.VISIBLE);
                lytAlert.giftcode.setText(giftCode);
                // Both this control and tapToCopy put giftCode on the clipboard as plain text;
                // they throw AssertionError if no clipboard service is returned.
                lytAlert.giftcode.setOnClickListener(v -> {
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("link", giftCode);
                    if (clipboard == null) {
                        throw new AssertionError();
                    }
                    clipboard.setPrimaryClip(clip);
                    Fun.ToastSuccess(activity, "Code copied!");
                });
                lytAlert.tapToCopy.setOnClickListener(v -> {

                    ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("link", giftCode);
                    if (clipboard == null) {
                        throw new AssertionError();
                    }
                    clipboard.setPrimaryClip(clip);
                    Fun.ToastSuccess(activity, "Code copied!");

                });
            }
            lytAlert.title.setText(getString(R.string.congratulations));
            lytAlert.msg.setText(msg);
            lytAlert.icon.setImageDrawable(getResources().getDrawable(R.drawable.ic_done));
            lytAlert.negative.setVisibility(View.GONE);
            lytAlert.positive.setVisibility(View.VISIBLE);
            lytAlert.positive.setText(getString(R.string.close));
            lytAlert.positive.setOnClickListener(v -> alert.dismiss());

        }


    }

    /**
     * Integer.parseInt(id) runs before the request is queued, so a non-numeric id throws here
     * after the loading dialog is already shown.
     */
    private void redeem(String detail, String id) {
        showProgress();
        ApiClient.restAdapter(activity).create(ApiInterface.class).api(Fun.js(activity, App.User.getCustId(), false, detail, detail, 6, Integer.parseInt(id))).enqueue(new Callback<DefResp>() {
            @Override
            public void onResponse(Call<DefResp> call, Response<DefResp> response) {
                dismissProgress();
                try {
                    // Both success codes save the returned balance with pref.UpdateWallet, so
                    // later local balance checks use the server's value.
                    if (response.isSuccessful() && response.body().getCode().equals("201")) {
                        pref.UpdateWallet(response.body().getBalance());
                        Toast.makeText(activity, "+" + response.body().getMsg(), Toast.LENGTH_SHORT).show();
                        showbonus(response.body().getMsg(), "success");
                    } else if (response.isSuccessful() && response.body().getCode().equals("202")) {
                        pref.UpdateWallet(response.body().getBalance());
                        Toast.makeText(activity, "+" + response.body().getMsg(), Toast.LENGTH_SHORT).show();
                        // Must be stored before showbonus, whose "gift" branch displays giftCode.
                        giftCode = response.body().getData1();
                        showbonus(response.body().getMsg(), "gift");
                    } else {
                        // Reached for non-success HTTP replies too; they have no body, so their
                        // status message is shown.
                        showbonus(response.isSuccessful() ? response.body().getMsg() : response.message(), "error");
                    }
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onFailure(Call<DefResp> call, Throwable t) {
                // A transport failure only shows the throwable's message as a toast; no result
                // alert is opened.
                Toast.makeText(activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                dismissProgress();
            }
        });
    }

    /**
     * Appends without clearing, so the grid holds each item once only because getdata runs once,
     * from onCreate.
     */
    private void bindData(Response<RewardResp> response) {
        for (int i = 0; i < response.body().getData().size(); i++) {
            list.add(response.body().getData().get(i));
        }
        bind.loader.cancelAnimation();
        bind.loader.setVisibility(View.GONE);
        bind.rv.setVisibility(View.VISIBLE);
        adapter.notifyDataSetChanged();
    }

    /**
     * The grid stays hidden; only the no-result layout replaces the loader.
     */
    private void noResult() {
        bind.loader.cancelAnimation();
        bind.loader.setVisibility(View.GONE);
        bind.layoutNoResult.setVisibility(View.VISIBLE);
    }

    /**
     * Configures the reused interstitial builder with network settings from Const and the AdColony
     * app and zone ids from App.AppConfig; buildAd starts the load that showbonus later checks
     * with isLoaded.
     */
    private void preparead() {
        ads
                .setAdcolony(Const.ADCOLONY)
                .setAdmob(Const.Admob)
                .setApplovin(Const.Applovin)
                .setFb(Const.FB)
                .setStart(Const.Startio)
                .setAuAdmob(Const.AuAdmob)
                .setAuApplovin(Const.AuAplovin)
                .setAuFb(Const.AuFB)
                .setUnity(Const.Unity)
                .setAuUnity(Const.AuUnity)
                .setAdcolonyAppid(App.AppConfig.getAdcolonyApp())
                .setAdcolonyZone(App.AppConfig.getAdcolony_zone())
                .buildAd();
    }

    @Override
    public void onClick(View view, int position) {
        posi = position;
        // The tapped item's image is written to the shared Const.IMAGE before the sheet opens.
        Const.IMAGE = list.get(position).getImage();
        // The item's points string is parsed here as the required balance, so a non-numeric value
        // throws before any sheet appears.
        showdialog(list.get(position).getTitle(), list.get(position).getPlaceholder(), list.get(position).getPoints(), list.get(position).getId(), list.get(position).getInput_type(), Integer.parseInt(list.get(position).getPoints()));
    }

    @Override
    public void onBackPressed() {
        // The back-press interstitial is requested before the activity finishes.
        adManager.OnBackInterstitalAd();
        super.onBackPressed();
    }

    /**
     * The isShowing guards make repeated show or dismiss calls harmless, since redeem shows the
     * dialog and both of its callbacks dismiss it.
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
