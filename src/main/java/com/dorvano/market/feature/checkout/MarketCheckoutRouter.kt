/*
 * Turns checkout navigation requests into GAIntent objects and hands each one to
 * baseRouter.navigate with a fixed integer destination code. Each method builds a fresh intent and
 * fills string-keyed extras, which the receiving screen must read under the same keys. It then
 * optionally sets the reportable, tracked, silent or requestCode properties and navigates once.
 * The class keeps no state beyond the BaseRouter it wraps, so its methods can be called in any
 * order.
 */
package com.dorvano.market.feature.checkout

import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.common.feature.base.BaseRouter
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonfeatures.utils.GAIntent
import com.dorvano.core.domain.model.business.GetirMergePochetteBO
import com.dorvano.core.feature.ordersuccess.model.business.SuccessPageIntentData
import com.dorvano.market.feature.track.TrackOrderActivity
import java.util.ArrayList
import java.util.HashMap

class MarketCheckoutRouter(val baseRouter: BaseRouter) {

    /**
     * source defaults to null. All three extras are written even when alias or source is null.
     */
    fun routeToMasterPassActivity(reason: Int, alias: String?, source: String? = null) {
        val intent = GAIntent()
        intent.putExtra("screenReason", reason)
        intent.putExtra("screenAlias", alias)
        intent.putExtra("source", source)
        baseRouter.navigate(6, intent)
    }

    fun openOrderSummary() {
        val intent = GAIntent()
        // No extras are added here; only the reportable and tracked flags are set before
        // navigating.
        intent.reportable = true
        intent.tracked = true
        baseRouter.navigate(302, intent)
    }

    fun openSupportScreen() {
        val intent = GAIntent()
        intent.reportable = true
        intent.tracked = true
        baseRouter.navigate(4000, intent)
    }

    fun openTrackOrder(orderId: String, yandexKey: String, serviceIdentifier: Int, basketId: String?) {
        // The intent comes from TrackOrderActivity.createIntent with orderId and yandexKey rather
        // than from a bare GAIntent, so no flags are set on it here.
        val intent = TrackOrderActivity.createIntent(orderId, yandexKey)
        baseRouter.navigate(125, intent)
    }

    fun openPaymentOptions(masterPassAmount: Long) {
        val intent = GAIntent()
        // The source page id 7 is also written by openInvoiceOptions, under its own key. The
        // amount is forwarded as a Long, the same type that showCheckoutAmounts receives.
        intent.putExtra("paymentOptionsSourcePageId", 7)
        intent.putExtra("masterPassAmount", masterPassAmount)
        intent.requestCode = 1
        baseRouter.navigate(306, intent)
    }

    fun successPage(successPageIntentData: SuccessPageIntentData) {
        val intent = GAIntent()
        intent.putExtra("extra_donation_intent_data", successPageIntentData)
        intent.tracked = true
        // Request code 334 is the same value that openInvoiceOptions sets.
        intent.requestCode = 334
        baseRouter.navigate(8, intent)
    }

    fun openBasketScreen() {
        baseRouter.navigate(26, GAIntent())
    }

    fun openInvoiceOptions() {
        val intent = GAIntent()
        intent.putExtra("invoiceOptionsSourcePageId", 7)
        intent.requestCode = 334
        baseRouter.navigate(41, intent)
    }

    fun openPreferences(selectedPreferenceId: Int, preferences: ArrayList<GetirMergePochetteBO.PreferencesBO>) {
        val intent = GAIntent()
        intent.putExtra("selectedPreferenceId", selectedPreferenceId)
        // The preference list goes in as an ArrayList extra next to the selected id. Request code
        // 333 differs from the 334 used by successPage and openInvoiceOptions.
        intent.putExtra("preferences", preferences)
        intent.requestCode = 333
        intent.silent = true
        baseRouter.navigate(39, intent)
    }

    fun openCheckoutSummary(selectedPromo: CampaignBO?, deliveryType: Int, paymentMethod: Int,
                            activePaymentMethod: Int, selectedCardId: String?, selectedBagReferenceId: Int,
                            tipAmount: Double?, orderId: String?) {
        val intent = GAIntent()
        // The promo id is added only when a promo is given, so with no promo the key is absent.
        // The remaining extras are always written, including the nullable ones.
        if (selectedPromo != null) {
            intent.putExtra("currentSelectedPromoId", selectedPromo.id)
        }
        intent.putExtra("currentSelectedDeliveryType", deliveryType)
        intent.putExtra("currentSelectedPaymentType", paymentMethod)
        intent.putExtra("currentSelectedPaymentMethod", activePaymentMethod)
        intent.putExtra("currentSelectedCardId", selectedCardId)
        intent.putExtra("currentSelectedBagReferenceId", selectedBagReferenceId)
        intent.putExtra("currentTipAmount", tipAmount)
        intent.putExtra("orderId", orderId)
        intent.silent = true
        baseRouter.navigate(36, intent)
    }

    fun openPopUp() {
        val intent = GAIntent()
        // The only data is a source entry taken from HumanizedNames.NAME_POP_UP. It is passed as a
        // map through putMapExtras instead of through separate putExtra calls.
        val data: MutableMap<String, Any?> = HashMap()
        data["source"] = HumanizedNames.NAME_POP_UP.value
        intent.silent = true
        intent.putMapExtras(data)
        baseRouter.navigate(22, intent)
    }

    fun openWebUrl(url: String?) {
        val intent = GAIntent()
        // url may be null and is put into the intent unchanged before navigating.
        intent.putExtra("url", url)
        baseRouter.navigate(28, intent)
    }
}
