/*
 * Builds a GAIntent for each screen the checkout can open and passes it with a numeric destination
 * to BaseRouter.navigate. createDonationIntent is the exception: it returns its intent for the
 * caller to launch. The three payment-options methods share destination 618, source page id 7 and
 * request code 1, and differ only in the extras they add. The router keeps no state beyond its two
 * constructor dependencies.
 */
package com.dorvano.getirartisan.feature.artisancheckout

import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.common.feature.base.BaseRouter
import com.dorvano.common.feature.donation.DonationLandingIntentData
import com.dorvano.commonfeatures.utils.GAIntent
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.donation.donationapi.DonationNavigationApi
import com.dorvano.local.order.model.business.promo.ArtisanCampaignModel

class ArtisanCheckoutRouter(
    private val baseRouter: BaseRouter,
    val donationNavigationApi: DonationNavigationApi
) {

    fun openArtisanInfo() {
        baseRouter.navigate(26, GAIntent())
    }

    /**
     * Sets selectionForArtisan to true and sends isShowAll under the key showAllOptionsArtisan,
     * together with the option list and current selection.
     */
    fun openPaymentOptionsForArtisan(masterPassAmount: Long, paymentOptions: ArrayList<PaymentOptionBO>?, isShowAll: Boolean, selectedPaymentOption: PaymentOptionBO?) {
        val i = GAIntent().apply {
            putExtra("paymentOptionsSourcePageId", 7)
            putExtra("masterPassAmount", masterPassAmount)
            putParcelableArrayListExtra("extraPaymentOptionsArtisan", paymentOptions)
            putExtra("selectedPaymentOptions", selectedPaymentOption)
            putExtra("selectionForArtisan", true)
            putExtra("showAllOptionsArtisan", isShowAll)
            requestCode = 1
        }
        baseRouter.navigate(618, i)
    }

    /**
     * Carries the same list and selection as openPaymentOptionsForArtisan but flips the flags.
     * selectionForArtisan is false, selectionForArtisanOnline is true, and it writes
     * showAllOptions, not showAllOptionsArtisan, as false.
     */
    fun openOnlinePaymentOptions(masterPassAmount: Long, paymentOptions: ArrayList<PaymentOptionBO>?, selectedPaymentOption: PaymentOptionBO?) {
        val intent = GAIntent().apply {
            putExtra("paymentOptionsSourcePageId", 7)
            putExtra("masterPassAmount", masterPassAmount)
            putParcelableArrayListExtra("extraPaymentOptionsArtisan", paymentOptions)
            putExtra("selectedPaymentOptions", selectedPaymentOption)
            putExtra("selectionForArtisan", false)
            putExtra("selectionForArtisanOnline", true)
            putExtra("showAllOptions", false)
            requestCode = 1
        }
        baseRouter.navigate(618, intent)
    }

    /**
     * Does not navigate. The target class is set only when activity.baseContext is non-null;
     * otherwise the returned intent carries just the donation extra and no component.
     */
    fun createDonationIntent(activity: ArtisanCheckoutActivity, donationLandingIntentData: DonationLandingIntentData): GAIntent =
        GAIntent().apply {
            putExtra("extra_donation_intent_data", donationLandingIntentData)
            activity.baseContext?.let {
                setClass(it, donationNavigationApi.getDetailScreenClass())
            }
        }

    fun openInvoiceOptions() {
        val i = GAIntent().apply {
            putExtra("invoiceOptionsSourcePageId", 7)
            putExtra("shouldLimitCountriesToUserCountry", true)
            // Uses request code 334, distinct from the 1 used by the payment options screens, so
            // the two kinds of result can be told apart by code.
            requestCode = 334
        }
        baseRouter.navigate(41, i)
    }

    fun openScreen(reason: Int, alias: String?) {
        val screenIntent = GAIntent().apply {
            putExtra("screenReason", reason)
            putExtra("screenAlias", alias)
        }
        baseRouter.navigate(6, screenIntent)
    }

    /**
     * Sends only the source page id and masterPassAmount, with no option list, selection or
     * selection flags, unlike the other two calls to destination 618.
     */
    fun openMasterPassPaymentOptions(masterPassAmount: Long) {
        val i = GAIntent().apply {
            putExtra("paymentOptionsSourcePageId", 7)
            putExtra("masterPassAmount", masterPassAmount)
            requestCode = 1
        }
        baseRouter.navigate(618, i)
    }

    fun openPromoSelection(selectedPromo: ArtisanCampaignModel?, deliveryType: Int, paymentMethod: Int) {
        val intentToRedeemPromo = GAIntent().apply {
            // The promo id is added only when a promo is selected; with null the key is left out
            // entirely rather than stored as null.
            selectedPromo?.let {
                putExtra("currentSelectedPromoId", it.id)
            }
            putExtra("currentSelectedDeliveryType", deliveryType)
            putExtra("currentSelectedPaymentType", paymentMethod)
            setSilent(true)
        }
        baseRouter.navigate(616, intentToRedeemPromo)
    }

    fun openPopUp() {
        val intent = GAIntent().apply {
            // A new map is built on each call and attached through putMapExtras; setSilent(true)
            // is also used by openPromoSelection.
            val analyticsData: MutableMap<String, Any> = HashMap()
            analyticsData["source"] = HumanizedNames.NAME_POP_UP.value
            setSilent(true)
            putMapExtras(analyticsData)
        }
        baseRouter.navigate(22, intent)
    }

    /**
     * url is nullable and is put unchecked, so a null url is still written under the url key.
     */
    fun openUrl(url: String?) {
        val i = GAIntent()
        i.putExtra("url", url)
        baseRouter.navigate(28, i)
    }
}
