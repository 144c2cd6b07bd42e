/*
 * Sends app analytics to five providers that it looks up from AnalyticsEngine by ProviderType:
 * AppsFlyer, Facebook, Firebase, Rudderstack and Google. Each public method passes its arguments
 * to one or more provider calls, and the purchase methods send the same OrderModel to several
 * providers in a fixed order. Providers are fetched again for every call, and every call uses a
 * safe call, so a provider the engine returns as null is skipped while the others still get the
 * event. The only shared state lives in AnalyticsEngine: withClient writes the client model there
 * and returns the helper so calls can be chained.
 */
package com.dorvano.analytics.helper

import com.dorvano.analytics.AnalyticsEngine
import com.dorvano.analytics.constants.EventServiceType
import com.dorvano.analytics.constants.ProviderType
import com.dorvano.analytics.extensions.isNotEmptyOrNull
import com.dorvano.analytics.models.ClientModel
import com.dorvano.analytics.models.LatLonModel
import com.dorvano.analytics.models.OrderModel
import com.dorvano.analytics.providers.appsflyer.AppsFlyerProvider
import com.dorvano.analytics.providers.appsflyer.events.AFEvents
import com.dorvano.analytics.providers.appsflyer.events.AFEventsBase
import com.dorvano.analytics.providers.appsflyer.params.AFParamsBase
import com.dorvano.analytics.providers.facebook.FacebookProvider
import com.dorvano.analytics.providers.facebook.enums.FacebookEvent
import com.dorvano.analytics.providers.facebook.enums.FacebookParam
import com.dorvano.analytics.providers.firebase.FirebaseProvider
import com.dorvano.analytics.providers.firebase.enums.FirebaseEvent
import com.dorvano.analytics.providers.firebase.enums.FirebaseParam
import com.dorvano.analytics.providers.firebase.mapper.FirebaseMapper
import com.dorvano.analytics.providers.google.GoogleProvider
import com.dorvano.analytics.providers.google.enums.GAEvents
import com.dorvano.analytics.providers.proxyanalytics.events.BaseEvents
import com.dorvano.analytics.providers.proxyanalytics.events.CoreEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.providers.rudderstack.RudderstackProvider
import com.dorvano.analytics.providers.proxyanalytics.screens.BaseScreens
import com.zaltario.extensions.ignoreException

/**
 * Keeps no fields of its own; every method reaches a provider through the getters at the end of
 * the class.
 */
class AnalyticsHelperImpl : AnalyticsHelper {

    /**
     * A null order sends nothing; otherwise all five providers are told. appliedPromoIds goes only
     * to AppsFlyer and Firebase, and data only to Rudderstack.
     */
    override fun sendG10PurchaseEvent(order: OrderModel?, data: HashMap<BaseParams, Any?>?, appliedPromoIds: List<String>?) {
        order?.let { order ->
            // Google Analytics
            getGoogleProvider()?.trackPurchase(order)
            // Facebook
            getFacebookProvider()?.logPurchaseG10(order)
            // AppsFlyer
            getAppsFlyerProvider()?.trackCriteoTransaction(order, appliedPromoIds)
            // AppsFlyer gets two events for one order, the Criteo transaction above and then the
            // purchase carrying promo ids, and the provider is looked up again for this second
            // call.
            getAppsFlyerProvider()?.trackPurchaseWithPromos(order, appliedPromoIds)
            // Firebase
            getFirebaseProvider()?.purchaseEvent(order, appliedPromoIds)
            // Rudderstack
            getRudderstackProvider()?.purchaseEvent(order, data)
        }
    }

    /**
     * Only AppsFlyer is told, through the ServiceD purchase with promo ids.
     */
    override fun sendOrderPromoEvent(order: OrderModel?, appliedPromoIds: List<String>?) {
        order?.let { order ->
            // AppsFlyer
            getAppsFlyerProvider()?.trackPurchaseServiceDWithPromos(order, appliedPromoIds)
        }
    }

