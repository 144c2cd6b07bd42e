/*
 * Connects the shared provider lifecycle to the AppsFlyer SDK singleton and turns order models
 * into AppsFlyer events. The base install stores the Application and calls initialize, which sets
 * up and starts the SDK and only then marks the provider initialized; anything that reads context
 * needs install first. Each track method picks an event and a parameter map through mapper objects
 * and hands them to logEvent2, which converts keys to strings, sends to the SDK and mirrors the
 * same map to EventToLogger.
 */
package com.dorvano.analytics.providers.appsflyer

import android.annotation.SuppressLint
import android.provider.Settings
import com.appsflyer.AppsFlyerLib
import com.dorvano.analytics.AnalyticsEngine
import com.dorvano.analytics.constants.ProviderType
import com.dorvano.analytics.mappers.EventToLogger
import com.dorvano.analytics.mappers.JsonMapper
import com.dorvano.analytics.models.OrderModel
import com.dorvano.analytics.providers.AnalyticsProvider
import com.dorvano.analytics.providers.appsflyer.events.AFEventsBase
import com.dorvano.analytics.providers.appsflyer.events.MarketAFEvents
import com.dorvano.analytics.providers.appsflyer.mapper.AFInitiatedCheckoutMapper
import com.dorvano.analytics.providers.appsflyer.mapper.AFPurchaseMapper
import com.dorvano.analytics.providers.appsflyer.mapper.AFServiceTypeMapper
import com.dorvano.analytics.providers.appsflyer.params.AFParamsBase
import com.dorvano.core.providers.secrets.SecretsHelper
import com.zaltario.extensions.ignoreException

/**
 * The SecretsHelper supplies the SDK key read during initialize.
 */
