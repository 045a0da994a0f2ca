/*
 * Sets the ironSource user id, registers a listener, then starts the SDK for the offerwall unit
 * only. Showing the wall waits for the availability callback, and the activity finishes when the
 * wall closes.
 */
package com.galvevio.kharch.offerwall;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.galvevio.kharch.App;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.sdk.OfferwallListener;

/** Opens ironSource's offerwall ("appid", "placement") for the signed-in user; closes with it. */
public class Ironsources extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IronSource.setUserId(App.User.getCustId());
        IronSource.setOfferwallListener(new OfferwallListener() {
            @Override
            public void onOfferwallAvailable(boolean available) {
                // When available is false, nothing is shown and the activity is not finished here.
                if (available) IronSource.showOfferwall(getIntent().getStringExtra("placement"));
            }

            @Override
            public void onOfferwallClosed() {
                finish();
            }
        });
        // Runs after the listener is registered, so the listener is in place for any availability
        // report that init leads to.
        IronSource.init(this, getIntent().getStringExtra("appid"), IronSource.AD_UNIT.OFFERWALL);
    }
}
