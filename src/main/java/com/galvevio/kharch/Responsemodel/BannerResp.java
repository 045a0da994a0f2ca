/*
 * Response shape for the banner list; JSON deserialisation fills the fields, and there are no
 * setters.
 */
package com.galvevio.kharch.Responsemodel;

import java.util.List;

public class BannerResp {
    /**
     * Null when the JSON has no "data" key, so callers must check it before iterating.
     */
    private List<DataItem> data;

    public List<DataItem> getData() {
        return data;
    }

    public static class DataItem {
        private String banner, onclick, link;

        /** The image file name under WebApi.Api.IMAGES. */
        public String getBanner() {
            return banner;
        }

        /** "link", "spin", "scratch", "game", "video", "web", "promo" or "coin". */
        public String getOnclick() {
            return onclick;
        }

        public String getLink() {
            return link;
        }
    }
}
