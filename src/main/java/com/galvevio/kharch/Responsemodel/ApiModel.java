/*
 * Immutable value object for one offerwall offer. ApiAdapter shows its title, description, amount
 * and icon, and opens its link on tap.
 */
package com.galvevio.kharch.Responsemodel;

/** An offer read from an API offerwall provider. */
public class ApiModel {
    /**
     * All final and set only by the constructor. amount is text shown as-is, and an empty or null
     * iconUrl leaves the icon unloaded.
     */
    private final String campId, title, description, iconUrl, amount, link;

    public ApiModel(String campId, String title, String description, String iconUrl, String amount, String link) {
        this.campId = campId;
        this.title = title;
        this.description = description;
        this.iconUrl = iconUrl;
        this.amount = amount;
        this.link = link;
    }

    public String getCampId() {
        return campId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getAmount() {
        return amount;
    }

    public String getLink() {
        return link;
    }
}
