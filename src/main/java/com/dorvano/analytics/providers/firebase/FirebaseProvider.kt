/*
 * Sends order events to Firebase Analytics. Each event method picks an event name from the order's
 * service type and builds parameters with FirebasePurchaseMapper. It then calls logEvent, which
 * turns FirebaseParam keys into string names, normalizes the values, records them with
 * EventToLogger and passes a Bundle to Firebase. Until initialize runs, analytics is null:
 * logEvent still logs locally but skips Firebase.
 */
package com.dorvano.analytics.providers.firebase

import com.dorvano.analytics.AnalyticsEngine
import com.dorvano.analytics.constants.ProviderType
import com.dorvano.analytics.mappers.EventToLogger
import com.dorvano.analytics.mappers.JsonMapper
import com.dorvano.analytics.models.OrderModel
import com.dorvano.analytics.providers.AnalyticsProvider
import com.dorvano.analytics.providers.firebase.enums.FirebaseParam
import com.dorvano.analytics.providers.firebase.mapper.FBServiceTypeMapper
import com.dorvano.analytics.providers.firebase.mapper.FirebaseMapper
import com.dorvano.analytics.providers.firebase.mapper.FirebasePurchaseMapper
import com.google.firebase.analytics.FirebaseAnalytics
import com.zaltario.extensions.ignoreException

/**
 * Firebase Analytics Provider
 */
class FirebaseProvider : AnalyticsProvider(ProviderType.FIREBASE) {

    /**
     * Null until initialize runs; only this class can assign it.
     */
    var analytics: FirebaseAnalytics? = null
        private set

    override fun initialize() {
        // Assigned before the base initialize call, so the client is in place before any
        // base-class setup runs.
        analytics = FirebaseAnalytics.getInstance(context)
        super.initialize()
    }

    private fun mapParams(params: HashMap<FirebaseParam, Any?>?): HashMap<String, Any?> {
        val stringParams = hashMapOf<String, Any?>()

        params?.forEach {
            // A null params map gives an empty map, so the event is still logged, with no
            // parameters.
            stringParams[FirebaseMapper.getParamName(it.key)] = JsonMapper.normalizeValue(it.value)
        }

        return stringParams
    }

    fun achievementEvent(order: OrderModel) {
        // An order whose service type has no achievement mapping logs nothing.
        FBServiceTypeMapper.toAchievementEvent(order.serviceType)?.let {
            logEvent(FirebaseMapper.getEventName(it), FirebasePurchaseMapper.modelToMap(order))
        }

    }

    fun logEvent(eventName: String, params: HashMap<FirebaseParam, Any?>?) {

        val stringParams = mapParams(params)

        EventToLogger.logFirebase(eventName, stringParams)

        analytics?.logEvent(eventName, JsonMapper.mapToBundle(stringParams))
    }

    //region Order Events
    fun firstOrderEvent(order: OrderModel, appliedPromoIds: List<String>? = null) {
        val eventName = FirebaseMapper.getEventName(FBServiceTypeMapper.toFirstOrderEvent(order.serviceType))
        logEvent(eventName, FirebasePurchaseMapper.modelToMap(order, appliedPromoIds))
    }

    fun purchaseEvent(order: OrderModel, appliedPromoIds: List<String>? = null, clientId: String? = null) {
        val eventName = FirebaseMapper.getEventName(FBServiceTypeMapper.toPurchaseEvent(order.serviceType))
        logEvent(eventName, FirebasePurchaseMapper.modelToMap(order, appliedPromoIds, clientId))
    }
    //endregion

    // region Setup
    fun setUserId() {
        try {
            // Does nothing without a client ID; any exception is passed to ignoreException instead
            // of being thrown.
            AnalyticsEngine.getClientId()?.let {
                analytics?.setUserId(it)
                EventToLogger.trackSessionId(it)
            }
        } catch (e: Exception) {
            ignoreException(e)
        }
    }

    fun updateUserIdIfEnabled() {
        if (isEnabled) setUserId()
    }
    //endregion
}
