/*
 * Sealed outcomes of confirming a subscription payment, from success or failure prompts to
 * card-move and MasterPass dialog requests.
 */
package com.dorvano.subscription.ui.checkout

import com.dorvano.commonlibrary.domain.model.GetirPrompt

sealed class SubscriptionConfirmPaymentEvent {
    data class Failure(val promptModel: GetirPrompt?) : SubscriptionConfirmPaymentEvent()
    object Empty : SubscriptionConfirmPaymentEvent()
    data class Success(val promptModel: GetirPrompt?) : SubscriptionConfirmPaymentEvent()
    data class MoveCardToMasterpass(val cardName: String?) : SubscriptionConfirmPaymentEvent()
    /**
     * Carries callbacks that let the receiver dismiss the MasterPass dialog or continue checkout
     * with two strings; the 3D URL may be null.
     */
    data class NeedMasterpassDialog(
        val newDialogId: Int,
        val token: String,
        val authentication3dUrl: String?,
        val dismissMFSMasterPassDialog: () -> Unit,
        val continueToCheckout: (String, String) -> Unit
    ) : SubscriptionConfirmPaymentEvent()
}
