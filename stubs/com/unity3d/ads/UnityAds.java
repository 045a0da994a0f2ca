// Stands in for the Unity Ads SDK.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;

import java.util.HashSet;
import java.util.Set;

/** Initialises at once; a load fills at once; a shown placement starts and completes, then needs a new load. */
public class UnityAds {
    private static final Set<String> loaded = new HashSet<>();
    /** Set by a test: loads get no fill. */
    public static boolean noFill;

    public enum UnityAdsInitializationError {}

    public enum UnityAdsLoadError {}

    public enum UnityAdsShowError {NOT_READY}

    public enum UnityAdsShowCompletionState {COMPLETED}

    public static void initialize(Context context, String gameId, boolean testMode, IUnityAdsInitializationListener listener) {
        // Completes at once on the calling thread and never fails; gameId and testMode are
        // ignored.
        if (listener != null) listener.onInitializationComplete();
    }

    public static synchronized void load(String placementId, IUnityAdsLoadListener listener) {
        if (noFill) {
            if (listener != null) listener.onUnityAdsFailedToLoad(placementId, null, "No fill");
            return;
        }
        loaded.add(placementId);
        if (listener != null) listener.onUnityAdsAdLoaded(placementId);
    }

    /**
     * Plays nothing: start and completion are reported at once, on the calling thread.
     */
    public static void show(Activity activity, String placementId, UnityAdsShowOptions options, IUnityAdsShowListener listener) {
        boolean ready;
        synchronized (UnityAds.class) {
            ready = loaded.remove(placementId);
        }
        if (!ready) {
            listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_READY, "Placement " + placementId + " is not loaded");
            return;
        }
        listener.onUnityAdsShowStart(placementId);
        listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
    }
}
