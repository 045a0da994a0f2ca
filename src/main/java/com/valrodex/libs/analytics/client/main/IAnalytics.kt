/*
 * Events and defaults travel as Bundles, user properties and the id as strings; isInitialized
 * reports whether setup has finished.
 */
package com.valrodex.libs.analytics.client.main

import android.os.Bundle

/** What a client app calls on the analytics library. */
interface IAnalytics {
    fun logEvent(key: String, bundle: Bundle)
    fun defaultParameters(bundle: Bundle)
    fun setUserProperty(key: String, value: String)
    fun removeUserProperty(key: String)
    fun setUserId(value: String)
    fun isInitialized(): Boolean
}
