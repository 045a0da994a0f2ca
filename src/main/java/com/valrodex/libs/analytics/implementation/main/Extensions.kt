/*
 * Small string and Bundle helpers: a zero-padded hex MD5 digest, a Bundle-to-Map conversion that
 * drops null values, and single-line Base64 encoding.
 */
package com.valrodex.libs.analytics.implementation.main

import android.os.Bundle
import android.util.Base64
import java.math.BigInteger
import java.security.MessageDigest

internal fun String.toMd5Hash(): String {
    val md = MessageDigest.getInstance("MD5")
    val hash = BigInteger(1, md.digest(this.toByteArray())).toString(16)
    // BigInteger's hex form drops leading zeros, so a digest whose first byte is 0x0a yields 31
    // characters; padding restores the fixed 32.
    return hash.padStart(32, '0')
}

internal val Bundle.toMap: Map<String, Any>
    get() = keySet().mapNotNull {key ->
        val value = this[key]
        if (value != null) {
            key to value
        } else {
            null
        }
    }.toMap()

fun String.encodeToBase64(): String {
    return Base64.encode(this.toByteArray(), Base64.NO_WRAP).decodeToString()
}
