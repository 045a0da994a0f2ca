package com.valrodex.libs.analytics.implementation.main

import android.app.Application
import android.os.Bundle
import android.util.Log
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.valrodex.libs.analytics.client.main.IAnalytics
import com.valrodex.libs.analytics.implementation.ISharedPreferenceHelper
import com.valrodex.libs.analytics.implementation.SharedPreferenceHelper
import com.valrodex.libs.analytics.implementation.WORKER_MAN_UNIQUE_SYNC_JOB_UUID
import com.valrodex.libs.analytics.implementation.main.networking.HoneycombSignal
import com.valrodex.libs.analytics.implementation.scheduled_reader.EventSyncWork
import com.valrodex.libs.analytics.implementation.scheduled_reader.alarm_manager.AlarmManager
import com.valrodex.libs.analytics.implementation.scheduled_reader.worker.JobResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Implementation of the IAnalytics.
 * Main class for the library. Handles every exported api in the public interface IAnalytics.
 *
 * It performs following work:
 * 1. Handles session creation
 * 2. Handles setting up listeners for android lifecycle events
 * 3. Schedules background sync of logged events
 * 4. Handles setting up of event loggings based on initialization and provides api for
 * setting user properties and default parameters
 *
 * Instantiated through [Companion.init].
 */
