/*
 * Shows the credit card limit summary confirmation sheet once the view lifecycle is resumed, and
 * serves as the follow-up action after message boxes, so the sheet appears only after them. The
 * data is cast to CreditCardLimitSummaryModel. Nothing is shown when handled is true or the
 * summary list is null.
 */
package com.dorvano.finance.gfcards.ui.creditCardLimit

import androidx.lifecycle.lifecycleScope
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcards.domain.model.creditCardLimit.CreditCardLimitSummaryModel
import com.dorvano.finance.gfcards.ui.components.confirmationDialog.ConfirmationSheetDialog
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.wrapper.localise

class SummaryResultObserverCallback(
  private val wrapper: UIStateHandler,
  private val data: Any?,
  private val fragment: CreditCardLimitFragment,
  private val handled: Boolean) : () -> Unit {

  override fun invoke() {
    wrapper.viewLifecycleOwner.lifecycleScope.launchOnResume {
      val model = data as CreditCardLimitSummaryModel

      // handled is the state's isHandled flag as read before the boxes were shown, so a state that
      // was already processed does not reopen the sheet.
      if (!handled) {
        model.summaryList?.let {
          ConfirmationSheetDialog(
            fragment.requireActivity(),
            localise("GF_CARD_CS_APPROVE2"),
            it,
            SubmitSummaryCallback(fragment, model),
            model.limitDecreaseInfoKey,
            hideExitDialogCallback = ShowExitDialogCallback(fragment)
          ).show()
        }
      }
    }
  }

}
