/*
 * Launcher activity. Every start registers itself in AppConfig.act and runs preParesdk_LV first.
 * With no saved customer id it opens sign-in and stops. Otherwise it initialises the ad networks
 * and shows the bottom bar, where home, refer and profile swap fragments and the other buttons
 * open screens.
 */
package com.galvevio.kharch.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.galvevio.kharch.App;
import com.galvevio.kharch.R;
import com.galvevio.kharch.ads.sdk.AdNetwork;
import com.galvevio.kharch.ads.sdk.util.AppConfig;
import com.galvevio.kharch.ads.sdk.util.preParesdk_LV;
import com.galvevio.kharch.databinding.ActivityMainBinding;
import com.galvevio.kharch.fragment.HomeFragment;
import com.galvevio.kharch.fragment.ProfileFragment;
import com.galvevio.kharch.fragment.ReferFragment;

/** The launcher: the activation check and the ad networks, then sign-in or the home, refer and profile screens. */
public class MainActivity extends AppCompatActivity {

    ActivityMainBinding bind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A static reference to this activity, set before the sign-in check so it is set on every
        // start.
        AppConfig.act = this;
        // Runs before the sign-in check, so it runs on every launch, signed in or not.
        new preParesdk_LV(this).execute();

        // A null id means nobody has signed in yet; LoginActivity saves "id" on success.
        if (App.User.getCustId() == null) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            // Stops here so no layout is inflated and no ad network starts for a signed-out user.
            return;
        }
        // After the sign-in redirect, so a first start initialises the networks once, when the home opens.
        new AdNetwork.Initialize(this).buildAd();
        bind = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());

        bind.home.setOnClickListener(view -> show(new HomeFragment()));
        bind.refer.setOnClickListener(view -> show(new ReferFragment()));
        bind.profile.setOnClickListener(view -> show(new ProfileFragment()));
        bind.captcha.setOnClickListener(view -> startActivity(new Intent(this, CaptchaActivity.class)));
        bind.promo.setOnClickListener(view -> startActivity(new Intent(this, PromoCodeActivity.class)));
        bind.leaderboard.setOnClickListener(view -> startActivity(new Intent(this, Leaderboard.class)));
        // Only on a fresh start; after a configuration change the fragment manager restores the
        // current fragment, and replacing it would lose the user's tab.
        if (savedInstanceState == null) {
            show(new HomeFragment());
        }
    }

    private void show(Fragment fragment) {
        // Each tap builds a new fragment instance, so switching tabs reloads that screen rather
        // than keeping its earlier state.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
