/*
 * Declares the callbacks the interactor sends back to the tip payment view. These cover showing or
 * hiding payment options and cards, selection changes, debit card limit warnings, and prompts with
 * or without a restart option. They also include an agreement warning, starting a 3-D Secure
 * payment, and finishing or clearing payment state.
 */
package com.dorvano.water.temp.features.tip

import com.dorvano.common.feature.base.BaseInteractorOutput
import com.dorvano.common.util.PromptFactory
import com.dorvano.common.util.helper.PaymentHelper
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.core.domain.model.business.BkmBO
import com.dorvano.core.domain.model.business.IssuerModelBO
import com.dorvano.core.domain.model.business.PaymentOptionBO

interface WaterTipPaymentInteractorOutput : BaseInteractorOutput {
    fun showCardList()
    fun resetPaymentState()
    /**
     * Delivers the whole option set in one call; options, issuers and BKM data are nullable, and
     * the last selected method and card name travel with them.
     */
    fun showPaymentOptions(activePaymentMethod: Int, isNewCardAddedOnCheckout: Boolean, paymentOptions: ArrayList<PaymentOptionBO>?, issuers: ArrayList<IssuerModelBO>?, bkm: BkmBO?, isSelection: Boolean, lastSelectedPaymentMethod: Int, lastSelectedCardName: String?, additionalButtonText: String?)
    fun selectCardByName(cardName: String?)
    fun hidePaymentMethods()
    fun handleSelectedCardDeleted(selectedCardDeleted: Boolean)
    fun setDebitCardLimitWarning(shouldShow: Boolean, debitCardLimitWarningText: String?)
    fun onCardSelectionChanged()
    fun onPaymentOptionsUpdated()
    fun showPromptOnly(promptModel: PromptModel?, bigIconName: String?)
    fun showPromptWithRestart(promptModel: PromptModel?, bigIconName: String?, shouldRestartOnNegative: Boolean?)
    /**
     * The token is required while the 3-D Secure URL may be null; a PaymentHelper.PurchaseCallback
     * is handed over with them.
     */
    fun startThreeDsPayment(newDialogId: Int, token: String, authentication3dUrl: String?, purchaseCallback: PaymentHelper.PurchaseCallback)
    override fun onStatusChanged(screenName: String, visible: Boolean)
    fun showAgreementWarning(promptClickCallback: PromptFactory.PromptClickCallback?)
    fun finishPayment()
    fun onPaymentFinished()
    fun clearPaymentState()
}
