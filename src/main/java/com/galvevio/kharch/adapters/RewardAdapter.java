/*
 * Binds reward entries to item_reward cells, showing image, title and points. onCreateViewHolder
 * inflates a cell, and its ViewHolder finds the views and sends taps to the adapter's
 * clickListener. onBindViewHolder fills the views from the list entry at that position.
 * clickListener must be set through setClickListener before a tap, since the handler calls it
 * without a null check.
 */
package com.galvevio.kharch.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galvevio.kharch.R;
import com.galvevio.kharch.Responsemodel.RewardResp;
import com.galvevio.kharch.listener.OnItemClickListener;
import com.galvevio.kharch.restApi.WebApi;

import java.util.List;

/** Grid of rewards: image, title and points; a tap goes to the click listener. */
public class RewardAdapter extends RecyclerView.Adapter<RewardAdapter.ViewHolder> {

    List<RewardResp.DataItem> list;
    LayoutInflater inflater;
    /**
     * Shared by all ViewHolders and read on each tap rather than copied into them.
     */
    OnItemClickListener clickListener;

    public RewardAdapter(Context context, List<RewardResp.DataItem> dataItems) {
        inflater = LayoutInflater.from(context);
        list = dataItems;
    }

    public void setClickListener(OnItemClickListener itemClickListener) {
        clickListener = itemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_reward, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RewardResp.DataItem item = list.get(position);
        holder.title.setText(item.getTitle());
        // The points value is set as the text directly, with no formatting.
        holder.points.setText(item.getPoints());
        // The image field is a path appended to WebApi.Api.IMAGES to form the address Glide loads.
        Glide.with(holder.itemView.getContext()).load(WebApi.Api.IMAGES + item.getImage()).into(holder.image);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title, points;

        public ViewHolder(View view) {
            super(view);
            image = itemView.findViewById(R.id.image);
            title = itemView.findViewById(R.id.tvTitle);
            // Points go into the view with id coins.
            points = itemView.findViewById(R.id.coins);
            // The listener receives the view and the position current at tap time, which can be
            // NO_POSITION (-1) during a layout change.
            itemView.setOnClickListener(v -> clickListener.onClick(v, getAdapterPosition()));
        }
    }
}
