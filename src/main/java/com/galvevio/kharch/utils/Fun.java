package com.galvevio.kharch.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.viewbinding.ViewBinding;

import com.google.gson.JsonObject;

public class Fun {

    /**
     * The one action request of ApiInterface.api, as plain JSON: the user, a flag, two strings, the
     * action type (1 credit a game, 2 read a game's limit, 4 credit a task, 6 redeem, 14 promo code)
     * and an id.
     */
    public static JsonObject js(Context context, String custId, boolean flag, String s1, String s2, int type, int id) {
        JsonObject o = new JsonObject();
        o.addProperty("user_id", custId);
        o.addProperty("flag", flag);
        o.addProperty("s1", s1);
        o.addProperty("s2", s2);
        o.addProperty("type", type);
        o.addProperty("id", id);
        return o;
    }

    public static AlertDialog loading(Activity activity) {
        ProgressBar bar = new ProgressBar(activity);
        bar.setPadding(48, 48, 48, 48);
        return new AlertDialog.Builder(activity).setView(bar).setCancelable(false).create();
    }

    public static AlertDialog Alerts(Activity activity, ViewBinding binding) {
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(binding.getRoot()).create();
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }

    public static void ToastSuccess(Activity activity, String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }

    public static boolean isConnected(Activity activity) {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void launchCustomTabs(Activity activity, String url) {
        new CustomTabsIntent.Builder().build().launchUrl(activity, Uri.parse(url));
    }

    /** 950 stays "950", 1200 becomes "1.2K", 3400000 "3.4M". */
    public static String coolNumberFormat(long count) {
        if (count < 1000) return String.valueOf(count);
        int exp = (int) (Math.log(count) / Math.log(1000));
        String s = String.format(java.util.Locale.US, "%.1f", count / Math.pow(1000, exp));
        if (s.endsWith(".0")) s = s.substring(0, s.length() - 2);
        return s + "KMGTPE".charAt(exp - 1);
    }
}