internal class IAnalyticsImpl internal constructor(
    private val application: Application,
    private val transformer: IDataTransformer,
    private val repo: IDatabaseRepository,
    private val networkRepository: INetworkRepository,
    private val sharedPrefHelper: ISharedPreferenceHelper,
    private val workManager: WorkManager,
    private val alarmManager: AlarmManager
) : IAnalytics {

    /** Unique session id for this library. Used in every HoneycombSignal. */
    private lateinit var sessionId: String

    /**
     * Scope for the IAnalytics to be used whenever heavy task is needed
     * to be run in the background.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    /** Custom activity lifecycle callbacks to keep track of app visibility. */
    private val activityTracker = ActivityTracker { eventName, eventParams ->
        logEvent(eventName, eventParams)
    }

    /** Requires a connected network. */
    private val constraints = Constraints.Builder()
        .setRequiredNetworkType(NetworkType.CONNECTED)
        .build()

    /** Background sync job request */
    private val syncEventsRequest = OneTimeWorkRequest.Builder(EventSyncWork::class.java)
        .setId(WORKER_MAN_UNIQUE_SYNC_JOB_UUID)
        .setConstraints(constraints)
        .build()


    /**
     * User defined information that can be attached with the event payload
     * which helps identify which user performed it.
     */
    private var userProperties: Bundle? = Bundle()

    /**
     * User defined data that can be attached with the event payload.
     * This is intended to be a universal data, that can be used to tag every event that is fired
     * once they are set. This could be helpful in case you've some data that
     * may be incomplete at the time of sdk initialization.
     */
    private var defaultParams: Bundle? = Bundle()

    /**
     * Session setup runs on the IO scope, so the constructor returns before sessionId is set.
     */
    init {
        scope.launch {
            initSession()
        }
    }

    private suspend fun initSession() {
        val context = application.applicationContext
        val initSessionRequest = getCreateSessionRequest(
            context,
            canCollectAdvId = canCollectAdvId,
            sharedPref = sharedPrefHelper
        )
        // sessionId must be assigned before the lifecycle callbacks are registered and
        // session_start is logged, because both paths read it.
        sessionId = initSessionRequest.sessionId
        application.registerActivityLifecycleCallbacks(activityTracker)
        // Uses logEventInternal directly, so this event skips the initialization check and does
        // not enqueue a sync.
        logEventInternal("session_start", Bundle().apply { putLong("at", System.currentTimeMillis()) })

        // first_open is logged only once, then the flag is cleared.
        if (sharedPrefHelper.getFirstOpen()) {
            // The flag is cleared only after first_open has been handed to the repository launch.
            logEventInternal("first_open", Bundle().apply { putLong("at", System.currentTimeMillis()) })
            sharedPrefHelper.setFirstOpen(false)
        }

        // Runs after the local session events are queued. On failure the error is only logged, and
        // sessionId stays set, so logging continues.
        when (networkRepository.initSession(initSessionRequest)) {
            is JobResult.Failure -> {
                Log.e("HCMB_LOGGER", "Error while initializing session")
            }
            is JobResult.Success -> {
            }
        }
    }

    /** Enqueues the sync worker unless it is already pending or running. */
    private fun debounceSyncWorker() {
        debounceWorkManager()
    }

    private fun debounceWorkManager() {
        val uniqueId = WORKER_MAN_UNIQUE_SYNC_JOB_UUID.toString()
        // get() blocks the calling thread until WorkManager returns. Null means no work with that
        // id exists, which counts as finished.
        val existingWork = workManager.getWorkInfoById(WORKER_MAN_UNIQUE_SYNC_JOB_UUID).get()
        val isFinished = existingWork?.state?.isFinished ?: true
        // A new sync is enqueued only when the previous run is done. KEEP also ignores the request
        // while unique work under uniqueId is still pending.
        if (isFinished) {
            workManager
                .beginUniqueWork(
                    uniqueId,
                    ExistingWorkPolicy.KEEP,
                    syncEventsRequest
                ).enqueue()
        }
    }

    /** Schedules event syncing through the AlarmManager instead of WorkManager. */
    @Suppress("Unused")
    private fun debounceAlarmManager() {
        alarmManager.setAlarm(0, 7500L)
    }

    /**
     * Public API for external developers to use and fire events to honeycomb.
     *
     * Event and param names should follow the snake case convention
     * for consistency on analysis.
     */
    override fun logEvent(
        key: String,
        bundle: Bundle
    ) {
        // Events sent before sessionId is set are discarded after logging an error, not buffered.
        if (!::sessionId.isInitialized) {
            Log.e("HCMB_LOGGER", "Wait for SDK to initialize before sending events.")
            return
        }
        logEventInternal(key, bundle)
        // Every accepted public event tries to schedule a sync, and debounceWorkManager collapses
        // repeated calls. It waits on WorkManager, so it runs on the IO scope, not on the caller's
        // thread.
        scope.launch { debounceSyncWorker() }
    }

    private fun logEventInternal(
        key: String,
        bundle: Bundle
    ) {
        // The transform runs on the calling thread with the current properties and defaults. Only
        // the repository write is deferred to the IO scope.
        val transformedParams = transformer.transform(
            // If user properties are not set.
            // LogEvent with empty user properties
            userProperties = userProperties ?: Bundle(),
            event = bundle,
            defaultParams = defaultParams ?: Bundle()
        )
        scope.launch {
            val honeycombSignal = HoneycombSignal(
                eventName = key,
                sessionId = sessionId,
                params = transformedParams
            )
            repo.logEvent(honeycombSignal)
        }
    }

    /**
     * Save extra parameter that can be added across all events
     */
    override fun defaultParameters(bundle: Bundle) {
        // Replaces the previous defaults entirely. Keys from earlier calls are not merged.
        defaultParams = bundle
    }

    /**
     * Add user attribute that can be used for logging events.
     */
    override fun setUserProperty(key: String, value: String) {
        userProperties?.putString(key, value)
    }

    /**
     * Remove user property from the list
     */
    override fun removeUserProperty(key: String) {
        userProperties?.remove(key)
    }

    /**
     * Assign user identifier to the app.
     * Avoid passing direct user identification like email, etc, instead
     * use something unique to the user like a user-id.
     */
    override fun setUserId(value: String) {
        // Stored as an ordinary user property, so removeUserProperty("app_uid") clears it.
        userProperties?.putString("app_uid", value)
    }

    /**
     * Checks if the SDK is initialized or not.
     * True once a session id has been obtained.
     */
    override fun isInitialized(): Boolean {
        // Becomes true as soon as sessionId is assigned, even before the network session request
        // completes.
        return ::sessionId.isInitialized
    }

    companion object {

        /** Singleton instance of the IAnalytics */
        private var instance: IAnalytics? = null

        /**
         * Used to mark if we're allowed to collect advertisingId or not
         * when creating a session.
         */
        private var canCollectAdvId = true

        /**
         * Checks if the sdk was initialized or not.
         */
        private fun isInitialized(): Boolean {
            // True right after init, even while the instance's session setup is still running.
            return instance != null
        }

        /**
         * Sets whether the advertisingId may be collected.
         */
        fun setCanCollectAdvId(value: Boolean) {
            // Read asynchronously in initSession, so it should be set before init to apply to the
            // session.
            canCollectAdvId = value
        }

        /**
         * Initialisation method to be called from the
         * client app.
         */
        fun init(context: Application) {
            // Later calls are ignored, including ones with a different Application.
            if (isInitialized()) {
                return
            }

            val transformer = DataTransformerImpl.Factory.new()
            val dbRepo = DatabaseRepository.getInstance(context)
            val networkRepo = NetworkRepositoryImpl.INSTANCE
            val sharedPref = SharedPreferenceHelper.getInstance(context)
            val workManager = WorkManager.getInstance(context)
            val alarmManager = AlarmManager(context)
            instance = IAnalyticsImpl(
                context,
                transformer,
                dbRepo,
                networkRepo,
                sharedPref,
                workManager,
                alarmManager
            )
        }

        /**
         * Returns the singleton instance.
         * [init] should execute first, otherwise will return null
         */
        fun getInstance(): IAnalytics? {
            // Null until init has run.
            return instance
        }
    }
}
