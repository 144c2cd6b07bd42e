/*
 * Builds navigation requests for the market checkout screen and passes each to navigateToPage from
 * MarketBaseRouter along with a numeric page id. Each route method creates a fresh GAIntent, fills
 * extras under string keys, sets flags such as tracked, reportable or silent, or a request code,
 * and then navigates. The activity reaches the base class through the activityRef override, which
 * reads a WeakReference so the router does not keep the activity alive. The methods share no other
 * state and need no call order.
 */
package com.dorvano.market.feature.checkoutmvvm

import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonfeatures.utils.GAIntent
import com.dorvano.core.domain.model.business.GetirMergePochetteBO
import com.dorvano.core.feature.ordersuccess.model.business.SuccessPageIntentData
import com.dorvano.foodapi.feature.FoodApi
import com.dorvano.local.api.LocalApi
import com.dorvano.market.api.model.PaymentInfo
import com.dorvano.market.common.MarketBaseActivity
import com.dorvano.market.common.MarketBaseRouter
import com.dorvano.market.feature.track.TrackOrderActivity
import com.dorvano.water.api.WaterApi
import java.lang.ref.WeakReference
import java.util.HashMap

/**
 * Router bound to one checkout activity; the three api arguments go straight to the base
 * constructor.
 */
class MarketCheckoutRouterNew(
    private val checkoutActivity: WeakReference<MarketBaseActivity?>,
    foodApi: FoodApi,
    waterApi: WaterApi,
    localApi: LocalApi
) : MarketBaseRouter(foodApi, waterApi, localApi) {
    /**
     * Returns the same WeakReference each time; its get() yields null once the activity is
     * collected, or at once if null was passed in.
     */
    override val activityRef: WeakReference<MarketBaseActivity?>
        get() = checkoutActivity

    /**
     * Alias and source may be null; source defaults to null when the caller leaves it out.
     */
    fun routeToMasterPassActivity(reason: Int, alias: String?, source: String? = null) {
        val intent = GAIntent()
        intent.putExtra("screenReason", reason)
        intent.putExtra("screenAlias", alias)
        intent.putExtra("source", source)
        navigateToPage(6, intent)
    }

    fun openUrl(url: String?) {
        val intent = GAIntent()
        intent.putExtra("url", url)
        navigateToPage(28, intent)
    }

    fun routeToDonation(successPageIntentData: SuccessPageIntentData) {
        val intent = GAIntent()
        intent.putExtra("extra_donation_intent_data", successPageIntentData)
        intent.setTracked(true)
        // Uses request code 334, the same code routeToInvoiceOptions sets, so a result carrying
        // 334 can come from either page.
        intent.setRequestCode(334)
        navigateToPage(8, intent)
    }

    fun routeToSimpleScreen() {
        val intent = GAIntent()
        navigateToPage(26, intent)
    }

    fun routeToBasketFlow(isNewBasketFlowEnabled: Boolean) {
        val intent = GAIntent()
        intent.setReportable(true)
        intent.setTracked(true)
        // The intent is always reportable and tracked; only the analytics setting follows the
        // flag, so passing false hands false to setAnalyticsEnabled.
        intent.setAnalyticsEnabled(isNewBasketFlowEnabled)
        navigateToPage(302, intent)
    }

    fun routeToInvoiceOptions() {
        val intent = GAIntent()
        // Source page id 7 is the same value routeToMasterPassPayment sends as
        // paymentOptionsSourcePageId.
        intent.putExtra("invoiceOptionsSourcePageId", 7)
        intent.setRequestCode(334)
        navigateToPage(41, intent)
    }

    fun routeToFlowScreen() {
        val intent = GAIntent()
        intent.setReportable(true)
        intent.setTracked(true)
        navigateToPage(4000, intent)
    }

    fun routeToTrackOrder(
        orderId: String, yandexKey: String, serviceIdentifier: Int,
        basketId: String?
    ) {
        // The intent comes from TrackOrderActivity.createIntent with orderId and yandexKey rather
        // than from a plain GAIntent, so its extras are defined there.
        navigateToPage(
            125,
            TrackOrderActivity.createIntent(orderId, yandexKey)
        )
    }

    fun routeToMasterPassPayment(
        masterPassAmount: Long,
        masterpassPaymentInfo: PaymentInfo?
    ) {
        val intent = GAIntent()
        intent.putExtra(
            "paymentOptionsSourcePageId",
            7
        )
        intent.putExtra("paymentInfo", masterpassPaymentInfo)
        intent.putExtra("masterPassAmount", masterPassAmount)
        intent.setRequestCode(1)
        navigateToPage(308, intent)
    }

    fun routeToPreferences(
        selectedPreferenceId: Int,
        preferences: ArrayList<GetirMergePochetteBO.PreferencesBO?>
    ) {
        val intent = GAIntent()
        intent.putExtra("selectedPreferenceId", selectedPreferenceId)
        intent.putExtra("preferences", preferences)
        // Request code 333 is distinct from the 334 used for donation and invoice options, and the
        // navigation is marked silent.
        intent.setRequestCode(333)
        intent.setSilent(true)
        navigateToPage(39, intent)
    }

    fun routeToCheckoutPayment(
        selectedPromo: CampaignBO?, deliveryType: Int, paymentMethod: Int,
        activePaymentMethod: Int, selectedCardId: String?, tipAmount: Double?, promoInUse: String?
    ) {
        val intent = GAIntent()
        // currentSelectedPromoId is written only for a non-null promo. The promoInUse key below is
        // written either way, so with a null promo that key holds null and currentSelectedPromoId
        // is absent.
        if (promoInUse != null) {
            intent.putExtra("currentSelectedPromoId", promoInUse)
        }
        intent.putExtra("currentSelectedDeliveryType", deliveryType)
        intent.putExtra("currentSelectedPaymentType", paymentMethod)
        intent.putExtra("currentSelectedPaymentMethod", activePaymentMethod)
        intent.putExtra("currentSelectedCardId", selectedCardId)
        intent.putExtra("promoInUse", promoInUse)
        intent.putExtra("currentTipAmount", tipAmount)
        intent.setSilent(true)
        navigateToPage(36, intent)
    }

    fun routeToPopUp() {
        val intent = GAIntent()
        // The source value is added through putMapExtras from a map rather than through putExtra.
        val map: MutableMap<String, Any> = HashMap()
        map["source"] = HumanizedNames.NAME_POP_UP.value
        intent.setSilent(true)
        intent.putMapExtras(map)
        navigateToPage(22, intent)
    }
}
