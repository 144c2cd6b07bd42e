/*
 * Collects UI states for the credit card limit screen while the lifecycle is at least the given
 * state. Success hides progress and opens the summary confirmation sheet, either at once or, when
 * a message box waits for an action, after those boxes through SummaryResultObserverCallback.
 * Errors go to the error handler and Loading toggles progress. Success, Error and Loading states
 * are marked handled so that a state delivered again does not reopen the sheet.
 */
package com.dorvano.finance.gfcards.ui.creditCardLimit

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcards.domain.model.creditCardLimit.CreditCardLimitSummaryModel
import com.dorvano.finance.gfcards.ui.components.confirmationDialog.ConfirmationSheetDialog
import com.dorvano.finance.gfcore.wrapper.localise
import kotlinx.coroutines.flow.Flow

class UIStateObserverBlock(
  private val fragment: LifecycleOwner,
  private val state: Lifecycle.State,
  private val flow: Flow<GFUIState<*>>,
  private val handler: UIStateHandler,
  private val owner: UIStateHandler,
  private val host: CreditCardLimitFragment,
  private val wrapper: UIStateHandler) {

  suspend fun observe() {
    // repeatOnLifecycle cancels collection when the lifecycle drops below state and restarts it on
    // return, so the flow can deliver a state that was already processed.
    fragment.repeatOnLifecycle(state) {
      flow.collect {
        when (it) {
          is GFUIState.Success<*> -> {
            val data = it.data
            val boxes = it.messageBoxes
            // readOnly is the state's prior isHandled flag; when it is true the sheet is skipped
            // but message boxes are still shown.
            val readOnly = it.isHandled
            owner.setVisible(false)
            if (boxes == null) {
              val view = data as CreditCardLimitSummaryModel
              if (!readOnly) {
                val list = view.summaryList
                list?.let { following ->
                  ConfirmationSheetDialog(
                    host.requireActivity(),
                    localise("GF_CARD_CS_APPROVE2"),
                    following,
                    SubmitSummaryCallback(host, view),
                    view.limitDecreaseInfoKey,
                    hideExitDialogCallback = ShowExitDialogCallback(host)
                  ).show()
                }
              }
              it.isHandled = true
            } else {
              if (boxes.any { box -> box.isWaitForAction }) {
                // The summary dialog is shown only after the waiting message boxes are handled
                handler.showMessageBoxesThen(
                  boxes,
                  SummaryResultObserverCallback(
                    wrapper = handler,
                    data = data,
                    fragment = host,
                    handled = readOnly
                  )
                )
              } else {
                // With no waiting box, the sheet is created before showMessageBoxes is called, and
                // neither waits for the other.
                val list = data as CreditCardLimitSummaryModel
                if (!readOnly) {
                  list.summaryList?.let { following ->
                    ConfirmationSheetDialog(
                      host.requireActivity(),
                      localise("GF_CARD_CS_APPROVE2"),
                      following,
                      SubmitSummaryCallback(host, list),
                      list.limitDecreaseInfoKey,
                      hideExitDialogCallback = ShowExitDialogCallback(host)
                    ).show()
                  }
                }
                handler.showMessageBoxes(boxes)
              }
              it.isHandled = true
            }
          }

          is GFUIState.Error -> {
            // An already handled error is passed on again only when it carries message boxes, so
            // those boxes reappear after re-collection; otherwise it is ignored.
            if (it.isHandled) {
              if (!it.error.messageBoxes.isNullOrEmpty()) {
                owner.setVisible(false)
                wrapper.handleError(it.error)
              }
            } else {
              owner.setVisible(false)
              wrapper.handleError(it.error)
            }
            it.isHandled = true
          }

          is GFUIState.Loading -> {
            owner.setVisible(it.showProgress)
            it.isHandled = true
          }
          // EMPTY has no effect and is never marked handled.
          GFUIState.EMPTY -> Unit
        }
      }
    }
  }
}
