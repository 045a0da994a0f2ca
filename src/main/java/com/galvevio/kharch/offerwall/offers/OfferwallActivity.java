/*
 * Shows the configured offerwalls in a two-column grid and opens the one the user taps. onClick
 * chooses the path by the entry's type. For "sdk", data is a JSON array whose "value" entries are
 * passed, by position, to the screen that matches offer_slug. For "web", data holds one object
 * whose offerwall_url gets the customer ID and opens in a custom tab. For "api", the object's key
 * mapping is copied into extras for ApiOffers, which then fetches and maps the offers itself. A
 * JSONException is logged and opens nothing.
 */
package com.galvevio.kharch.offerwall.offers;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;
import com.galvevio.kharch.App;
import com.galvevio.kharch.Responsemodel.OfferwallResp;
import com.galvevio.kharch.activities.FaqActivity;
import com.galvevio.kharch.adapters.OfferwallAdapter;
import com.galvevio.kharch.databinding.ActivityOfferwallBinding;
import com.galvevio.kharch.listener.OnItemClickListener;
import com.galvevio.kharch.offerwall.Ironsources;
import com.galvevio.kharch.offerwall.O_Offertoro;
import com.galvevio.kharch.offerwall.O_Pollfish;
import com.galvevio.kharch.offerwall.O_Tapjoys;
import com.galvevio.kharch.restApi.ApiClient;
import com.galvevio.kharch.restApi.ApiInterface;
import com.galvevio.kharch.utils.Fun;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OfferwallActivity extends AppCompatActivity implements OnItemClickListener {
    ActivityOfferwallBinding bind;
    List<OfferwallResp.DataItem> list;
    OfferwallActivity activity;
    OfferwallAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = ActivityOfferwallBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());
        activity = this;

        list = new ArrayList<>();
        // Two columns per row.
        bind.rv.setLayoutManager(new GridLayoutManager(activity, 2));
        adapter = new OfferwallAdapter(activity, list);
        // The adapter sends taps to onClick below.
        adapter.setClickListener(this);
        bind.rv.setAdapter(adapter);
        getdata();

        bind.back.setOnClickListener(view -> onBackPressed());
        bind.faq.setOnClickListener(view -> {
            startActivity(new Intent(activity, FaqActivity.class).putExtra("type", "offerwall"));
            Animatoo.animateFade(activity);
        });
    }

    private void getdata() {
        Call<OfferwallResp> call =
                ApiClient.restAdapter(activity)
                .create(ApiInterface.class)
                .Fetch_offerwalls();

        call.enqueue(new Callback<OfferwallResp>() {
            @Override
            public void onResponse(Call<OfferwallResp> call, Response<OfferwallResp> response) {
                // The && stops before body() is read on a failed call; an empty data list shows
                // the no-result view.
                if (response.isSuccessful() && response.body().getData().size() != 0) {

                    bindData(response);
                } else {

                    noResult();
                }

            }

            @Override
            public void onFailure(Call<OfferwallResp> call, Throwable t) {
                noResult();
            }
        });
    }

    private void bindData(Response<OfferwallResp> response) {

        // Appends without clearing, which is enough because getdata runs only once, from onCreate.
        list.addAll(response.body().getData());

        bind.loader.cancelAnimation();
        bind.loader.setVisibility(View.GONE);
        bind.rv.setVisibility(View.VISIBLE);

        adapter.notifyDataSetChanged();
    }

    private void noResult() {
        bind.loader.cancelAnimation();
        bind.loader.setVisibility(View.GONE);
        bind.layoutNoResult.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View view, int position) {
        // There are no ad rows here, so the position maps directly to an entry.
        OfferwallResp.DataItem resp = list.get(position);
        JSONObject obj;
        try {
            if (resp.getType().equals("sdk")) {
                // Values are read by position, so the array order matters: for tapjoy_s, element 0
                // is the SDK key and element 1 the placement. A missing element throws
                // JSONException, which the outer catch logs.
                JSONArray sdk = new JSONArray(resp.getData());

                // An sdk entry with any other slug does nothing.
                if (resp.getOffer_slug().equals("tapjoy_s")) {
                    //tapjoy offerwall from here

                    Intent intent = new Intent(activity, O_Tapjoys.class);
                    intent.putExtra("sdk_key", sdk.getJSONObject(0).getString("value"));
                    intent.putExtra("placement", sdk.getJSONObject(1).getString("value"));
                    startActivity(intent);

                } else if (resp.getOffer_slug().equals("ironsource_s")) {
                    //Ironsource offerwall from here

                    Intent intent = new Intent(activity, Ironsources.class);
                    intent.putExtra("appid", sdk.getJSONObject(0).getString("value"));
                    intent.putExtra("placement", sdk.getJSONObject(1).getString("value"));
                    startActivity(intent);

                } else if (resp.getOffer_slug().equals("pollfish_s")) {
                    //pollfish offerwall from here
                    Intent intent = new Intent(activity, O_Pollfish.class);
                    intent.putExtra("apikey", sdk.getJSONObject(0).getString("value"));
                    startActivity(intent);

                } else if (resp.getOffer_slug().equals("offertoro_s")) {
                    //Offertoro offer wall from here

                    Intent intent = new Intent(activity, O_Offertoro.class);
                    intent.putExtra("app_id", sdk.getJSONObject(0).getString("value"));
                    intent.putExtra("secret_key", sdk.getJSONObject(1).getString("value"));
                    startActivity(intent);
                }


            } else if (resp.getType().equals("web")) {

                // Every '[' and ']' in the string is removed, so a one-element array such as
                // [{"a":1}] parses as a plain object.
                obj = new JSONObject(resp.getData().replace("[", "").replace("]", ""));
                String link = obj.getString("offerwall_url");

                try {

                    // For this host, the literal placeholder "ext_user_id={ext_user_id}" is
                    // replaced. Splitting "ext_user_id", which has no "=", keeps the whole string,
                    // so the result is "ext_user_id=" followed by the customer ID.
                    if (link.contains("offers.cpx-research.com")) {
                        String id = "ext_user_id";


                        String[] userIdParts = id.split("=", 2);
                        String rep = "ext_user_id={ext_user_id}";
                        String replacement = userIdParts[0] + "=" + App.User.getCustId();

                        link = link.replace(rep, replacement);
                    } else {

                        // Same rule as in ApiOffers: with userid "s1=X", a link holding "s1=X"
                        // gets "s1=42", and a link holding only "s1=" also gets "s1=42".
                        String[] userIdParts = obj.getString("userid").split("=", 2);
                        String rep;
                        if (link.contains(obj.getString("userid"))) {

                            rep = obj.getString("userid");
                        } else {

                            rep = userIdParts[0] + "=";
                        }
                        String replacement = userIdParts[0] + "=" + App.User.getCustId();
                        link = link.replace(rep, replacement);
                    }

                    System.out.println("OFFERLINK___=>");

                    Fun.launchCustomTabs(activity, link);

                } catch (Exception e) {

                    // If the rewrite throws, for example because there is no "userid" key, link
                    // still holds the original URL and it opens unchanged. If launching throws,
                    // the launch is tried once more.
                    Fun.launchCustomTabs(activity, link);
                }

            } else if (resp.getType().equals("api")) {

                obj = new JSONObject(resp.getData().replace("[", "").replace("]", ""));


                // Each key is copied one to one; a missing key throws JSONException before the
                // activity starts.
                Intent intent = new Intent(activity, ApiOffers.class);
                intent.putExtra("title", resp.getTitle());
                intent.putExtra("offer_api_url", obj.getString("offer_api_url"));
                intent.putExtra("header", obj.getString("header"));
                intent.putExtra("json_array", obj.getString("json_array"));
                intent.putExtra("key_campid", obj.getString("key_campid"));
                intent.putExtra("key_title", obj.getString("key_title"));
                intent.putExtra("key_description", obj.getString("key_description"));
                intent.putExtra("key_amount", obj.getString("key_amount"));
                intent.putExtra("key_icon_url", obj.getString("key_icon_url"));
                intent.putExtra("key_offer_link", obj.getString("key_offer_link"));
                intent.putExtra("key_extra_suffix", obj.getString("key_extra_suffix"));
                intent.putExtra("userid", obj.getString("userid"));
                startActivity(intent);

            }


        } catch (JSONException e) {
            // A malformed entry is logged, and nothing opens for that tap.
            e.printStackTrace();
        }
    }
}
