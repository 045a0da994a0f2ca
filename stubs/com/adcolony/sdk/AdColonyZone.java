// Stands in for the AdColony SDK.
package com.adcolony.sdk;

public class AdColonyZone {
    private final String zoneID;

    AdColonyZone(String zoneID) {
        this.zoneID = zoneID;
    }

    public String getZoneID() {
        return zoneID;
    }
}
