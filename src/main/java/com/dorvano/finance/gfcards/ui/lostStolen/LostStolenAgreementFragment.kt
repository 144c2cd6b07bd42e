/*
 * Shows an agreement document from the ViewModel's agreementState and reacts to the same flow in
 * two places. The composable renders CardsDocumentScreen only for a Success state whose data is a
 * LostStolenGetAgreementModel. Its Next action opens that model's address-selection deeplink, and
 * Finish navigates up. Separately, onViewCreated starts a collector tied to the view lifecycle
 * that drives setVisible, message boxes and error handling, setting each state's handled flag.
 */
package com.dorvano.finance.gfcards.ui.lostStolen

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcards.domain.model.lostStolen.LostStolenGetAgreementModel
import com.dorvano.finance.gfcards.ui.carddocumentreader.CardsDocumentScreen
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.wrapper.localise
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LostStolenAgreementFragment : Hilt_LostStolenAgreementFragment() {
  /**
   * Scoped to this fragment, so the composable and the collector in observers() read the same
   * agreementState.
   */
  val viewModel: LostStolenViewModel by viewModels()

  override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
    renderContent()
  }

  @Composable
  private fun renderContent() {
    // collectAsState recomposes renderContent on each emission.
    val stateValue = viewModel.agreementState.collectAsState()
    val state = stateValue.unwrapState()
    (state as? GFUIState.Success<*>)
      ?.data
      ?.let { (it as? LostStolenGetAgreementModel) }
      ?.let {
        CardsDocumentScreen(
          modifier = Modifier,
          title = localise("GF_CARD_CS_MASTERPASS_CONTRACT"),
          content = it.agreement,
          onNext = { openDeepLinks(it) },
          onFinish = { navigateBack() }
        )
      }
  }

  /**
   * Returns the current snapshot value, which may be null.
   */
  private fun State<GFUIState<*>?>.unwrapState() = value

  private fun openDeepLinks(model: LostStolenGetAgreementModel) {
    model.addressSelectionDeeplink?.let { performDeepLink(it) }
  }

  private fun navigateBack() {
    findNavController().navigateUp()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    observers()
  }

  // Collects the agreement state while the view is resumed and handles loading, message boxes and errors.
  private fun observers() {
    val flow = viewModel.agreementState
    val owner = viewLifecycleOwner
    owner.lifecycleScope.launch {
      // Using viewLifecycleOwner and RESUMED stops collection when the view pauses or is
      // destroyed, and restarts it on resume. If the flow replays its latest state, that state is
      // handled again, which is what the handled checks below are for.
      owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        flow.collect { state ->
          when (state) {
            is GFUIState.Loading -> {
              setVisible(visible = state.showProgress)
              state.handled = true
            }
            is GFUIState.Success -> {
              val messageBoxes = state.messageBoxes
              setVisible(visible = false)
              if (messageBoxes != null) {
                // Boxes that wait for an action go through showMessageBoxesThen with a callback.
                // Otherwise all boxes are shown with showMessageBoxes.
                if (messageBoxes.any { it.isWaitForAction }) {
                  showMessageBoxesThen(messageBoxes) {
                    viewLifecycleOwner.lifecycleScope.launchOnResume {}
                  }
                } else {
                  showMessageBoxes(messageBoxes)
                }
              }
              state.handled = true
            }
            is GFUIState.Error -> {
              // An already handled error is only shown again when it carries message boxes.
              if (!state.handled || !state.error.messageBoxes.isNullOrEmpty()) {
                setVisible(visible = false)
                handleError(state.error)
              }
              // Set even when the branch is skipped.
              state.handled = true
            }
            else -> Unit
          }
        }
      }
    }
  }
}
