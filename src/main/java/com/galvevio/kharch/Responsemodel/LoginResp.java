/*
 * Sign-in answer. On "201", LoginActivity copies every DataItem field into Pref, and App.User
 * reads them from there afterwards.
 */
package com.galvevio.kharch.Responsemodel;

/** The answer to a sign-in: "201" with the user, else an error with its msg. */
public class LoginResp {
    private String code, msg;
    /**
     * LoginActivity reads data only after code equals "201".
     */
    private DataItem data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataItem getData() {
        return data;
    }

    public static class DataItem {
        /**
         * The field names are the JSON keys, so renaming one stops it from being filled.
         */
        private String id, name, email, profile, refferal_id;
        /**
         * LoginActivity passes this to pref.UpdateWallet instead of storing it as text.
         */
        private int balance;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getEmail() {
            return email;
        }

        public String getProfile() {
            return profile;
        }

        public String getRefferal_id() {
            return refferal_id;
        }

        public int getBalance() {
            return balance;
        }
    }
}
