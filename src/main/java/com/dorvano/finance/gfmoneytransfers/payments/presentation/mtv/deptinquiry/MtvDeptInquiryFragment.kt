/*
 * Hosts the debt inquiry Compose screen, sends analytics events for screen views and user actions,
 * and turns the view model's confirm UI state into navigation, progress and message display. The
 * screen gets fragment methods as callbacks. The "next" callback asks the view model to proceed,
 * and the result comes back through the confirm state flow collected in observeUiState. A handled
 * flag on each state stops a redelivered result from navigating or showing errors twice.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.mtv.deptinquiry

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.extensions.NavAnimation
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfmoneytransfer.payments.PaymentNavGraphDirections
import com.dorvano.finance.gfmoneytransfers.payments.domin.analytics.PaymentAnalyticScreenEvents
import com.dorvano.finance.gfmoneytransfers.payments.domin.analytics.PaymentAnalyticTrackEvents
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MtvDeptInquiryFragment : Hilt_MtvDeptInquiryFragment() {

    /**
     * The view model is scoped to this fragment and is created on the first getViewModel call.
     */
    private val viewModelLazy: Lazy<MtvDeptInquiryViewModel> = viewModels()

    fun getViewModel(): MtvDeptInquiryViewModel = viewModelLazy.value

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, so the screen event is sent again each time the view
        // is recreated. Its parameter comes from the view model's saved arguments.
        PaymentAnalyticScreenEvents.viewedMtvDept(getViewModel().getSavedArgs().getScreenEventParam()).send()
        observeUiState()
    }

    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit {
        return {
            // Callbacks are bound as method references, so screen actions are routed back into
            // this fragment.
            MtvDeptInquiryScreen(
                viewModel = getViewModel(),
                showErrorMessage = ::showMessageBoxes,
                onBillChanged = ::onBillChanged,
                onNext = ::onNext,
            )
        }
    }

    private fun observeUiState() {
        // Collection restarts each time the view re-enters RESUMED. If the flow replays its latest
        // state, the isHandled checks below keep the confirm navigation from repeating.
        val uiStateFlow = getViewModel().getConfirmUiState()
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(state = Lifecycle.State.RESUMED) {
                uiStateFlow.collect {
                    when (it) {
                        is GFUIState.Success<*> -> {
                            val confirmModel = it.data
                            val messageBoxes = it.messageBoxes
                            // This is read before setHandled(true) below, so the deferred callback
                            // uses the flag as it was when the state arrived.
                            val isHandled = it.isHandled
                            setVisible(visible = false)
                            when {
                                messageBoxes != null -> {
                                    // For example, with boxes [info, waitForAction], navigation is
                                    // deferred until the boxes are acted on. With [info] only,
                                    // navigation happens at once and the boxes are then shown.
                                    if (messageBoxes.any { it2 -> it2.isWaitForAction }) {
                                        // Navigation waits until the user has acted on the message boxes
                                        showMessageBoxesThen(messageBoxes = messageBoxes) {
                                            // The navigation runs only once the lifecycle is
                                            // resumed, because the user's action may finish while
                                            // the fragment is not in the foreground.
                                            viewLifecycleOwner.lifecycleScope.launchOnResume {
                                                if (!isHandled) {
                                                    safeNavigate(
                                                        PaymentNavGraphDirections.actionGlobalConfirm(),
                                                        NavAnimation.VERTICAL_SLIDE
                                                    )
                                                }
                                            }
                                        }
                                    } else {
                                        if (!isHandled) {
                                            safeNavigate(
                                                PaymentNavGraphDirections.actionGlobalConfirm(),
                                                NavAnimation.VERTICAL_SLIDE
                                            )
                                        }
                                        showMessageBoxes(errorMessages = messageBoxes)
                                    }
                                }
                                else -> {
                                    if (!isHandled) {
                                        safeNavigate(
                                            PaymentNavGraphDirections.actionGlobalConfirm(),
                                            NavAnimation.VERTICAL_SLIDE
                                        )
                                    }
                                }
                            }
                            // Marking the state as handled makes a replayed Success skip
                            // navigation. A replay still shows its message boxes.
                            it.setHandled(true)
                        }
                        is GFUIState.Loading -> {
                            // The same visibility toggle is driven directly by the state's
                            // showProgress flag.
                            setVisible(visible = it.showProgress)
                            it.setHandled(true)
                        }
                        is GFUIState.Error -> {
                            when {
                                // An error that was already handled and has no message boxes is
                                // ignored. A handled error that carries boxes is processed again.
                                it.isHandled && it.error.messageBoxes.isNullOrEmpty() -> Unit
                                else -> {
                                    setVisible(visible = false)
                                    handleError(e = it.error)
                                }
                            }
                            it.setHandled(true)
                        }
                    }
                }
            }
        }
    }

    fun onBillChanged(index: Int) {
        // Only analytics happen here. The selected index is not passed to the view model by this
        // method.
        PaymentAnalyticTrackEvents.mtvDeptRadioButtonChanged(index = index).send()
    }

    private fun onNext() {
        PaymentAnalyticTrackEvents.mtvDeptButtonClicked().send()
        // Nothing is returned here. The outcome arrives later as a Loading, Success or Error state
        // on the flow observed above.
        getViewModel().onAlreadySigned()
    }

}
