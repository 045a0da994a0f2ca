// Stands in for the Start.io SDK.
package com.startapp.sdk.adsbase;

public class Ad {
    protected String errorMessage;

    public String getErrorMessage() {
        return errorMessage;
    }
}
