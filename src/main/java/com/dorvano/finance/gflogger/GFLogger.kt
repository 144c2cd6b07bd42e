package com.dorvano.finance.gflogger

import com.dorvano.finance.gfanalytics.event.AnalyticsEvent
import com.dorvano.finance.gfanalytics.identifier.AnalyticsIdentifier
import com.dorvano.finance.gflogger.interceptor.GFLogInterceptor
import com.dorvano.finance.gflogger.model.GFLogLevel
import com.dorvano.finance.gflogger.model.alert.GFAlertCode
import com.dorvano.finance.gflogger.model.alert.GFAlertPriority
import java.lang.ref.WeakReference

/**
 * [GFLogger] is a singleton utility class that provides a standardized,
 * multi-level logging interface across the application.
 *
 * It operates using a publisher-subscriber pattern where any number of
 * [GFLogInterceptor] implementations can subscribe to receive log events.
 * It also provides alerting, which by default attaches a new [Throwable]
 * to capture the current stack trace.
 */
object GFLogger {

    /**
     * The outer map is keyed by level name, and each inner map by interceptor hashCode. Only weak
     * references are held, so an interceptor stops receiving logs once nothing else holds it
     * strongly. Cleared references stay in the maps and are skipped when read.
     */
    private val interceptors: MutableMap<String, HashMap<Int, WeakReference<GFLogInterceptor>>> = mutableMapOf()

    /**
     * Controller for logger interceptors allowing for dynamic registration
     * and level-based event routing.
     */
    object Interceptor {
        /**
         * Subscribes an interceptor to receive logs. By default, the interceptor
         * subscribes to all available log levels.
         *
         * @param interceptor The interceptor instance to add.
         * @param levels Optional specific levels to subscribe to.
         */
        fun subscribe(interceptor: GFLogInterceptor, levels: List<GFLogLevel> = GFLogLevel.entries.toList()) {
            levels.forEach {
                // A level's map is created on its first subscription, so levels nobody subscribed
                // to have no entry at all.
                val interceptorMap = interceptors.getOrPut(it.name) { hashMapOf() }
                // Entries are keyed by hashCode, so subscribing the same instance again replaces
                // its entry instead of adding a second one. Two different interceptors with equal
                // hash codes also replace each other. Levels subscribed earlier stay in place; a
                // new call only adds levels.
                interceptorMap[interceptor.hashCode()] = WeakReference(interceptor)
            }
        }

        /**
         * Removes an interceptor from all level subscriptions.
         *
         * @param interceptor The interceptor instance to remove.
         */
        fun unsubscribe(interceptor: GFLogInterceptor) {
            // Every level map is searched because the levels this interceptor subscribed to are
            // not recorded. Any entry with the same hashCode is removed. Level maps are kept even
            // when they become empty.
            interceptors.values.forEach { interceptorMap ->
                interceptorMap.remove(interceptor.hashCode())
            }
        }
    }

    /**
     * Asks every registered [GFLogInterceptor] instance that is still alive to flush.
     */
    fun releaseAll() {
        // An interceptor subscribed to several levels sits in several level maps, so it is flushed
        // once per map. With the default subscription it is flushed once for every entry in
        // GFLogLevel.entries.
        interceptors.forEach { interceptorMap ->
            interceptorMap.value.forEach {
                // get() returns null once the interceptor has been garbage collected, and flush is
                // then skipped.
                val interceptor = it.value.get()
                interceptor?.flush()
            }
        }
    }

    /**
     * Logs a [GFLogLevel.D] message.
     *
     * @param message The primary message to display.
     * @param tag Optional identifier for the log source.
     */
    fun d(message: String, tag: String? = null) {
        baseLog(
            level = GFLogLevel.D,
            message = message,
            tag = tag
        )
    }

    /**
     * Logs a [GFLogLevel.D] message accompanied by a [Throwable].
     * @param throwable The exception to log.
     * @param tag Optional identifier for the log source.
     */
    fun d(throwable: Throwable, tag: String? = null) {
        // With only a throwable given, message is sent as null, so interceptors must not
        // rely on a message being present.
        baseLog(
            level = GFLogLevel.D,
            throwable = throwable,
            tag = tag
        )
    }


    /**
     * Logs a [GFLogLevel.D] message accompanied by a [Throwable] and a string message.
     * @param throwable The exception to log.
     * @param message The primary message to display.
     * @param tag Optional identifier for the log source.
     */
    fun d(throwable: Throwable?, message: String, tag: String? = null) {
        baseLog(
            level = GFLogLevel.D,
            throwable = throwable,
            message = message,
            tag = tag
        )
    }

    /**
     * Logs an [GFLogLevel.E] message.
     *
     * @param message The primary message to display.
     * @param tag Optional identifier for the log source.
     */
    fun e(message: String, tag: String? = null) {
        baseLog(
            level = GFLogLevel.E,
            message = message,
            tag = tag
        )
    }

    /**
     * Logs an [GFLogLevel.E] message accompanied by a [Throwable].
     * @param throwable The exception to log.
     * @param tag Optional identifier for the log source.
     */
    fun e(throwable: Throwable, tag: String? = null) {
        baseLog(
            level = GFLogLevel.E,
            throwable = throwable,
            tag = tag
        )
    }

    /**
     * Logs an [GFLogLevel.E] message accompanied by a [Throwable] and a string message.
     * @param throwable The exception to log.
     * @param message The primary message to display.
     * @param tag Optional identifier for the log source.
     */
    fun e(throwable: Throwable?, message: String, tag: String? = null) {
        baseLog(
            level = GFLogLevel.E,
            throwable = throwable,
            message = message,
            tag = tag
        )
    }

