/*
 * Declares the payment analytics contract, from payment page view and card adding to completion,
 * dismissal and exit.
 */
package com.dorvano.water.temp.analytics.eventhelper

import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents

interface WaterPaymentEventHelper {

    fun trackOrderPayment(
        orderId: String?
    )

    fun trackPaymentPageView()

    fun trackCardAdded(
        cardAddingType: String
    )

    fun trackPaymentDismissed()

    /**
     * Only the event name, source, action and target are required; the other fields default to
     * null, so callers pass just what applies.
     */
    fun sendRedirectionTrackEvent(
        eventName: CommonEvents,
        source: String,
        action: String,
        target: String,
        actionItem: String? = null,
        result: String? = null,
        orderId: String? = null,
        errorCode: Int? = null,
        errorMessage: String? = null
    )

    fun trackPaymentCompleted()

    fun trackMasterPassRedirect(
        isMasterPassRedirected: Boolean
    )

    fun trackPaymentExit()

}
