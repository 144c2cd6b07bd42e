/*
 * Shows a Compose courier-status screen during a card application and moves to the result screen
 * once an application result arrives. onViewCreated starts collectors on the debit, common and
 * credit result flows, then hands the activity's current address to the view model and swallows
 * back presses. Each collected state toggles the progress indicator and shows message boxes. An
 * unhandled success calls navigateToResult, which picks analytics from the view model's from-flow
 * value before navigating with the result. Message box actions are logged and either passed to the
 * base fragment or routed to the address info screen.
 */
package com.dorvano.finance.gfcards.ui.address.courierstatus

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfanalytics.identifier.AnalyticsIdentifier
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcards.domain.analytics.CardAnalyticsAdjustEvents
import com.dorvano.finance.gfcards.domain.analytics.CardAnalyticsScreenEvents
import com.dorvano.finance.gfcards.domain.analytics.CardAnalyticsTrackEvents
import com.dorvano.finance.gfcards.domain.model.cardApplication.CreateCardApplicationResultModel
import com.dorvano.finance.gfcards.ui.address.courierstatus.screen.CardApplicationCourierStatusScreen
import com.dorvano.finance.gfcards.ui.debitCardApplication.DebitCardApplicationActivityViewModel
import com.dorvano.finance.gfcommon.address.ui.addressv3.viewdata.DobProductInitAddressViewData
import com.dorvano.finance.gfcomponents.dialog.GFDialogInterface
import com.dorvano.finance.gfcore.extensions.launchOnResume
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Hilt-injected fragment whose only exits are navigations triggered by results or by message box
 * actions.
 */
@AndroidEntryPoint
class CardApplicationCourierStatusFragment : Hilt_CardApplicationCourierStatusFragment() {

    companion object

    /**
     * Fragment-scoped view model that supplies the three result flows and the from-flow value, and
     * receives the address in onViewCreated.
     */
    val cardViewModel: CardApplicationCourierStatusViewModel by viewModels()
    /**
     * Shared with the host activity; its addressFlow value is read once, in onViewCreated.
     */
    private val activityViewModel: DebitCardApplicationActivityViewModel by activityViewModels()

    override fun createComposeContent(savedInstance: Bundle?): @Composable () -> Unit {
        return {
            CardApplicationCourierStatusScreen()
        }
    }

    /**
     * Registers one collector per flow. Only the common flow passes data.flow, so renewal,
     * lost/stolen or order analytics can be chosen.
     */
    private fun observeUiStates() {
        observeUiState(cardViewModel.debitUiStateFlow) { data ->
            navigateToResult(data)
        }
        observeUiState(cardViewModel.commonUiStateFlow) { data ->
            navigateToResult(data, data.flow)
        }
        observeUiState(cardViewModel.creditUiStateFlow) { data ->
            navigateToResult(data)
        }
    }

