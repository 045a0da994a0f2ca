/*
 * Adapter for offer rows, plus a static helper that runs a request returning offers and wires the
 * result into a RecyclerView. The helper hides the loader on every outcome, and either shows the
 * list with a new adapter or shows the no-result view. A row tap opens the offer's link through
 * Fun.launchCustomTabs.
 */
package com.galvevio.kharch.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galvevio.kharch.R;
import com.galvevio.kharch.Responsemodel.ApiModel;
import com.galvevio.kharch.utils.Fun;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Offer rows (title, description, amount, icon); a tap opens the offer's link. */
public class ApiAdapter extends RecyclerView.Adapter<ApiAdapter.Holder> {

    Activity activity;
    List<ApiModel> list;

    public ApiAdapter(Activity activity, List<ApiModel> list) {
        this.activity = activity;
        this.list = list;
    }

    /** Lists the offers call returns in rv and hides loader; shows noResult when there are none or the call fails. */
    public static void list(Activity activity, Call<List<ApiModel>> call, RecyclerView rv, View loader, View noResult) {
        call.enqueue(new Callback<List<ApiModel>>() {
            @Override
            public void onResponse(Call<List<ApiModel>> call, Response<List<ApiModel>> response) {
                // Hidden first so the spinner goes away whatever the outcome.
                loader.setVisibility(View.GONE);
                // A null body, an empty list and an unsuccessful status all count as no offers.
                if (response.isSuccessful() && response.body() != null && !response.body().isEmpty()) {
                    // Made visible here, so a RecyclerView that starts hidden appears only when
                    // there are offers.
                    rv.setVisibility(View.VISIBLE);
                    // A new adapter is set for every response, holding the response's own list.
                    rv.setAdapter(new ApiAdapter(activity, response.body()));
                } else {
                    noResult.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<List<ApiModel>> call, Throwable t) {
                loader.setVisibility(View.GONE);
                noResult.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated from the activity passed in, not from the parent's context.
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_dailyoffer, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ApiModel model = list.get(position);
        holder.title.setText(model.getTitle());
        holder.desc.setText(model.getDescription());
        holder.amount.setText(model.getAmount());
        // Glide is called only for a non-empty URL, so rows without an icon keep the layout's
        // default image.
        if (model.getIconUrl() != null && !model.getIconUrl().isEmpty()) {
            Glide.with(activity).load(model.getIconUrl()).into(holder.icon);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        TextView title, desc, amount;
        ImageView icon;

        public Holder(View view) {
            super(view);
            title = itemView.findViewById(R.id.title);
            desc = itemView.findViewById(R.id.desc);
            amount = itemView.findViewById(R.id.coins);
            icon = itemView.findViewById(R.id.image);
            // The listener is set once per holder and reads the position at tap time, so a
            // recycled holder opens the link of the row it currently shows.
            itemView.setOnClickListener(v -> Fun.launchCustomTabs(activity, list.get(getAdapterPosition()).getLink()));
        }
    }
}
