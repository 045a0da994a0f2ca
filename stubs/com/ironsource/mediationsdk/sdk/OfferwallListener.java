// Stand-in for the ironSource SDK's offerwall callbacks.
package com.ironsource.mediationsdk.sdk;

public interface OfferwallListener {
    void onOfferwallAvailable(boolean available);

    void onOfferwallClosed();
}
