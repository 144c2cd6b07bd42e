/*
 * Defines a closed set of outcomes for payment confirmation, so a when over them can be exhaustive
 * without an else branch.
 */
package com.dorvano.moov.checkout.shared.presentation.event

import com.dorvano.moov.core.api.DialogError
import com.dorvano.moov.core.api.ToastUI
import com.dorvano.moov.core.domain.model.MoovAlertUIModel

sealed class MoovConfirmPaymentEvent {
    data object Success : MoovConfirmPaymentEvent()
    /**
     * Failure carries a prepared dialog error, which may be null, while FailureThrowable carries
     * the raw exception instead.
     */
    data class Failure(val dialogError: DialogError?) : MoovConfirmPaymentEvent()
    data class FailureThrowable(val throwable: Throwable) : MoovConfirmPaymentEvent()
    data object FailureDefault : MoovConfirmPaymentEvent()
    /**
     * The two lambda fields compare by reference, so equals holds only when the same function
     * objects are passed.
     */
    data class NeedMasterpassDialog(
        val newDialogId: Int,
        val token: String,
        val authentication3dUrl: String?,
        val dismissMFSMasterPassDialog: () -> Unit,
        val continueToCheckout: (String, String) -> Unit
    ): MoovConfirmPaymentEvent()
    data class MoveCardToMasterpass(val cardName: String?) : MoovConfirmPaymentEvent()
    data class SuccessDebtPaid(val uiModel: MoovAlertUIModel) : MoovConfirmPaymentEvent()
    data object SuccessDebtPaidDefault : MoovConfirmPaymentEvent()
    data class ShowToast(val toastUI: ToastUI) : MoovConfirmPaymentEvent()

    data object Empty: MoovConfirmPaymentEvent()
    }
