/*
 * Turns payment-flow moments into analytics calls, all sent through the one injected
 * AnalyticsHelper to GA, proxy base events, AppsFlyer, Firebase and Facebook. Interface methods
 * build on the public helpers at the bottom of the class. A card-added moment such as
 * trackOrderPayment fans out to several providers, tagging AppsFlyer and Firebase with a content
 * type string. It then finishes with sendRedirectionTrackEvent, which flattens its arguments
 * through PaymentEventMapper. The class holds no state, so calls can come in any order and each
 * one sends at once.
 */
package com.dorvano.water.temp.analytics.eventhelper.impl

import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.analytics.constants.PaymentUserActions
import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.mappers.PaymentEventMapper
import com.dorvano.analytics.providers.appsflyer.events.AFEvents
import com.dorvano.analytics.providers.appsflyer.params.AFParams
import com.dorvano.analytics.providers.appsflyer.params.AFParamsBase
import com.dorvano.analytics.providers.facebook.enums.FacebookEvent
import com.dorvano.analytics.providers.facebook.enums.FacebookParam
import com.dorvano.analytics.providers.firebase.enums.FirebaseEvent
import com.dorvano.analytics.providers.firebase.enums.FirebaseParam
import com.dorvano.analytics.providers.google.enums.GAEvents
import com.dorvano.analytics.providers.google.enums.GAScreenNames
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.events.PaymentEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.screens.CommonScreens
import com.dorvano.water.temp.analytics.eventhelper.WaterPaymentEventHelper
import javax.inject.Inject

class WaterPaymentEventHelperImpl @Inject constructor(
    private val analyticsHelper: AnalyticsHelper,
) : WaterPaymentEventHelper {

    /**
     * Sends six provider calls in sequence. The content type "bkm" goes to both AppsFlyer and
     * Firebase so the two report the same method. The closing redirection event carries a fixed
     * "Success" result and the orderId, which may be null.
     */
    override fun trackOrderPayment(orderId: String?) {
        analyticsHelper.sendGAEvent(GAEvents.cardAdded)
        analyticsHelper.sendBaseEvent(PaymentEvents.PaymentMethodAdded)
        trackAppsFlyerBkmAdded()
        trackAppsFlyerPaymentInfo("bkm")
        trackFirebasePaymentInfo("bkm")
        trackFacebookPaymentInfo()
        sendRedirectionTrackEvent(
            CommonEvents.RedirectionIn,
            HumanizedNames.NAME_BKM.value,
            PaymentUserActions.ACTION_CARD_ADDING.value,
            HumanizedNames.NAME_PAYMENT_METHODS.value,
            result = "Success",
            orderId = orderId
        )
    }

    override fun trackPaymentPageView() {
        analyticsHelper.sendBaseEvent(PaymentEvents.PaymentMethodDeleted)
    }

    /**
     * Wraps the single adding-type string in a one-entry map keyed by CreditCardAddingType and
     * sends it under AddNewCardTapped.
     */
    override fun trackCardAdded(cardAddingType: String) {
        val hashMap: HashMap<CommonParams, Any?> = hashMapOf(
            CommonParams.CreditCardAddingType to cardAddingType
        )
        analyticsHelper.sendEventWithParams(PaymentEvents.AddNewCardTapped, hashMap)
    }

    override fun trackPaymentDismissed() {
        analyticsHelper.setUserName(GAScreenNames.WATER_PAYMENT_OPTIONS.value)
    }

    /**
     * Overrides inherit parameter defaults from the interface, which is why callers here can omit
     * actionItem, errorCode and errorMessage.
     */
    override fun sendRedirectionTrackEvent(
        eventName: CommonEvents,
        source: String,
        action: String,
        target: String,
        actionItem: String?,
        result: String?,
        orderId: String?,
        errorCode: Int?,
        errorMessage: String?,
    ) {
        // fieldsToMap takes its values by position: the fixed service type 8 comes first, and
        // target sits after orderId, unlike the parameter list. Swapping two String arguments
        // would still compile but mislabel fields. eventName is both a field in the map and the
        // event sent.
        val params = PaymentEventMapper.fieldsToMap(
            8,
            source,
            action,
            actionItem,
            result,
            orderId,
            target,
            eventName,
            errorCode,
            errorMessage,
            null
        )
        analyticsHelper.sendEventWithParams(eventName, params)
    }

    override fun trackPaymentCompleted() {
        analyticsHelper.sendGAEvent(GAEvents.tryAddCard)
    }

    /**
     * Unlike trackOrderPayment, this tags Firebase and AppsFlyer with "mfs" and skips the GA and
     * AppsFlyer BKM events. The other four calls always run.
     */
    override fun trackMasterPassRedirect(isMasterPassRedirected: Boolean) {
        trackFirebasePaymentInfo("mfs")
        trackFacebookPaymentInfo()
        analyticsHelper.sendBaseEvent(PaymentEvents.PaymentMethodAdded)
        // The redirection event is sent only when isMasterPassRedirected is true, and it carries
        // no orderId.
        if (isMasterPassRedirected)
            sendRedirectionTrackEvent(
                CommonEvents.RedirectionIn,
                HumanizedNames.NAME_MASTERPASS.value,
                PaymentUserActions.ACTION_CARD_ADDING.value,
                HumanizedNames.NAME_PAYMENT_METHODS.value,
                result = "Success"
            )
        trackAppsFlyerPaymentInfo("mfs")
    }

    override fun trackPaymentExit() {
        // The map is typed with BaseParams keys, which is what sendScreenEvent receives here. It
        // compiles with CommonParams keys, so those are assignable to BaseParams.
        val hashMap: HashMap<BaseParams, Any?> = hashMapOf(
            CommonParams.ServiceType to 8,
            CommonParams.Source to HumanizedNames.NAME_CHECKOUT.value
        )
        analyticsHelper.sendScreenEvent(CommonScreens.PaymentMethods, hashMap)
    }

    /**
     * BKM-specific AppsFlyer event; within this class only trackOrderPayment calls it, with
     * Success always true.
     */
    fun trackAppsFlyerBkmAdded() {
        val hashMap: HashMap<AFParamsBase, Any?> = hashMapOf(
            AFParams.Success to true
        )
        analyticsHelper.trackAppsFlyerEvent(AFEvents.AddBkm, hashMap)
    }

    /**
     * Shared by the BKM and MasterPass paths; contentType is the only field that varies between
     * them.
     */
    fun trackAppsFlyerPaymentInfo(contentType: String) {
        val hashMap: HashMap<AFParamsBase, Any?>  = hashMapOf(AFParams.Success to true,
            AFParams.ContentType to contentType)
        analyticsHelper.trackAppsFlyerEvent(AFEvents.AddPaymentInfo, hashMap)
    }

    /**
     * Facebook gets success as the number 1, where AppsFlyer and Firebase get Boolean true.
     */
    fun trackFacebookPaymentInfo() {
        val hashMap: HashMap<FacebookParam, Any?>  = hashMapOf(
            FacebookParam.SUCCESS to 1
        )
        analyticsHelper.logFacebookEventWithData(FacebookEvent.ADDED_PAYMENT_INFO, hashMap)
    }

    fun trackFirebasePaymentInfo(contentType: String) {
        val hashMap: HashMap<FirebaseParam, Any?> = hashMapOf(
            FirebaseParam.SUCCESS to true,
            FirebaseParam.CONTENT_TYPE to contentType
        )
        analyticsHelper.logFirebaseEvent(FirebaseEvent.ADD_PAYMENT_INFO, hashMap)
    }
}
