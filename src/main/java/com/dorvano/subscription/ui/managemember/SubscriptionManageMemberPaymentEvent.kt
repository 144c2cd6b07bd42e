/*
 * Closed set of payment events: nothing, a failure with an optional prompt, a request to move a
 * named card to Masterpass, or a dialog request.
 */
package com.dorvano.subscription.ui.managemember

import com.dorvano.commonlibrary.domain.model.GetirPrompt

sealed class SubscriptionManageMemberPaymentEvent {
    object Empty : SubscriptionManageMemberPaymentEvent()
    data class Failure(val promptModel: GetirPrompt?) : SubscriptionManageMemberPaymentEvent()
    data class MoveCardToMasterpass(val cardName: String?) : SubscriptionManageMemberPaymentEvent()
    /**
     * Bundles callbacks with the data, so a handler can dismiss the dialog or continue checkout
     * with two strings.
     */
    data class NeedMasterpassDialog(
        val newDialogId: Int,
        val token: String,
        val authentication3dUrl: String?,
        val dismissMFSMasterPassDialog: () -> Unit,
        val continueToCheckout: (String, String) -> Unit
    ) : SubscriptionManageMemberPaymentEvent()
}
