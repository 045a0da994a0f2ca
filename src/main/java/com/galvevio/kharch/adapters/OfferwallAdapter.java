/*
 * Binds offerwall entries to item_video cells. onCreateViewHolder inflates a cell, and each Holder
 * routes its tap to the adapter's clickListener. onBindViewHolder sets the title and loads the
 * image. setClickListener must be called before any cell is tapped, because the Holder calls
 * clickListener without checking it.
 */
package com.galvevio.kharch.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galvevio.kharch.R;
import com.galvevio.kharch.Responsemodel.OfferwallResp;
import com.galvevio.kharch.listener.OnItemClickListener;

import java.util.List;

/** The offerwall grid: each cell shows the offerwall's title and image and hands taps to its listener. */
public class OfferwallAdapter extends RecyclerView.Adapter<OfferwallAdapter.Holder> {

    List<OfferwallResp.DataItem> list;
    LayoutInflater inflater;
    /**
     * Set through setClickListener rather than the constructor; every Holder reads this field at
     * tap time, so replacing it affects cells that already exist.
     */
    OnItemClickListener clickListener;

    public OfferwallAdapter(Context context, List<OfferwallResp.DataItem> dataItems) {
        inflater = LayoutInflater.from(context);
        list = dataItems;
    }

    public void setClickListener(OnItemClickListener itemClickListener) {
        clickListener = itemClickListener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(inflater.inflate(R.layout.item_video, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        OfferwallResp.DataItem item = list.get(position);
        holder.title.setText(item.getTitle());
        // A null image skips the load, so the ImageView is left as it was.
        if (item.getImage() != null) {
            Glide.with(holder.itemView.getContext()).load(item.getImage()).into(holder.image);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        TextView title;
        ImageView image;

        public Holder(View view) {
            super(view);
            title = itemView.findViewById(R.id.tvTitle);
            image = itemView.findViewById(R.id.image);
            // The position is read when the tap happens, so it follows the current binding.
            // RecyclerView can report NO_POSITION (-1) while the layout is changing.
            itemView.setOnClickListener(v -> clickListener.onClick(v, getAdapterPosition()));
        }
    }
}
