/*
 * Shows the leaderboard from one API call: the first three entries fill the fixed podium views and
 * all later entries go into the RecyclerView. A banner ad loads on open and an interstitial is
 * requested through AdManager when leaving. A failed call or a code other than "201" hides the
 * loader and shows the empty-result layout.
 */
package com.galvevio.kharch.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.galvevio.kharch.R;
import com.galvevio.kharch.Responsemodel.LeaderboardResponse;
import com.galvevio.kharch.adapters.LeaderboardAdapter;
import com.galvevio.kharch.ads.AdManager;
import com.galvevio.kharch.databinding.ActivityLeaderboardBinding;
import com.galvevio.kharch.restApi.ApiClient;
import com.galvevio.kharch.restApi.ApiInterface;
import com.galvevio.kharch.restApi.WebApi;
import com.galvevio.kharch.utils.Fun;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Leaderboard extends AppCompatActivity {

    Leaderboard activity;
    ActivityLeaderboardBinding bind;
    AdManager adManager;
    LeaderboardAdapter adapter;
    /**
     * Owned by this activity and shared with the adapter, so the adapter sees entries added here
     * once notifyDataSetChanged is called.
     */
    List<LeaderboardResponse.DataItem> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = ActivityLeaderboardBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());
        activity = Leaderboard.this;
        adManager = new AdManager(activity);
        adManager.loadBannerAd(bind.BANNER);
        list = new ArrayList<>();
        bind.rv.setHasFixedSize(true);
        bind.rv.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new LeaderboardAdapter(list, activity);
        bind.rv.setAdapter(adapter);

        loadLeaderboard();

        bind.back.setOnClickListener(v -> onBackPressed());

    }

    private void loadLeaderboard() {
        ApiClient.restAdapter(activity).create(ApiInterface.class).getLeaderbord().enqueue(new Callback<LeaderboardResponse>() {
            @Override
            public void onResponse(Call<LeaderboardResponse> call, Response<LeaderboardResponse> response) {

                // "201" is the only code treated as success; any other body, or an unsuccessful
                // response, shows the empty-result view.
                if (response.isSuccessful() && response.body().getCode().equals("201")) {
                    // With fewer than three entries get() throws, and the catch leaves the podium
                    // partly filled instead of crashing; list filling below still runs.
                    try {
                        bind.player1name.setText(response.body().getData().get(0).getName());
                        bind.player1coin.setText(" " + Fun.coolNumberFormat(response.body().getData().get(0).getBalance()));
                        bind.player2name.setText(response.body().getData().get(1).getName());
                        bind.player2coin.setText(" " + Fun.coolNumberFormat(response.body().getData().get(1).getBalance()));
                        bind.player3name.setText(response.body().getData().get(2).getName());
                        bind.player3coin.setText(" " + Fun.coolNumberFormat(response.body().getData().get(2).getBalance()));

                        // Profiles are used as full image URLs as returned, except for entries of
                        // type "email", whose profile is a file name under USERTHUMB.
                        String player1 = response.body().getData().get(0).getProfile(), player2 = response.body().getData().get(1).getProfile(), player3 = response.body().getData().get(2).getProfile();

                        if (response.body().getData().get(0).getType().equals("email")) {
                            player1 = WebApi.Api.USERTHUMB + response.body().getData().get(0).getProfile();
                        }

                        if (response.body().getData().get(1).getType().equals("email")) {
                            player2 = WebApi.Api.USERTHUMB + response.body().getData().get(1).getProfile();
                        }

                        if (response.body().getData().get(2).getType().equals("email")) {
                            player3 = WebApi.Api.USERTHUMB + response.body().getData().get(2).getProfile();
                        }


                        Glide.with(activity).load(player1).placeholder(R.drawable.userpro).into(bind.player1img);
                        Glide.with(activity).load(player2).placeholder(R.drawable.userpro).into(bind.player2img);
                        Glide.with(activity).load(player3).placeholder(R.drawable.userpro).into(bind.player31img);

                    } catch (Exception ignored) {

                    }

                    // Indices 0–2 are already on the podium, so only entries from index 3 on are
                    // added; e.g. ten entries put seven rows in the list.
                    for (int q = 0; q < response.body().getData().size(); q++) {
                        if (q > 2) {
                            list.add(response.body().getData().get(q));
                        }
                    }

                    bind.loader.setVisibility(View.GONE);
                    bind.rv.setVisibility(View.VISIBLE);
                    adapter.notifyDataSetChanged();
                } else {
                    bind.loader.setVisibility(View.GONE);
                    bind.layoutNoResult.setVisibility(View.VISIBLE);
                }


            }

            @Override
            public void onFailure(Call<LeaderboardResponse> call, Throwable t) {
                // A network failure is shown the same way as an empty or rejected response.
                bind.loader.setVisibility(View.GONE);
                bind.layoutNoResult.setVisibility(View.VISIBLE);
            }
        });

    }

    @Override
    public void onBackPressed() {
        // The interstitial request goes out before super finishes the activity.
        adManager.OnBackInterstitalAd();
        super.onBackPressed();
    }

    /**
     * Takes a View so it can serve as a click handler; the "type" extra tells FaqActivity which
     * FAQ topic to show.
     */
    public void faqLeaderboard(View view) {
        startActivity(new Intent(activity, FaqActivity.class).putExtra("type", "leaderboard"));
    }
}
