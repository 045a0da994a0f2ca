/*
 * Exercises the analytics library as an app would, under Robolectric and against a local
 * AnalyticsServer. reset points the library at the server, reports the network as online, installs
 * a fresh WorkManager and clears the library's static singletons, so every test starts with no
 * instance and no database. Tests call start to initialise, log events, and then poll with waitFor
 * until the expected state shows up. That state is read either from the local events table (rows,
 * stored) or from what the server received (received). Sync retries are observed through WorkInfo,
 * ShadowAlarmManager and the table's retry_count column, and insertBatch plants queued rows
 * directly.
 */
package com.valrodex.libs.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.Looper;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;
import com.google.gson.Gson;
import com.valrodex.libs.analytics.client.main.IAnalytics;
import com.valrodex.libs.analytics.implementation.SharedPreferenceHelperKt;
import com.valrodex.libs.analytics.implementation.main.IAnalyticsImpl;
import com.valrodex.libs.analytics.implementation.main.networking.ExponentialBackOffCallbackKt;
import com.valrodex.libs.analytics.implementation.main.networking.RetrofitClient;
import com.valrodex.libs.analytics.implementation.room.BatchedEventDatabase;
import com.valrodex.libs.analytics.implementation.room.BatchedEventDatabaseWrapper;
import com.valrodex.libs.analytics.implementation.scheduled_reader.alarm_manager.AlarmManager;
import com.valrodex.libs.analytics.implementation.scheduled_reader.alarm_manager.EventSyncIntentService;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.util.ReflectionHelpers;
import server.analytics.AnalyticsServer;

