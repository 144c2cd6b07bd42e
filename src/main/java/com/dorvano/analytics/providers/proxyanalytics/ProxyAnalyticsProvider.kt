package com.dorvano.analytics.providers.proxyanalytics

import android.content.Context
import android.util.Log
import com.dorvano.analytics.constants.ProviderType
import com.dorvano.analytics.logger.EventType
import com.dorvano.analytics.models.ClientModel
import com.dorvano.analytics.models.LatLonModel
import com.dorvano.analytics.models.OrderModel
import com.dorvano.analytics.providers.AnalyticsProvider
import com.dorvano.analytics.providers.proxyanalytics.events.BaseEvents
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.mappers.PurchaseMapper
import com.dorvano.analytics.providers.proxyanalytics.mappers.TrackData
import com.dorvano.analytics.providers.proxyanalytics.mappers.TrackDataS
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.providers.ab.EnabledProxyProvider
import com.dorvano.analytics.providers.proxyanalytics.providers.ab.ProviderEnabledScenario
import com.dorvano.analytics.providers.proxyanalytics.providers.rudderstack.RudderstackProvider
import com.dorvano.analytics.providers.proxyanalytics.screens.BaseScreens
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Base class for proxy analytics providers.
 *
 * Every event is sent on [proxyScope] and only when [proxyScenario] enables this provider.
 */
