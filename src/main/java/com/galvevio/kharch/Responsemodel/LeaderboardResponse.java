/*
 * Leaderboard answer: a code and ranked rows with each user's name, balance, picture and picture
 * type.
 */
package com.galvevio.kharch.Responsemodel;

import java.util.List;

public class LeaderboardResponse {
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
         * profile is read according to type, as a file name only when type is "email".
         */
        private String name, profile, type;
        /**
         * An int, so it stays 0 when the JSON omits it.
         */
        private int balance;

        public String getName() {
            return name;
        }

        public int getBalance() {
            return balance;
        }

        public String getProfile() {
            return profile;
        }

        /** "email" when the profile is a file name under WebApi.Api.USERTHUMB. */
        public String getType() {
            return type;
        }
    }
}
