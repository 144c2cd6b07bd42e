package com.dorvano.payment.bnpl.tracker

import com.dorvano.analytics.helper.AnalyticsHelper
import javax.inject.Inject

/**
 * The BNPLEventTracker that BNPLModule binds, built by BNPLEventTrackerImpl_Factory from the
 * analytics helper. No BNPL event or parameter names stand in the analytics module yet, so the
 * calls send nothing until they do.
 */
class BNPLEventTrackerImpl @Inject constructor(
    private val analyticsHelper: AnalyticsHelper
) : BNPLEventTracker {

    override fun trackBnplEvent(orderId: String, source: String, serviceType: String, amount: Double) {
    }

    override fun trackViewed(basketId: String, bnplIsSelected: Boolean, serviceType: String, availableLimit: Double) {
    }

    override fun trackOpened(basketId: String, serviceType: String, cashbackAmount: Double) {
    }

    override fun trackCheckout(orderId: String, serviceType: String, amount: Double) {
    }
}
