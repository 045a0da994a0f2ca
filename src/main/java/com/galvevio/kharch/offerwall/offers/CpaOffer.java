/*
 * Shows the backend's CPA offers for the signed-in user in a vertical list. onCreate inflates the
 * offers layout and wires the back button. It then hands ApiAdapter.list the getCpaOffers call
 * together with the list, the loader and the no-result view, and leaves the fetching and display
 * to that method.
 */
package com.galvevio.kharch.offerwall.offers;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galvevio.kharch.App;
import com.galvevio.kharch.adapters.ApiAdapter;
import com.galvevio.kharch.databinding.ActivityApiOffersBinding;
import com.galvevio.kharch.restApi.ApiClient;
import com.galvevio.kharch.restApi.ApiInterface;

/** CPA (install) offers from the backend, their links carrying the user id; a tap opens the offer. */
public class CpaOffer extends AppCompatActivity {
    ActivityApiOffersBinding bind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = ActivityApiOffersBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());

        // The layout manager is set before the call is handed over, so the list can lay out rows
        // as soon as any arrive.
        bind.rv.setLayoutManager(new LinearLayoutManager(this));
        bind.back.setOnClickListener(view -> onBackPressed());
        ApiAdapter.list(this, ApiClient.restAdapter(this).create(ApiInterface.class).getCpaOffers(App.User.getCustId()),
                bind.rv, bind.loader, bind.layoutNoResult);
    }
}
