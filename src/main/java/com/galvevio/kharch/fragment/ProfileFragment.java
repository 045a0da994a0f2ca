/*
 * Shows the signed-in user's name, email, avatar and coin balance, with links to the policy pages,
 * FAQ, reward history and the store rating page. The balance is refreshed on each resume because
 * other screens change it.
 */
package com.galvevio.kharch.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;
import com.bumptech.glide.Glide;
import com.galvevio.kharch.App;
import com.galvevio.kharch.R;
import com.galvevio.kharch.account.History;
import com.galvevio.kharch.activities.FaqActivity;
import com.galvevio.kharch.databinding.FragmentProfileBinding;
import com.galvevio.kharch.restApi.WebApi;
import com.galvevio.kharch.utils.Pref;

public class ProfileFragment extends Fragment {

    FragmentProfileBinding bind;
    Activity activity;
    Pref pref;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        bind = FragmentProfileBinding.inflate(getLayoutInflater());
        activity = requireActivity();
        pref= new Pref(activity);

        bind.name.setText(App.User.getName());
        // The email comes from the stored "email" preference, not from App.User.
        bind.email.setText(pref.getData("email"));


        // A value containing "http" is loaded as a full URL; any other value is treated as a path
        // under the images base. A null value loads nothing and leaves the view as laid out.
        if (App.User.getProfile() != null && App.User.getProfile().contains("http")) {
            Glide.with(activity).load(App.User.getProfile()).placeholder(R.drawable.user).into(bind.profile);
        } else if (App.User.getProfile() != null) {
            Glide.with(activity).load(WebApi.Api.IMAGES + App.User.getProfile()).placeholder(R.drawable.user).into(bind.profile);
        }

        bind.privacyPolicy.setOnClickListener(v -> {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(App.AppConfig.getPrivacy_policy())));
        });

        bind.helpFaq.setOnClickListener(v -> {
            // The "type" extra asks the FAQ screen for its account section.
            startActivity(new Intent(activity, FaqActivity.class).putExtra("type", "account"));
            Animatoo.animateFade(activity);
        });

        bind.rewardHistory.setOnClickListener(v -> startActivity(new Intent(activity, History.class)));

        bind.terms.setOnClickListener(v -> {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(App.AppConfig.getPrivacy_policy())));
        });

        bind.rateus.setOnClickListener(v -> {
            // The store page address is built from this app's own package name.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        });
        return bind.getRoot();
    }

    @Override
    public void onResume() {
        try {
            // Any exception while setting the balance is ignored.
            bind.coin.setText(pref.getBalance() + "");
        } catch (Exception ignored) {
        }
        super.onResume();
    }
}
