/*
 * Holds the backend address and the image URLs derived from it, as mutable statics.
 */
package com.galvevio.kharch.restApi;

public class WebApi {

    public static class Api {
        /** The backend's address: the one setting, loopback by default; change it with setBase. */
        public static String BASE = "http://127.0.0.1:8080/";
        /**
         * Computed from BASE when the class initialises, so assigning BASE directly leaves it
         * stale; setBase keeps both in step.
         */
        public static String IMAGES = BASE + "images/";
        public static String USERTHUMB = BASE + "images/users/";

        /** Points the app at the backend at base (ending in "/"). */
        public static void setBase(String base) {
            BASE = base;
            IMAGES = base + "images/";
            USERTHUMB = base + "images/users/";
        }
    }
}
