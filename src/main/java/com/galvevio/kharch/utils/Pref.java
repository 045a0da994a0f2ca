/*
 * Wraps the private preferences file "kharch" with typed getters and setters, plus wallet helpers
 * that store the balance under walletbal. Every setter writes with apply, which updates memory at
 * once and saves to disk in the background.
 */
package com.galvevio.kharch.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's one preferences file. */
public class Pref {

    /** The wallet balance key. */
    public final String walletbal = "walletbal";
    private final SharedPreferences sp;

    public Pref(Context context) {
        sp = context.getSharedPreferences("kharch", Context.MODE_PRIVATE);
    }

    public void UpdateWallet(int balance) {
        setIntData(walletbal, balance);
    }

    public int getBalance() {
        return getIntData(walletbal);
    }

    public void setIntData(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public int getIntData(String key) {
        // A missing key reads as the getter's default of 0, null, false or 0L, so an unset balance
        // is 0.
        return sp.getInt(key, 0);
    }

    public void setData(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public String getData(String key) {
        return sp.getString(key, null);
    }

    public void setBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return sp.getBoolean(key, false);
    }

    public void setLongData(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    public long getLong(String key) {
        return sp.getLong(key, 0);
    }
}
