/*
 * Declares the callbacks a checkout interactor uses to push results and UI changes outward:
 * dialogs, payment results, tip visibility, checkout amounts, payment options, 3D Secure prompts
 * and pending-payment screens. Implementers receive already-assembled values and only react to
 * them; the interface itself holds no state and fixes no call order.
 */
package com.dorvano.getirtaxi.feature.checkout

import com.dorvano.common.feature.base.BaseInteractorOutput
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonfeatures.model.business.DialogBO
import com.dorvano.core.domain.model.business.BkmBO
import com.dorvano.core.domain.model.business.CheckoutAmountBO
import com.dorvano.core.domain.model.business.IssuerModelBO
import com.dorvano.core.domain.model.business.IstCardBO
import com.dorvano.core.domain.model.business.MixedPayment
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.getirtaxi.data.model.rate.CourierTip
import com.dorvano.getirtaxi.data.model.response.TaxiCancellationTripGeneralResponse
import com.dorvano.getirtaxi.domain.model.payment.PendingPaymentDetailInformation
import java.util.ArrayList

interface TaxiCheckoutInteractorOutput : BaseInteractorOutput {
    fun getConfirmDialog(): DialogBO
    fun getCancelDialog(): DialogBO
    fun getErrorDialog(): DialogBO
    /**
     * The result is a nullable Boolean, so implementations must treat null as a third case besides
     * true and false.
     */
    fun onPaymentResult(isSuccess: Boolean?)
    fun navigateToCardAdd()
    fun showPaymentMethods()
    fun showTipSection()
    fun hideTipSection()
    fun setSelectedCardName(cardName: String)
    fun setCheckoutClickable(clickable: Boolean)
    fun showCancellationResult(cancellationResponse: TaxiCancellationTripGeneralResponse?)
    fun onCheckoutSuccess()
    /**
     * Every parameter except tripId is nullable, so implementations must cope with any amount,
     * campaign, tip or flag being absent; totalAmount and creditCardAmount are Int while
     * formattedTotalAmount is a Double.
     */
    fun updateCheckoutAmounts(
        tripId: String,
        transactionId: String?,
        checkoutAmountBOList: ArrayList<CheckoutAmountBO>?,
        checkoutCampaignBO: CampaignBO?,
        courierTip: CourierTip?,
        totalAmount: Int?,
        creditCardAmount: Int?,
        showTips: Boolean?,
        formattedTotalAmount: Double?
    )
    fun showNoCard()
    fun showCheckoutOptions(
        activePaymentMethod: Int,
        creditCards: ArrayList<PaymentOptionBO>?,
        issuers: ArrayList<IssuerModelBO>?,
        bkm: BkmBO?,
        istCard: IstCardBO?,
        availableMixedPayments: List<MixedPayment>?,
        lastSelectedCreditCardName: String?,
        lastSelectedPaymentMethod: String,
        additionalButtonText: String?,
        shouldRefreshCheckoutAmounts: Boolean,
        nfcCardEligible: Boolean,
        isAddNewCardClicked: Boolean,
        isPendingPayment: Boolean
    )

    /**
     * Passes two callbacks the implementation can invoke: one to dismiss the MFS MasterPass dialog
     * and one to continue checkout with a String and an optional String.
     */
    fun show3DSecureDialog(
        newDialogId: Int,
        token: String,
        authentication3dUrl: String?,
        dismissMFSMasterPassDialog: () -> Unit,
        continueToCheckout: (String, String?) -> Unit
    )

    fun showPendingPayment()
    fun showCheckoutError()
    fun showPendingPaymentDetail(tripId: String, detail: PendingPaymentDetailInformation?)
    fun showPrompt5(promptModel: PromptModel?)
    fun hideProgress()
    fun hideLoading()
    fun dismissDialog()
}
