/*
 * Shows a confirmation sheet built from an AcceptAgreementModel, listing its summary rows under a
 * localised title along with its warning text. Confirm goes to AcceptAgreementCallback and cancel
 * goes to ShowEndTransactionDialogCallback.
 */
package com.dorvano.finance.gfcards.ui.debitCardApplication

import com.dorvano.finance.gfcards.domain.model.cardApplication.AcceptAgreementModel
import com.dorvano.finance.gfcards.ui.components.confirmationDialog.ConfirmationSheetDialog
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise

internal class ShowConfirmationSheetAction(
    private val value: Any?,
    private val handled: Boolean,
    private val fragment: DebitCardApplicationFragment
) {

    suspend operator fun invoke() {
        // The cast runs before the handled check, so a value that is not an AcceptAgreementModel
        // throws even when the state was already handled.
        val acceptAgreementModel = value as AcceptAgreementModel
        if (!handled) {
            val summaryList = acceptAgreementModel.summaryList
            // A null summary list shows no sheet at all, and the call returns without any effect.
            if (summaryList != null) {
                ConfirmationSheetDialog(
                    activity = fragment.requireActivity(),
                    toolbarTitle = TextWrapper.Localise("GF_CARD_CS_APPROVE2".localise()),
                    informationRowList = summaryList,
                    confirmClickListener = AcceptAgreementCallback(
                        fragment,
                        acceptAgreementModel
                    ),
                    description = acceptAgreementModel.warningText,
                    onCancelButtonClickedListener = ShowEndTransactionDialogCallback(
                        fragment
                    )
                ).show()
            }
        }
    }
}
