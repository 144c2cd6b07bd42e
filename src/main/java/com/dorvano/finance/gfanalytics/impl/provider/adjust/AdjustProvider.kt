package com.dorvano.finance.gfanalytics.impl.provider.adjust

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Bundle
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustDeeplink
import com.adjust.sdk.AdjustEvent
import com.dorvano.finance.gfanalytics.event.AnalyticsEvent
import com.dorvano.finance.gfanalytics.identifier.AnalyticsIdentifier
import com.dorvano.finance.gfanalytics.impl.R
import com.dorvano.finance.gfanalytics.impl.provider.BaseProvider
import com.dorvano.finance.gfcore.extensions.isFinanceApp
import com.dorvano.finance.gfcore.extensions.resumeIfActive
import dagger.Reusable
import javax.inject.Inject
import kotlinx.coroutines.suspendCancellableCoroutine

@Reusable
class AdjustProvider @Inject constructor() : BaseProvider(AnalyticsIdentifier.ADJUST) {

    // region Provider
    /** The Adjust attribution (network, campaign, adgroup, trackerName, trackerToken, ...). */
    override suspend fun getCustomParams(): Map<String, String>? =
        suspendCancellableCoroutine { cont ->
            Adjust.getAttribution { attribution -> cont.resumeIfActive(attribution?.toMap()) }
        }

    override fun initialize(
        application: Application,
        sharingEventListener: (AnalyticsIdentifier, AnalyticsEvent) -> Unit,
    ) {
        if (!isInitialized) {
            val appToken =
                application.resources.getString(
                    if (application.isFinanceApp()) {
                        R.string.gf_sdk_standalone_adjust_key
                    } else {
                        R.string.gf_sdk_adjust_key
                    },
                )
            val debuggable = application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
            val environment =
                if (debuggable) AdjustConfig.ENVIRONMENT_SANDBOX else AdjustConfig.ENVIRONMENT_PRODUCTION
            Adjust.initSdk(AdjustConfig(application, appToken, environment))
            application.registerActivityLifecycleCallbacks(AdjustLifecycleCallbacks)
        }
        super.initialize(application, sharingEventListener)
    }

    override fun sendEvent(event: AnalyticsEvent) {
        when (event) {
            // Adjust has no screen events; only tracked events (named by their Adjust token) are sent.
            is AnalyticsEvent.Screen -> Unit
            is AnalyticsEvent.Track ->
                Adjust.trackEvent(
                    AdjustEvent(event.name).apply {
                        event.parameters?.forEach { (key, value) -> addCallbackParameter(key, value?.toString()) }
                    },
                )
        }
    }
    // endregion

    // region Deep Links
    fun handleDeepLink(context: Context, uri: Uri?) {
        uri ?: return
        Adjust.processDeeplink(AdjustDeeplink(uri), context)
    }

    /** Resolves a (possibly shortened) Adjust link; the original [uri] is returned when it can't be resolved. */
    fun resolveUriWithCallback(context: Context, uri: Uri, callback: (Uri) -> Unit) {
        Adjust.processAndResolveDeeplink(AdjustDeeplink(uri), context) { resolved ->
            callback(resolved?.let(Uri::parse) ?: uri)
        }
    }
    // endregion

    private object AdjustLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityResumed(activity: Activity) = Adjust.onResume()
        override fun onActivityPaused(activity: Activity) = Adjust.onPause()
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
        override fun onActivityStarted(activity: Activity) = Unit
        override fun onActivityStopped(activity: Activity) = Unit
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
        override fun onActivityDestroyed(activity: Activity) = Unit
    }
}
