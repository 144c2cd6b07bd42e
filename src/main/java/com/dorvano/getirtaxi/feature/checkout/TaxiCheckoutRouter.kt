/*
 * Builds a GAIntent with extras for each checkout destination and hands it to BaseRouter.navigate
 * together with a fixed integer code. The class holds no state besides baseRouter, and every
 * method creates a new intent.
 */
package com.dorvano.getirtaxi.feature.checkout

import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.common.feature.base.BaseRouter
import com.dorvano.commonfeatures.utils.GAIntent
import java.util.HashMap

class TaxiCheckoutRouter(val baseRouter: BaseRouter) {

    fun openCheckoutScreen() {
        baseRouter.navigate(26, GAIntent())
    }

    fun openPaymentMethods() {
        val intent = GAIntent()
        baseRouter.navigate(19, intent)
    }

    /**
     * Null ids are still put as extras; no check is made here.
     */
    fun openTripCampaign(tripId: String?, campaignId: String?) {
        val intent = GAIntent().apply {
            putExtra("tripId", tripId)
            putExtra("campaignId", campaignId)
        }
        baseRouter.navigate(722, intent)
    }

    /**
     * reason and alias go in under "screenReason" and "screenAlias".
     */
    fun openScreenWithReason(reason: Int, alias: String?) {
        val intent = GAIntent().apply {
            putExtra("screenReason", reason)
            putExtra("screenAlias", alias)
        }
        baseRouter.navigate(6, intent)
    }

    /**
     * The hide-cash extra is added only when showTips is exactly false. For example, showTips =
     * null or true leaves it out, and false adds it as true.
     */
    fun openPendingPayment(isPendingPayment: Boolean, mTripId: String?, mTipAmount: Int?, showTips: Boolean?) {
        val intent = GAIntent().apply {
            putExtra("isPendingPayment", isPendingPayment)
            putExtra("tipAmount", mTipAmount)
            if (showTips == false) {
                putExtra("extraPaymentHideCash", true)
            }
            putExtra("tripId", mTripId)
        }
        baseRouter.navigate(720, intent)
    }

    /**
     * The intent is marked silent, and its source is passed as a map extra rather than a plain
     * extra.
     */
    fun openPopUp() {
        val intent = GAIntent()
        val map = HashMap<String, Any>()
        map["source"] = HumanizedNames.NAME_POP_UP.value
        intent.setSilent(true)
        intent.putMapExtras(map)
        baseRouter.navigate(22, intent)
    }

    /**
     * Only this intent is marked as tracked.
     */
    fun openTripDetails(mTripId: String?) {
        val intent = GAIntent()
            .apply {
                putExtra("tripId", mTripId)
                setTracked(true)
            }

        baseRouter.navigate(721, intent)
    }
}