    override fun sendAppsFlyerParams(params: HashMap<AFParamsBase, Any?>?) {
        // Params from this method are logged under AFEvents.Login, whereas sendAppsFlyerUserParams
        // logs under CompleteRegistration.
        this.trackAppsFlyerEvent(event = AFEvents.Login, params)
    }

    /**
     * Ends as a send with no action, no label and value 0: sendGAEventWithAction(e, null) calls
     * sendGAEventWithLabel(e, null, null), which calls sendGAEventWithValue(e, null, null, 0L),
     * which reaches GoogleProvider.trackEvent.
     */
    override fun sendGAEvent(gaEvents: GAEvents) {
        sendGAEventWithAction(gaEvents, null)
    }

    /**
     * Tells AppsFlyer, Facebook and Firebase only; unlike sendWaterOrderWithData, it sends no
     * Rudderstack purchase and no Firebase achievement.
     */
    override fun sendWaterPurchaseEvent(waterOrder: OrderModel?) {
        waterOrder?.let {
            // AppsFlyer
            getAppsFlyerProvider()?.trackPurchaseServiceD(it)
            // Facebook
            getFacebookProvider()?.logOrderPurchaseGetir10(it)
            // Facebook gets two purchase logs for the same order, the Getir10 one first.
            getFacebookProvider()?.logOrderPurchase(it)
            // Firebase
            getFirebaseProvider()?.purchaseEvent(it)
        }
    }

    /**
     * A single AppsFlyer ServiceB purchase; a null order is ignored.
     */
    override fun sendFoodPurchaseEvent(foodOrder: OrderModel?) {
        foodOrder?.let { getAppsFlyerProvider()?.trackPurchaseServiceB(it) }
    }

    /**
     * Sends AppsFlyer's checkout-started event rather than a purchase.
     */
    override fun sendArtisanOrderEvent(artisanOrder: OrderModel?) {
        artisanOrder?.let { getAppsFlyerProvider()?.trackCheckoutStarted(it) }
    }

    /**
     * Uses trackCheckoutStartedFull, one of three AppsFlyer checkout variants in this class,
     * alongside trackCheckoutStarted and trackCheckoutStartedDetailed.
     */
    override fun sendWaterOrderEvent(waterOrder: OrderModel?) {
        waterOrder?.let { getAppsFlyerProvider()?.trackCheckoutStartedFull(it) }
    }

    /**
     * Uses trackCheckoutStartedDetailed, the third checkout variant.
     */
    override fun sendWaterOrderAnalytics(waterOrder: OrderModel?) {
        waterOrder?.let { getAppsFlyerProvider()?.trackCheckoutStartedDetailed(it) }
    }

    /**
     * In order: an AppsFlyer basic purchase, a Firebase purchase tagged with clientId plus an
     * achievement, two Facebook logs, then a Rudderstack purchase with a null data map.
     */
    override fun sendArtisanPurchaseEvent(artisanOrder: OrderModel?, clientId: String?) {
        artisanOrder?.let { order ->
            // AppsFlyer
            getAppsFlyerProvider()?.trackPurchaseBasic(order)
            // Firebase
            getFirebaseProvider()?.purchaseEvent(order, clientId = clientId)
            // The achievement event follows the purchase event for the same order.
            getFirebaseProvider()?.achievementEvent(order)
            // Facebook
            getFacebookProvider()?.logOrderPurchaseGetir10(order)
            getFacebookProvider()?.logOrderPurchase(order)
            // Rudderstack
            getRudderstackProvider()?.purchaseEvent(order, null)
        }
    }

