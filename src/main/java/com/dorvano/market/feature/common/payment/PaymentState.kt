/*
 * Describes, as one closed set of values, each event a payment screen can receive: loading
 * toggles, checkout-button state, errors in several forms, checkout tokens, MasterPass dialog
 * steps and payment-option list changes. Variants without data are singletons, and those with data
 * carry what the receiver needs to act.
 */
package com.dorvano.market.feature.common.payment

import com.dorvano.common.util.WaitingThread
import com.dorvano.common.util.helper.PaymentHelper
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.core.domain.model.business.PaymentActionBO
import com.dorvano.core.domain.model.business.PaymentOptionBO
import java.util.ArrayList

/**
 * Because the class is sealed, a `when` over it can be exhaustive, so adding a variant makes the
 * compiler flag every such `when` that must handle it.
 */
sealed class PaymentState {
    data class ChangeCheckoutButtonClickableStatus(val isClickable: Boolean) : PaymentState()
    data object StartLoading : PaymentState()
    data object EndLoading : PaymentState()
    data object PaymentBKMAdded : PaymentState()
    data class Error(val errorCode: Int) : PaymentState()
    data class ErrorPrompt(val promptModel: PromptModel) : PaymentState()
    data class ErrorWithCallback(val promptModel: Int, val callback: WaitingThread.CompletionCallback) : PaymentState()
    data class ErrorPromptWithCallback(val promptModel: PromptModel) : PaymentState()
    data class ErrorPromptType(val promptType: Int) : PaymentState()
    /**
     * All three values are nullable, so a receiver must cope with a checkout that arrives without
     * a token or either identifier.
     */
    data class Checkout(
        val paymentToken: String?,
        val icUid: String?,
        val icTransactionId: String?
    ) : PaymentState()

    data class UnLinkBKM(val promptModel: PromptModel) : PaymentState()
    data object DismissMasterPassDialog : PaymentState()
    /**
     * Only the 3D authentication URL may be null; the token and purchase callback are always
     * present.
     */
    data class NewMasterPassDialog(
        val newDialogId: Int,
        val token: String,
        val authentication3dUrl: String?,
        val purchaseCallback: PaymentHelper.PurchaseCallback
    ) : PaymentState()

    data object MasterPassPaymentCanceled : PaymentState()
    data class RouteForMoveCardToMasterpass(val cardName: String?) : PaymentState()
    data class PromptPaymentAction(val paymentAction: PaymentActionBO) : PaymentState()
    data class UpdateISTCardInfo(val title: String, val info: String?, val newState: Int) : PaymentState()
    data class PaymentOptionDeleted(val isSelected: Boolean) : PaymentState()
    /**
     * The selected card is nullable, so the option list can arrive with no selection.
     */
    data class PaymentOptionsGot(val options: ArrayList<PaymentOptionBO>, val selectedCard: PaymentOptionBO?) : PaymentState()
}
