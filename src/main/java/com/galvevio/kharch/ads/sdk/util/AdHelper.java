/*
 * Steps of the purchase-activation check, which preParesdk_LV calls. ismobileNetwork derives a
 * stable device id and stores it in AppConfig. fetchStatus sends that id with
 * AppConfig.packageName and AppConfig.hashedApiUrl to licenceUrl and returns the HTTP status.
 * isRejected compares packages. onNotFound and onRejected close the app. AppConfig's fields must
 * be set before fetchStatus runs.
 */
package com.galvevio.kharch.ads.sdk.util;

import android.app.Activity;
import android.os.Build;
import android.os.Process;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * The purchase-activation check's steps, run by preParesdk_LV.
 */
public class AdHelper {

    /** The licence server's address: the system property kharch.licence.url, loopback by default. */
    public static String licenceUrl = System.getProperty("kharch.licence.url", "http://127.0.0.1:8091/");

    /** Piece i of the encoded API URL split at Api.separator, or "" when it has none. */
    public String urlPart(String encodedUrl, int i) {
        // The input is Base64-decoded three times, then split on Api.separator. An index past the
        // end gives "" instead of throwing; a negative index still throws.
        String[] parts = Api.decodeBase64(Api.decodeBase64(Api.decodeBase64(encodedUrl))).split(Api.separator);
        return i < parts.length ? parts[i] : "";
    }

    /** The device id sent with the check, derived from the build's identity. */
    public String ismobileNetwork() {
        String build = Build.BRAND + Build.DEVICE + Build.MODEL + Build.FINGERPRINT;
        // nameUUIDFromBytes gives a name-based (MD5) UUID, so the same build values always yield
        // the same id. The result is also stored in AppConfig.deviceId.
        AppConfig.deviceId = UUID.nameUUIDFromBytes(build.getBytes(StandardCharsets.UTF_8)).toString();
        return AppConfig.deviceId;
    }

    /** Asks the licence server about this device, package and API URL; returns the HTTP status code. */
    public String fetchStatus(String deviceId) throws IOException {
        // Each value is URL-encoded before being appended; licenceUrl must end so that "?did="
        // forms a valid query, as the default with its trailing slash does.
        URL url = new URL(licenceUrl + "?did=" + enc(deviceId) + "&package=" + enc(AppConfig.packageName)
                + "&url=" + enc(AppConfig.hashedApiUrl));
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        try {
            // Only the status code is read, returned as text such as "200" or "404"; the body is
            // ignored. Network errors propagate as IOException. Android forbids network calls on
            // the main thread, so this must run off it.
            return String.valueOf(conn.getResponseCode());
        } finally {
            conn.disconnect();
        }
    }

    /** The API URL is licensed for one package: any other is rejected. */
    public boolean isRejected(String licensedPackage, String packageName) {
        // An exact, case-sensitive comparison; a null packageName throws.
        return !packageName.equals(licensedPackage);
    }

    public void onNotFound(Activity activity) {
        close(activity);
    }

    public void onRejected(Activity activity) {
        close(activity);
    }

    /** Closes the app, as Api.parseUrl does on an invalid URL. */
    private void close(Activity activity) {
        // Posted to the UI thread so callers on a background thread can use it. finishAffinity
        // closes the task's activities, then killProcess ends the process.
        activity.runOnUiThread(() -> {
            activity.finishAffinity();
            Process.killProcess(Process.myPid());
        });
    }

    private static String enc(String s) throws IOException {
        return URLEncoder.encode(s, "UTF-8");
    }
}
