/*
 * Sets the Tapjoy user id and connects with the SDK key from the intent. Only inside the
 * connect-success callback does it request the placement named in the intent. The placement's
 * content is shown once ready, and the activity finishes when it is dismissed.
 */
package com.galvevio.kharch.offerwall;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.galvevio.kharch.App;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.Tapjoy;

/** Opens Tapjoy's offerwall ("sdk_key", "placement") for the signed-in user; closes with it. */
public class O_Tapjoys extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Tapjoy.setUserID(App.User.getCustId());
        // getPlacement and requestContent run only in this success lambda, so no content is
        // requested until connect has succeeded.
        Tapjoy.connect(this, getIntent().getStringExtra("sdk_key"), () ->
                Tapjoy.getPlacement(getIntent().getStringExtra("placement"), new TJPlacementListener() {
                    @Override
                    public void onContentReady(TJPlacement placement) {
                        placement.showContent();
                    }

                    @Override
                    public void onContentDismiss(TJPlacement placement) {
                        finish();
                    }
                }).requestContent());
    }
}