/** The analytics library as an app uses it (IAnalyticsImpl.init), against the analytics server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
    private Application app;
    private AnalyticsServer server;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Port 0 lets the system choose a free port; getPort reports it for the base URL.
        server = new AnalyticsServer(0);
        reset(app, server);
    }

    /** Points the library at server with a fresh WorkManager and no instance or database yet. */
    public static void reset(Application app, AnalyticsServer server) throws Exception {
        // The trailing slash makes relative endpoint paths resolve under the server root instead
        // of replacing the last path segment.
        RetrofitClient.Companion.setBaseUrl("http://127.0.0.1:" + server.getPort() + "/");
        // the sync needs a connected network: the active one is validated, as on a device online
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // The capabilities are attached to the network that getActiveNetwork reports.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        Configuration config = new Configuration.Builder().build();
        // Replacing the WorkManager delegate drops work enqueued by an earlier test. The default
        // configuration's task executor runs the work.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, config, new WorkManagerTaskExecutor(config.getTaskExecutor())));
        // The library's instance, event store and database are statics, which outlive a test.
        clear(IAnalyticsImpl.class, "instance");
        clear(BatchedEventDatabaseWrapper.class, "instance");
        clear(BatchedEventDatabase.class, "database");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void initOpensSessionAndLogsFirstOpenOnce() throws Exception {
        start();
        // Both conditions are needed: the session has to reach the server, and first_open has to
        // land in the local table.
        waitFor(() -> server.sessions.size() == 1 && !named(stored(), "first_open").isEmpty());
        Map<String, Object> session = server.sessions.get(0);
        assertEquals(app.getPackageName(), session.get("module"));
        Map<?, ?> device = (Map<?, ?>) session.get("deviceLog");
        assertEquals("android", device.get("platform"));
        assertEquals(TimeZone.getDefault().getDisplayName(), ((Map<?, ?>) session.get("geoLog")).get("tz"));
        assertEquals(app.getPackageName(), ((Map<?, ?>) session.get("appInfo")).get("packageName"));
        Map<String, Object> sessionStart = named(stored(), "session_start").get(0);
        // The session_start event carries the same sessionId as the session posted to the server.
        assertEquals(session.get("sessionId"), sessionStart.get("sessionId"));
        // no user properties or defaults yet: only "ep"
        assertEquals(Set.of("ep"), ((Map<?, ?>) sessionStart.get("params")).keySet());

        // Clearing only the instance, while keeping the database and stored preferences, imitates
        // a second app launch. It must produce a new session id and keep the device id, and
        // first_open must still be logged once in total.
        clear(IAnalyticsImpl.class, "instance");
        start();
        waitFor(() -> server.sessions.size() == 2 && named(stored(), "session_start").size() == 2);
        Map<String, Object> second = server.sessions.get(1);
        assertNotEquals(session.get("sessionId"), second.get("sessionId"));
        // no advertising id here: the stored id is kept
        assertEquals(device.get("deviceID"), ((Map<?, ?>) second.get("deviceLog")).get("deviceID"));
        assertEquals(1, named(stored(), "first_open").size());
    }

    @Test
    public void eventBeforeSessionIsDroppedAndLaterOneCarriesProperties() throws Exception {
        IAnalyticsImpl.Companion.init(app);
        IAnalytics analytics = IAnalyticsImpl.Companion.getInstance();
        // init returns before the session is ready, so this check and the log that follows run
        // while the library is not yet initialised.
        assertFalse(analytics.isInitialized());
        analytics.logEvent("too_early", new Bundle());
        waitFor(analytics::isInitialized);

        // "temp" is set and then removed, so only "plan" plus the user id (as app_uid) may appear
        // under "up" in the sent event.
        analytics.setUserProperty("plan", "gold");
        analytics.setUserProperty("temp", "x");
        analytics.removeUserProperty("temp");
        analytics.setUserId("u1");
        analytics.defaultParameters(bundle("store", "play"));
        analytics.logEvent("purchase", bundle("item", "coins"));
        // The purchase is first written to the local table; a later log starts the sync.
        waitFor(() -> !named(stored(), "purchase").isEmpty());
        analytics.logEvent("next", new Bundle()); // the sync this starts sends the stored batch
        waitFor(() -> !received("purchase").isEmpty());

        Map<?, ?> params = (Map<?, ?>) received("purchase").get(0).get("params");
        assertEquals(Map.of("plan", "gold", "app_uid", "u1"), params.get("up"));
        assertEquals(Map.of("item", "coins"), params.get("ep"));
        assertEquals(Map.of("store", "play"), params.get("dp"));
        // The event logged before initialisation must be neither sent nor stored.
        assertTrue(named(received(), "too_early").isEmpty());
        assertTrue(named(stored(), "too_early").isEmpty());
    }

    @Test
    public void activityLifecycleIsLogged() throws Exception {
        start();
        // setup() drives create, start and resume, and pause().stop() adds the last two callbacks.
        // That gives five lifecycle events, each with screen_class set to the activity's local
        // class name.
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        controller.pause().stop();
        String screen = controller.get().getLocalClassName();
        String[] names = {"activity_created", "activity_started", "activity_resumed", "activity_paused", "activity_stopped"};
        // loggedAnywhere is used because each event may still be stored or may already have been
        // sent.
        waitFor(() -> !named(loggedAnywhere(), "activity_stopped").isEmpty());
        for (String name : names) {
            Map<?, ?> params = (Map<?, ?>) named(loggedAnywhere(), name).get(0).get("params");
            assertEquals(Map.of("screen_class", screen), params.get("ep"));
        }
    }

    @Test
    public void syncWorkSendsBatchesRetriesWhenServerIsDownAndOldRecordsGo() throws Exception {
        // A batch created eight days ago; the test expects this row to be gone once the library
        // has started.
        insertBatch("[]", System.currentTimeMillis() - 8L * 24 * 3600 * 1000);
        IAnalytics analytics = start();
        waitFor(() -> rows().isEmpty());

        analytics.logEvent("tap", new Bundle());
        waitFor(() -> !named(stored(), "tap").isEmpty());
        // Logging "down" starts a sync, which must send the stored "tap" batch and delete its row.
        analytics.logEvent("down", new Bundle());
        waitFor(() -> !received("tap").isEmpty() && named(stored(), "tap").isEmpty());
        // A successful run ends the work as SUCCEEDED and also sends an event_health_report whose
        // result is "success".
        waitFor(() -> workInfo().getState() == WorkInfo.State.SUCCEEDED && !received("event_health_report").isEmpty());
        assertEquals("success", ((Map<?, ?>) received("event_health_report").get(0).get("params")).get("result"));

        // With the server gone, "down" stays stored, and the sync that "again" starts fails and is
        // queued for retry.
        server.stop();
        waitFor(() -> !named(stored(), "down").isEmpty());
        analytics.logEvent("again", new Bundle());
        waitFor(this::retried);
        assertTrue(received("down").isEmpty());
        // Each row is payload then retry_count as text; the row holding "down" must show one
        // retry.
        assertEquals(List.of("1"), rows().stream().filter(r -> r[0].contains("\"down\"")).map(r -> r[1]).collect(Collectors.toList()));
    }

    @Test
    public void batchTheServerRefusesStaysStoredAndTheWorkRetries() throws Exception {
        IAnalytics analytics = start();
        // A 500 from the server for batches must be handled like an unreachable server: the batch
        // stays and its retry_count becomes 1.
        server.batchStatus = 500;
        analytics.logEvent("refused", new Bundle());
        waitFor(() -> !named(stored(), "refused").isEmpty());
        analytics.logEvent("again", new Bundle());
        waitFor(this::retried);
        assertTrue(received("refused").isEmpty());
        assertEquals(List.of("1"), rows().stream().filter(r -> r[0].contains("\"refused\"")).map(r -> r[1]).collect(Collectors.toList()));
    }

    @Test
    public void burstOfEventsIsStoredInBatchesOfAtMostTen() throws Exception {
        IAnalytics analytics = start();
        for (int i = 0; i < 300; i++) analytics.logEvent("burst", new Bundle());
        // Events may be counted while stored or after sending, so the wait is for all 300 across
        // both places.
        waitFor(() -> named(loggedAnywhere(), "burst").size() == 300);
        for (String[] row : rows()) assertTrue(row[0], new Gson().fromJson(row[0], List.class).size() <= 10);
        // Sent events are grouped by batchId, leaving out the health report, so every batch that
        // reached the server also holds at most ten events.
        Map<Object, Long> sent = received().stream().filter(e -> !"event_health_report".equals(e.get("eventName")))
                .collect(Collectors.groupingBy(e -> e.get("batchId"), Collectors.counting()));
        assertTrue(sent.toString(), sent.values().stream().allMatch(n -> n <= 10));
    }

    @Test
    public void loggingDoesNotWaitForWorkManager() throws Exception {
        ExecutorService workManagerThread = Executors.newSingleThreadExecutor();
        // A single-thread executor as WorkManager's task executor lets the test block all
        // WorkManager work.
        Configuration config = new Configuration.Builder().setTaskExecutor(workManagerThread).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, config, new WorkManagerTaskExecutor(config.getTaskExecutor())));
        IAnalytics analytics = start();
        CountDownLatch busy = new CountDownLatch(1);
        // This task holds the only WorkManager thread for up to 5 s, until the latch is counted
        // down.
        workManagerThread.execute(() -> {
            try {
                busy.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        long before = System.currentTimeMillis();
        analytics.logEvent("tap", new Bundle()); // on the main thread, as activity callbacks do
        long took = System.currentTimeMillis() - before;
        busy.countDown();
        // If logEvent waited on WorkManager it would take about 5 s. The 1 s bound shows it
        // returns without waiting.
        assertTrue("logEvent took " + took + " ms", took < 1000);
    }

    @Test
    public void alarmStartsServiceWhichSyncsAndBacksOff() throws Exception {
        AlarmManager alarms = new AlarmManager(app);
        ShadowAlarmManager shadow = shadowOf(app.getSystemService(android.app.AlarmManager.class));
        // Schedules an alarm whose pending intent carries RETRY_COUNT 2; the 1000 is passed to the
        // library as given.
        alarms.setAlarm(2, 1000);
        ShadowAlarmManager.ScheduledAlarm alarm = shadow.peekNextScheduledAlarm();
        assertEquals(2, shadowOf(alarm.operation).getSavedIntent().getIntExtra("RETRY_COUNT", -1));
        shadow.fireAlarm(alarm);
        // Firing the alarm delivers its pending intent; idling the main looper lets the service
        // start be recorded.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(EventSyncIntentService.class.getName(), started.getComponent().getClassName());
        assertEquals(2, started.getIntExtra("RETRY_COUNT", -1));

        insertBatch("[{\"eventName\":\"queued\",\"sessionId\":\"s\",\"params\":{}}]", System.currentTimeMillis());
        runService(started);
        // The service run has to send the planted batch and delete its row.
        waitFor(() -> received("queued").size() == 1 && rows().isEmpty());

        server.stop();
        insertBatch("[]", System.currentTimeMillis());
        long before = System.currentTimeMillis();
        runService(started);
        ShadowAlarmManager.ScheduledAlarm retry = shadow.peekNextScheduledAlarm();
        assertEquals(3, shadowOf(retry.operation).getSavedIntent().getIntExtra("RETRY_COUNT", -1));
        // After the failed run a new alarm is set with RETRY_COUNT raised to 3. It fires no
        // earlier than the back-off interval for these arguments, measured from just before the
        // run.
        assertTrue(retry.triggerAtTime - before >= ExponentialBackOffCallbackKt.getExponentialBackOffInterval(5000, 2, 1000));
        assertEquals("1", rows().get(0)[1]);
        // The interval grows with the retry count: the value for 3 exceeds the value for 2.
        assertTrue(ExponentialBackOffCallbackKt.getExponentialBackOffInterval(5000, 3, 0)
                > ExponentialBackOffCallbackKt.getExponentialBackOffInterval(5000, 2, 0));

        alarms.cancelAlarm();
        // Cancelling leaves no scheduled alarm.
        assertNull(shadow.peekNextScheduledAlarm());
    }

    /**
     * Initialises the library and blocks until it reports initialised, then returns the shared
     * instance.
     */
    private IAnalytics start() throws InterruptedException {
        IAnalyticsImpl.Companion.init(app);
        IAnalytics analytics = IAnalyticsImpl.Companion.getInstance();
        waitFor(analytics::isInitialized);
        return analytics;
    }

    /** Runs the service's onHandleIntent on a worker thread, as Android does. */
    private void runService(Intent intent) throws InterruptedException {
        // onHandleIntent is called reflectively on a plain thread. Meanwhile waitFor keeps idling
        // the main looper, so anything the service posts there still runs.
        EventSyncIntentService service = Robolectric.buildIntentService(EventSyncIntentService.class, intent).create().get();
        Thread worker = new Thread(() -> ReflectionHelpers.callInstanceMethod(service, "onHandleIntent",
                ReflectionHelpers.ClassParameter.from(Intent.class, intent)));
        worker.start();
        waitFor(() -> !worker.isAlive());
    }

    /** One read: the sync work ran once and waits to be retried. */
    private boolean retried() {
        WorkInfo info = workInfo();
        // A run attempt count of 1 with the state ENQUEUED means the first run ended by asking for
        // a retry.
        return info.getRunAttemptCount() == 1 && info.getState() == WorkInfo.State.ENQUEUED;
    }

    private WorkInfo workInfo() {
        try {
            // The work id is read from the library's shared-preference helper. Any failure is
            // rethrown as an AssertionError, so callers inside BooleanSupplier lambdas need not
            // handle checked exceptions.
            return WorkManager.getInstance(app).getWorkInfoById(SharedPreferenceHelperKt.getWORKER_MAN_UNIQUE_SYNC_JOB_UUID())
                    .get(5, java.util.concurrent.TimeUnit.SECONDS);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Payload and retry count of each row of the event table. */
    private List<String[]> rows() {
        List<String[]> rows = new ArrayList<>();
        // Queries the table through the database's open helper; try-with-resources closes the
        // cursor, and retry_count is read as text.
        try (Cursor c = BatchedEventDatabase.Companion.getInstance(app).getOpenHelper().getReadableDatabase()
                .query("SELECT payload, retry_count FROM events")) {
            while (c.moveToNext()) rows.add(new String[] {c.getString(0), c.getString(1)});
        }
        return rows;
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> stored() {
        List<Map<String, Object>> events = new ArrayList<>();
        // Each payload is a JSON array of event objects, which Gson turns into maps. A "[]"
        // payload adds nothing.
        for (String[] row : rows()) events.addAll(new Gson().fromJson(row[0], List.class));
        return events;
    }

    private List<Map<String, Object>> received() {
        // Copies the server's list so that events arriving during filtering do not change what the
        // caller sees.
        return new ArrayList<>(server.events);
    }

    private List<Map<String, Object>> received(String name) {
        return named(received(), name);
    }

    private List<Map<String, Object>> loggedAnywhere() {
        // stored() builds a new list on every call, so appending the received events changes no
        // shared state.
        List<Map<String, Object>> events = stored();
        events.addAll(received());
        return events;
    }

    private static List<Map<String, Object>> named(List<Map<String, Object>> events, String name) {
        // name.equals keeps events without an eventName out of the result instead of failing on
        // them.
        return events.stream().filter(e -> name.equals(e.get("eventName"))).collect(Collectors.toList());
    }

    /**
     * Writes a row straight into the events table as a queued batch, with both timestamps set to
     * createdAt and no retries.
     */
    private void insertBatch(String payload, long createdAt) {
        ContentValues row = new ContentValues();
        row.put("payload", payload);
        row.put("status", 0);
        row.put("created_at", createdAt);
        row.put("updated_at", createdAt);
        row.put("retry_count", 0);
        BatchedEventDatabase.Companion.getInstance(app).getOpenHelper().getWritableDatabase()
                .insert("events", SQLiteDatabase.CONFLICT_NONE, row);
    }

    private static Bundle bundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    /**
     * A null receiver works only for static fields; getDeclaredField finds the field only on the
     * class that declares it.
     */
    private static void clear(Class<?> owner, String field) throws Exception {
        Field f = owner.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, null);
    }

    /** Runs posted work until the condition holds; fails after 15 s. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls every 50 ms and idles the main looper each round so posted callbacks run. The
        // deadline check comes first, so a condition that never holds fails with "timed out" after
        // about 15 s.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }
}
