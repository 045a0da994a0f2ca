/*
 * Sets up the application process and gives the rest of the app static access to the signed-in
 * user and to fixed settings. onCreate stores the instance in a static field, then starts the
 * analytics library. User reads its values from Pref through that stored instance, so its getters
 * work only after onCreate has run. AppConfig holds ad and text settings in public mutable
 * statics, plus two URLs built from WebApi.Api.BASE.
 */
package com.galvevio.kharch;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.work.Configuration;

import com.galvevio.kharch.ads.sdk.util.ImpMode;
import com.galvevio.kharch.restApi.WebApi;
import com.galvevio.kharch.utils.Pref;
import com.valrodex.libs.analytics.implementation.main.IAnalyticsImpl;

public class App extends Application implements Configuration.Provider {

    /**
     * Null until onCreate assigns it, and User.get hands it to Pref, so User must not be read
     * before the application has started.
     */
    private static App app;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the analytics init, so anything that runs later in the process can reach
        // Pref through User.
        app = this;
        IAnalyticsImpl.Companion.init(this);
    }

    /** Lets the analytics library's WorkManager start on demand when no startup provider ran first. */
    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        // An empty builder yields WorkManager's default configuration, with no custom worker
        // factory or logging level.
        return new Configuration.Builder().build();
    }

    /** The signed-in user, kept in Pref under "id", "name", "email", "profile" and "refferal_id". */
    public static class User {
        /**
         * Builds a new Pref on every read, so each getter costs one Pref construction.
         * MainActivity treats a null result for "id" as signed out.
         */
        private static String get(String key) {
            return new Pref(app).getData(key);
        }

        /**
         * LoginActivity saves the id under the same "id" key, and MainActivity checks it to decide
         * whether to open sign-in.
         */
        public static String getCustId() {
            return get("id");
        }

        public static String getName() {
            return get("name");
        }

        public static String getProfile() {
            return get("profile");
        }

        public static String getRefferalId() {
            return get("refferal_id");
        }
    }

    /** The app's shipped settings. */
    public static class AppConfig {
        /**
         * The fields are public and not final, so code can reassign them at runtime. The getters
         * return whatever value each field holds at the moment of the call.
         */
        public static String nativeType = ImpMode.ADMOB;
        public static String nativeID = "kharch-native";
        public static int native_count = 3;
        public static String reward_type = "reward";
        public static String bannerID = "kharch-banner";
        public static String banner_type = ImpMode.APPLOVIN;
        public static String homeMsg = "Complete tasks, play games and redeem your coins for rewards.";
        public static String refer_msg = "<b>Invite your friends</b> and earn coins when they join Kharch.";
        public static String adcolonyApp = "kharch-adcolony-app";
        public static String adcolony_zone = "kharch-adcolony-zone";

        public static String getNativeType() {
            return nativeType;
        }

        public static String getNativeID() {
            return nativeID;
        }

        public static int getNative_count() {
            return native_count;
        }

        public static String getReward_type() {
            return reward_type;
        }

        public static String getBannerID() {
            return bannerID;
        }

        public static String getBanner_type() {
            return banner_type;
        }

        public static String getHomeMsg() {
            return homeMsg;
        }

        public static String getPrivacy_policy() {
            // Plain concatenation, so BASE must end with a path separator for the result to be a
            // valid URL.
            return WebApi.Api.BASE + "privacy";
        }

        public static String getRefer_msg() {
            return refer_msg;
        }

        public static String getTelegram() {
            // Built from the backend base like the privacy link, so it points at BASE +
            // "community" and not at a fixed outside address.
            return WebApi.Api.BASE + "community";
        }

        public static String getAdcolonyApp() {
            return adcolonyApp;
        }

        public static String getAdcolony_zone() {
            return adcolony_zone;
        }
    }
}
