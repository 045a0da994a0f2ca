/*
 * Defines the bodies the analytics client posts and how they become request text. A session
 * request is serialized whole with Gson and then Base64-encoded. A batch already holds JSON, so
 * only its payload is Base64-encoded. Its headers carry the batch id and an MD5 of that encoded
 * body, and asHeader recomputes both on every read.
 */
package com.valrodex.libs.analytics.implementation.main.networking

import com.google.gson.Gson
import com.valrodex.libs.analytics.implementation.main.encodeToBase64
import com.valrodex.libs.analytics.implementation.main.toMd5Hash
import java.util.UUID

/**
 * One tracked event. The params values are typed Any, so the JSON each one produces depends on its
 * runtime type.
 */
data class HoneycombSignal(val eventName: String, val sessionId: String, val params: Map<String, Any>)

/** One stored batch: [payload] is its JSON array of signals. */
data class AppendBatchRequest(val id: String, val payload: String)

data class DeviceLog(
    val buCountryCode: String,
    val buId: Int,
    val osVersionCode: Int,
    val deviceID: String,
    val platform: String,
    val deviceModel: String,
    val osVersion: String
)

data class GeoLog(val tz: String, val ip: String)

data class AppInfo(val versionCode: Int, val versionName: String?, val packageName: String)

data class CreateSessionRequest(
    val module: String,
    val deviceLog: DeviceLog,
    val geoLog: GeoLog,
    val appInfo: AppInfo,
    val sessionId: String
) {
    companion object {
        /** Opens a new session under a fresh random id. */
        fun new(module: String, deviceLog: DeviceLog, geoLog: GeoLog, appInfo: AppInfo) =
            CreateSessionRequest(module, deviceLog, geoLog, appInfo, UUID.randomUUID().toString())
    }
}

/** Body text: the batch's JSON in Base64. */
val AppendBatchRequest.asPayload: String
    get() = payload.encodeToBase64()

/** Body text: the session's JSON in Base64. */
val CreateSessionRequest.asPayload: String
    get() = Gson().toJson(this).encodeToBase64()

/** The batch id, and the MD5 of the body so the server can check it. */
val AppendBatchRequest.asHeader: Map<String, String>
    get() = mapOf("X-Batch-Id" to id, "X-Checksum" to asPayload.toMd5Hash())
