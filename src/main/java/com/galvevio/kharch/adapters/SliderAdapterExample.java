/*
 * Feeds banner entries to an auto image slider. onCreateViewHolder inflates image_slider_banner,
 * and onBindViewHolder loads the banner image from WebApi.Api.IMAGES plus the entry's banner path.
 * The same bind step attaches a tap handler that passes the activity and the entry to
 * HomeFragment.openBanner. getCount reports the list size.
 */
package com.galvevio.kharch.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.galvevio.kharch.R;
import com.galvevio.kharch.Responsemodel.BannerResp;
import com.galvevio.kharch.fragment.HomeFragment;
import com.galvevio.kharch.restApi.WebApi;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.List;

/** The home's banner slider; a tap goes where the banner's onclick says (HomeFragment.openBanner). */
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
        // The placdeholder drawable shows until the banner image has loaded.
        Glide.with(activity).load(WebApi.Api.IMAGES + item.getBanner()).placeholder(R.drawable.placdeholder).into(viewHolder.image);
        // The listener is set at bind time, not in the holder, because it must capture this
        // position's item; rebinding a recycled view replaces it.
        viewHolder.itemView.setOnClickListener(v -> HomeFragment.openBanner(activity, item));
    }

    @Override
    public int getCount() {
        return mSliderItems.size();
    }

    /**
     * Static, so it keeps no reference to the adapter; it only caches the image view.
     */
    static class SliderAdapterVH extends SliderViewAdapter.ViewHolder {
        ImageView image;

        SliderAdapterVH(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
        }
    }
}