class AppsFlyerProvider(private val secretsHelper: SecretsHelper) :
    AnalyticsProvider(identifier = ProviderType.APPSFLYER) {

    /**
     * The suppression covers the read of Settings.Secure.ANDROID_ID below.
     */
    @SuppressLint("HardwareIds")
    override fun initialize() {
        // Every call here and in getAppsFlyerLib targets the same singleton, so this setup applies
        // to later logEvent calls; the custom domain is set before init, and init, which gets the
        // key and a null conversion listener, runs before start.
        with(AppsFlyerLib.getInstance()) {
            // Just for deep link
            setOneLinkCustomDomain("app.brand.example")

            // Init
            init(getAppsFlyerKey(), null, context)

            // Launch tracking service
            start(context)
            // Only the Android ID read is guarded, so its failure still lets super.initialize mark
            // the provider initialized, while a throw from init or start escapes and leaves the
            // flag false.
            try {
                setAndroidIdData(
                    Settings.Secure.getString(
                        context.contentResolver,
                        Settings.Secure.ANDROID_ID
                    )
                )
            } catch (e: Exception) {
                e.ignoreException()
            }
        }

        // Complete
        super.initialize()
    }

    fun getAppsFlyerLib(): AppsFlyerLib = AppsFlyerLib.getInstance()

    fun getAppsFlyerKey() = secretsHelper.getAppsFlyerKey()

    /**
     * Reads context, so it throws IllegalStateException before install.
     */
    fun getAppsFlyerUid(): String? = AppsFlyerLib.getInstance().getAppsFlyerUID(context)

    /**
     * Method to set an AppsFlyer custom user entity id
     */
    fun syncCustomerUserId() {
        // Skips the send until initialize has completed; sendCustomerUserId itself has no such
        // check.
        if (isInitialized()) {
            sendCustomerUserId()
        }
    }

    fun sendCustomerUserId() {
        try {
            // A null client id sends nothing, and any exception is swallowed without retry.
            val clientId = AnalyticsEngine.getClientId()
            clientId?.let {
                AppsFlyerLib.getInstance().setCustomerUserId(it)
                EventToLogger.trackUserId(id = clientId)
            }
        } catch (e: Exception) {
            e.ignoreException()
        }
    }

    /**
     * Keys are cast to AFParamsBase, so a key of any other type throws ClassCastException. A null
     * params map gives an empty map. A null key is stored under a null key. If two keys return the
     * same key, the later entry in iteration order wins.
     */
    fun convertParams(params: HashMap<*, *>?): HashMap<String?, Any?> {
        val parsed = HashMap<String?, Any?>()
        params?.forEach { entry ->
            val key = entry.key as AFParamsBase?
            val value = entry.value
            // The HashMap<AFParamsBase, Any?> from logEvent2 always satisfies the cast; values
            // pass through JsonMapper.normalizeValue first.
            parsed[key?.key] = JsonMapper.normalizeValue(value)
        }
        return parsed
    }

    /**
     * Shared sink for every track method here; any failure, including IllegalStateException from
     * context before install, is swallowed and the event is dropped.
     */
    fun logEvent2(
        event: AFEventsBase,
        params: HashMap<AFParamsBase, Any?>?
    ) {
        try {
            val parsedParams = convertParams(params)
            // A throw here skips the EventToLogger call, so the logger only records events whose
            // SDK call returned.
            getAppsFlyerLib().logEvent(context, event.eventName, parsedParams)
            EventToLogger.logAppsFlyer(
                name = event.eventName,
                props = parsedParams
            )
        } catch (e: Exception) {
            e.ignoreException()
        }
    }

    //region FOOD & GROCERY

    fun trackPurchaseBasic(order: OrderModel) {
        // The event comes from order.serviceType through AFServiceTypeMapper; params come from a
        // separate mapper.
        logEvent2(
            event = AFServiceTypeMapper.purchaseEvent(order.serviceType),
            params = AFPurchaseMapper.foodPurchaseParams(order)
        )
    }

    fun trackCheckoutStarted(order: OrderModel) {
        logEvent2(
            event = AFServiceTypeMapper.checkoutInitiatedEvent(order.serviceType),
            params = AFInitiatedCheckoutMapper.artisanCheckoutParams(order)
        )
    }

    //endregion

    //region WATER

    fun trackPurchaseServiceB(order: OrderModel) {
        // Picks the event with isFirstOrderEvent rather than purchaseEvent.
        logEvent2(
            event = AFServiceTypeMapper.isFirstOrderEvent(order.serviceType),
            params = AFPurchaseMapper.waterPurchaseParams(order)
        )
    }

    fun trackCheckoutStartedFull(order: OrderModel) {
        logEvent2(
            event = AFServiceTypeMapper.checkoutInitiatedEvent(order.serviceType),
            params = AFInitiatedCheckoutMapper.waterCheckoutParams(order)
        )
    }

    //endregion

    //region MARKET

    fun trackPurchaseServiceD(order: OrderModel) {
        logEvent2(
            event = AFServiceTypeMapper.purchaseEvent(order.serviceType),
            params = AFPurchaseMapper.waterPurchaseParams(order)
        )
    }

    /**
     * appliedPromoIds reaches the mapper as given, null included.
     */
    fun trackPurchaseServiceDWithPromos(
        order: OrderModel,
        appliedPromoIds: List<String>?
    ) {
        logEvent2(
            event = AFServiceTypeMapper.purchaseEvent(order.serviceType),
            params = AFPurchaseMapper.marketBasketPurchaseParams(order, appliedPromoIds)
        )
    }

    fun trackCheckoutStartedDetailed(order: OrderModel) {
        logEvent2(
            event = AFServiceTypeMapper.checkoutInitiatedEvent(order.serviceType),
            params = AFInitiatedCheckoutMapper.foodCheckoutParams(order)
        )
    }

    /**
     * Unlike the other track methods, the event is fixed to MarketAFEvents.CriteoTransaction
     * whatever the order's service type.
     */
    fun trackCriteoTransaction(
        order: OrderModel,
        appliedPromoIds: List<String>?
    ) {
        logEvent2(
            event = MarketAFEvents.CriteoTransaction,
            params = AFPurchaseMapper.marketPurchaseParams(order, appliedPromoIds)
        )
    }

    /**
     * Same params as trackPurchaseServiceDWithPromos, but the event comes from isFirstOrderEvent.
     */
    fun trackPurchaseWithPromos(
        order: OrderModel,
        appliedPromoIds: List<String>?
    ) {
        logEvent2(
            event = AFServiceTypeMapper.isFirstOrderEvent(order.serviceType),
            params = AFPurchaseMapper.marketBasketPurchaseParams(order, appliedPromoIds)
        )
    }

    //endregion
}
