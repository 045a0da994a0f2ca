/*
 * Reward catalogue answer: a code and the rewards a user can redeem, each telling what kind of
 * input to ask for.
 */
package com.galvevio.kharch.Responsemodel;

import java.util.List;

public class RewardResp {
    private String code;
    private List<DataItem> data;

    public String getCode() {
        return code;
    }

    public List<DataItem> getData() {
        return data;
    }

    public static class DataItem {
        /**
         * points arrives as text, so it must be parsed before any comparison with the user's
         * balance.
         */
        private String id, title, placeholder, points, input_type, image;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getPlaceholder() {
            return placeholder;
        }

        public String getPoints() {
            return points;
        }

        /** "text", "number" or "email". */
        public String getInput_type() {
            return input_type;
        }

        public String getImage() {
            return image;
        }
    }
}
