/*
 * Generic action answer filled by JSON deserialisation. code and msg decide the outcome, and the
 * other fields carry values specific to each action.
 */
package com.galvevio.kharch.Responsemodel;

/** The answer to every ApiInterface.api action: "201" done, "202" redeemed with a gift code, else an error. */
public class DefResp {
    /**
     * code is compared as text; for example, SubmitDailyoffer checks equals("201") and shows msg
     * either way.
     */
    private String code, msg, coin, data1;
    /**
     * These stay 0 when the JSON omits them, because the class has only the implicit no-argument
     * constructor.
     */
    private int balance, limit, interval;
    private boolean isClick;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /** A game's coin range, "min,max". */
    public String getCoin() {
        return coin;
    }

    /** The gift code of a "202" redemption. */
    public String getData1() {
        return data1;
    }

    public int getBalance() {
        return balance;
    }

    public int getLimit() {
        return limit;
    }

    public int getInterval() {
        return interval;
    }

    public boolean isClick() {
        return isClick;
    }
}
