/*
 * Configures the OfferToro instance with the app id and secret key from the intent and the
 * signed-in user's id. It then registers a listener and creates the wall. The wall is shown only
 * from the init-success callback, and finish runs when it closes.
 */
package com.galvevio.kharch.offerwall;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.galvevio.kharch.App;
import com.offertoro.sdk.OffersInit;
import com.offertoro.sdk.interfaces.OfferWallListener;

/** Opens OfferToro's offerwall ("app_id", "secret_key") for the signed-in user; closes with it. */
public class O_Offertoro extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OffersInit offers = OffersInit.getInstance();
        offers.configInit(getIntent().getStringExtra("app_id"), getIntent().getStringExtra("secret_key"), App.User.getCustId());
        offers.setOfferWallListener(new OfferWallListener() {
            @Override
            public void onOTOfferWallInitSuccess() {
                // O_Offertoro.this is needed because a bare this inside the anonymous listener
                // would be the listener itself.
                offers.showOfferWall(O_Offertoro.this);
            }

            @Override
            public void onOTOfferWallClosed() {
                finish();
            }
        });
        offers.create(this);
    }
}
