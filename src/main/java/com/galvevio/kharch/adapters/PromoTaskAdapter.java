/*
 * Feeds a RecyclerView from a list of TaskResp items, mixing promotion rows with native ad rows.
 * getItemViewType turns each item's model view type into a layout type, and onCreateViewHolder
 * inflates the matching layout and holder. onBindViewHolder then fills only the promotion rows,
 * whose holder reads the shared list by position. Row clicks pass the adapter position to the
 * listener set through setClickListener.
 */
package com.galvevio.kharch.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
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

public class PromoTaskAdapter extends RecyclerView.Adapter {

    List<TaskResp> list;
    LayoutInflater inflater;
    Context ctx;
    OnItemClickListener clickListener;
    /**
     * Only a scratch slot for onCreateViewHolder's result; it is cleared at the start of each call
     * and carries nothing between calls.
     */
    RecyclerView.ViewHolder viewHolder;

    /**
     * Must be set before any promotion row is clicked, because the row click handler calls
     * clickListener directly.
     */
    public void setClickListener(OnItemClickListener itemClickListener) {
        clickListener = itemClickListener;
    }

    public PromoTaskAdapter(Context context, List<TaskResp> dataItems) {
        inflater = LayoutInflater.from(context);
        list = dataItems;
        ctx = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        viewHolder = null;
        switch (viewType) {
            case 1:
                view = inflater.inflate(R.layout.item_promotion, parent, false);
                viewHolder = new PromotionHolder(view);
                break;
            case 3:
                view = inflater.inflate(R.layout.item_facebook_ads, parent, false);
                // Ad holders get everything at construction, including the accent color as
                // "#RRGGBB". Masking with 0xFFFFFF drops the alpha byte and %06X zero-pads to six
                // uppercase digits, so 0xFF2196F3 becomes "#2196F3".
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
        // Only promotion rows are bound here; ad holders (types 3 to 5) get no bind call and rely
        // on what their constructors set up.
        switch (getItemViewType(position)) {
            case 1:
                ((PromotionHolder) holder).bindData(position);
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        int type;
        // view type 0 marks a regular promotion item, shown with layout type 1
        if (list.get(position).getViewType() == 0) {

            if (list.get(position).getThumb() != null) {
                list.get(position).getLink();
                type = 1;
            } else {
                type = 1;
            }
        } else {
            // Any non-zero model type is used unchanged, so 3, 4 and 5 select the
            // FacebookNativeHolder, AdmobNativeHolder and StartioHolder rows in
            // onCreateViewHolder.
            type = list.get(position).getViewType();
        }
        return type;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    private class PromotionHolder extends RecyclerView.ViewHolder {
        TextView title, status, install, percent;
        RoundedImageView imageView;
        ImageView statusicon;
        RelativeLayout statuslayout;
        ProgressBar progress_limit;

        public PromotionHolder(View view) {
            super(view);
            title = itemView.findViewById(R.id.tvTitle);
            imageView = itemView.findViewById(R.id.image);
            status = itemView.findViewById(R.id.status);
            install = itemView.findViewById(R.id.install);
            percent = itemView.findViewById(R.id.percent);
            statusicon = itemView.findViewById(R.id.icons);
            statuslayout = itemView.findViewById(R.id.layout_status);
            progress_limit = itemView.findViewById(R.id.progress_limit);
            // getAdapterPosition is read at click time rather than captured at bind time, so the
            // listener gets the row's current index.
            itemView.setOnClickListener(v -> clickListener.onClick(v, getAdapterPosition()));
        }

        public void bindData(int position) {
            // Opting out of recycling means RecyclerView never reuses this bound view for another
            // position; each promotion row keeps its own view.
            setIsRecyclable(false);
            TaskResp taskResp = list.get(position);
            title.setText(taskResp.getTitle());
            int views = taskResp.getViews();
            // Multiplying before dividing keeps integer math from truncating to zero: 30 views of
            // a 120 limit gives 3000 / 120 = 25, and 7 of 30 gives 700 / 30 = 23, with the
            // remainder dropped.
            int progressPercent = (views * 100 / taskResp.getTask_limit());


            install.setText(views + "/" + taskResp.getTask_limit());
            progress_limit.setProgress(progressPercent);
            percent.setText(progressPercent + "%");

            // A missing thumbnail falls back to the bundled web drawable.
            if (taskResp.getThumb() != null) {
                Glide.with(itemView.getContext()).load(taskResp.getThumb()).into(imageView);
            } else {
                imageView.setImageDrawable(itemView.getContext().getResources().getDrawable(R.drawable.web));
            }

            // Status 0 shows active on a green border and 1 shows completed on a success border;
            // any other value leaves the text and background as the layout inflated them.
            switch (taskResp.getStatus()) {
                case 0:
                    status.setText(itemView.getContext().getString(R.string.active));
                    statuslayout.setBackground(itemView.getResources().getDrawable(R.drawable.border_green));
                    break;
                case 1:
                    status.setText(itemView.getContext().getString(R.string.completed));
                    statuslayout.setBackground(itemView.getResources().getDrawable(R.drawable.border_success));
                    break;
            }

        }
    }

}
