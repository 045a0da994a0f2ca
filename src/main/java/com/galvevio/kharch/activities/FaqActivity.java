/*
 * Lists the questions and answers for the topic passed in the "type" extra. An empty adapter is
 * attached first and reads the shared list directly. The request's callback fills that list once
 * and refreshes the adapter, or shows the no-result view when the answer is empty, unsuccessful or
 * failed.
 */
package com.galvevio.kharch.activities;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvevio.kharch.R;
import com.galvevio.kharch.Responsemodel.TaskResp;
import com.galvevio.kharch.databinding.ActivityPromoReportBinding;
import com.galvevio.kharch.restApi.ApiClient;
import com.galvevio.kharch.restApi.ApiInterface;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Questions (title) and answers (description) of the topic in the "type" extra. */
public class FaqActivity extends AppCompatActivity {

    ActivityPromoReportBinding bind;
    /**
     * Shared between the request callback and FaqAdapter, which reads it at bind time rather than
     * holding its own copy.
     */
    List<TaskResp> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = ActivityPromoReportBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());
        bind.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Attached before the data arrives, so the list first shows zero rows instead of leaving
        // the RecyclerView without an adapter.
        bind.recyclerview.setAdapter(new FaqAdapter());

        // The topic comes from the "type" extra. If the extra is missing, null is sent as the
        // topic.
        ApiClient.restAdapter(this).create(ApiInterface.class).getFaq(getIntent().getStringExtra("type")).enqueue(new Callback<List<TaskResp>>() {
            @Override
            public void onResponse(Call<List<TaskResp>> call, Response<List<TaskResp>> response) {
                // A null body, an empty list and an unsuccessful status all end in the no-result
                // view.
                if (response.isSuccessful() && response.body() != null && !response.body().isEmpty()) {
                    list.addAll(response.body());
                    // A full refresh, because the list goes from empty to its complete contents in
                    // one step.
                    bind.recyclerview.getAdapter().notifyDataSetChanged();
                } else {
                    bind.layoutNoResult.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<List<TaskResp>> call, Throwable t) {
                bind.layoutNoResult.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * An inner class rather than a static one, so it can read the activity's list.
     */
    class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_faq, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            holder.question.setText(list.get(position).getTitle());
            // The answer is parsed as HTML, so markup from the backend shows as formatting and not
            // as raw tags.
            holder.answer.setText(Html.fromHtml(list.get(position).getDescription()));
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * The views are looked up once per holder, not on every bind.
         */
        class Holder extends RecyclerView.ViewHolder {
            TextView question, answer;

            Holder(View view) {
                super(view);
                question = view.findViewById(R.id.tvTitle);
                answer = view.findViewById(R.id.desc);
            }
        }
    }
}
