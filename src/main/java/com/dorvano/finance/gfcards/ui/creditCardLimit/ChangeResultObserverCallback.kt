/*
 * Defers handling of a credit card limit change result to a block passed to launchOnResume on the
 * view lifecycle scope, which opens the result screen, shows a message box dialog, or both, unless
 * the result was already handled.
 */
package com.dorvano.finance.gfcards.ui.creditCardLimit

import androidx.lifecycle.lifecycleScope
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfbase.ui.messagebox.MessageBoxSheetDialog
import com.dorvano.finance.gfcards.domain.model.creditCardLimit.CreditCardLimitChangeModel
import com.dorvano.finance.gfcards.ui.creditCardLimit.screen.openResultScreen
import com.dorvano.finance.gfcore.extensions.launchOnResume

class ChangeResultObserverCallback(
  private val wrapper: UIStateHandler,
  private val owner: Any?,
  private val fragment: CreditCardLimitFragment,
  private val handled: Boolean) : () -> Unit {

  override fun invoke() {
    wrapper.viewLifecycleOwner.lifecycleScope.launchOnResume {
      // owner must be a non-null CreditCardLimitChangeModel, or this cast throws inside the
      // launched block.
      val model = owner as CreditCardLimitChangeModel

      if (!handled) {
        // The two lets are independent: a model with both a success page and a message box opens
        // the screen and also shows the dialog, each after its own tracking call.
        model.successPage?.let {
          fragment.trackScreenAction()
          openResultScreen(fragment.requireActivity(), it)
        }
        model.messageBox?.let {
          fragment.trackScreenTap()
          MessageBoxSheetDialog(fragment.requireContext(), it, MessageBoxResultCallback(fragment, model)).show()
        }
      }
    }
  }

}
