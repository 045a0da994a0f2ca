package com.galvevio.kharch.adapters;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.galvevio.kharch.R;
import com.galvevio.kharch.Responsemodel.BannerResp;
import com.galvevio.kharch.activities.ArticleActivity;
import com.galvevio.kharch.activities.Games;
import com.galvevio.kharch.activities.ScratchActivity;
import com.galvevio.kharch.activities.SpinActivity;
import com.galvevio.kharch.activities.StoreList;
import com.galvevio.kharch.activities.VideoActivity;
import com.galvevio.kharch.promo.Promote;
import com.galvevio.kharch.restApi.WebApi;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.List;

/** The home's banner slider; a tap goes where the banner's onclick says, as the popup banner does. */
public class SliderAdapterExample extends SliderViewAdapter<SliderAdapterExample.SliderAdapterVH> {

    private final Activity activity;
    private final List<BannerResp.DataItem> mSliderItems;

    public SliderAdapterExample(Activity activity, List<BannerResp.DataItem> sliderItems) {
        this.activity = activity;
        this.mSliderItems = sliderItems;
    }

    @Override
    public SliderAdapterVH onCreateViewHolder(ViewGroup parent) {
        return new SliderAdapterVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.image_slider_banner, parent, false));
    }

    @Override
    public void onBindViewHolder(SliderAdapterVH viewHolder, int position) {
        BannerResp.DataItem item = mSliderItems.get(position);
        Glide.with(activity).load(WebApi.Api.IMAGES + item.getBanner()).placeholder(R.drawable.placdeholder).into(viewHolder.image);
        viewHolder.itemView.setOnClickListener(v -> {
            String type = item.getOnclick();
            if (type.equals("link")) {
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.getLink())));
                } catch (Exception ignored) {
                }
            } else if (type.equals("spin")) {
                activity.startActivity(new Intent(activity, SpinActivity.class));
            } else if (type.equals("scratch")) {
                activity.startActivity(new Intent(activity, ScratchActivity.class));
            } else if (type.equals("game")) {
                activity.startActivity(new Intent(activity, Games.class));
            } else if (type.equals("video")) {
                activity.startActivity(new Intent(activity, VideoActivity.class));
            } else if (type.equals("web")) {
                activity.startActivity(new Intent(activity, ArticleActivity.class));
            } else if (type.equals("promo")) {
                activity.startActivity(new Intent(activity, Promote.class));
            } else if (type.equals("coin")) {
                activity.startActivity(new Intent(activity, StoreList.class));
            }
        });
    }

    @Override
    public int getCount() {
        return mSliderItems.size();
    }

    static class SliderAdapterVH extends SliderViewAdapter.ViewHolder {
        ImageView image;

        SliderAdapterVH(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
        }
    }
}
