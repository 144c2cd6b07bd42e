/*
 * Shows a confirmation sheet for a renewal summary when invoked as a no-argument function. invoke
 * launches on the handler's view lifecycle scope and casts summary to RenewSummaryModel. It builds
 * the sheet from the model's summary rows and warning text. Confirming hands the model to the
 * fragment, and cancelling asks the fragment for its exit dialog.
 */
package com.dorvano.finance.gfcards.ui.renew

import androidx.lifecycle.lifecycleScope
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcards.domain.model.renew.RenewSummaryModel
import com.dorvano.finance.gfcards.ui.components.confirmationDialog.ConfirmationSheetDialog
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfbase.state.viewLifecycleOwner

class RenewSummaryUiAction(
    private val handler: UIStateHandler,
    private val summary: Any?,
    private val handled: Boolean,
    private val fragment: RenewSettingsFragment,
) : () -> Unit {

    override fun invoke() {
        launchSummary()
    }

    private fun launchSummary() = handler.viewLifecycleOwner.lifecycleScope.launchOnResume {
        // summary must be a RenewSummaryModel, and any other value, including null, throws here.
        val renewSummaryModel = summary as RenewSummaryModel

        // A handled summary, or one with a null summaryList, shows nothing.
        if (!handled) {
            renewSummaryModel.summaryList?.let { summaryList ->
                ConfirmationSheetDialog(
                    context = fragment.requireContext(),
                    titleText = "GF_CARD_CS_APPROVE2".localise(),
                    informationRowList = summaryList,
                    onConfirm = {
                        fragment.onRenewConfirmed(renewSummaryModel)
                    },
                    warningText = renewSummaryModel.warningText,
                    onCancel = {
                        fragment.showExitDialog()
                    }
                ).show()
            }
        }
    }
}
