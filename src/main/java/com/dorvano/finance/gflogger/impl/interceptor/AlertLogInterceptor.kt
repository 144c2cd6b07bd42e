/*
 * Turns selected error logs into alerts, keeps them on disk and sends them in batches no more than
 * once per 30-second window. A log becomes an alert only at level X, with a throwable and a
 * priority, and with a code listed in the client config. Repeats are merged by a hash of stack
 * frames and message fields. A single-thread executor applies every change in order, and the
 * pending set is written back to storage after each one. Sending runs in a coroutine: the
 * isSending flag allows one batch at a time, and only successfully sent alerts are removed.
 */
package com.dorvano.finance.gflogger.impl.interceptor

import android.app.ActivityManager
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.dorvano.finance.gfanalytics.event.AnalyticsEvent
import com.dorvano.finance.gfanalytics.identifier.AnalyticsIdentifier
import com.dorvano.finance.gfbank.manager.GFCommonBankContainer
import com.dorvano.finance.gfbase.data.model.GFAlertConfigResponse
import com.dorvano.finance.gfbase.manager.SessionManager
import com.dorvano.finance.gfcore.di.GFClientConfigManager
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.manager.GFJsonParser
import com.dorvano.finance.gfcore.manager.GFStorageManager
import com.dorvano.finance.gfcore.manager.StorageType
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.impl.alert.domain.mapper.GFAlertConfigMapper
import com.dorvano.finance.gflogger.impl.alert.domain.model.GFAlert
import com.dorvano.finance.gflogger.impl.alert.domain.model.GFAlertInstanceSpecificInfo
import com.dorvano.finance.gflogger.impl.alert.domain.model.GFAlertRequest
import com.dorvano.finance.gflogger.impl.alert.domain.repository.AlertDeliveryRepository
import com.dorvano.finance.gflogger.interceptor.GFLogInterceptor
import com.dorvano.finance.gflogger.model.GFLogLevel
import com.dorvano.finance.gflogger.model.alert.GFAlertCode
import com.dorvano.finance.gflogger.model.alert.GFAlertConfig
import com.dorvano.finance.gflogger.model.alert.GFAlertPriority
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.abs
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@Singleton
class AlertLogInterceptor @Inject constructor(
    @param:ApplicationContext private val context: Context,
    private val sessionManager: SessionManager,
    private val configManager: GFClientConfigManager,
    private val deliveryRepository: AlertDeliveryRepository,
    private val bankContainer: GFCommonBankContainer,
    private val jsonParser: GFJsonParser,
    storageManager: GFStorageManager
) : GFLogInterceptor {

    // Persisted alert JSON, cached in memory after the first successful read
    private var storedAlertJson: String? by object : ReadWriteProperty<Any, String?> {
        // Only non-null reads are cached, so while nothing is stored each read goes back to
        // storage.
        private var cachedValue: String? = null

        override fun getValue(thisRef: Any, property: KProperty<*>): String? {
            return cachedValue
                ?: storageManager.retrieve(ALERT_STORAGE_KEY, String::class.java, StorageType.REGULAR)
                    ?.also { cachedValue = it }
        }

        // Writes go to both the cache and storage, and null is written through as well, which is
        // how the pending set is cleared.
        override fun setValue(thisRef: Any, property: KProperty<*>, value: String?) {
            cachedValue = value
            storageManager.store(ALERT_STORAGE_KEY, value, String::class.java, StorageType.REGULAR)
        }
    }

    /**
     * Holds the alert data for each hash, while pendingHashes holds the order; saving and sending
     * walk the queue and skip any hash that has no entry here.
     */
    private val alertsByHash = ConcurrentHashMap<Int, GFAlert>(1)
    private val pendingHashes = ConcurrentLinkedQueue<Int>()
    /**
     * Loading, recording and saving all run on this single thread, so they never run at the same
     * time; flush stops it for good.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * Set by whoever wins compareAndSet before calling trySendAlerts, and cleared on every way out
     * of it, so only one batch is ever in flight.
     */
    private val isSending = AtomicBoolean(false)
    /**
     * Starts at Long.MAX_VALUE so the first check passes: currentTime - Long.MAX_VALUE is a huge
     * negative number, its abs is far above 30000, and the first batch goes out straight away.
     */
    private var lastSendTime: Long = Long.MAX_VALUE

    /**
     * Loads alerts saved by an earlier process in their saved order, then tries to send them.
     */
    init {
        executor.execute {
            val alertJson = storedAlertJson ?: String.emptyString()
            if (alertJson.isNotEmpty()) {
                val request = jsonParser.deserialize(alertJson, GFAlertRequest::class.java)
                // A missing request or a missing alert list clears the stored JSON, so data that
                // cannot be read is not tried again.
                request?.alertContainer.also {
                    if (it != null) {
                        it.forEach { alert ->
                            pendingHashes.add(alert.hashCode)
                            alertsByHash[alert.hashCode] = alert
                        }
                    } else {
                        storedAlertJson = null
                    }
                }
                if (isSending.compareAndSet(false, true)) {
                    trySendAlerts()
                }
            }
        }
    }

    /**
     * Read from the client config each time it is used, so config changes apply to the next log;
     * falls back to the default when the server value is missing.
     */
    private val alertConfig: GFAlertConfig
        get() {
            val serverConfig = configManager.getClientConfig(
                LOG_PROPERTY_KEY,
                GFAlertConfigResponse::class.java
            )
            return serverConfig?.let { GFAlertConfigMapper.map(it) } ?: GFAlertConfig.default
        }

    /**
     * Free RAM in bytes from ActivityManager, as a decimal string, stored with each occurrence.
     */
    val availableMemory: String
        get() {
            val mi = ActivityManager.MemoryInfo()
            val activityManager =
                context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            activityManager.getMemoryInfo(mi)
            return mi.availMem.toString()
        }

    /**
     * True whenever the process lifecycle is below STARTED, for example when no activity is
     * visible.
     */
    val isInBackground: Boolean
        get() {
            return !ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
        }

    override fun log(
        logLevel: GFLogLevel,
        tag: String?,
        throwable: Throwable?,
        message: String?,
        debugMessage: String?,
        alertPriority: GFAlertPriority?,
        alertCode: GFAlertCode?,
        event: AnalyticsEvent?,
        eventProvider: AnalyticsIdentifier?
    ) {
        val config = alertConfig
        // The config is read before these checks. Once flush has shut down the executor, all later
        // logs are dropped here.
        if (logLevel != GFLogLevel.X || executor.isShutdown || throwable == null || alertPriority == null) return
        // A null code is looked up as 0, so it passes only if 0 is in the configured list.
        if (!config.logCodesList.contains(alertCode?.value ?: 0)
                .orFalse()
        ) return
        executor.execute {
            when {
                // The check is made before the new alert is added, so with sizeDifferentTypeCount
                // = 5 a sixth alert is still taken. A hash that already exists is merged and does
                // not grow the queue.
                pendingHashes.size <= config.logSizeValue.sizeDifferentTypeCount -> {
                    recordAlert(message, debugMessage, throwable, alertPriority, alertCode)
                }

                else -> {
                    // Replace the lowest-ranked stored alert only when the new one ranks higher
                    alertsByHash.map { it.key to (it.value.priority ?: GFAlertPriority.MEDIUM.value) }.sortedBy { it.second }.first()
                        .let {
                            // Priorities are compared by value, with MEDIUM used when none is
                            // stored. For example, with stored values 2 and 3, a new value of 1
                            // replaces the entry with 2, but a new value of 2 changes nothing.
                            if (it.second > alertPriority.value) {
                                pendingHashes.remove(it.first)
                                alertsByHash.remove(it.first)
                                recordAlert(message, debugMessage, throwable, alertPriority, alertCode)
                            }
                        }
                }
            }
            // Every accepted or rejected log still tries to send, so pending alerts go out once
            // the interval has passed.
            if (isSending.compareAndSet(false, true)) {
                trySendAlerts()
            }
        }
    }

    /**
     * shutdownNow drops any queued work, and the final save then runs on the caller's thread from
     * whatever is held in memory.
     */
    override fun flush() {
        executor.shutdownNow()
        saveAlerts()
    }

    private fun recordAlert(
        message: String?,
        debugMessage: String?,
        throwable: Throwable,
        alertPriority: GFAlertPriority,
        alertCode: GFAlertCode?
    ) {
        val bankName = bankContainer.providerType.name
        // Joins "class.line." for every frame, so the same throw site gives the same text whatever
        // the exception message says.
        val errorMessage = throwable.stackTrace.map { "${it.className}.${it.lineNumber}." }
            .reduce { acc, s -> acc + s }
        // The hash also covers provider, messages, priority and code, so a change in any of these
        // starts a new alert instead of merging.
        val logHashCode =
            (errorMessage + bankName + "." + debugMessage + "." + message + "." + alertPriority.value + "." + alertCode?.value).hashCode()
        if (alertsByHash.containsKey(logHashCode)) {
            // The get is repeated in case the entry was removed after containsKey; if it is gone,
            // the method returns without saving.
            alertsByHash[logHashCode]?.let { alertsByHash[logHashCode] = mergeAlert(it, throwable, alertPriority) } ?: return
        } else {
            pendingHashes.add(logHashCode)
            // Alerts without a code are stored as GFAlertCode.Other.
            alertsByHash[logHashCode] = createAlert(logHashCode, bankName, message, debugMessage, throwable, alertCode ?: GFAlertCode.Other, alertPriority)
        }
        // The store is rewritten after every change, so a crash loses at most the alert being
        // recorded.
        saveAlerts()
    }

    private fun createAlert(
        logHashCode: Int,
        bankName: String,
        message: String?,
        debugMessage: String?,
        throwable: Throwable,
        alertCode: GFAlertCode,
        alertPriority: GFAlertPriority
    ): GFAlert {
        return GFAlert(
            hashCode = logHashCode,
            errorCode = alertCode.value,
            provider = bankName,
            message = message,
            debugMessage = debugMessage,
            priority = alertPriority.value,
            count = 1,
            stackTrace = throwable.stackTraceToString(),
            instanceSpecificInfo = arrayOf(
                GFAlertInstanceSpecificInfo(
                    timestamp = System.currentTimeMillis(),
                    isRegistered = sessionManager.isGuestSession(),
                    availableRam = availableMemory,
                    isInBackground = isInBackground
                )
            ).toMutableList()
        )
    }

    /**
     * Keeps the first occurrence's code, provider and messages, but takes the latest priority and
     * stack trace and adds one to count.
     */
    private fun mergeAlert(alert: GFAlert, throwable: Throwable, alertPriority: GFAlertPriority): GFAlert {
        val newInstanceSpecificInfo = GFAlertInstanceSpecificInfo(
            timestamp = System.currentTimeMillis(),
            isRegistered = sessionManager.isGuestSession(),
            availableRam = availableMemory,
            isInBackground = isInBackground
        )
        return GFAlert(
            hashCode = alert.hashCode,
            errorCode = alert.errorCode,
            provider = alert.provider,
            message = alert.message,
            debugMessage = alert.debugMessage,
            priority = alertPriority.value,
            count = alert.count + 1,
            stackTrace = throwable.stackTraceToString(),
            instanceSpecificInfo = alert.instanceSpecificInfo.also { info ->
                info.add(newInstanceSpecificInfo)
                // Keeps only the newest sizeCount occurrences by dropping the oldest. The
                // existing list is changed in place.
                if (info.size > alertConfig.logSizeValue.sizeCount) {
                    info.removeAt(0)
                }
            }
        )
    }

    /**
     * Saves alerts in queue order; when none remain it stores null.
     */
    private fun saveAlerts() {
        storedAlertJson =
            pendingHashes.mapNotNull { alertsByHash[it] }.takeIf { it.isNotEmpty() }?.let { list ->
                jsonParser.serialize(GFAlertRequest(list), GFAlertRequest::class.java)
            }
    }

    /**
     * Callers must hold isSending; each path below clears it.
     */
    private fun trySendAlerts() {
        val currentTime = System.currentTimeMillis()
        // lastSendTime is updated before the send, so after a failure the next try waits another
        // 30 seconds.
        if (abs(currentTime - lastSendTime) > ALERT_SEND_INTERVAL_MILLIS) {
            lastSendTime = currentTime
            // Takes a snapshot, so alerts recorded during delivery stay pending for the next
            // batch.
            val alerts = pendingHashes.mapNotNull { alertsByHash[it] }
            if (alerts.isEmpty()) {
                isSending.set(false)
                return
            }
            // Delivery runs outside the executor, which is why both collections are concurrent
            // types.
            CoroutineScope(Dispatchers.Default).launch {
                deliveryRepository.deliverAlerts(alerts)
                    .catch {
                        // Failed alerts stay in the map, queue and store and are sent in a later
                        // batch.
                        GFLogger.baseLog(GFLogLevel.E, message = "Alert sending failed", throwable = null)
                        isSending.set(false)
                        cancel()
                    }.collect {
                        // Only the hashes from this batch are removed. cancel() ends the
                        // coroutine, so only the first emitted value is handled.
                        alerts.map { it.hashCode }.forEach {
                            alertsByHash.remove(it)
                            pendingHashes.remove(it)
                        }
                        saveAlerts()
                        isSending.set(false)
                        cancel()
                    }
            }
        } else {
            isSending.set(false)
        }
    }

    companion object {
        private const val ALERT_STORAGE_KEY = "alertMessages"
        private const val LOG_PROPERTY_KEY = "logProperty"
        /**
         * The minimum gap between send attempts, 30 seconds.
         */
        private const val ALERT_SEND_INTERVAL_MILLIS = 30000L
    }
}
