/*
 * Backs an auto image slider with daily offer TaskResp items. Each item is shown as a card with a
 * random background color, image, coin amount, title and HTML description. The adapter works on
 * the caller's list directly: addItem and deleteItem change that list and refresh every slide. A
 * tap on a slide hands the offer's fields to CompleteDailyOfferActivity.
 */
package com.galvevio.kharch.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.galvevio.kharch.R;
import com.galvevio.kharch.Responsemodel.TaskResp;
import com.galvevio.kharch.activities.CompleteDailyOfferActivity;
import com.galvevio.kharch.restApi.WebApi;
import com.galvevio.kharch.utils.Const;
import com.galvevio.kharch.utils.MaterialColorPalette;
import com.smarteist.autoimageslider.SliderViewAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Random;

public class SliderAdapterDailyOffer extends SliderViewAdapter<SliderAdapterDailyOffer.SliderAdapterVH> {

    private List<TaskResp> mSliderItems;
    private Context context;

    /**
     * The context is kept because the click handler set in onBindViewHolder launches the activity
     * with it.
     */
    public SliderAdapterDailyOffer(Context context, List<TaskResp> sliderDataArrayList) {

        this.context = context;
        this.mSliderItems = sliderDataArrayList;
        notifyDataSetChanged();
    }

    public void renewItems(List<TaskResp> sliderItems) {

    }

    /**
     * Changes the caller's list in place, so items after the removed position shift down by one
     * before the full refresh.
     */
    public void deleteItem(int position) {
        this.mSliderItems.remove(position);
        notifyDataSetChanged();
    }

    public void addItem(TaskResp sliderItem) {
        this.mSliderItems.add(sliderItem);
        notifyDataSetChanged();
    }

    @Override
    public SliderAdapterVH onCreateViewHolder(ViewGroup parent) {
        return new SliderAdapterVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.image_slider_daily_offer, null));
    }

    @Override
    public void onBindViewHolder(SliderAdapterVH viewHolder, int position) {

        final TaskResp sliderItem = mSliderItems.get(position);
        Random rnd = new Random();
        Color.argb(100, rnd.nextInt(100), rnd.nextInt(100), rnd.nextInt(100));
        // A color is picked again on every bind, so a slide can change color each time it is
        // rebound.
        viewHolder.cardView.setCardBackgroundColor(MaterialColorPalette.getRandomColor("300"));
        // The stored image value is appended to the WebApi.Api.IMAGES prefix to form the URL, and
        // the placeholder shows until the load finishes.
        Glide.with(viewHolder.itemView.getContext())
                .load(WebApi.Api.IMAGES + sliderItem.getImage())
                .placeholder(R.drawable.placdeholder)
                .into(viewHolder.imageview);
        viewHolder.coin.setText(sliderItem.getCoin());
        viewHolder.title.setText(sliderItem.getTitle());
        viewHolder.desc.setText(Html.fromHtml(sliderItem.getDescription()));

        viewHolder.itemView.setOnClickListener(v -> {
            // The id is parsed to an int and stored in Const.removeID before the activity starts;
            // Integer.parseInt throws NumberFormatException if the id is not a whole number.
            Const.removeID = Integer.parseInt(sliderItem.getId());
            // Extras are keyed by plain strings, so any reader must use the same keys; the id is
            // sent as the original string, not the parsed int.
            Intent intent = new Intent(context, CompleteDailyOfferActivity.class);
            intent.putExtra("title", sliderItem.getTitle());
            intent.putExtra("coin", sliderItem.getCoin());
            intent.putExtra("link", sliderItem.getLink());
            intent.putExtra("description", sliderItem.getDescription());
            intent.putExtra("id", sliderItem.getId());
            intent.putExtra("image", sliderItem.getImage());
            context.startActivity(intent);
        });
    }

    @Override
    public int getCount() {
        return mSliderItems.size();
    }

    static class SliderAdapterVH extends SliderViewAdapter.ViewHolder {

        CircleImageView imageview;
        TextView title, desc, coin;
        CardView cardView;

        public SliderAdapterVH(View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.cv);
            imageview = itemView.findViewById(R.id.image);
            title = itemView.findViewById(R.id.title);
            desc = itemView.findViewById(R.id.desc);
            coin = itemView.findViewById(R.id.coins);
        }
    }
}
