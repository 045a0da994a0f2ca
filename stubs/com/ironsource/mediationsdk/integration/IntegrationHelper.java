// Stands in for the ironSource SDK.
package com.ironsource.mediationsdk.integration;

import android.app.Activity;
import android.util.Log;

public class IntegrationHelper {
    /**
     * Only logs one fixed line, where ironSource's helper checks the integration.
     */
    public static void validateIntegration(Activity activity) {
        Log.d("IntegrationHelper", "ironSource stand-in: integration valid");
    }
}
