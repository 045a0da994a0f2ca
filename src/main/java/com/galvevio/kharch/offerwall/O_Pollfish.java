/*
 * Initialises Pollfish in offerwall mode with the API key from the intent and the user's id as
 * request UUID, then shows it. The closed listener is finish, so the activity ends with the wall.
 */
package com.galvevio.kharch.offerwall;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.galvevio.kharch.App;
import com.pollfish.Pollfish;
import com.pollfish.builder.Params;

/** Opens Pollfish's offerwall ("apikey") for the signed-in user; closes with it. */
public class O_Pollfish extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Pollfish.initWith(this, new Params.Builder(getIntent().getStringExtra("apikey"))
                .requestUUID(App.User.getCustId())
                .offerwallMode(true)
                .pollfishClosedListener(this::finish)
                .build());
        Pollfish.show();
    }
}
