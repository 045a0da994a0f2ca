/*
 * Stores two analytics values, the first-open flag and the advertising id, in the private
 * "valrodex_analytics" preferences file behind ISharedPreferenceHelper. It also defines the fixed
 * UUID for the sync work request.
 */
package com.valrodex.libs.analytics.implementation

import android.content.Context
import java.util.UUID

/** Id of the WorkManager sync request. */
val WORKER_MAN_UNIQUE_SYNC_JOB_UUID: UUID = UUID.fromString("483eec74-29f4-11ee-be56-0242ac120002")

interface ISharedPreferenceHelper {
    fun getFirstOpen(): Boolean
    fun setFirstOpen(value: Boolean)
    var advId: String
}

/** The first-open flag and the stored advertising id, in SharedPreferences. */
class SharedPreferenceHelper private constructor(context: Context) : ISharedPreferenceHelper {
    private val prefs = context.getSharedPreferences("valrodex_analytics", Context.MODE_PRIVATE)

    /**
     * A device that has never written the flag reads as a first open.
     */
    override fun getFirstOpen(): Boolean = prefs.getBoolean("first_open", true)

    override fun setFirstOpen(value: Boolean) = prefs.edit().putBoolean("first_open", value).apply()

    override var advId: String
        get() = prefs.getString("adv_id", "") ?: ""
        set(value) = prefs.edit().putString("adv_id", value).apply()

    companion object {
        // Each call builds a new helper; helpers share state only through the same preferences
        // file.
        fun getInstance(context: Context): ISharedPreferenceHelper = SharedPreferenceHelper(context)
    }
}
