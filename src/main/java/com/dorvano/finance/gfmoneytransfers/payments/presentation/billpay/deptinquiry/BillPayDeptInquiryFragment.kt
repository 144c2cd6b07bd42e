/*
 * Runs the bill-pay debt inquiry screen. It renders the Compose screen, sends analytics when the
 * view is created and when Next is pressed, and asks the view model to confirm. The observer
 * watches the confirm state while the view is resumed. It shows progress, reports errors and opens
 * the payment confirm screen on success. A per-state isHandled flag stops navigation and errors
 * from repeating when collection restarts, and one dialog action sets a flag and retries the
 * confirm.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.billpay.deptinquiry

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.extensions.NavAnimation
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcomponents.dialog.GFDialogInterface
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfmoneytransfer.payments.PaymentNavGraphDirections
import com.dorvano.finance.gfmoneytransfers.payments.domin.analytics.PaymentAnalyticScreenEvents
import com.dorvano.finance.gfmoneytransfers.payments.domin.analytics.PaymentAnalyticTrackEvents
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BillPayDeptInquiryFragment : Hilt_BillPayDeptInquiryFragment() {
  companion object {}
  private val viewModel: BillPayDeptInquiryViewModel by viewModels()

  /**
   * repeatOnLifecycle restarts collection on every resume, so the latest state can arrive again.
   * Every branch sets isHandled to true so that a repeated state does not navigate twice.
   */
  private fun observer() {
    val state = viewModel.confirmState
    viewLifecycleOwner.lifecycleScope.launch {
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        state.collect { uiState ->
          when (uiState) {
            is GFUIState.Loading -> {
              setVisible(uiState.showProgress)
              uiState.isHandled = true
            }

            is GFUIState.Error -> {
              // An error that was already handled is shown again only if it carries message boxes.
              // An unhandled error is always shown. A handled error with no message boxes is
              // ignored.
              if (uiState.isHandled && uiState.error.messageBoxes?.isNotEmpty() == true) {
                setVisible(false)
                handleError(uiState.error)
              } else if (!uiState.isHandled) {
                setVisible(false)
                handleError(uiState.error)
              }
              uiState.isHandled = true
            }

            is GFUIState.Success<*> -> {
              val messages = uiState.messageBoxes
              val isHandled = uiState.isHandled
              setVisible(false)

              if (messages != null) {
                if (messages.any { it.isWaitForAction }) {
                  // Navigate only once the message boxes that wait for an action are handled
                  showMessageBoxesThen(messages) {
                    // This runs after the waiting message boxes finish. It navigates only if this
                    // state had not been handled when it was received.
                    viewLifecycleOwner.lifecycleScope.launchOnResume {
                      if (!isHandled) {
                        safeNavigate(
                          PaymentNavGraphDirections.actionToPaymentConfirm(),
                          NavAnimation.VERTICAL_SLIDE
                        )
                      }
                    }
                  }
                  uiState.isHandled = true
                  // This returns from the collect lambda for this emission only; collection
                  // continues with the next state.
                  return@collect
                } else {
                  if (!isHandled) {
                    safeNavigate(
                      PaymentNavGraphDirections.actionToPaymentConfirm(),
                      NavAnimation.VERTICAL_SLIDE
                    )
                  }
                  // When no box waits for an action, navigation starts first and the boxes are
                  // shown right after it.
                  showMessageBoxes(messages)
                  uiState.isHandled = true
                }
              } else {
                if (!isHandled) {
                  safeNavigate(
                    PaymentNavGraphDirections.actionToPaymentConfirm(),
                    NavAnimation.VERTICAL_SLIDE
                  )
                }
                uiState.isHandled = true
              }
            }
          }
        }
      }
    }

  }

  override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
    screen(viewModel, ::showMessageBoxes, ::onNext)
  }

  private fun onNext() {
    PaymentAnalyticTrackEvents.invoiceDeptButtonClicked(viewModel.fragmentArgs.institutionName).send()
    viewModel.confirm()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    PaymentAnalyticScreenEvents.viewedInvoiceDept(
      viewModel.fragmentArgs.categoryName,
      viewModel.fragmentArgs.institutionName,
    ).send()
    // The observer uses viewLifecycleOwner, so it can only start once the view exists.
    observer()
  }

  /**
   * The dialog is closed first. For the toggle action, the flag is set and confirm runs again, and
   * its new state goes through the observer.
   */
  override fun onActionSelected(dialog: GFDialogInterface?, messageBoxAction: MessageBoxAction) {
    dialog?.dismiss()
    if (messageBoxAction.actionId == "KMH_TOGGLE_ENABLE") {
      viewModel.setFlagged(true)
      viewModel.confirm()
    } else {
      super.onActionSelected(dialog, messageBoxAction)
    }
  }
}