    /**
     * Logs an [GFLogLevel.A] message accompanied by a [AnalyticsEvent].
     * @param event The event to log.
     * @param provider The analytics provider to log.
     */
    fun logAnalytics(event: AnalyticsEvent, provider: AnalyticsIdentifier) {
        // Analytics logs carry only the event and its provider. Tag, message and throwable are
        // left null for every interceptor.
        baseLog(
            level = GFLogLevel.A,
            event = event,
            eventProvider = provider
        )
    }

    /**
     * Logs an [GFLogLevel.I] message.
     *
     * @param message The primary message to display.
     * @param tag Optional identifier for the log source.
     */
    fun i(message: String, tag: String? = null) {
        baseLog(
            level = GFLogLevel.I,
            message = message,
            tag = tag
        )
    }

    /**
     * Logs an [GFLogLevel.I] message accompanied by a [Throwable].
     * @param throwable The exception to log.
     * @param tag Optional identifier for the log source.
     */
    fun i(throwable: Throwable, tag: String? = null) {
        baseLog(
            level = GFLogLevel.I,
            throwable = throwable,
            tag = tag
        )
    }

    /**
     * Logs an [GFLogLevel.I] message accompanied by a [Throwable] and a string message.
     * @param throwable The exception to log.
     * @param message The primary message to display.
     * @param tag Optional identifier for the log source.
     */
    fun i(throwable: Throwable?, message: String, tag: String? = null) {
        baseLog(
            level = GFLogLevel.I,
            throwable = throwable,
            message = message,
            tag = tag
        )
    }

    /**
     * Logs a [GFLogLevel.V] message.
     *
     * @param message The primary message to display.
     * @param tag Optional identifier for the log source.
     */
    fun v(message: String, tag: String? = null) {
        baseLog(
            level = GFLogLevel.V,
            message = message,
            tag = tag
        )
    }

    /**
     * Logs a [GFLogLevel.V] message accompanied by a [Throwable].
     * @param throwable The exception to log.
     * @param tag Optional identifier for the log source.
     */
    fun v(throwable: Throwable, tag: String? = null) {
        baseLog(
            level = GFLogLevel.V,
            throwable = throwable,
            tag = tag
        )
    }

    /**
     * Logs a [GFLogLevel.V] message accompanied by a [Throwable] and a string message.
     * @param throwable The exception to log.
     * @param message The primary message to display.
     * @param tag Optional identifier for the log source.
     */
    fun v(throwable: Throwable?, message: String, tag: String? = null) {
        baseLog(
            level = GFLogLevel.V,
            throwable = throwable,
            message = message,
            tag = tag
        )
    }

    /**
     * Logs a [GFLogLevel.W] message.
     *
     * @param message The primary message to display.
     * @param tag Optional identifier for the log source.
     */
    fun w(message: String, tag: String? = null) {
        baseLog(
            level = GFLogLevel.W,
            message = message,
            tag = tag
        )
    }

    /**
     * Logs a [GFLogLevel.W] message accompanied by a [Throwable].
     * @param throwable The exception to log.
     * @param tag Optional identifier for the log source.
     */
    fun w(throwable: Throwable, tag: String? = null) {
        baseLog(
            level = GFLogLevel.W,
            throwable = throwable,
            tag = tag
        )
    }

    /**
     * Logs a [GFLogLevel.W] message accompanied by a [Throwable] and a string message.
     * @param throwable The exception to log.
     * @param message The primary message to display.
     * @param tag Optional identifier for the log source.
     */
    fun w(throwable: Throwable?, message: String, tag: String? = null) {
        baseLog(
            level = GFLogLevel.W,
            throwable = throwable,
            message = message,
            tag = tag
        )
    }

    /**
     * Triggers an [GFLogLevel.X] alert.
     * By default a new [Throwable] is attached to capture the current stack trace,
     * providing context for where the alert was invoked.
     *
     * @param alertCode The specific [GFAlertCode] identifying the event.
     * @param throwable An optional throwable to attach. Defaults to a new capture of the current stack.
     * @param message The primary message.
     * @param debugMessage Internal developer details.
     * @param tag Optional identifier for the log source.
     * @param alertPriority The severity level of the alert. Defaults to [GFAlertPriority.MEDIUM].
     */
    fun x(
        alertCode: GFAlertCode,
        throwable: Throwable? = Throwable(),
        message: String? = null,
        debugMessage: String? = null,
        tag: String? = null,
        alertPriority: GFAlertPriority? = GFAlertPriority.MEDIUM
    ) {
        // The default throwable is a fresh Throwable created on each call, so its stack trace
        // records where x was invoked. Passing null explicitly sends the alert with no throwable.
        baseLog(
            level = GFLogLevel.X,
            throwable = throwable,
            message = message,
            debugMessage = debugMessage,
            tag = tag,
            alertPriority = alertPriority,
            alertCode = alertCode,
        )
    }

    /**
     * The single point of entry for all logging operations.
     * Forwards the event to every active interceptor subscribed to [level].
     */
    fun baseLog(
        level: GFLogLevel,
        throwable: Throwable? = null,
        message: String? = null,
        debugMessage: String? = null,
        tag: String? = null,
        alertPriority: GFAlertPriority? = null,
        alertCode: GFAlertCode? = null,
        event: AnalyticsEvent? = null,
        eventProvider: AnalyticsIdentifier? = null
    ) {
        // A level with no subscriptions has no map, so the call does nothing.
        interceptors[level.name]?.forEach {
            // A collected interceptor returns null here and is skipped without being removed.
            it.value.get()?.run {
                this.log(
                    logLevel = level,
                    tag = tag,
                    throwable = throwable,
                    message = message,
                    debugMessage = debugMessage,
                    alertPriority = alertPriority,
                    alertCode = alertCode,
                    event = event,
                    eventProvider = eventProvider
                )
            }
        }
    }
}
