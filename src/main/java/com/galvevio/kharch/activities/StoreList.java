/*
 * Shows the partner stores from the backend in a list. ApiAdapter.list runs the request and
 * handles the loader, the rows and the empty or failed state.
 */
package com.galvevio.kharch.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galvevio.kharch.R;
import com.galvevio.kharch.adapters.ApiAdapter;
import com.galvevio.kharch.databinding.ActivityRewardCategoryBinding;
import com.galvevio.kharch.restApi.ApiClient;
import com.galvevio.kharch.restApi.ApiInterface;

/** Partner stores from the backend; a tap opens the store. */
public class StoreList extends AppCompatActivity {
    ActivityRewardCategoryBinding bind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = ActivityRewardCategoryBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());

        bind.title.setText(R.string.stores);
        bind.rv.setLayoutManager(new LinearLayoutManager(this));
        bind.back.setOnClickListener(view -> onBackPressed());
        // The request object is built here and sent by ApiAdapter.list, which builds the adapter
        // from the response.
        ApiAdapter.list(this, ApiClient.restAdapter(this).create(ApiInterface.class).getStores(),
                bind.rv, bind.loader, bind.layoutNoResult);
    }
}
