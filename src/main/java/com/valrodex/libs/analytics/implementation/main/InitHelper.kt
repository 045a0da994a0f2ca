/*
 * Builds the CreateSessionRequest for a new session from device, time-zone and package data.
 * getCreateSessionRequest runs the device, geo and app builders in order and passes their results
 * with the package name to CreateSessionRequest.new. The device id prefers the advertising id and
 * otherwise uses a random UUID stored in shared preferences.
 */
package com.valrodex.libs.analytics.implementation.main

import android.content.Context
import android.content.pm.PackageManager.GET_ACTIVITIES
import android.os.Build

import androidx.ads.identifier.AdvertisingIdClient
import androidx.work.await

import com.valrodex.libs.analytics.implementation.ISharedPreferenceHelper
import com.valrodex.libs.analytics.implementation.main.networking.AppInfo
import com.valrodex.libs.analytics.implementation.main.networking.CreateSessionRequest
import com.valrodex.libs.analytics.implementation.main.networking.DeviceLog
import com.valrodex.libs.analytics.implementation.main.networking.GeoLog

import java.util.TimeZone
import java.util.UUID

internal suspend fun getCreateSessionRequest(
    context: Context,
    canCollectAdvId: Boolean,
    sharedPref: ISharedPreferenceHelper
): CreateSessionRequest {
    val module: String = context.packageName
    val deviceLog: DeviceLog = newDeviceLog(context, canCollectAdvId, sharedPref)
    val geoLog = newGeoLog(context)
    val appInfo = newAppInfo(context)
    return CreateSessionRequest.new(module, deviceLog, geoLog, appInfo)
}

suspend fun newDeviceLog(
    context: Context,
    canCollectAdvId: Boolean,
    sharedPref: ISharedPreferenceHelper
): DeviceLog {
    // Fall back to a locally stored random id when the advertising id is unavailable or not allowed
    val advId = if (canCollectAdvId) {
        // runCatching turns any exception from the advertising-id lookup or its await into the
        // stored-id fallback instead of failing the session request.
        runCatching {
            AdvertisingIdClient.getAdvertisingIdInfo(context).await().id
        }.getOrElse {
            getAdvIdFromSharedPref(sharedPref)
        }
    } else getAdvIdFromSharedPref(sharedPref)

    return DeviceLog(
        buCountryCode = "",
        0,
        osVersionCode = Build.VERSION.SDK_INT,
        deviceID = advId,
        platform = "android",
        deviceModel = "${Build.MANUFACTURER}-${Build.MODEL}",
        osVersion = Build.VERSION.RELEASE
    )
}

/**
 * The first call with an empty stored value saves a new UUID; every later call returns that saved
 * value.
 */
private fun getAdvIdFromSharedPref(sharedPref: ISharedPreferenceHelper): String {
    if (sharedPref.advId.isEmpty()) {
        sharedPref.advId = UUID.randomUUID().toString()
    }
    return sharedPref.advId
}

suspend fun newGeoLog(
    context: Context
): GeoLog {
    // tz is the default time zone's long display name in the default locale, not its zone id.
    return GeoLog(
        tz = TimeZone.getDefault().displayName,
        ip = ""
    )
}

/**
 * The suppression covers the deprecated int versionCode read from PackageInfo below.
 */
@Suppress("DEPRECATION")
suspend fun newAppInfo(
    context: Context
): AppInfo {
    return context.packageManager
        .getPackageInfo(context.packageName, GET_ACTIVITIES)
        .run {
            AppInfo(versionCode, versionName, context.packageName)
        }
}
