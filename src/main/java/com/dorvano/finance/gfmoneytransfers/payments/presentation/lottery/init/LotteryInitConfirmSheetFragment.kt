/*
 * Presents a bottom sheet with the lottery payment's confirmation screen and drives the result of
 * that confirmation. The view model comes from the parent's primary navigation fragment, so the
 * sheet shares state with that screen. Confirming sends an analytics event and calls
 * onAcquiredChanged(true). While the view is resumed, the sheet collects successStateFlow: success
 * hides it and opens the success screen, error hides it and hands the error to handleError, and
 * loading shows or hides it. Dismissing the sheet cancels signing.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.lottery.init

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfer.common.presentation.confirm.MoneyTransferConfirmScreen
import com.dorvano.finance.gfmoneytransfer.payments.PaymentNavGraphDirections
import com.dorvano.finance.gfmoneytransfers.payments.domin.analytics.PaymentAnalyticScreens
import com.dorvano.finance.gfmoneytransfers.payments.domin.analytics.PaymentAnalyticTrackEvents
import com.dorvano.finance.gfmoneytransfers.payments.domin.analytics.PaymentAnalyticTrxType
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class LotteryInitConfirmSheetFragment : Hilt_LotteryInitConfirmSheetFragment() {
  /**
   * The owner comes from findViewModelOwner, so this instance is shared with the primary
   * navigation fragment rather than being private to the sheet.
   */
  private val viewModel: LotteryInitViewModel by viewModels(ownerProducer = { findViewModelOwner(this) })

  /**
   * The organization title is read from the current model value and is null when
   * companyInformation is null. The analytics event is sent before the view model is told to
   * proceed.
   */
  private fun execute() {
    PaymentAnalyticTrackEvents.confirmClicked(
      paymentType = PaymentAnalyticTrxType.LOTTERY.value,
      organizationTitle = viewModel.modelFlow.value.companyInformation?.companyTitle,
    ).send()
    viewModel.onAcquiredChanged(true)
  }

  override val maxHeightRatio: Double = 1.0
  override val peekHeightRatio: Double = 1.0

  /**
   * requireParentFragment throws if the sheet has no parent fragment. When the parent's child
   * manager has no primary navigation fragment, the sheet itself becomes the owner.
   */
  private fun findViewModelOwner(fragment: LotteryInitConfirmSheetFragment): ViewModelStoreOwner =
    fragment.requireParentFragment().childFragmentManager.primaryNavigationFragment
      ?: fragment

  override fun createSheetContent(savedInstanceState: Bundle?): @Composable () -> Unit {
    return {
      // collectAsState recomposes the confirmation screen each time confirmState emits.
      val state = viewModel.confirmState.collectAsState()

      MoneyTransferConfirmScreen(
        modifier = Modifier.wrapContentSize(),
        explanationEdited = true,
        model = state.value,
        execute = ::execute,
      )
    }
  }

  /**
   * cancelSigning runs on every dismissal, including the back press or outside tap allowed by
   * isCancelable.
   */
  override fun onDismiss(dialog: DialogInterface) {
    viewModel.cancelSigning()
    super.onDismiss(dialog)
  }

  private fun observer() {
    viewLifecycleOwner.lifecycleScope.launch {
      // Collection stops when the view pauses and restarts on resume. If the flow replays its
      // latest value, the handled flags set below keep that state from being acted on twice.
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        viewModel.successStateFlow.collect { state ->
          when {
            state is GFUIState.Success<*> -> {
              // The cast throws if a success carries anything other than a SuccessModel.
              val data = state.data as SuccessModel
              val messageBoxes = state.messageBoxes
              val isHandled = state.isHandled

              setVisible(false)

              if (messageBoxes != null) {
                // If any message box waits for a user action, navigation is held until the boxes
                // are acted on. Otherwise the app navigates first and then shows the boxes.
                val isWaitForAction = messageBoxes.any { it.isWaitForAction }

                if (isWaitForAction){
                  // Navigation is deferred until the message boxes have been acted on
                  showMessageBoxesThen(messageBoxes) {
                    viewLifecycleOwner.lifecycleScope.launchOnResume{
                      // isHandled was captured when the state arrived, before setHandled(true)
                      // below, so this callback still sees the original flag.
                      if (!isHandled) {
                        safeNavigate(
                          directions = PaymentNavGraphDirections.successFragment(
                            successModel = data,
                            remindLabelIds = intArrayOf(),
                            destination = String.emptyString(),
                            screenType = PaymentAnalyticScreens.LOTTERY.value,
                          ),
                        )
                      }
                    }
                  }
                } else {
                  if (!isHandled) {
                    safeNavigate(
                      directions = PaymentNavGraphDirections.successFragment(
                        successModel = data,
                        remindLabelIds = intArrayOf(),
                        destination = String.emptyString(),
                        screenType = PaymentAnalyticScreens.LOTTERY.value,
                      )
                    )
                  }

                  showMessageBoxes(messageBoxes)
                }
              }
              else {
                // With no message boxes, an unhandled success navigates straight away.
                if (!isHandled) {
                  safeNavigate(
                    directions = PaymentNavGraphDirections.successFragment(
                      successModel = data,
                      remindLabelIds = intArrayOf(),
                      destination = String.emptyString(),
                      screenType = PaymentAnalyticScreens.LOTTERY.value,
                    )
                  )
                }
              }

              (state as GFUIState.Success<*>).setHandled(true)
            }

            state is GFUIState.Error -> {
              // An error that was already handled is shown again only if it carries message boxes.
              // For example, a replayed error with an empty list keeps the sheet visible and calls
              // nothing. An unhandled error always hides the sheet and goes to handleError.
              if (state.isHandled) {
                val messageBoxes = state.error.messageBoxes
                if (messageBoxes.isNullOrEmpty().not()) {
                  setVisible(false)
                  handleError(state.error)
                }
              }
              else {
                setVisible(false)
                handleError(state.error)
              }

              (state as GFUIState.Error).setHandled(true)
            }

            state is GFUIState.Loading -> {
              // The sheet's visibility follows showProgress, so a loading state without progress
              // hides it.
              setVisible(state.showProgress)
              (state as GFUIState.Loading).setHandled(true)
            }
          }
        }
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Makes the sheet dismissible by the user, which runs onDismiss and so cancels signing.
    isCancelable = true
    observer()
  }
}
