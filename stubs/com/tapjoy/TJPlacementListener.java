// Stand-in for the Tapjoy SDK's placement callbacks.
package com.tapjoy;

public interface TJPlacementListener {
    void onContentReady(TJPlacement placement);

    void onContentDismiss(TJPlacement placement);
}
