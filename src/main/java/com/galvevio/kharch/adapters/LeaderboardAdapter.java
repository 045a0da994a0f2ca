/*
 * Shows the leaderboard entries after the top three as item_leaderboard rows in a RecyclerView.
 * onCreateViewHolder inflates a row, and its ViewHolder looks up the four child views once.
 * onBindViewHolder then fills them from the entry at that position. The list passed to the
 * constructor is used as given, so the caller must notify the adapter after changing it.
 */
package com.galvevio.kharch.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galvevio.kharch.R;
import com.galvevio.kharch.Responsemodel.LeaderboardResponse;
import com.galvevio.kharch.restApi.WebApi;
import com.galvevio.kharch.utils.Fun;

import java.util.List;

import de.hdodenhof.circleimageview.CircleImageView;

/** The leaderboard rows after the top three: rank (from 4), picture, name and coins. */
public class LeaderboardAdapter extends RecyclerView.Adapter<LeaderboardAdapter.ViewHolder> {

    /**
     * Held by reference, not copied; getItemCount and onBindViewHolder both read it directly.
     */
    List<LeaderboardResponse.DataItem> list;
    Activity activity;

    public LeaderboardAdapter(List<LeaderboardResponse.DataItem> list, Activity activity) {
        this.list = list;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_leaderboard, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LeaderboardResponse.DataItem item = list.get(position);
        // The displayed rank is offset by four because this list starts after the top three:
        // position 0 shows "4" and position 5 shows "9".
        holder.rank.setText(String.valueOf(position + 4));
        holder.name.setText(item.getName());
        // The leading space keeps the number apart from whatever sits before it in the row; the
        // balance goes through Fun.coolNumberFormat for display.
        holder.coins.setText(" " + Fun.coolNumberFormat(item.getBalance()));
        String profile = item.getProfile();
        // Only "email" accounts get WebApi.Api.USERTHUMB put before the profile value; other types
        // load the profile value unchanged. getType() must not return null, since equals is called
        // on it.
        if (item.getType().equals("email")) {
            profile = WebApi.Api.USERTHUMB + item.getProfile();
        }
        // The userpro drawable shows until the picture has loaded.
        Glide.with(activity).load(profile).placeholder(R.drawable.userpro).into(holder.image);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView rank, name, coins;
        CircleImageView image;

        public ViewHolder(View view) {
            super(view);
            rank = itemView.findViewById(R.id.rank);
            name = itemView.findViewById(R.id.name);
            coins = itemView.findViewById(R.id.coins);
            image = itemView.findViewById(R.id.image);
        }
    }
}
