/*
 * Sends analytics screen and track events to RudderStack, adding device and app identifiers to
 * each event's properties. initialize builds the RudderClient singleton from string resources and
 * then defers to BaseProvider. sendEvent routes each event by subtype to the companion's
 * sendScreen or sendTrack, and both build their payload through buildProperties. The Google
 * advertising ID arrives asynchronously from Adjust after construction, so events sent before that
 * callback carry a null gps_adid.
 */
package com.dorvano.finance.gfanalytics.impl.provider.rudderstack

import android.app.Application
import android.content.Context
import com.adjust.sdk.Adjust
import com.dorvano.finance.gfanalytics.event.AnalyticsEvent
import com.dorvano.finance.gfanalytics.identifier.AnalyticsIdentifier
import com.dorvano.finance.gfanalytics.impl.R
import com.dorvano.finance.gfanalytics.impl.provider.BaseProvider
import com.dorvano.finance.gfcore.extensions.androidId
import com.dorvano.finance.gfcore.extensions.isFinanceApp
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel
import com.rudderstack.android.sdk.core.RudderClient
import com.rudderstack.android.sdk.core.RudderConfig
import com.rudderstack.android.sdk.core.RudderProperty
import dagger.Reusable
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@Reusable
class RudderstackProvider
@Inject
constructor(
    @ApplicationContext private val context: Context,
) : BaseProvider(AnalyticsIdentifier.RUDDERSTACK) {
    // region Variables
    
    private val androidId by lazy {
        // Computed on the first event that reads it, then reused for the provider's lifetime.
        context.androidId()
    }
    private val appName by lazy {
        if (context.isFinanceApp()) "gfapp" else "hostapp"
    }

    // Stays null until the Adjust callback in init assigns it; sendEvent reads whatever value is
    // current.
    private var googleAdId: String? = null
    // endregion

    // region Lifecycle
    
    init {
        // The callback runs later, not during construction.
        Adjust.getGoogleAdId(context) { googleAdId ->
            this.googleAdId = googleAdId
            GFLogger.baseLog(GFLogLevel.D, message = "RudderstackProvider: Google Ad ID: $googleAdId")
        }
    }
    // endregion

    // region Provider
    override val isInitialized: Boolean
        get() = RudderClient.getInstance() != null

    // Returns an empty map rather than null, so callers get no custom parameters.
    override suspend fun getCustomParams(): Map<String, String>? = emptyMap()
    // endregion

    // region Functions
    companion object {
        // region Static Functions
        fun buildProperties(
            parameters: Map<String, Any?>?,
            androidId: String,
            googleAdId: String?,
            appName: String,
        ): RudderProperty =
            RudderProperty().apply {
                // Fixed fields are written first and caller parameters afterwards, so a parameter
                // with the same key, such as "used_app", replaces the fixed value.
                put("service_type", 14)
                put("device_type", "Android")
                put("used_app", appName)
                put("gps_adid", googleAdId)
                put("android_id", androidId)
                // Values are stringified, so 3 becomes "3"; null values stay null, and a null map
                // adds nothing.
                parameters?.forEach { (key, value) ->
                    put(key, value?.toString())
                }
            }

        fun sendScreen(
            screenName: String,
            parameters: Map<String, Any?>?,
            androidId: String,
            googleAdId: String?,
            appName: String,
        ) {
            // If no singleton has been set, the safe call skips the event silently.
            RudderClient.getInstance()?.screen(
                screenName,
                buildProperties(parameters, androidId, googleAdId, appName),
            )
        }

        fun sendTrack(
            eventName: String,
            parameters: Map<String, Any?>?,
            androidId: String,
            googleAdId: String?,
            appName: String,
        ) {
            RudderClient.getInstance()?.track(
                eventName,
                buildProperties(parameters, androidId, googleAdId, appName),
            )
        }
        // endregion
    }

    // region Provider
    override fun initialize(
        application: Application,
        sharingEventListener: (AnalyticsIdentifier, AnalyticsEvent) -> Unit,
    ) {
        // isInitialized checks the RudderClient singleton, so a second call does not build a
        // second client.
        if (!isInitialized) {
            val writeKey =
                application.resources.getString(
                    if (context.isFinanceApp()) {
                        R.string.gf_sdk_rudderstack_write_key_finance
                    } else {
                        R.string.gf_sdk_rudderstack_write_key
                    },
                )
            val url = application.resources.getString(R.string.gf_sdk_rudderstack_url)
            val instance =
                RudderClient.getInstance(
                    application,
                    writeKey,
                    RudderConfig
                        .Builder()
                        .withTrackLifecycleEvents(true)
                        .withDataPlaneUrl(url)
                        .build(),
                )
            // Registering the singleton makes the no-argument getInstance() return this client,
            // which turns isInitialized true.
            RudderClient.setSingletonInstance(instance)
        } else {
            GFLogger.baseLog(GFLogLevel.E, message = "RudderstackProvider is already initialized")
        }

        // Runs in both branches, including the already-initialized case that only logs an error.
        super.initialize(application, sharingEventListener)
    }

    override fun sendEvent(event: AnalyticsEvent) {
        when (event) {
            is AnalyticsEvent.Screen -> sendScreen(event.name, event.parameters, androidId, googleAdId, appName)
            is AnalyticsEvent.Track -> sendTrack(event.name, event.parameters, androidId, googleAdId, appName)
        }
    }
    // endregion

    // region Base Provider
    override fun setInitialized(initialized: Boolean) {
        // NO-OP
    }
    // endregion

    // endregion
}
