/*
 * Builds analytics payloads for the order-success flow and hands them to the injected
 * AnalyticsHelper. Each method fills a fresh map keyed by BaseParams entries and sends it, as a
 * named event or, for the confirmation screen, as a screen event. The class keeps no state of its
 * own besides the helper, and the currency is read from AnalyticsEngine on every call. Null order
 * ids become empty strings in most methods, but the loyalty method passes its ids through
 * unchanged.
 */
package com.dorvano.core.feature.ordersuccess.event

import com.dorvano.analytics.AnalyticsEngine
import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.events.PaymentEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.FoodParams
import com.dorvano.analytics.providers.proxyanalytics.screens.CommonScreens
import com.dorvano.core.feature.ordersuccess.model.business.Event
import javax.inject.Inject

class SuccessAnalytics @Inject constructor(
    val analyticsHelper: AnalyticsHelper
) {
    /**
     * The three dropdown methods build the same five entries (currency, position, source, service
     * type, order id) and differ only in the event they send.
     */
    fun trackBasketDropdownClicked(isExpanded: Boolean, serviceType: Int?, orderId: String?) {
        val params: HashMap<BaseParams, Any?> = hashMapOf()

        params[CommonParams.Currency] = AnalyticsEngine.currencyCode

        // The flag is inverted: isExpanded = true is recorded as "closed", false as "open".
        val dropDownPosition = if (isExpanded) "closed" else "open"
        params[CommonParams.DropDownPosition] = dropDownPosition

        params[CommonParams.Source] = HumanizedNames.NAME_ORDER_SUCCESS.value

        // A null serviceType is stored as a null value under its key, not dropped or replaced.
        params[CommonParams.ServiceType] = serviceType

        // A null orderId is sent as an empty string, so this key never carries null here.
        params[CommonParams.OrderId] = orderId ?: ""

        analyticsHelper.sendEventWithParams(CommonEvents.BasketDropdownClicked, params)
    }

    fun trackDeliveryAddressDropdownClicked(isExpanded: Boolean, serviceType: Int?, orderId: String?) {
        val params: HashMap<BaseParams, Any?> = hashMapOf()

        params[CommonParams.Currency] = AnalyticsEngine.currencyCode

        val dropDownPosition = if (isExpanded) "closed" else "open"
        params[CommonParams.DropDownPosition] = dropDownPosition

        params[CommonParams.Source] = HumanizedNames.NAME_ORDER_SUCCESS.value

        params[CommonParams.ServiceType] = serviceType

        params[CommonParams.OrderId] = orderId ?: ""

        analyticsHelper.sendEventWithParams(CommonEvents.DeliveryAddressDropdownClicked, params)
    }

    /**
     * All twelve keys are written even when loyaltyEventField is null; in that case the ten promo
     * and loyalty keys all hold null.
     */
    fun trackLoyaltySeen(orderId: String?, merchantId: String?, loyaltyEventField: Event?) {
        val params: HashMap<BaseParams, Any?> = hashMapOf()

        params[CommonParams.Source] = HumanizedNames.NAME_ORDER_SUCCESS.value
        // Unlike the other methods, orderId is not defaulted, so a null order id reaches the
        // helper as null.
        params[CommonParams.OrderId] = orderId
        params[CommonParams.MerchantId] = merchantId
        params[CommonParams.PromoId] = loyaltyEventField?.promoId
        params[CommonParams.PromoCode] = loyaltyEventField?.promoCode
        params[FoodParams.LoyaltyTitle] = loyaltyEventField?.loyaltyTitle
        params[FoodParams.LoyaltyCycle] = loyaltyEventField?.loyaltyCycle
        params[FoodParams.LoyaltyActualStamp] = loyaltyEventField?.actualStamp
        params[FoodParams.LoyaltyEstimatedStamp] = loyaltyEventField?.estimatedStamp
        params[FoodParams.IsChainRestaurant] = loyaltyEventField?.isChain
        params[FoodParams.PromoMechanics] = loyaltyEventField?.promoMechanics
        params[FoodParams.PromoDiscountAmount] = loyaltyEventField?.promoDiscountAmount

        analyticsHelper.sendEventWithParams(PaymentEvents.PurchaseSuccessLoyaltySeen, params)
    }

    /**
     * Carries only the source entry: no currency, service type or order id.
     */
    fun trackOrderTracked() {
        val params: HashMap<BaseParams, Any?> = hashMapOf()

        params[CommonParams.Source] = HumanizedNames.NAME_ORDER_SUCCESS.value

        analyticsHelper.sendEventWithParams(CommonEvents.OrderTracked, params)
    }

    fun trackPaymentSummaryDropdownClicked(isExpanded: Boolean, serviceType: Int?, orderId: String?) {
        val params: HashMap<BaseParams, Any?> = hashMapOf()

        params[CommonParams.Currency] = AnalyticsEngine.currencyCode

        val dropDownPosition = if (isExpanded) "closed" else "open"
        params[CommonParams.DropDownPosition] = dropDownPosition

        params[CommonParams.Source] = HumanizedNames.NAME_ORDER_SUCCESS.value

        params[CommonParams.ServiceType] = serviceType

        params[CommonParams.OrderId] = orderId ?: ""

        analyticsHelper.sendEventWithParams(PaymentEvents.PaymentSummaryDropdownClicked, params)
    }

    /**
     * Sent through sendScreenEvent rather than sendEventWithParams, and without a Source entry.
     */
    fun trackPurchaseSuccessConfirmed(serviceType: Int?, orderId: String?) {
        val params: HashMap<BaseParams, Any?> = hashMapOf()

        params[CommonParams.Currency] = AnalyticsEngine.currencyCode
        params[CommonParams.ServiceType] = serviceType
        params[CommonParams.OrderId] = orderId ?: ""

        analyticsHelper.sendScreenEvent(CommonScreens.PurchaseSuccessConfirmed, params)
    }

    /**
     * The action string is forwarded as given; like the screen event, this carries no Source
     * entry.
     */
    fun trackPurchaseSuccessConfirmedClosed(action: String, serviceType: Int?, orderId: String?) {
        val params: HashMap<BaseParams, Any?> = hashMapOf()

        params[CommonParams.Currency] = AnalyticsEngine.currencyCode
        params[CommonParams.Action] = action
        params[CommonParams.ServiceType] = serviceType
        params[CommonParams.OrderId] = orderId ?: ""

        analyticsHelper.sendEventWithParams(CommonEvents.PurchaseSuccessConfirmedClosed, params)
    }
}
