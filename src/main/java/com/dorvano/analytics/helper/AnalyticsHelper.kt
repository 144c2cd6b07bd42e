/*
 * Declares a single analytics facade for sending events and screen views keyed by BaseEvents,
 * BaseScreens and BaseParams maps, along with provider-specific calls for AppsFlyer, Facebook,
 * Firebase and GA, purchase and order events, and user identity. Nearly all members are abstract.
 * The few default methods only adapt their arguments and delegate to another member: the logEvent
 * overloads forward unchanged, while logScreen and the Map overload of sendEventWithParams first
 * copy a read-only map into a new HashMap<BaseParams, Any?>.
 */
package com.dorvano.analytics.helper

import com.dorvano.analytics.constants.EventServiceType
import com.dorvano.analytics.models.ClientModel
import com.dorvano.analytics.models.LatLonModel
import com.dorvano.analytics.models.OrderModel
import com.dorvano.analytics.providers.appsflyer.events.AFEventsBase
import com.dorvano.analytics.providers.appsflyer.params.AFParamsBase
import com.dorvano.analytics.providers.facebook.enums.FacebookEvent
import com.dorvano.analytics.providers.facebook.enums.FacebookParam
import com.dorvano.analytics.providers.firebase.enums.FirebaseEvent
import com.dorvano.analytics.providers.firebase.enums.FirebaseParam
import com.dorvano.analytics.providers.google.enums.GAEvents
import com.dorvano.analytics.providers.proxyanalytics.events.BaseEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.screens.BaseScreens
import java.util.HashMap

/**
 * Single analytics entry point, shared by every service module.
 */
interface AnalyticsHelper {

    fun start()

    /**
     * Its return type is AnalyticsHelper, so a send call can be chained directly onto it.
     */
    fun withClient(client: ClientModel?): AnalyticsHelper

    /**
     * Event, screen and data are all nullable, so callers are not forced at the type level to
     * supply any of them.
     */
    fun sendEventWithData(event: BaseEvents?, screen: BaseScreens?, data: HashMap<BaseParams, Any?>?)

    fun sendEventWithServiceId(event: BaseEvents?, screen: BaseScreens?, serviceIdentifier: Int)

    /**
     * This HashMap overload is the abstract one. When the argument's static type is
     * HashMap<BaseParams, Any?>, Kotlin picks it over the Map overload below, because it is the
     * more specific of the two.
     */
    fun sendEventWithParams(event: BaseEvents?, data: HashMap<BaseParams, Any?>?)

    /**
     * For maps keyed by one params type (such as CommonParams): copied into a BaseParams map.
     */
    fun sendEventWithParams(event: BaseEvents?, data: Map<out BaseParams, Any?>?) =
        sendEventWithParams(event, data?.let { HashMap<BaseParams, Any?>(it) })

    fun sendEventWithService(event: BaseEvents?, serviceIdentifier: Int)

    fun sendBaseEvent(event: BaseEvents?)

    fun sendScreenEvent(screen: BaseScreens?, data: HashMap<BaseParams, Any?>?)

    fun sendScreenWithService(screen: BaseScreens?, serviceIdentifier: Int)

    fun sendScreenFullEvent(screen: BaseScreens?, serviceIdentifier: Int, sourceName: String?, data: HashMap<BaseParams, Any?>?)

    fun sendScreenServiceWithData(screen: BaseScreens?, serviceIdentifier: Int, data: HashMap<BaseParams, Any?>?)

    fun sendScreenWithSource(screen: BaseScreens?, sourceName: String?)

    fun sendScreenServiceWithSource(screen: BaseScreens?, serviceIdentifier: Int, sourceName: String?)

    fun sendAppsFlyerUserParams(params: HashMap<AFParamsBase, Any?>?)

    fun sendAppsFlyerEvent(event: AFEventsBase)

    fun sendAppsFlyerEventWithParams(event: AFEventsBase, params: HashMap<AFParamsBase, Any?>?)

    fun trackAppsFlyerEvent(event: AFEventsBase, params: HashMap<AFParamsBase, Any?>?)

    fun sendAppsFlyerParams(params: HashMap<AFParamsBase, Any?>?)

    /**
     * Every parameter defaults to null, so callers may name only the ones they have. Overriding
     * functions cannot redeclare these defaults, so the ones declared here apply to every
     * implementation.
     */
    fun sendGMorePurchaseEvent(gMoreOrder: OrderModel? = null, data: HashMap<BaseParams, Any?>? = null, appliedPromoIds: List<String>? = null)

    fun sendFirstOrderFirebaseEvent(order: OrderModel? = null, data: HashMap<BaseParams, Any?>? = null, appliedPromoIds: List<String>? = null)

    fun sendArtisanPurchaseEvent(artisanOrder: OrderModel?, clientId: String? = null)

    fun sendArtisanOrderEvent(artisanOrder: OrderModel?)

    fun sendG10PurchaseEvent(order: OrderModel? = null, data: HashMap<BaseParams, Any?>? = null, appliedPromoIds: List<String>? = null)

