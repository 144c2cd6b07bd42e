/*
 * Hosts a Compose screen for setting up automatic card debt payment and connects its callbacks to
 * a view model. When the view is created, it starts collecting the view model's load and save
 * state flows. If the navigation arguments carry a card id, it also asks the view model to fetch
 * the auto-payment data. The account picker and the action button read the view model's current UI
 * state at the moment they are tapped. Load results drive the progress indicator and message
 * boxes, while a successful save leads to a success page, sometimes only after blocking message
 * boxes are dealt with.
 */
package com.dorvano.finance.gfcards.ui.cardDebtAutoPayment

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.navArgs
import com.dorvano.finance.gfbase.deeplink.Route
import com.dorvano.finance.gfbase.deeplink.navigate
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcards.domain.model.cardDebtAutoPayment.AutoPaymentButtonParameterKeys
import com.dorvano.finance.gfcards.domain.model.successPage.SuccessPageModel
import com.dorvano.finance.gfcards.ui.components.accountPickerBottomSheet.showAccountPickerDialog
import com.dorvano.finance.gfcore.extensions.launchInScope
import com.dorvano.finance.gfcore.wrapper.localise
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CardDebtAutoPaymentFragment : Hilt_CardDebtAutoPaymentFragment() {

    val viewModel: CardDebtAutoPaymentViewModel by viewModels()
    val navArgs by navArgs<CardDebtAutoPaymentFragmentArgs>()

    /**
     * The returned lambda reads viewModel.uiStateFlow.value inside each callback, so a tap uses
     * the selected account and payment type current at tap time, not at composition time.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit {
        return {
            CardDebtAutoPaymentScreen(
                viewModel = viewModel,
                onAccountPickerClicked = {
                    showAccountPickerDialog(
                        context = requireContext(),
                        title = localise("GF_CARD_DASH_PAYMENT_ACCOUNT"),
                        selectedAccountModel = viewModel.uiStateFlow.value.selectedAccount,
                        accountModels = viewModel.uiStateFlow.value.autoPaymentModelValue?.accountModels
                    ) { selectedAccount ->
                        viewModel.setSelectedAccount(account = selectedAccount)
                    }
                },
                onActionClicked = { messageBoxAction ->
                    val uiState = viewModel.uiStateFlow.value
                    val cardId = uiState.selectedAccount?.accountNumberValue
                    val autoPaymentType = uiState.selectedAutoPaymentType

                    val requestId = messageBoxAction.rawParameters?.firstOrNull { parameterModel ->
                        parameterModel.key == AutoPaymentButtonParameterKeys.REQUEST_ID.key
                    }?.value

                    val autoPaymentActionType =
                        messageBoxAction.rawParameters?.firstOrNull { parameterModel ->
                            parameterModel.key == AutoPaymentButtonParameterKeys.AUTO_PAYMENT_ACTION_TYPE.key
                        }?.value

                    if (cardId != null) {
                        // This runs only when an account is selected, because that account's
                        // number is used as the card-on-file id. The request id and action type
                        // each come from the first raw parameter with a matching key, and either
                        // is null when the key or the whole parameter list is missing.
                        viewModel.saveAutoPayment(
                            saveAutoPaymentRequestId = requestId,
                            paymentType = autoPaymentType?.keyText,
                            cardOnFileId = cardId,
                            autoPaymentActionType = autoPaymentActionType
                        )
                    }
                }
            )
        }
    }

    /**
     * Each flow gets its own collector, which restarts whenever the view lifecycle reaches RESUMED
     * and is cancelled when it drops below. If a flow hands its latest state to a new collector,
     * the handled flag on that state is the only guard against repeating its effects.
     */
    private fun observeUiState() {
        val loadFlow = viewModel.loadStateFlow
        val saveFlow = viewModel.saveStateFlow

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                loadFlow.collect { state ->
                    when (state) {
                        is GFUIState.Success -> {
                            setVisible(false)

                            state.messageBoxes?.let { boxes ->
                                val hasWaitForAction = boxes.any { it.isWaitForAction }
                                // If any box waits for user action, the boxes are shown and the
                                // follow-up runs afterwards; for loading, that follow-up launches
                                // an empty block. The state is marked handled before
                                // return@collect, which ends processing of this emission only.
                                if (hasWaitForAction) {
                                    showMessageBoxesThen(boxes) {
                                        viewLifecycleOwner.lifecycleScope.launchInScope { }
                                    }
                                    state.setHandled(true)
                                    return@collect
                                } else {
                                    showMessageBoxes(boxes)
                                }
                            }

                            state.setHandled(true)
                        }

                        is GFUIState.Error -> {
                            val error = state.error
                            // An unhandled error always hides progress and is passed to
                            // handleError. An error already marked handled is shown again only if
                            // it carries message boxes.
                            if (state.isHandled) {
                                if (!error.messageBoxes.isNullOrEmpty()) {
                                    setVisible(false)
                                    handleError(error)
                                }
                            } else {
                                setVisible(false)
                                handleError(error)
                            }
                            state.setHandled(true)
                        }

                        is GFUIState.Loading -> {
                            // Loading shows or hides the progress indicator according to
                            // showProgress, so a silent load can run without a spinner.
                            setVisible(state.showProgress)
                            state.setHandled(true)
                        }
                        GFUIState.EMPTY -> Unit
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                saveFlow.collect { state ->
                    when (state) {
                        is GFUIState.Success -> {
                            // isHandled is read before setHandled(true) runs below. The deferred
                            // callback therefore sees the value the state had on arrival; reading
                            // state.isHandled inside the callback would always give true and would
                            // block navigation.
                            val isHandled = state.isHandled
                            val successPageModel = state.data
                            setVisible(false)

                            val boxes = state.messageBoxes
                            if (boxes != null) {
                                val hasWaitForAction = boxes.any { it.isWaitForAction }
                                // With a wait-for-action box present, navigation to the success
                                // page is deferred until the boxes finish, and it happens only if
                                // the state was unhandled on arrival.
                                if (hasWaitForAction) {
                                    showMessageBoxesThen(boxes) {
                                        viewLifecycleOwner.lifecycleScope.launchInScope {
                                            if (!isHandled) {
                                                navigateToSuccessPage(successPageModel)
                                            }
                                        }
                                    }
                                    state.setHandled(true)
                                    return@collect
                                }
                            }

                            // Without blocking boxes, navigation comes first and any non-blocking
                            // boxes are shown afterwards.
                            if (!isHandled) {
                                navigateToSuccessPage(successPageModel)
                            }

                            boxes?.let { showMessageBoxes(it) }
                            state.setHandled(true)
                        }

                        is GFUIState.Error -> {
                            val error = state.error
                            if (state.isHandled) {
                                if (!error.messageBoxes.isNullOrEmpty()) {
                                    setVisible(false)
                                    handleError(error)
                                }
                            } else {
                                setVisible(false)
                                handleError(error)
                            }
                            // The save error branch follows the same rules as the load error
                            // branch: it re-shows a handled error only when message boxes exist.
                            state.setHandled(true)
                        }

                        is GFUIState.Loading -> {
                            setVisible(state.showProgress)
                            state.setHandled(true)
                        }
                        GFUIState.EMPTY -> Unit
                    }
                }
            }
        }
    }

    /**
     * The model travels in a Bundle under a fixed key. If routerManager resolves the route to
     * null, no navigation happens and the call has no effect.
     */
    private fun navigateToSuccessPage(successPageModel: SuccessPageModel) {
        val args = Bundle().apply {
            putParcelable("cards_success_page_model", successPageModel)
        }
        routerManager
            .resolve(Route.CardsSuccessPage(args = args))
            ?.let {
                navigate(it, requireActivity())
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeUiState()
        // Collection is set up before the fetch is requested. When cardIdNullable is null, no
        // fetch is made, and the screen shows whatever state the view model already holds.
        navArgs.cardIdNullable?.let { viewModel.fetchAutoPayment(it) }
    }
}
