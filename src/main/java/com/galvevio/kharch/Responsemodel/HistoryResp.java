/*
 * One row of redemption history, read by HistoryAdapter.
 */
package com.galvevio.kharch.Responsemodel;

/** One redemption of the user: the reward, its points, the input sent, the gift code if any, status and date. */
public class HistoryResp {
    /**
     * HistoryAdapter leaves out the gift code part when code is null.
     */
    private String reward, input, code, status, date;
    /**
     * HistoryAdapter shows the points with a leading minus sign.
     */
    private int points;

    public String getReward() {
        return reward;
    }

    public int getPoints() {
        return points;
    }

    public String getInput() {
        return input;
    }

    public String getCode() {
        return code;
    }

    /** "pending" or "done". */
    public String getStatus() {
        return status;
    }

    public String getDate() {
        return date;
    }
}
