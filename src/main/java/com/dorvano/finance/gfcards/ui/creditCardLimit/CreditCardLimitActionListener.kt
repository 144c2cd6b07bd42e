/*
 * Reacts to a result message-box action by its UI style: BUTTON reports the limit-increase event
 * and passes the model's request id to the fragment's view model, while TEXT reports the
 * limit-change event and finishes the host activity.
 */
package com.dorvano.finance.gfcards.ui.creditCardLimit

import com.dorvano.finance.gfbase.data.model.MessageBoxActionUIStyle
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfcards.domain.model.creditCardLimit.CreditCardLimitChangeModel
import com.dorvano.finance.gfcomponents.dialog.GFDialogInterface

class CreditCardLimitActionListener(
    private val fragment: CreditCardLimitFragment,
    private val model: CreditCardLimitChangeModel
) : (GFDialogInterface, MessageBoxAction) -> Unit {

    override fun invoke(dialog: GFDialogInterface, action: MessageBoxAction) {

        // The dialog argument goes unused, and any other style falls into an empty branch.
        when (action.uiStyle) {
            MessageBoxActionUIStyle.BUTTON -> {
                this.fragment.trackLimitIncreaseEvent()
                this.fragment.viewModel.onResultActionClicked(requestId = this.model.requestId)
            }

            MessageBoxActionUIStyle.TEXT -> {
                this.fragment.trackLimitChangeEvent()
                this.fragment.requireActivity().finish()
            }

            else -> {}
        }
    }
}
