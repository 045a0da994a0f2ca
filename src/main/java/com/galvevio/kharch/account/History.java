/*
 * Shows the signed-in user's redemption history. One request keyed by the customer id fills the
 * list, while a banner ad loads on its own. The loader hides on every outcome, and an empty list
 * or a failed request shows the no-result view instead.
 */
package com.galvevio.kharch.account;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galvevio.kharch.App;
import com.galvevio.kharch.R;
import com.galvevio.kharch.Responsemodel.HistoryResp;
import com.galvevio.kharch.adapters.HistoryAdapter;
import com.galvevio.kharch.ads.AdManager;
import com.galvevio.kharch.databinding.ActivityRewardCategoryBinding;
import com.galvevio.kharch.restApi.ApiClient;
import com.galvevio.kharch.restApi.ApiInterface;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The user's reward redemptions, as the backend recorded them. */
public class History extends AppCompatActivity {

    /**
     * Binding, self-reference for callbacks, and the ad manager kept for the activity's lifetime.
     */
    ActivityRewardCategoryBinding bind;
    History activity;
    AdManager adManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = ActivityRewardCategoryBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());
        activity = this;

        adManager = new AdManager(activity);
        // Runs apart from the history request, so the banner can appear before or after the list.
        adManager.loadBannerAd(bind.BANNER);
        bind.title.setText(R.string.reward_history);
        // This layout is shared with other list screens, and the history screen does not use Lyt1.
        bind.Lyt1.setVisibility(View.GONE);
        bind.back.setOnClickListener(v -> onBackPressed());
        bind.rv.setLayoutManager(new LinearLayoutManager(activity));

        // Keyed by App.User.getCustId(), so a signed-out user (null id) gets no history of their
        // own.
        ApiClient.restAdapter(activity).create(ApiInterface.class).getHistory(App.User.getCustId()).enqueue(new Callback<List<HistoryResp>>() {
            @Override
            public void onResponse(Call<List<HistoryResp>> call, Response<List<HistoryResp>> response) {
                // Hidden before the branch, so the spinner never stays on whatever the answer is.
                bind.loader.setVisibility(View.GONE);
                // An empty list and an unsuccessful response both show the no-result view instead
                // of an empty list.
                if (response.isSuccessful() && response.body().size() > 0) {
                    bind.rv.setAdapter(new HistoryAdapter(response.body()));
                } else {
                    bind.layoutNoResult.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<List<HistoryResp>> call, Throwable t) {
                // A network or parse failure looks the same to the user as having no redemptions.
                bind.loader.setVisibility(View.GONE);
                bind.layoutNoResult.setVisibility(View.VISIBLE);
            }
        });
    }
}
