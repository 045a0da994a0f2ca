/*
 * Lists the daily tasks fetched from the server and inserts a native-ad row after every configured
 * number of tasks. Tapping a row saves its position in Const.removeID and opens a bottom sheet
 * with the task's details. From the sheet, the user can open the task link or go to
 * SubmitDailyoffer with the task's id. When the screen resumes with Const.removeDaily set, the row
 * at Const.removeID is removed. If fewer than five rows are left, the list is fetched again. These
 * two static fields carry the tapped row across screens, so they are cleared once they have been
 * used.
 */
package com.galvevio.kharch.offerwall.offers;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.makeramen.roundedimageview.RoundedImageView;
import com.galvevio.kharch.App;
import com.galvevio.kharch.R;
import com.galvevio.kharch.Responsemodel.TaskResp;
import com.galvevio.kharch.activities.FaqActivity;
import com.galvevio.kharch.activities.SubmitDailyoffer;
import com.galvevio.kharch.adapters.TaskAdapter;
import com.galvevio.kharch.ads.AdManager;
import com.galvevio.kharch.databinding.ActivityDailyOfferBinding;
import com.galvevio.kharch.listener.OnItemClickListener;
import com.galvevio.kharch.restApi.ApiClient;
import com.galvevio.kharch.restApi.ApiInterface;
import com.galvevio.kharch.utils.Const;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DailyOffer extends AppCompatActivity implements OnItemClickListener {
    ActivityDailyOfferBinding bind;
    DailyOffer activity;
    TaskAdapter adapter;
    List<TaskResp> list;
    AdManager adManager;
    /**
     * Position of the last tapped row; the sheet and its buttons read list at this index.
     */
    int posi;
    /**
     * Counts the tasks added since the last ad row. getdata never resets it, so the count carries
     * over when the list is reloaded.
     */
    int item;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = ActivityDailyOfferBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());
        activity = this;
        // A proof sent from the home's daily-offer slider leaves the flag set; it names no row of this new list.
        Const.removeDaily = false;

        adManager = new AdManager(activity);
        adManager.loadBannerAd(bind.BANNER);

        list = new ArrayList<>();
        bind.rv.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new TaskAdapter(activity, list);
        adapter.setClickListener(this::onClick);
        bind.rv.setAdapter(adapter);
        getdata();

        bind.faq.setOnClickListener(this::dailyFaq);
        bind.back.setOnClickListener(view -> onBackPressed());

    }

    public void dailyFaq(View view) {
        startActivity(new Intent(activity, FaqActivity.class).putExtra("type", "dailyoffer"));
    }

    /**
     * Fetches the daily tasks asynchronously; the list and the adapter change only inside the
     * callback.
     */
    private void getdata() {

        Call<List<TaskResp>> call =
                ApiClient.restAdapter(activity)
                        .create(ApiInterface.class)
                        .getDailyoffer();

        call.enqueue(new Callback<List<TaskResp>>() {
            @Override
            public void onResponse(Call<List<TaskResp>> call, Response<List<TaskResp>> response) {

                // The && stops before body() is read when the call failed; an empty list shows the
                // no-result view.
                if (response.isSuccessful() && response.body().size() != 0) {
                    // Clearing first means a reload replaces the rows instead of adding a second
                    // copy.
                    list.clear();
                    bindData(response);
                } else {
                    noResult();
                }


            }

            @Override
            public void onFailure(Call<List<TaskResp>> call, Throwable t) {

                noResult();
            }
        });

    }

    private void bindData(Response<List<TaskResp>> response) {

        for (int i = 0; i < response.body().size(); i++) {

            list.add(response.body().get(i));

            // With native_count 3, the rows go task, task, task, ad, task and so on. View types 3,
            // 4 and 5 stand for the three native ad types. For any other type the counter still
            // resets but no ad row is added.
            if (++item == App.AppConfig.getNative_count()) {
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
     * The list stays hidden, so only the empty-state layout is shown.
     */
    private void noResult() {
        bind.loader.cancelAnimation();
        bind.loader.setVisibility(View.GONE);
        bind.layoutNoResult.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {

        // The flag and the position are reset right after use, so the removal happens only once
        // per set.
        if (Const.removeDaily) {
            removeItem(Const.removeID);

            Const.removeDaily = false;
            Const.removeID = 0;
        }

        super.onResume();
    }

    /**
     * posi indexes list including ad rows, so it has to be the adapter position saved in onClick.
     */
    private void removeItem(int posi) {
        list.remove(posi);

        adapter.notifyDataSetChanged();

        // Example: with 5 rows, removing one leaves 4, so the list is cleared and fetched again.
        if (list.size() < 5) {
            list.clear();
            getdata();
        }


    }

    @Override
    public void onClick(View view, int position) {
        posi = position;
        // Saved in a static field so that onResume can drop this row after the submission screen
        // returns.
        Const.removeID = posi;
        showdialog();
    }

    private void showdialog() {

        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        dialog.setContentView(R.layout.activity_complete_do);
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        dialog.show();

        TextView title = dialog.findViewById(R.id.tvTitle);
        TextView coin = dialog.findViewById(R.id.get);
        TextView desc = dialog.findViewById(R.id.desc);
        RoundedImageView images = dialog.findViewById(R.id.images);

        title.setText(list.get(posi).getTitle());
        coin.setText(list.get(posi).getCoin());
        // The description is HTML and is rendered with its markup.
        desc.setText(Html.fromHtml(list.get(posi).getDescription()));


        // A task with no image hides the image view instead of showing a blank one.
        if (list.get(posi).getImage() != null) {

            Glide.with(activity).load(list.get(posi).getImage()).into(images);
        } else {
            images.setVisibility(View.GONE);
        }

        dialog.findViewById(R.id.close).setOnClickListener(view -> dialog.dismiss());

        dialog.findViewById(R.id.filloffer).setOnClickListener(view -> {

            dialog.dismiss();
            // Only the task id is passed; the submission screen works from that id.
            startActivity(new Intent(activity, SubmitDailyoffer.class).putExtra("id", list.get(posi).getId()));

        });

        dialog.findViewById(R.id.startoffer).setOnClickListener(view -> {

            // If the link is null or no app can open it, the exception ends up here and a toast is
            // shown instead.
            try {
                dialog.dismiss();
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(list.get(posi).getLink())));
            } catch (Exception e) {
                Toast.makeText(activity, "Url Broken", Toast.LENGTH_SHORT).show();
            }
        });


    }
}
