// Stand-in for the Pollfish SDK's closed callback.
package com.pollfish.callback;

public interface PollfishClosedListener {
    void onPollfishClosed();
}