    private fun observeUiState(
        stateFlow: StateFlow<GFUIState<CreateCardApplicationResultModel>>,
        navigate: (CreateCardApplicationResultModel) -> Unit,
    ) {
        // Captured once so launch and repeatOnLifecycle use the same view lifecycle. Collection
        // stops below RESUMED and restarts on resume, which re-delivers the current StateFlow
        // value; the isHandled checks below stop that value from navigating again.
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                stateFlow.collect { state ->
                    when (state) {
                        is GFUIState.Success -> {
                            val data = state.data
                            // Copied before the message box branch because state.isHandled is set
                            // to true as soon as showMessageBoxesThen returns, while its callback
                            // runs later. The local copy keeps the flag as it was when the state
                            // arrived.
                            val isHandled = state.isHandled
                            setVisible(false)
                            state.messageBoxes?.let {
                                // If any box waits for an action, navigation runs only from the
                                // callback. Otherwise navigation happens at once and the boxes are
                                // shown on top.
                                if (it.any { messageBox -> messageBox.isWaitForAction }) {
                                    // Navigation waits until the message boxes have been acted on
                                    showMessageBoxesThen(it) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            if (!isHandled) {
                                                navigate(data)
                                            }
                                        }
                                    }
                                    state.isHandled = true
                                } else {
                                    if (!isHandled) {
                                        navigate(data)
                                    }
                                    showMessageBoxes(it)
                                }
                            } ?: run {
                                if (!isHandled) {
                                    navigate(data)
                                }
                            }
                            state.isHandled = true
                        }

                        is GFUIState.Error -> {
                            // For example, a handled error with message boxes is shown again on
                            // every resume, and a handled error without boxes is skipped. An
                            // unhandled error is always shown.
                            if (state.isHandled && !state.error.messageBoxes.isNullOrEmpty()) {
                                setVisible(false)
                                handleError(state.error)
                            } else if (!state.isHandled) {
                                setVisible(false)
                                handleError(state.error)
                            }
                            state.isHandled = true
                        }

                        is GFUIState.Loading -> {
                            // Loading only drives the progress indicator through showProgress; it
                            // never navigates.
                            val isProgressShowing = state.showProgress
                            setVisible(isProgressShowing)
                            state.isHandled = true
                        }
                        GFUIState.EMPTY -> Unit
                    }
                }
            }
        }
    }

    /**
     * A from-flow value other than the three listed sends no analytics and does not navigate. For
     * example, "COMMON_UPDATE_ADDRESS" with flow "RENEW" sends cardRenewalSuccess and then opens
     * the result screen with data.
     */
    fun navigateToResult(data: CreateCardApplicationResultModel, flow: String? = null) {
        when(cardViewModel.getFromFlow()) {
            "COMMON_UPDATE_ADDRESS" -> {
                sendFlowAnalytics(flow)
                safeNavigate(CardApplicationCourierStatusFragmentDirections.actionCourierStatusToResult(data))
            }
            "CREDIT_CARD_APPLICATION" -> {
                sendCreditCardAnalytics()
                safeNavigate(CardApplicationCourierStatusFragmentDirections.actionCourierStatusToResult(data))
            }
            "DEBIT_CARD_APPLICATION" -> {
                sendDebitCardAnalytics()
                safeNavigate(CardApplicationCourierStatusFragmentDirections.actionCourierStatusToResult(data))
            }
        }
    }

    /**
     * A null flow, or any value other than the three listed, sends no event.
     */
    fun sendFlowAnalytics(from: String?) {
        when (from) {
            "RENEW" -> {
                CardAnalyticsScreenEvents.cardRenewalSuccess().send()
            }

            "LOST_STOLEN" -> {
                CardAnalyticsScreenEvents.cardLostAndStolenSuccess().send()
            }

            "ORDER" -> {
                CardAnalyticsScreenEvents.orderScreenSuccess().send()
            }
        }
    }

    /**
     * Credit applications send both a screen event and an Adjust track event, while debit
     * applications send only the screen event.
     */
    fun sendCreditCardAnalytics() {
        CardAnalyticsScreenEvents.newCreditCardApplySuccess().send()
        CardAnalyticsAdjustEvents.createSecondTrackEvent().send(AnalyticsIdentifier.ADJUST)
    }

    fun sendDebitCardAnalytics() {
        CardAnalyticsScreenEvents.newDebitCardApplySuccess().send()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeUiStates()
        // Requires addressFlow's current value to be a DobProductInitAddressViewData. Any other
        // value, including null, makes the cast throw.
        cardViewModel.setCourierStatus(activityViewModel.addressFlow.value as DobProductInitAddressViewData)

        // Because the callback is tied to this fragment's lifecycle, it only intercepts back
        // presses while the fragment is at least started.
        activity?.onBackPressedDispatcher?.addCallback(this) {
            // Back press is consumed without leaving the screen
        }
    }

    override fun onActionSelected(dialog: GFDialogInterface?, messageBoxAction: MessageBoxAction) {
        dialog?.dismiss()
        val rawParameters = messageBoxAction.parameters
        // Parameters are searched by key. A null list or a missing key yields null, which is
        // passed on to the analytics calls unchanged.
        val from = rawParameters?.firstOrNull { param -> param.key == "flow" }?.value
        val productType = rawParameters?.firstOrNull { param -> param.key == "productType" }?.value

        // The first two actions log an event and defer to the base handling.
        // SHOW_UPDATE_ADDRESS_ACTION logs the same event as COMPLETE_APPLICATION_ACTION but
        // navigates to address info instead of calling super.
        when (messageBoxAction.actionId) {
            "COMPLETE_APPLICATION_ACTION" -> {
                CardAnalyticsTrackEvents.addressConfirmBusyDrawerThirdPartyClicked(from, productType)
                super.onActionSelected(dialog, messageBoxAction)
            }

            "CARD_APPLICATION_TRY_AGAIN_LATER_ACTION" -> {
                CardAnalyticsTrackEvents.addressConfirmBusyDrawerTryAgainLaterClicked(from, productType)
                super.onActionSelected(dialog, messageBoxAction)
            }

            "SHOW_UPDATE_ADDRESS_ACTION" -> {
                CardAnalyticsTrackEvents.addressConfirmBusyDrawerThirdPartyClicked(from, productType)
                val lat = rawParameters?.firstOrNull { param -> param.key == "lat" }?.value
                val lng = rawParameters?.firstOrNull { param -> param.key == "lat" }?.value
                val id = rawParameters?.firstOrNull { param -> param.key == "addressId" }?.value
                // The id and coordinates are passed as nullable strings taken straight from the
                // action parameters.
                safeNavigate(CardApplicationCourierStatusFragmentDirections.actionCardApplicationAddressInfo(id, lat = lat, lon = lng))
            }
            else -> return super.onActionSelected(dialog, messageBoxAction)
        }
    }
}