    fun sendOrderPromoEvent(order: OrderModel?, appliedPromoIds: List<String>?)

    fun sendFoodPurchaseEvent(foodOrder: OrderModel?)

    fun sendFoodPurchaseWithClientId(foodOrder: OrderModel?, clientId: String?)

    fun sendDrivePurchaseEvent(driveOrder: OrderModel?)

    fun sendWaterPurchaseEvent(waterOrder: OrderModel?)

    fun setUserName(name: String?)

    /**
     * Only hasNotificationPermission is nullable with a default, so callers that don't know it can
     * leave it out. The other four Boolean flags must always be passed.
     */
    fun setSegmentIdentity(client: ClientModel?, currentLanguage: String?, isoCountryCode: String?, deviceLocation: LatLonModel?, isSubscriptionActive: Boolean, isClientSubscribed: Boolean, isMarketingConsentGiven: Boolean, hasNotificationPermission: Boolean? = null)

    fun sendGAEvent(gaEvents: GAEvents)

    fun sendGAEventWithAction(gaEvents: GAEvents, action: String?)

    fun sendGAEventWithLabel(gaEvents: GAEvents, action: String?, label: String?)

    /**
     * The value is a non-null Long, unlike the nullable action and label beside it.
     */
    fun sendGAEventWithValue(gaEvents: GAEvents, action: String?, label: String?, value: Long)

    fun logFirebaseEvent(event: FirebaseEvent, data: HashMap<FirebaseParam, Any?>?)

    fun logFacebookEventSimple(event: FacebookEvent)

    fun logFacebookEventForService(event: FacebookEvent, serviceType: EventServiceType?)

    fun logFacebookEvent(event: FacebookEvent)

    fun logFacebookEventWithParams(event: FacebookEvent, data: HashMap<FacebookParam, Any?>?, serviceType: EventServiceType?)

    fun logFacebookEventWithData(event: FacebookEvent, data: HashMap<FacebookParam, Any?>?)

    /**
     * valueToSum is a non-null Double and is passed separately from the params map.
     */
    fun logFacebookValueEventForService(event: FacebookEvent, valueToSum: Double, data: HashMap<FacebookParam, Any?>?, serviceType: EventServiceType?)

    fun logFacebookValueEvent(event: FacebookEvent, valueToSum: Double, data: HashMap<FacebookParam, Any?>?)

    fun sendScreenView(screen: BaseScreens?)

    /**
     * Shorter names many screens call; each does the same as the method named in the Impl. The
     * maps take out-projected values so maps of non-null values are accepted too.
     */
    fun sendScreenView(screen: BaseScreens?, data: HashMap<BaseParams, out Any?>?)

    fun sendScreenServiceEvent(screen: BaseScreens?, serviceIdentifier: Int)

    /**
     * With the out-projected value type, a HashMap<BaseParams, String> is accepted. An
     * implementation can read its values only as Any? and cannot add non-null entries to the map.
     */
    fun sendEvent(event: BaseEvents?, data: HashMap<BaseParams, out Any?>?)

    fun sendSimpleEvent(event: BaseEvents?)

    fun sendFirebaseEvent(event: FirebaseEvent, data: HashMap<FirebaseParam, out Any?>?)

    /**
     * Forwards a null event as it is; this default performs no check of its own.
     */
    fun logEvent(event: BaseEvents?) = sendBaseEvent(event)

    fun logEvent(event: BaseEvents?, serviceIdentifier: Int) = sendEventWithService(event, serviceIdentifier)

    /**
     * Goes through the Map overload of sendEventWithParams, so non-null data is copied into a
     * fresh HashMap first. A null map stays null rather than becoming an empty one.
     */
    fun logEvent(event: BaseEvents?, data: Map<out BaseParams, Any?>?) = sendEventWithParams(event, data)

    /**
     * Chosen over the BaseEvents overloads by the event's static type, FirebaseEvent, and it
     * forwards to sendFirebaseEvent.
     */
    fun logEvent(event: FirebaseEvent, data: HashMap<FirebaseParam, out Any?>?) = sendFirebaseEvent(event, data)

    /**
     * A map keyed by any BaseParams subtype is copied into a new HashMap<BaseParams, Any?> holding
     * the same entries, so later changes to the caller's map don't reach the copy. Null data is
     * passed on as null.
     */
    fun logScreen(screen: BaseScreens?, data: Map<out BaseParams, Any?>?) =
        sendScreenEvent(screen, data?.let { HashMap<BaseParams, Any?>(it) })

    fun flush()

    /**
     * Unlike the other send methods, this one keys its data by plain String rather than by
     * BaseParams.
     */
    fun sendRudderEvent(event: BaseEvents?, data: HashMap<String, Any?>?)

    fun sendWaterOrderWithData(waterOrder: OrderModel?, data: HashMap<BaseParams, Any?>?)

    fun sendWaterOrderEvent(waterOrder: OrderModel?)

    fun sendWaterOrderAnalytics(waterOrder: OrderModel?)

    /**
     * Declared to return a non-null String.
     */
    fun getAnalyticsId() : String
}
