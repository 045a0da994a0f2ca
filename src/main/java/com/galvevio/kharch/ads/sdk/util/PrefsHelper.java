/*
 * Wraps one private SharedPreferences file that records an activation: the API URL under "au", the
 * package under "ai" and the activated flag under "ok". Strings are stored with commit, which
 * writes synchronously. Booleans use apply, which updates the in-memory values at once and writes
 * to disk later.
 */
package com.galvevio.kharch.ads.sdk.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {

    private final String  PREF_NAME = "pefrrewardapp";
    public final String appIdKey = "ai";
    public final String apiUrlKey = "au";
    public final String activatedKey = "ok";

    /**
     * 0 is the value of Context.MODE_PRIVATE.
     */
    int PRIVATE_MODE = 0;
    Context context;
    SharedPreferences.Editor editor;
    SharedPreferences pref;

    public PrefsHelper(Activity context) {
        this.context = context;
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
    }

    /**
     * Both getters return "" when nothing was saved, so callers can compare with equals without a
     * null check.
     */
    public String  getApiUrl(){return pref.getString(apiUrlKey, "");}
    public String  getAppId(){return pref.getString(appIdKey, "");}


    public void saveString(String Key, String s){
        editor.putString(Key, s);
        editor.commit();
    }
    /**
     * False until saveBoolean stores true under activatedKey.
     */
    public boolean isActivated(){return pref.getBoolean(activatedKey,false);}

    public void saveBoolean(String Key, boolean s){
        editor.putBoolean(Key, s);
        editor.apply();
    }

}
