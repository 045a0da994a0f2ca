package com.galvevio.kharch.Responsemodel;

import java.util.List;

public class OfferwallResp {
    private List<DataItem> data;

    public List<DataItem> getData() {
        return data;
    }

    public static class DataItem {
        private String title, type, offer_slug, data;

        public String getTitle() {
            return title;
        }

        /** "sdk", "web" or "api". */
        public String getType() {
            return type;
        }

        public String getOffer_slug() {
            return offer_slug;
        }

        /** The offerwall's settings, a JSON array as text. */
        public String getData() {
            return data;
        }
    }
}
