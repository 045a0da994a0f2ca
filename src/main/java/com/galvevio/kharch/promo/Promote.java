/*
 * Lists the signed-in user's promotions and opens a tapped one's link in a Custom Tab. onCreate
 * adds a RecyclerView to the root in code and binds it to an adapter over the list field, then
 * fetches getPromotions asynchronously. The adapter and the click listener both read that same
 * list object, so the response is appended to it in place rather than replacing it.
 */
package com.galvevio.kharch.promo;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvevio.kharch.App;
import com.galvevio.kharch.R;
import com.galvevio.kharch.Responsemodel.TaskResp;
import com.galvevio.kharch.adapters.PromoTaskAdapter;
import com.galvevio.kharch.databinding.ActivityPromoteBinding;
import com.galvevio.kharch.restApi.ApiClient;
import com.galvevio.kharch.restApi.ApiInterface;
import com.galvevio.kharch.utils.Fun;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The user's promotions (views of the limit, active or completed); a tap opens the promoted link. */
public class Promote extends AppCompatActivity {
    ActivityPromoteBinding bind;
    List<TaskResp> list = new ArrayList<>();
    PromoTaskAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = ActivityPromoteBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());
        bind.back.setOnClickListener(view -> onBackPressed());

        // activity_promote holds no list, so it goes under the card.
        RecyclerView rv = new RecyclerView(this);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Fills the space between the Lyt1 view above and BANNER below; both views must be
        // children of the same root RelativeLayout for these rules to place it.
        params.addRule(RelativeLayout.BELOW, R.id.Lyt1);
        params.addRule(RelativeLayout.ABOVE, R.id.BANNER);
        bind.getRoot().addView(rv, params);

        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PromoTaskAdapter(this, list);
        // position indexes list directly, so tapping row 2 opens list.get(2).getLink().
        adapter.setClickListener((view, position) -> Fun.launchCustomTabs(this, list.get(position).getLink()));
        rv.setAdapter(adapter);

        ApiClient.restAdapter(this).create(ApiInterface.class).getPromotions(App.User.getCustId())
                .enqueue(new Callback<List<TaskResp>>() {
                    @Override
                    public void onResponse(Call<List<TaskResp>> call, Response<List<TaskResp>> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            // This runs on the main thread because ApiClient sets the main
                            // executor, so the adapter may be updated here. An unsuccessful or
                            // empty-bodied response, like a failure, leaves the list empty.
                            list.addAll(response.body());
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(Call<List<TaskResp>> call, Throwable t) {
                    }
                });
    }
}
