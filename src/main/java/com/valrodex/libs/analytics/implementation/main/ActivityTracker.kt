/*
 * Forwards activity lifecycle callbacks to the injected logEvent function, one event per callback,
 * named after that callback, with a fresh Bundle holding the activity's localClassName under
 * "screen_class". Save-instance-state is the one callback that logs nothing. The class keeps no
 * state of its own, so each event depends only on the activity passed in. It receives callbacks
 * only once registered with an Application.
 */
package com.valrodex.libs.analytics.implementation.main

import android.app.Activity
import android.app.Application
import android.os.Bundle

class ActivityTracker(private val logEvent: (eventName: String, props: Bundle) -> Unit) : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // A new Bundle is built on every call, so events never share a props object.
        logEvent.invoke("activity_created", Bundle().apply {
            putString("screen_class", activity.localClassName)
        })
    }

    override fun onActivityStarted(activity: Activity) {
        logEvent("activity_started", Bundle().apply {
            putString("screen_class", activity.localClassName)
        })
    }

    override fun onActivityResumed(activity: Activity) {
        logEvent("activity_resumed", Bundle().apply {
            putString("screen_class", activity.localClassName)
        })
    }

    override fun onActivityPaused(activity: Activity) {
        logEvent("activity_paused", Bundle().apply {
            putString("screen_class", activity.localClassName)
        })
    }

    override fun onActivityStopped(activity: Activity) {
        logEvent("activity_stopped", Bundle().apply {
            putString("screen_class", activity.localClassName)
        })
    }

    /**
     * Left empty, so saving instance state never produces an event.
     */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        logEvent("activity_destroyed", Bundle().apply {
            putString("screen_class", activity.localClassName)
        })
    }
}
