/*
 * Runs the activation check off the main thread. It records the package name and API URL in
 * AppConfig and clears a stored activation made for another URL or package. If not activated, it
 * asks AdHelper for a status. A not-found status or a rejection logs the inactive message and
 * passes the activity to AdHelper's handler; otherwise the URL, package and flag are saved, so
 * later runs skip the status request. Exceptions are caught and logged.
 */
package com.galvevio.kharch.ads.sdk.util;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;

public class preParesdk_LV extends AsyncTask<String, Void, String> {


    Activity activity;
    PrefsHelper prefs;
    public preParesdk_LV(Activity activity1  ) {
        activity=activity1;
        // PrefsHelper is built on the thread that creates this task, before doInBackground runs.
        prefs = new PrefsHelper(activity);


    }


    @Override
    protected void onPreExecute() {

    }

    @Override
    protected String doInBackground(String... args) {
        try {
            AdHelper e = new AdHelper();
            AppConfig.packageName = activity.getPackageName();

            AppConfig.apiUrlCopy = AppConfig.API_URL;
            // Set before the activation checks, so hashedApiUrl is filled even when a stored
            // activation is reused.
            AppConfig.hashedApiUrl = e.urlPart(AppConfig.apiUrlCopy, 0);

            // A stored activation only counts for the same API URL and package
            if (prefs.isActivated() == true) {
                if (prefs.getApiUrl().equals(AppConfig.apiUrlCopy)) {
                    if (!prefs.getAppId().equals(AppConfig.packageName))
                        prefs.saveBoolean(prefs.activatedKey, false);
                } else {
                    prefs.saveBoolean(prefs.activatedKey, false);
                }
            }
            // Reading the flag again sees a reset made just above, because apply updates the
            // in-memory value immediately.
            if (!prefs.isActivated()) {

                String DID = e.ismobileNetwork();

                String status = e.fetchStatus(DID);

                // A null status would throw here and land in the catch without saving anything.
                if (status.equals(AppConfig.notFoundCode)) {
                    Log.e("", Api.decodeBase64(AppConfig.encodedInactiveMessage));

                    e.onNotFound(activity);
                } else {

                    AppConfig.serverResponse = e.urlPart(AppConfig.apiUrlCopy, 1);
                    if (e.isRejected(AppConfig.serverResponse, AppConfig.packageName)) {
                        Log.e("", Api.decodeBase64(AppConfig.encodedInactiveMessage));

                        e.onRejected(activity);
                    } else {
                        // The flag is written last, after both strings are committed, so a true
                        // flag is only stored alongside the URL and package it belongs to.
                        prefs.saveString(prefs.apiUrlKey, AppConfig.API_URL);
                        prefs.saveString(prefs.appIdKey, AppConfig.packageName);
                        prefs.saveBoolean(prefs.activatedKey, true);

                    }
                }
            }

        } catch (Exception e) {
            Log.e("mainFun", "closed: ");

        }

        // onPostExecute ignores the result, so null is enough.
        return null;
    }

    @Override
    protected void onProgressUpdate(Void... voids) {

    }

    @Override
    protected void onPostExecute(String json) {


    }
}
