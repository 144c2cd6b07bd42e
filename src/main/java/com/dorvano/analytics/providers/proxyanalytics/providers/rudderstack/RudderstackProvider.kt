/*
 * Sends analytics to RudderStack on behalf of the shared proxy analytics provider. initialize
 * builds a RudderClient and registers it as the SDK singleton, and every later call looks it up
 * again with the no-argument getInstance(). Until that happens the `?.` calls do nothing.
 * Identify, screen and track calls turn their data into SDK properties with the mapper extensions,
 * and any exception goes to Crashlytics instead of reaching the caller.
 */
package com.dorvano.analytics.providers.proxyanalytics.providers.rudderstack

import android.content.Context
import com.dorvano.R
import com.dorvano.analytics.constants.ProviderType
import com.dorvano.analytics.logger.EventType
import com.dorvano.analytics.mappers.EventToLogger
import com.dorvano.analytics.models.ClientModel
import com.dorvano.analytics.models.LatLonModel
import com.dorvano.analytics.providers.proxyanalytics.ProxyAnalyticsProvider
import com.dorvano.analytics.providers.proxyanalytics.mappers.TrackData
import com.dorvano.analytics.providers.proxyanalytics.mappers.TrackDataS
import com.dorvano.analytics.providers.proxyanalytics.mappers.TraitsMapper
import com.dorvano.analytics.providers.proxyanalytics.mappers.toScreenTrackProperty
import com.dorvano.analytics.providers.proxyanalytics.mappers.toTrackDataSProperty
import com.dorvano.analytics.providers.proxyanalytics.mappers.toTrackProperty
import com.dorvano.analytics.providers.proxyanalytics.providers.ab.ProviderEnabledScenario
import com.dorvano.core.providers.secrets.SecretsHelper
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.rudderstack.android.sdk.core.RudderClient
import com.rudderstack.android.sdk.core.RudderConfig
import kotlinx.coroutines.CoroutineScope

class RudderstackProvider(
    scenario: ProviderEnabledScenario,
    scope: CoroutineScope,
    private val secretsHelper: SecretsHelper
) : ProxyAnalyticsProvider(ProviderType.RUDDERSTACK, scenario, scope) {
    /**
     * The write key comes from SecretsHelper and the data plane URL from a string resource.
     * Lifecycle event tracking is switched on in the config.
     */
    override fun initialize() {
        val rudderSdkKey = secretsHelper.getSecret12()
        val context = this.context
        val rudderUrl = context.resources.getString(R.string.sdk_rudderstack_url)
        val rudderClient = RudderClient.getInstance(
            context,
            rudderSdkKey,
            RudderConfig.Builder().withTrackLifecycleEvents(true).withDataPlaneUrl(rudderUrl).build()
        )

        // Registering the client as the singleton lets the no-argument getInstance() calls in the
        // other methods return this client. It happens before super.initialize().
        RudderClient.setSingletonInstance(rudderClient)
        super.initialize()
    }

    /**
     * Sends any events the SDK has queued, if a client has been registered.
     */
    override fun initialize2() {
        RudderClient.getInstance()?.flush()
    }

    override fun identify(
        userId: String?,
        client: ClientModel,
        currentLanguage: String,
        isoCountryCode: String?,
        deviceLocation: LatLonModel?,
        isSubscriptionActive: Boolean,
        isClientSubscribed: Boolean,
        isMarketingConsentGiven: Boolean,
        hasNotificationPermission: Boolean?
    ) {
        // Errors from building traits or from the SDK are recorded to Crashlytics and swallowed,
        // so a failed identify never reaches the caller.
        try {
            val traits = TraitsMapper.buildTraits(
                client,
                currentLanguage,
                isoCountryCode,
                deviceLocation,
                isSubscriptionActive,
                isClientSubscribed,
                isMarketingConsentGiven,
                hasNotificationPermission
            )
            // Falls back to an anonymous identify when there is no user id or no client
            userId?.let { RudderClient.getInstance()?.identify(it, traits, null) }
                ?: RudderClient.getInstance()?.identify(traits, null)
        } catch (throwable: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(throwable)
        }
    }

    /**
     * The type argument is ignored and the event is always logged as SCREEN, with its properties
     * mapped through toScreenTrackProperty.
     */
    override fun log(eventName: String, properties: TrackData?, type: EventType) {
        EventToLogger.logRudderstack(eventName, properties?.toScreenTrackProperty(), EventType.SCREEN)
    }

    /**
     * Same as the TrackData overload, except the properties go through toTrackDataSProperty; type
     * is again ignored and SCREEN is used.
     */
    override fun log(eventName: String, properties: TrackDataS?, type: EventType) {
        EventToLogger.logRudderstack(eventName, properties?.toTrackDataSProperty(), EventType.SCREEN)
    }

    /**
     * The id goes only to EventToLogger.trackDeviceId; the RudderStack client is not called here.
     */
    override fun setUserId(id: String) {
        EventToLogger.trackDeviceId(id)
    }

    override fun forwardScreenEvent(name: String, properties: TrackData) {
        try {
            // Screen events use toTrackProperty, while track events below use
            // toScreenTrackProperty.
            RudderClient.getInstance()?.screen(name, properties.toTrackProperty())
        } catch (throwable: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(throwable)
        }
    }

    override fun forwardTrackEvent(name: String, props: TrackData) {
        try {
            // TrackData track events are mapped with toScreenTrackProperty, the same mapper the
            // TrackData log overload uses.
            RudderClient.getInstance()?.track(name, props.toScreenTrackProperty())
        } catch (throwable: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(throwable)
        }
    }

    override fun forwardTrackEventS(name: String, props: TrackDataS) {
        try {
            // TrackDataS events are mapped with toTrackDataSProperty before tracking; any failure
            // is recorded to Crashlytics.
            RudderClient.getInstance()?.track(name, props.toTrackDataSProperty())
        } catch (throwable: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(throwable)
        }
    }

    override fun trackWithContext(context: Context, originalEvent: String, originalProperties: TrackData) {
        //no op
    }

}
