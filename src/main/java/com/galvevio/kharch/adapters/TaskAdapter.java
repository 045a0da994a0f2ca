/*
 * Feeds a RecyclerView from a list of TaskResp items, showing regular tasks as video, article or
 * daily offer rows and mixing in native ad rows. getItemViewType picks a layout type from each
 * item's fields, and onCreateViewHolder builds the holder for it. onBindViewHolder fills the three
 * task holders, which read the shared list by position. Clicks on task rows pass the adapter
 * position to the listener set through setClickListener.
 */
package com.galvevio.kharch.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.galvevio.kharch.App;
import com.galvevio.kharch.R;
import com.galvevio.kharch.Responsemodel.TaskResp;
import com.galvevio.kharch.ads.sdk.holder.AdmobNativeHolder;
import com.galvevio.kharch.ads.sdk.holder.FacebookNativeHolder;
import com.galvevio.kharch.ads.sdk.holder.StartioHolder;
import com.galvevio.kharch.listener.OnItemClickListener;

import java.util.List;

public class TaskAdapter extends RecyclerView.Adapter {

    List<TaskResp> list;
    LayoutInflater inflater;
    Context ctx;
    OnItemClickListener clickListener;
    /**
     * Only a scratch slot for onCreateViewHolder's result; it is cleared at the start of each
     * call.
     */
    RecyclerView.ViewHolder viewHolder;

    /**
     * Must be set before any task row is clicked, because the row click handlers call
     * clickListener without a null check.
     */
    public void setClickListener(OnItemClickListener itemClickListener) {
        clickListener = itemClickListener;
    }

    public TaskAdapter(Context context, List<TaskResp> dataItems) {
        inflater = LayoutInflater.from(context);
        list = dataItems;
        ctx = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        viewHolder = null;
        switch (viewType) {
            case 0:
                view = inflater.inflate(R.layout.item_video, parent, false);
                viewHolder = new VideoHolder(view);
                break;
            case 1:
                view = inflater.inflate(R.layout.item_article, parent, false);
                viewHolder = new WebHolder(view);
                break;
            case 2:
                view = inflater.inflate(R.layout.item_dailyoffer, parent, false);
                viewHolder = new DailyHolder(view);
                break;
            case 3:
                view = inflater.inflate(R.layout.item_facebook_ads, parent, false);
                // The accent color is passed as "#RRGGBB": masking with 0xFFFFFF drops the alpha
                // byte and %06X zero-pads, so 0xFF00796B becomes "#00796B".
                viewHolder = new FacebookNativeHolder(view, ctx, App.AppConfig.getNativeID(),
                        String.format("#%06X", (0xFFFFFF & ctx.getResources().getColor(R.color.colorAccent))),
                        view.findViewById(R.id.native_ad_container));
                break;
            case 4:
                view = inflater.inflate(R.layout.item_admob_native_ads, parent, false);
                viewHolder = new AdmobNativeHolder(view, ctx, App.AppConfig.getNativeID(),
                        String.format("#%06X", (0xFFFFFF & ctx.getResources().getColor(R.color.colorAccent))),
                        view.findViewById(R.id.fl_adplaceholder));
                break;
            case 5:
                view = inflater.inflate(R.layout.startapp_native_ad_layout, parent, false);
                viewHolder = new StartioHolder(view, ctx,
                        String.format("#%06X", (0xFFFFFF & ctx.getResources().getColor(R.color.colorAccent))));
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Ad rows (3 to 5) get no bind call; their constructors set them up completely.
        switch (getItemViewType(position)) {
            case 0:
                ((VideoHolder) holder).bindData(position);
                break;
            case 1:
                ((WebHolder) holder).bindData(position);
                break;
            case 2:
                ((DailyHolder) holder).bindData(position);
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        int type;
        // view type 0 marks a regular task; its layout depends on which fields are set
        if (list.get(position).getViewType() == 0) {

            // The checks run in order, so a thumbnail wins over a coin. A thumb of "t.jpg" with a
            // coin of "50" gives 0 (video), a null thumb with a coin of "50" gives 2 (daily), and
            // both null gives 1 (article).
            if (list.get(position).getThumb() != null) {
                type = 0;
            } else if (list.get(position).getCoin() != null) {
                type = 2;
            } else {
                type = 1;
            }
        } else {
            // Non-zero model types pass through unchanged, so ad types 3 to 5 reach
            // onCreateViewHolder directly. A model type of 1 or 2 selects the article or daily
            // layout without the field checks.
            type = list.get(position).getViewType();
        }
        return type;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class DailyHolder extends RecyclerView.ViewHolder {
        TextView title, desc, point;
        RoundedImageView image;

        public DailyHolder(View view) {
            super(view);
            title = itemView.findViewById(R.id.title);
            desc = itemView.findViewById(R.id.desc);
            point = itemView.findViewById(R.id.coins);
            image = itemView.findViewById(R.id.image);
            // getAdapterPosition is read at click time, so the listener receives the row's current
            // index.
            itemView.setOnClickListener(v -> clickListener.onClick(v, getAdapterPosition()));
        }

        public void bindData(int position) {
            // Each task holder opts out of recycling once bound, so its view is never reused for
            // another position.
            setIsRecyclable(false);
            TaskResp taskResp = list.get(position);
            title.setText(taskResp.getTitle());
            desc.setText(Html.fromHtml(taskResp.getDescription()));
            point.setText(" +" + taskResp.getCoin());
            // Setting the image to GONE rather than leaving it empty lets the text take its space
            // when a daily offer has no image.
            if (taskResp.getImage() != null) {
                image.setVisibility(View.VISIBLE);
                Glide.with(itemView.getContext()).load(taskResp.getImage()).into(image);
            } else {
                image.setVisibility(View.GONE);
            }
        }
    }

    public class WebHolder extends RecyclerView.ViewHolder {
        TextView title, point;

        public WebHolder(View view) {
            super(view);
            title = itemView.findViewById(R.id.tvTitle);
            point = itemView.findViewById(R.id.coins);
            itemView.setOnClickListener(v -> clickListener.onClick(v, getAdapterPosition()));
        }

        public void bindData(int position) {
            setIsRecyclable(false);
            TaskResp taskResp = list.get(position);
            title.setText(taskResp.getTitle());
            // Article and video rows show getPoint, while daily rows show getCoin, each with a
            // leading " +"; a point of 10 reads " +10".
            point.setText(" +" + taskResp.getPoint());
        }
    }

    private class VideoHolder extends RecyclerView.ViewHolder {
        TextView title, point;
        RoundedImageView image;

        public VideoHolder(View view) {
            super(view);
            title = itemView.findViewById(R.id.tvTitle);
            point = itemView.findViewById(R.id.coins);
            image = itemView.findViewById(R.id.image);
            itemView.setOnClickListener(v -> clickListener.onClick(v, getAdapterPosition()));
        }

        public void bindData(int position) {
            setIsRecyclable(false);
            TaskResp taskResp = list.get(position);
            title.setText(taskResp.getTitle());
            point.setText(" +" + taskResp.getPoint());
            // The thumbnail is requested at 200 by 100 pixels instead of the image view's measured
            // size.
            Glide.with(itemView.getContext()).load(taskResp.getThumb()).override(200, 100).into(image);
        }
    }

}