abstract class ProxyAnalyticsProvider(
    providerType: ProviderType,
    protected val proxyScenario: ProviderEnabledScenario,
    protected val proxyScope: CoroutineScope
) : AnalyticsProvider(providerType) {

    /**
     * Whether the scenario enables this provider. Only [RudderstackProvider] is supported.
     */
    suspend fun isEnabled(): Boolean {
        // The scenario is read again for every event, so a change in the enabled provider applies
        // from the next call on. ALL enables this provider as well.
        val enabledProvider = proxyScenario.getEnabledProvider()
        Log.d("ENABLED_SCENARIO", enabledProvider.toString())

        // Any subclass other than RudderstackProvider throws here. Every send method calls this
        // inside launch, so the exception reaches the scope's handler, not the caller.
        return when (this) {
            is RudderstackProvider -> enabledProvider == EnabledProxyProvider.RUDDERSTACK || enabledProvider == EnabledProxyProvider.ALL
            else -> throw RuntimeException("Proxy Provider is not supported")
        }
    }

    /**
     * The overloads differ only by property type, so passing a bare null for properties is
     * ambiguous and needs a typed argument.
     */
    abstract fun log(eventName: String, properties: TrackData?, type: EventType = EventType.DEFAULT)
    abstract fun log(eventName: String, properties: TrackDataS?, type: EventType = EventType.DEFAULT)

    abstract fun setUserId(userId: String)

    abstract fun forwardTrackEvent(eventName: String, properties: TrackData)
    abstract fun forwardTrackEventS(eventName: String, properties: TrackDataS)

    abstract fun forwardScreenEvent(screenName: String, properties: TrackData)

    abstract fun identify(
        userId: String?,
        client: ClientModel,
        currentLanguage: String,
        isoCountryCode: String?,
        deviceLocation: LatLonModel?,
        isSubscriptionActive: Boolean,
        isClientSubscribed: Boolean,
        isMarketingConsentGiven: Boolean,
        hasNotificationPermission: Boolean?
    )

    abstract fun initialize2()

    /**
     * This does nothing by default. Subclasses override it to send extra events that need a
     * Context.
     */
    open fun trackWithContext(context: Context, originalEvent: String, originalProperties: TrackData) {}

    open fun trackWithContextS(context: Context, originalEvent: String, originalProperties: TrackDataS) {}

    /**
     * Sends the order completed event, adding the order's parameters to [data].
     *
     * @param order the completed order
     * @param data [BaseParams] contain custom event parameters
     */
    fun purchaseEvent(
        order: OrderModel,
        data: HashMap<BaseParams, Any?>?
    ) = proxyScope.launch {
        // The check runs inside the coroutine, so the returned Job completes normally even when
        // nothing is sent.
        if (!isEnabled()) return@launch
        val events: BaseEvents = CommonEvents.OrderCompleted
        val dataS = PurchaseMapper.toParams(order)
        // A caller's map is changed in place and keeps the order's parameters afterwards. On a key
        // clash the order's value replaces the caller's.
        sendTrackEvent(events, data = (data ?: HashMap()).apply {
            putAll(dataS)
        })
    }

    /**
     * Sends a screen event to the analytics provider.
     *
     * @param screens screen information
     * @param serviceId serviceId of screen
     * @param sourceName source name of the event
     * @param data [BaseParams] contain custom event parameters
     */
    fun sendScreenEvent(
        screens: BaseScreens? = null,
        serviceId: Int? = 0,
        sourceName: String? = null,
        data: HashMap<BaseParams, Any?>? = null
    ) = proxyScope.launch {
        if (!isEnabled()) return@launch
        // With no screen, the event is still logged and forwarded under an empty name.
        val screenName = screens?.screenName ?: ""
        val trackData = TrackData(
            sourceName = sourceName,
            serviceIdentifier = serviceId,
            data = data
        )

        // Logging happens before forwarding. Screen events skip trackWithContext, unlike track
        // events.
        log(
            eventName = screenName,
            properties = trackData,
            type = EventType.SCREEN
        )
        forwardScreenEvent(screenName, trackData)
    }

    /**
     * Sends a track event to the analytics provider and to [trackWithContext].
     *
     * @param events event information
     * @param details screen the event belongs to
     * @param serviceId serviceId of the event
     * @param data [BaseParams] contain custom event parameters
     */
    fun sendTrackEvent(
        events: BaseEvents? = null,
        details: BaseScreens? = null,
        serviceId: Int? = 0,
        data: HashMap<BaseParams, Any?>? = null
    ) = proxyScope.launch {
        if (!isEnabled()) return@launch
        // With no event, an empty name is still logged, forwarded and passed on to
        // trackWithContext.
        val eventName = events?.resolveEventName() ?: ""
        val trackData = TrackData(
            screen = details,
            serviceIdentifier = serviceId,
            data = data
        )

        log(
            eventName = eventName,
            properties = trackData,
            type = EventType.DEFAULT
        )
        forwardTrackEvent(eventName, trackData)

        // This is a no-op unless a subclass overrides it. It runs only after the provider has been
        // given the event.
        trackWithContext(
            context = context,
            originalEvent = eventName,
            originalProperties = trackData
        )
    }

    /**
     * Sends a track event with [String] keyed parameters to the analytics provider and to [trackWithContextS].
     *
     * @param events event information
     * @param details screen the event belongs to
     * @param serviceId serviceId of the event
     * @param data custom event parameters keyed by [String]
     */
    fun sendTrackEventS(
        events: BaseEvents? = null,
        details: BaseScreens? = null,
        serviceId: Int? = 0,
        data: HashMap<String, Any?>? = null
    ) = proxyScope.launch {
        if (!isEnabled()) return@launch
        val eventName = events?.resolveEventName() ?: ""
        val trackData = TrackDataS(
            screen = details,
            serviceIdentifier = serviceId,
            data = data
        )

        log(
            eventName = eventName,
            properties = trackData,
            type = EventType.DEFAULT
        )
        forwardTrackEventS(eventName, trackData)

        trackWithContextS(
            context = context,
            originalEvent = eventName,
            originalProperties = trackData
        )
    }

    /**
     * Identifies the user with the provided details.
     * Nothing is done when the provider is disabled, the client is missing or the language is empty.
     * The user id is set only for a client that is not anonymous.
     *
     * @param client The client model containing user information.
     * @param currentLanguage The current language of the user.
     * @param deviceLocation The device location.
     * @param isSubscriptionActive Whether the subscription is active.
     * @param isClientSubscribed Whether the client is subscribed.
     * @param isMarketingConsentGiven Whether the marketing consent is given.
     * @param hasNotificationPermission Whether the notification permission is possessed. It can be `null`.
     */
    fun setIdentity(
        client: ClientModel?,
        currentLanguage: String?,
        isoCountryCode: String?,
        deviceLocation: LatLonModel?,
        isSubscriptionActive: Boolean,
        isClientSubscribed: Boolean,
        isMarketingConsentGiven: Boolean,
        hasNotificationPermission: Boolean?
    ) = proxyScope.launch {
        if (!isEnabled()) return@launch
        // An empty or null language drops the whole identity, even for a known client.
        if (client == null || currentLanguage.isNullOrEmpty()) return@launch
        // An anonymous client is still identified, but with a null user id.
        val userId = if (!client.isAnonymous) client.id else null

        identify(userId, client, currentLanguage, isoCountryCode, deviceLocation, isSubscriptionActive, isClientSubscribed, isMarketingConsentGiven, hasNotificationPermission)
        // setUserId runs after identify and never for an anonymous client, so this path never
        // replaces an id that was set earlier.
        if (userId != null) {
            setUserId(userId)
        }
    }
}
