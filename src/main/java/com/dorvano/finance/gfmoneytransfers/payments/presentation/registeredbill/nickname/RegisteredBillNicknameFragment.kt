/*
 * Hosts a Compose screen for a registered bill nickname payment and reacts to the view model's
 * execute state while the view is resumed. The screen receives the message box handler and the
 * view model's executeFLow as its pay action. On view creation a viewed analytics event is sent
 * and observation starts. Errors and successes first call setVisible(false). Successes navigate to
 * the success screen, with message boxes shown before or after navigation. Every reacted-to state
 * is marked handled so a re-collected state does not navigate again.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.registeredbill.nickname

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfer.payments.PaymentNavGraphDirections
import com.dorvano.finance.gfmoneytransfers.payments.domin.analytics.PaymentAnalyticScreenEvents
import com.dorvano.finance.gfmoneytransfers.payments.domin.analytics.PaymentAnalyticScreens
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RegisteredBillNicknameFragment : Hilt_RegisteredBillNicknameFragment() {

    /**
     * Scoped to this fragment, so the same view model and its execute state survive view
     * recreation.
     */
    private val viewModel: RegisteredBillNicknameViewModel by viewModels()

    override fun createComposeContent(savedInstanceState: Bundle?): @Composable (() -> Unit) {
        return {
            RegisteredBillNicknameScreen(
                viewModel = viewModel,
                onShowMessageBoxes = ::showMessageBoxes,
                onPayClick = viewModel::executeFLow,
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sent on every view creation, using the analytics value from the navigation arguments.
        PaymentAnalyticScreenEvents.viewedRegisteredPaymentNickname(viewModel.navArgs.analytics)
            .send()
        observeUiState()
    }

    private fun observeUiState() {
        val flow = viewModel.executeStateFlow
        val owner = viewLifecycleOwner
        // Collection runs in the view lifecycle scope and restarts on each resume, so the latest
        // state can arrive again; the isHandled checks below keep repeated deliveries from
        // repeating navigation.
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                flow.collect { state: GFUIState<SuccessModel> ->
                    when (state) {
                        is GFUIState.Error -> {
                            // An already handled error is shown again only when it carries message boxes
                            if (state.isHandled) {
                                val messageBoxes = state.error.messageBoxes
                                if (!messageBoxes.isNullOrEmpty()) {
                                    val error = state.error
                                    setVisible(false)
                                    handleError(error)
                                }
                            } else {
                                val error = state.error
                                setVisible(false)
                                handleError(error)
                            }
                            // Marked handled in both branches, so a later re-collection shows this
                            // error again only if it has message boxes.
                            state.setHandled(true)
                        }
                        is GFUIState.Loading -> {
                            // Loading passes its own showProgress flag to setVisible, unlike the
                            // other states, which pass false.
                            setVisible(state.showProgress)
                            state.setHandled(true)
                        }
                        is GFUIState.Success -> {
                            val model = state.data
                            val messageBoxes = state.messageBoxes
                            // Captured now because state.setHandled(true) runs right after
                            // showMessageBoxesThen is called; if the callback runs after that,
                            // reading state.isHandled inside it would give true and skip
                            // navigation.
                            val isHandled = state.isHandled

                            setVisible(false)

                            if (messageBoxes != null) {
                                // If any box waits for an action, navigation is deferred until the
                                // boxes are dealt with; otherwise navigation happens first and the
                                // boxes are shown afterwards.
                                if (messageBoxes.any { it.isWaitForAction }) {
                                    showMessageBoxesThen(messageBoxes) {
                                        // Navigation is started through launchOnResume in the view
                                        // lifecycle scope rather than called directly from the
                                        // message box callback.
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            if (!isHandled) safeNavigate(
                                                PaymentNavGraphDirections.successFragment(
                                                    data = model,
                                                    justRechargedAmounts = intArrayOf(),
                                                    remainingAmount = String.emptyString(),
                                                    backFlowFragmentName = PaymentAnalyticScreens.REGISTERED_BILL_NICKNAME.value,
                                                ),
                                            )
                                        }
                                    }
                                    state.setHandled(true)
                                } else {
                                    // With no box waiting for action, the boxes are shown after
                                    // the navigation call even when navigation was skipped as
                                    // already handled.
                                    if (!isHandled) safeNavigate(
                                        PaymentNavGraphDirections.successFragment(
                                            data = model,
                                            justRechargedAmounts = intArrayOf(),
                                            remainingAmount = String.emptyString(),
                                            backFlowFragmentName = PaymentAnalyticScreens.REGISTERED_BILL_NICKNAME.value,
                                        ),
                                    )
                                    showMessageBoxes(messageBoxes)
                                    state.setHandled(true)
                                }
                            } else {
                                // Without message boxes, a first delivery has isHandled false,
                                // navigates and is then marked handled; the same state
                                // re-collected after a pause and resume has isHandled true and
                                // does nothing.
                                if (!isHandled) safeNavigate(
                                    PaymentNavGraphDirections.successFragment(
                                        data = model,
                                        justRechargedAmounts = intArrayOf(),
                                        remainingAmount = String.emptyString(),
                                        backFlowFragmentName = PaymentAnalyticScreens.REGISTERED_BILL_NICKNAME.value,
                                    ),
                                )
                                state.setHandled(true)
                            }
                        }
                        else -> Unit
                    }
                }
            }
        }
    }
}