    /**
     * Matches sendArtisanPurchaseEvent call for call, so a change to one does not carry over to
     * the other.
     */
    override fun sendFoodPurchaseWithClientId(foodOrder: OrderModel?, clientId: String?) {
        foodOrder?.let { order ->
            // AppsFlyer
            getAppsFlyerProvider()?.trackPurchaseBasic(order)
            // Firebase
            getFirebaseProvider()?.purchaseEvent(order, clientId = clientId)
            getFirebaseProvider()?.achievementEvent(order)
            // Facebook
            getFacebookProvider()?.logOrderPurchaseGetir10(order)
            getFacebookProvider()?.logOrderPurchase(order)
            // Rudderstack
            getRudderstackProvider()?.purchaseEvent(order, null)
        }
    }

    /**
     * Differs from the two methods above: Firebase gets no clientId, and Rudderstack gets the
     * caller's data map instead of null.
     */
    override fun sendWaterOrderWithData(waterOrder: OrderModel?, data: HashMap<BaseParams, Any?>?) {
        waterOrder?.let { order ->
            // AppsFlyer
            getAppsFlyerProvider()?.trackPurchaseBasic(order)
            // Firebase
            getFirebaseProvider()?.purchaseEvent(order)
            getFirebaseProvider()?.achievementEvent(order)
            // Facebook
            getFacebookProvider()?.logOrderPurchaseGetir10(order)
            getFacebookProvider()?.logOrderPurchase(order)
            // Rudderstack
            getRudderstackProvider()?.purchaseEvent(order, data)
        }
    }

    /**
     * Sends a plain screen event to Rudderstack; a null screen sends nothing.
     */
    override fun sendScreenView(screen: BaseScreens?) {
        screen?.let { getRudderstackProvider()?.sendScreenEvent(it) }
    }

    // The five methods below only pass on to sendScreenEvent, sendScreenWithService,
    // sendEventWithParams, sendBaseEvent and logFirebaseEvent; the maps are only read, so the
    // cast from the out-projected type is safe.
    @Suppress("UNCHECKED_CAST")
    override fun sendScreenView(screen: BaseScreens?, data: HashMap<BaseParams, out Any?>?) =
        sendScreenEvent(screen, data as HashMap<BaseParams, Any?>?)

    override fun sendScreenServiceEvent(screen: BaseScreens?, serviceIdentifier: Int) =
        sendScreenWithService(screen, serviceIdentifier)

    @Suppress("UNCHECKED_CAST")
    override fun sendEvent(event: BaseEvents?, data: HashMap<BaseParams, out Any?>?) =
        sendEventWithParams(event, data as HashMap<BaseParams, Any?>?)

    override fun sendSimpleEvent(event: BaseEvents?) = sendBaseEvent(event)

    @Suppress("UNCHECKED_CAST")
    override fun sendFirebaseEvent(event: FirebaseEvent, data: HashMap<FirebaseParam, out Any?>?) =
        logFirebaseEvent(event, data as HashMap<FirebaseParam, Any?>?)

    /**
     * sourceName is passed by name, so the service id takes whatever default sendScreenEvent
     * declares.
     */
    override fun sendScreenWithSource(screen: BaseScreens?, sourceName: String?) {
        screen?.let { getRudderstackProvider()?.sendScreenEvent(it, sourceName = sourceName) }
    }

    override fun sendScreenEvent(screen: BaseScreens?, data: HashMap<BaseParams, Any?>?) {
        screen?.let { getRudderstackProvider()?.sendScreenEvent(it, data = data) }
    }

    /**
     * These screen methods differ only in which of service id, source and data they pass; any
     * argument left out takes sendScreenEvent's default, and a null screen sends nothing.
     */
    override fun sendScreenWithService(screen: BaseScreens?, serviceIdentifier: Int) {
        screen?.let {  getRudderstackProvider()?.sendScreenEvent(it, serviceIdentifier) }
    }

    override fun sendScreenServiceWithSource(screen: BaseScreens?, serviceIdentifier: Int, sourceName: String?) {
        screen?.let {  getRudderstackProvider()?.sendScreenEvent(it, serviceIdentifier, sourceName) }
    }

