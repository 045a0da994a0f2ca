/*
 * Shows the user's referral code, copies it to the clipboard, and shares it through the system
 * chooser. The shared text joins the configured refer message, the code and the app's store page.
 */
package com.galvevio.kharch.fragment;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.galvevio.kharch.App;
import com.galvevio.kharch.R;
import com.galvevio.kharch.databinding.FragmentReferBinding;
import com.galvevio.kharch.utils.Fun;

public class ReferFragment extends Fragment {

    FragmentReferBinding bind;
    Activity activity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        bind = FragmentReferBinding.inflate(getLayoutInflater());
        activity = requireActivity();
        bind.lytCopy.setOnClickListener(view -> {
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            // Only the referral id is copied; "link" is just the clip's label.
            ClipData clip = ClipData.newPlainText("link", App.User.getRefferalId());
            // A missing clipboard service throws AssertionError from the click handler.
            if (clipboard == null)
                throw new AssertionError();
            clipboard.setPrimaryClip(clip);
            Fun.ToastSuccess(activity, "Code copied!");
        });

        bind.share.setOnClickListener(view -> {
            Intent sendInt = new Intent(Intent.ACTION_SEND);
            sendInt.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));


            // Joining the Spanned from fromHtml with a String keeps only its text, so HTML tags in
            // the refer message are stripped and their formatting is lost. The download link is
            // built from this app's package name.
            sendInt.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(App.AppConfig.getRefer_msg()) +
                    "\nUse my referral code " + App.User.getRefferalId() + " on signup.\n\nDownload link: https://play.google.com/store/apps/details?id=" + activity.getPackageName());
            sendInt.setType("text/plain");
            startActivity(Intent.createChooser(sendInt, "Share"));
        });

        bind.refercode.setText(App.User.getRefferalId());


        return bind.getRoot();
    }
}
