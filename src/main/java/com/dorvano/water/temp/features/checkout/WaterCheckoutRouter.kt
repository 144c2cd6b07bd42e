/*
 * Opens the checkout's follow-up screens by building a GAIntent with the extras each destination
 * reads and passing it to BaseRouter.navigate along with a numeric destination id. Each method
 * stands alone and holds no state. Only openInvoiceOptions and openMasterPass set a requestCode,
 * and only openPromoSelection and openPopUp mark the intent silent.
 */
package com.dorvano.water.temp.features.checkout

import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.common.feature.base.BaseRouter
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonfeatures.utils.GAIntent
import com.dorvano.core.domain.model.WebViewCustomHeaders
import com.dorvano.core.domain.model.business.PaymentOptionBO

class WaterCheckoutRouter(val baseRouter: BaseRouter) {

    fun openHelpPage() {
        baseRouter.navigate(26, GAIntent())
    }

    /**
     * Sends a fixed source page id of 7 and request code 334; both are constants, not parameters.
     */
    fun openInvoiceOptions() {
        val intent = GAIntent()
        intent.putExtra("invoiceOptionsSourcePageId", 7)
        intent.requestCode = 334
        baseRouter.navigate(41, intent)
    }

    fun openReasonScreen(reason: Int, alias: String?) {
        val intent = GAIntent()
        intent.putExtra("screenReason", reason)
        intent.putExtra("screenAlias", alias)
        baseRouter.navigate(6, intent)
    }

    fun openPromoSelection(selectedPromo: CampaignBO?, deliveryType: Int, paymentMethod: Int) {
        val intent = GAIntent()
        // The promo id is added only when a promo is already chosen, so with no selection the key
        // is absent, while delivery and payment types are always sent.
        if (selectedPromo != null) {
            intent.putExtra("currentSelectedPromoId", selectedPromo.id)
        }
        intent.putExtra("currentSelectedDeliveryType", deliveryType)
        intent.putExtra("currentSelectedPaymentType", paymentMethod)
        intent.silent = true
        baseRouter.navigate(820, intent)
    }

    fun openPopUp() {
        val intent = GAIntent()
        val extras = hashMapOf<String, Any>()
        // The source goes in a map passed through putMapExtras rather than through a single
        // putExtra.
        extras["source"] = HumanizedNames.NAME_POP_UP.value
        intent.silent = true
        intent.putMapExtras(extras)
        baseRouter.navigate(22, intent)
    }

    fun openMasterPass(masterPassAmount: Long, paymentOptions: ArrayList<PaymentOptionBO>?) {
        val intent = GAIntent()
        intent.putExtra("masterPassAmount", masterPassAmount)
        intent.putParcelableArrayListExtra("extraPaymentOptions", paymentOptions)
        intent.requestCode = 1
        baseRouter.navigate(818, intent)
    }

    /**
     * with() makes the new GAIntent the receiver, so `this` on the navigate line is that intent; a
     * null url is put as it is.
     */
    fun openWebView(url: String?, headers: WebViewCustomHeaders) = with(GAIntent()) {
        putExtra("url", url)
        putExtra("custom_headers", headers)
        baseRouter.navigate(28, this)
    }
}