    override fun sendScreenServiceWithData(screen: BaseScreens?, serviceIdentifier: Int, data: HashMap<BaseParams, Any?>?) {
        screen?.let {  getRudderstackProvider()?.sendScreenEvent(it, serviceIdentifier, data = data) }
    }

    override fun sendScreenFullEvent(screen: BaseScreens?, serviceIdentifier: Int, sourceName: String?, data: HashMap<BaseParams, Any?>?) {
        screen?.let {  getRudderstackProvider()?.sendScreenEvent(it, serviceIdentifier, sourceName, data) }
    }

    /**
     * Unlike the screen methods, there is no null guard here, so event is handed to sendTrackEvent
     * as given.
     */
    override fun sendBaseEvent(event: BaseEvents?) {
        getRudderstackProvider()?.sendTrackEvent(event)
    }

    /**
     * The service id is passed by name, so the screen argument takes its default.
     */
    override fun sendEventWithService(event: BaseEvents?, serviceIdentifier: Int) {
        getRudderstackProvider()?.sendTrackEvent(event, serviceId = serviceIdentifier)
    }

    override fun sendEventWithParams(event: BaseEvents?, data: HashMap<BaseParams, Any?>?) {
        getRudderstackProvider()?.sendTrackEvent(event, data = data)
    }

    /**
     * Screen and data are both given, and the service id is left to its default.
     */
    override fun sendEventWithData(event: BaseEvents?, screen: BaseScreens?, data: HashMap<BaseParams, Any?>?) {
        getRudderstackProvider()?.sendTrackEvent(event, screen, data = data)
    }

    override fun sendEventWithServiceId(event: BaseEvents?, screen: BaseScreens?, serviceIdentifier: Int) {
        getRudderstackProvider()?.sendTrackEvent(event, screen, serviceIdentifier)
    }

    /**
     * The only track method with String keys instead of BaseParams, which is why it goes to
     * sendTrackEventS.
     */
    override fun sendRudderEvent(event: BaseEvents?, data: HashMap<String, Any?>?) {
        getRudderstackProvider()?.sendTrackEventS(event, data = data)
    }

    /**
     * Sends no Google call, and Facebook gets logPurchaseG30 instead of the G10 or Getir10 logs;
     * promo ids go to AppsFlyer and Firebase.
     */
    override fun sendGMorePurchaseEvent(gMoreOrder: OrderModel?, data: HashMap<BaseParams, Any?>?, appliedPromoIds: List<String>?) {
        gMoreOrder?.let { order ->
            // AppsFlyer
            getAppsFlyerProvider()?.trackPurchaseWithPromos(order, appliedPromoIds)
            // Firebase
            getFirebaseProvider()?.purchaseEvent(order, appliedPromoIds)
            getFirebaseProvider()?.achievementEvent(order)
            // Facebook
            getFacebookProvider()?.logPurchaseG30(order)
            // Rudderstack
            getRudderstackProvider()?.purchaseEvent(order, data)
        }
    }

    /**
     * Only Firebase is told, through firstOrderEvent with the promo ids.
     */
    override fun sendFirstOrderFirebaseEvent(order: OrderModel?, data: HashMap<BaseParams, Any?>?, appliedPromoIds: List<String>?) {
        order?.let { order ->
            getFirebaseProvider()?.firstOrderEvent(order, appliedPromoIds)
        }
    }

    /**
     * Params from this method are logged under AFEvents.CompleteRegistration.
     */
    override fun sendAppsFlyerUserParams(params: HashMap<AFParamsBase, Any?>?) {
        this.trackAppsFlyerEvent(event = AFEvents.CompleteRegistration, params)
    }

    /**
     * Every AFEventsBase event sent by this class, including the one in start, passes through here
     * to logEvent2.
     */
    override fun trackAppsFlyerEvent(event: AFEventsBase, params: HashMap<AFParamsBase, Any?>?) {
        getAppsFlyerProvider()?.logEvent2(event, params)
    }

