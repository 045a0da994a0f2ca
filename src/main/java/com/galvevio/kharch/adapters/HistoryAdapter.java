/*
 * Binds redemption rows: the reward title, the points as a negative number, and a line with the
 * date, the status and any gift code.
 */
package com.galvevio.kharch.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvevio.kharch.R;
import com.galvevio.kharch.Responsemodel.HistoryResp;

import java.util.List;

/** The user's redemptions: reward, points spent, and date, status and gift code. */
public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ViewHolder> {

    /**
     * The list passed in is kept, not copied, and the adapter never changes it.
     */
    List<HistoryResp> list;

    public HistoryAdapter(List<HistoryResp> list) {
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HistoryResp item = list.get(position);
        holder.title.setText(item.getReward());
        // Prefixes a minus to show points spent; for example, 500 points shows as "-500".
        holder.coins.setText("-" + item.getPoints());
        // The parts are joined with " · ". Status "done" with code "X1" gives "date · done · X1",
        // and a null code gives just "date · done". An empty code still adds the separator.
        holder.desc.setText(item.getDate() + " · " + item.getStatus() + (item.getCode() == null ? "" : " · " + item.getCode()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Static, because it needs nothing from the adapter.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title, desc, coins;

        ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.tvTitle);
            desc = view.findViewById(R.id.desc);
            coins = view.findViewById(R.id.coins);
        }
    }
}
