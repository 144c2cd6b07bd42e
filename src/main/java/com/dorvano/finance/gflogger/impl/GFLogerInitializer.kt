package com.dorvano.finance.gflogger.impl

import android.content.Context
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.impl.di.LoggerInterceptorModule
import com.dorvano.finance.gflogger.impl.interceptor.TimberGFLoggerTree
import com.dorvano.finance.gflogger.interceptor.GFLogInterceptor
import com.dorvano.finance.gflogger.model.GFLogLevel
import dagger.hilt.android.EntryPointAccessors
import timber.log.Timber

/**
 * Initializes Logger components via Hilt EntryPoint.
 * This class is internal to the `GFLogger` module.
 */
internal object GFLogerInitializer {

    /**
     * Prevents double initialization of interceptors.
     */
    private var initialized = false

    /**
     * Resolves a [GFLogInterceptor] via Hilt EntryPoint.
     *
     * @param context Application context
     * @param accessor Selector for the desired interceptor
     */
    private fun resolveInterceptor(
        context: Context,
        accessor: (LoggerInterceptorModule.LoggerEntryPoints) -> GFLogInterceptor
    ): GFLogInterceptor {
        // The entry point is resolved from the application component, so the context must belong
        // to a Hilt application.
        val entryPoint = EntryPointAccessors.fromApplication(
            context,
            LoggerInterceptorModule.LoggerEntryPoints::class.java
        )
        return accessor(entryPoint)
    }

    /**
     * Attaches all default interceptors:
     * - [GFLogLevel.X] → Alert interceptor
     * - [GFLogLevel.A] → Analytics interceptor
     * - [GFLogLevel.E] → Crashlytics interceptor
     *
     * This method is safe to call multiple times (no-op after first call).
     */
    fun init(context: Context) {
        // initialized is set only at the end, so a call that throws part way leaves it false.
        if (initialized) return

        // Each interceptor is subscribed only for its own level: X to alerts, A to analytics, E to
        // Crashlytics.
        val alertLogInterceptor = resolveInterceptor(context, LoggerInterceptorModule.LoggerEntryPoints::getAlertLogInterceptor)
        GFLogger.Interceptor.apply {
            subscribe(alertLogInterceptor, listOf(GFLogLevel.X))
            subscribe(resolveInterceptor(context, LoggerInterceptorModule.LoggerEntryPoints::getAnalyticsLogInterceptor), listOf(GFLogLevel.A))
            subscribe(resolveInterceptor(context, LoggerInterceptorModule.LoggerEntryPoints::getCrashlyticsLogInterceptor), listOf(GFLogLevel.E))
        }

        initialized = true
    }

    /**
     * Attaches a debug interceptor and replaces all planted Timber trees with a [TimberGFLoggerTree].
     */
    fun initDefaultDebugLogger(context: Context) {
        // Resolved before touching Timber, so a failed lookup leaves the existing trees planted.
        val debugLogInterceptor = resolveInterceptor(context, LoggerInterceptorModule.LoggerEntryPoints::getDebugLogInterceptor)

        Timber.Forest.apply {
            // Removes every previously planted tree, so only TimberGFLoggerTree receives Timber
            // calls afterwards.
            uprootAll()
            plant(TimberGFLoggerTree())
        }

        // No level list is passed, unlike the subscriptions in init.
        GFLogger.Interceptor.subscribe(debugLogInterceptor)
    }
}