    override fun sendAppsFlyerEventWithParams(event: AFEventsBase, params: HashMap<AFParamsBase, Any?>?) {
        trackAppsFlyerEvent(event, params)
    }

    /**
     * Sends the event with a null params map.
     */
    override fun sendAppsFlyerEvent(event: AFEventsBase) {
        trackAppsFlyerEvent(event, params = null)
    }

    /**
     * A drive purchase reaches Facebook only, through the Getir10 log.
     */
    override fun sendDrivePurchaseEvent(driveOrder: OrderModel?) {
        driveOrder?.let {
            getFacebookProvider()?.logOrderPurchaseGetir10(it)
        }
    }

    /**
     * Every GAEvents send in this class ends here; purchases reach Google through trackPurchase
     * instead.
     */
    override fun sendGAEventWithValue(gaEvents: GAEvents, action: String?, label: String?, value: Long) {
        getGoogleProvider()?.trackEvent(gaEvents, action, label, value)
    }

    override fun sendGAEventWithLabel(gaEvents: GAEvents, action: String?, label: String?) {
        sendGAEventWithValue(gaEvents, action, label, 0L)
    }

    override fun sendGAEventWithAction(gaEvents: GAEvents, action: String?) {
        sendGAEventWithLabel(gaEvents, action, null)
    }

    /**
     * The name goes to GoogleProvider.trackScreen, and no other provider is told.
     */
    override fun setUserName(name: String?) {
        getGoogleProvider()?.trackScreen(name)
    }

    /**
     * Every identity field is passed unchanged and in the same order to Rudderstack's setIdentity.
     */
    override fun setSegmentIdentity(client: ClientModel?, currentLanguage: String?, isoCountryCode: String?, deviceLocation: LatLonModel?, isSubscriptionActive: Boolean, isClientSubscribed: Boolean, isMarketingConsentGiven: Boolean, hasNotificationPermission: Boolean?) {
        getRudderstackProvider()?.setIdentity(client, currentLanguage, isoCountryCode, deviceLocation, isSubscriptionActive, isClientSubscribed, isMarketingConsentGiven, hasNotificationPermission)
    }

    /**
     * A null client leaves the engine's stored model as it was, yet Facebook's
     * logAppUserInfoIfEnabled still runs; returning this lets a caller chain a send on the same
     * helper.
     */
    override fun withClient(client: ClientModel?): AnalyticsHelper {
        client?.let { AnalyticsEngine.setClientModel(clientModel = it) }
        // Facebook
        getFacebookProvider()?.logAppUserInfoIfEnabled()
        return this
    }

    /**
     * Goes to the provider's logEvent, a different entry point from the sendEvent used by the
     * methods below.
     */
    override fun logFacebookEvent(event: FacebookEvent) {
        getFacebookProvider()?.logEvent(event)
    }

    /**
     * Calls sendEvent with no data, service type or value.
     */
    override fun logFacebookEventSimple(event: FacebookEvent) {
        getFacebookProvider()?.sendEvent(event)
    }

    override fun logFacebookEventWithData(event: FacebookEvent, data: HashMap<FacebookParam, Any?>?) {
        getFacebookProvider()?.sendEvent(event, data)
    }

    override fun logFacebookEventWithParams(event: FacebookEvent, data: HashMap<FacebookParam, Any?>?, serviceType: EventServiceType?) {
        getFacebookProvider()?.sendEvent(event, data, serviceType)
    }

    /**
     * serviceType is passed by name because data is skipped.
     */
    override fun logFacebookEventForService(event: FacebookEvent, serviceType: EventServiceType?) {
        getFacebookProvider()?.sendEvent(event, serviceType = serviceType)
    }

