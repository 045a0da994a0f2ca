/*
 * One model serves task, daily offer and promotion rows. The server fills every field except
 * viewType, which the app sets to tell native-ad rows apart from content rows.
 */
package com.galvevio.kharch.Responsemodel;

/** A task, daily offer or promotion row; viewType other than 0 marks a native-ad row. */
public class TaskResp {
    /**
     * These default to 0 when the JSON omits them, so a missing viewType means a content row.
     */
    private int viewType, timer, views, task_limit, status;
    /**
     * point and coin are text, not numbers, and must be parsed before any arithmetic.
     */
    private String id, title, description, thumb, url, point, coin, image, link;

    /**
     * Returns this so a caller can create and mark a row in one expression; for example, new
     * TaskResp().setViewType(1) gives a native-ad row.
     */
    public TaskResp setViewType(int viewType) {
        this.viewType = viewType;
        return this;
    }

    public int getViewType() {
        return viewType;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getThumb() {
        return thumb;
    }

    public String getUrl() {
        return url;
    }

    /** Seconds to spend on the task. */
    public int getTimer() {
        return timer;
    }

    public String getPoint() {
        return point;
    }

    public String getCoin() {
        return coin;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }

    public int getViews() {
        return views;
    }

    public int getTask_limit() {
        return task_limit;
    }

    public int getStatus() {
        return status;
    }
}