    /**
     * valueToSum is passed by name because serviceType is skipped between data and it.
     */
    override fun logFacebookValueEvent(event: FacebookEvent, valueToSum: Double, data: HashMap<FacebookParam, Any?>?) {
        getFacebookProvider()?.sendEvent(event, data, valueToSum = valueToSum)
    }

    /**
     * The only Facebook variant that passes data, serviceType and valueToSum together, all by
     * position.
     */
    override fun logFacebookValueEventForService(event: FacebookEvent, valueToSum: Double, data: HashMap<FacebookParam, Any?>?, serviceType: EventServiceType?) {
        getFacebookProvider()?.sendEvent(event, data, serviceType, valueToSum)
    }

    override fun logFirebaseEvent(event: FirebaseEvent, data: HashMap<FirebaseParam, Any?>?) {
        try {
            // The event is first mapped to a name, and the provider call sits inside the
            // isNotEmptyOrNull block, with the block's this as the first logEvent argument.
            FirebaseMapper.getEventName(event).isNotEmptyOrNull {
                getFirebaseProvider()?.logEvent(this, data)
            }
        } catch (ignore: Exception) {
            // Any Exception thrown while mapping or logging is caught here and handed to
            // ignoreException instead of reaching the caller, so start still finishes when this is
            // its last step.
            ignoreException(ignore)
        }
    }

    /**
     * Returns the AppsFlyer UID, or an empty string when the provider or its UID is missing, so
     * the result is never null.
     */
    override fun getAnalyticsId(): String {
        return getAppsFlyerProvider()?.getAppsFlyerUid() ?: ""
    }

    /**
     * Sends one activation or registration event to each provider, in the order Google, AppsFlyer,
     * Facebook, Rudderstack, Firebase. A missing provider is skipped without stopping the ones
     * after it.
     */
    override fun start() {
        // Google Analytics
        sendGAEvent(GAEvents.clientActivated)
        // AppsFlyer
        trackAppsFlyerEvent(AFEvents.CompleteRegistration, null)
        // Facebook
        logFacebookEventSimple(FacebookEvent.COMPLETED_REGISTRATION)
        // Rudderstack
        sendBaseEvent(CoreEvents.ActivationSuccessful)
        // Firebase
        logFirebaseEvent(FirebaseEvent.SIGN_UP, null)
    }

    /**
     * Calls initialize2 on Rudderstack, and no other provider is touched.
     */
    override fun flush() {
        getRudderstackProvider()?.initialize2()
    }

    /**
     * Looks the provider up again on every call. A null result makes the caller's safe call skip,
     * and the nullable cast requires the object registered under APPSFLYER to be an
     * AppsFlyerProvider, or it throws ClassCastException.
     */
    fun getAppsFlyerProvider(): AppsFlyerProvider? {
        return AnalyticsEngine.getProvider(ProviderType.APPSFLYER) as AppsFlyerProvider?
    }

    /**
     * Same lookup and cast rule as getAppsFlyerProvider, for FACEBOOK.
     */
    fun getFacebookProvider(): FacebookProvider? {
        return AnalyticsEngine.getProvider(ProviderType.FACEBOOK) as FacebookProvider?
    }

    /**
     * Same lookup and cast rule, for FIREBASE.
     */
    fun getFirebaseProvider(): FirebaseProvider? {
        return AnalyticsEngine.getProvider(ProviderType.FIREBASE) as FirebaseProvider?
    }

    /**
     * Same lookup and cast rule, for RUDDERSTACK.
     */
    fun getRudderstackProvider(): RudderstackProvider? {
        return AnalyticsEngine.getProvider(ProviderType.RUDDERSTACK) as RudderstackProvider?
    }

    /**
     * Same lookup and cast rule, for GOOGLE.
     */
    fun getGoogleProvider(): GoogleProvider? {
        return AnalyticsEngine.getProvider(ProviderType.GOOGLE) as GoogleProvider?
    }
}
