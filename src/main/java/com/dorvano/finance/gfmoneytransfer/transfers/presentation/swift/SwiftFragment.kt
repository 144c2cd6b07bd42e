/*
 * Hosts the Compose-based SWIFT transfer entry screen and connects it to SwiftViewModel,
 * navigation and analytics. The Compose callbacks read the view model's current init model and
 * SWIFT type to build navigation arguments, either for the process step or for the registered
 * receivers list. observer() starts five coroutines, one per view model UI-state flow, each
 * collected only while the view is RESUMED. Each collector turns GFUIState values into calls to
 * setVisible, message boxes and error handling. A mutable isHandled flag on each state records
 * that it has been acted on, so a state delivered again after a later resume is not applied twice.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.swift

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
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfmoneytransfer.transfers.domain.analytics.TransferAnalyticScreenEvents
import com.dorvano.finance.gfmoneytransfer.transfers.domain.analytics.TransferAnalyticTrackEvents
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt injects into this fragment; the superclass supplies the overridden hooks
 * createComposeContent and observer, plus the helpers used below: setVisible, showMessageBoxes,
 * showMessageBoxesThen, handleError and safeNavigate.
 */
@AndroidEntryPoint
class SwiftFragment : Hilt_SwiftFragment() {

    /**
     * Scoped to this fragment by viewModels(), so the Compose screen and every collector in
     * observer() work on the same instance.
     */
    val viewModel: SwiftViewModel by viewModels()

    /**
     * onNextClick reads initModelFlow.value at click time, not at composition time, so the
     * navigation arguments reflect whatever model was last applied through updateInitModel. The
     * registered receivers action sends its analytics event before navigating, passes a fixed
     * "SWIFT" title and uses the name of swiftType.inquiryValueType as the receiver type. Result
     * bottom sheets are forwarded straight to showMessageBoxes.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        SwiftScreen(
            viewModel = viewModel,
            onNextClick = {
                val swiftInitModel = viewModel.initModelFlow.value
                safeNavigate(
                    SwiftFragmentDirections.actionSwiftFragmentToSwiftProcessFragment(
                        swiftType = viewModel.swiftType.name,
                        accountNo = swiftInitModel.accountNo,
                        iban = swiftInitModel.iban,
                        swiftCode = swiftInitModel.swiftCode,
                        nameSurname = swiftInitModel.nameSurname,
                        address = swiftInitModel.address
                    )
                )
            },
            onRegisteredReceiversClick = {
                TransferAnalyticTrackEvents.receiverInfoRegisteredReceiversButtonClicked()
                    .send()

                safeNavigate(
                    SwiftFragmentDirections.actionSwiftFragmentToFilteredReceiverFragment(
                        title = "SWIFT",
                        receiverType = viewModel.swiftType.inquiryValueType.name
                    )
                )
            },
            onShowResultBottomSheet = ::showMessageBoxes
        )
    }

    /**
     * Must run after the view exists, because every collector is bound to viewLifecycleOwner;
     * onViewCreated calls it after super. Of the five collectors, only the init-state collector
     * passes data to the view model. The other four only drive setVisible, message boxes and error
     * handling.
     */
    override fun observer() {
        viewLifecycleOwner.let { owner ->
            owner.lifecycleScope.launch {
                // Collection stops when the view leaves RESUMED and starts again on the next
                // resume, so the latest state can arrive again; the isHandled checks below exist
                // for that second delivery.
                owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    viewModel.initUiStateFlow.collect { uiState ->
                        when (uiState) {
                            // EMPTY means nothing has been requested yet, so no UI change is made.
                            GFUIState.EMPTY -> Unit
                            is GFUIState.Success -> {
                                val result = uiState.data
                                val messageBoxes = uiState.messageBoxes
                                // Captured before the flag is set to true below. The deferred
                                // callback at the wait-for-action branch therefore still sees
                                // false for a first-time state, even though it runs after the flag
                                // has changed.
                                val isHandled = uiState.isHandled

                                // Every Success, whatever its message boxes, calls
                                // setVisible(false) first.
                                setVisible(visible = false)

                                // With no message boxes, the model is applied at once, but only on
                                // the first delivery of this state.
                                if (messageBoxes == null) {
                                    if (!isHandled) {
                                        viewModel.updateInitModel(value = result)
                                    }
                                    // Marking the state handled stops a redelivery after resume
                                    // from calling updateInitModel again with the same data.
                                    uiState.isHandled = true
                                    return@collect
                                }

                                // If at least one box waits for user action, the model update is
                                // deferred into the completion callback. For example, boxes [info,
                                // waitForAction] take this branch; boxes [info] fall through to
                                // the plain display below.
                                if (messageBoxes.any { it.isWaitForAction }) {
                                    // The model is applied only after the user acts on the message boxes
                                    showMessageBoxesThen(messageBoxes) {
                                        // The update goes through launchOnResume on the view's
                                        // lifecycle scope instead of running directly inside the
                                        // message box callback.
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            if (!isHandled) {
                                                viewModel.updateInitModel(value = result)
                                            }
                                        }
                                    }
                                    // Set as soon as the boxes are shown, before the user acts.
                                    // isHandled only guards updateInitModel; the boxes themselves
                                    // are shown again on every delivery of this state.
                                    uiState.isHandled = true
                                    return@collect
                                }

                                // Informational boxes do not block: the model is applied first,
                                // and the boxes are shown afterwards.
                                if (!isHandled) {
                                    viewModel.updateInitModel(value = result)
                                }
                                showMessageBoxes(messageBoxes = messageBoxes)
                                uiState.isHandled = true
                            }

                            is GFUIState.Error -> {
                                // A fresh error always reaches handleError. An error that has
                                // already been handled is surfaced again only if it carries at
                                // least one message box, so a redelivered error with null or empty
                                // boxes produces no UI change.
                                if (uiState.isHandled) {
                                    if (!uiState.error.messageBoxes.isNullOrEmpty()) {
                                        setVisible(visible = false)
                                        handleError(e = uiState.error)
                                    }
                                } else {
                                    setVisible(visible = false)
                                    handleError(e = uiState.error)
                                }
                                uiState.isHandled = true
                            }

                            is GFUIState.Loading -> {
                                // Loading passes its showProgress flag directly to setVisible, so
                                // a Loading state with showProgress false also calls
                                // setVisible(false).
                                setVisible(visible = uiState.showProgress)
                                uiState.isHandled = true
                            }
                        }
                    }
                }
            }
        }

        // Bank code results carry nothing this fragment reads. A Success only ends the loading
        // state and shows any message boxes attached to it.
        viewLifecycleOwner.let { owner ->
            owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    viewModel.bankCodesUiFlow.collect { uiState ->
                        when (uiState) {
                            GFUIState.EMPTY -> Unit
                            is GFUIState.Success -> {
                                val messageBoxes = uiState.messageBoxes

                                setVisible(visible = false)

                                if (messageBoxes == null) {
                                    uiState.isHandled = true
                                    return@collect
                                }

                                // The completion callback is empty: waiting boxes are shown, but
                                // nothing follows the user's action here.
                                if (messageBoxes.any { it.isWaitForAction }) {
                                    showMessageBoxesThen(messageBoxes) { }
                                    uiState.isHandled = true
                                    return@collect
                                }

                                showMessageBoxes(messageBoxes = messageBoxes)
                                uiState.isHandled = true
                            }

                            is GFUIState.Error -> {
                                // Same rule as the init flow: a handled error is shown again only
                                // when it has message boxes.
                                if (uiState.isHandled) {
                                    if (!uiState.error.messageBoxes.isNullOrEmpty()) {
                                        setVisible(visible = false)
                                        handleError(e = uiState.error)
                                    }
                                } else {
                                    setVisible(visible = false)
                                    handleError(e = uiState.error)
                                }
                                uiState.isHandled = true
                            }

                            is GFUIState.Loading -> {
                                setVisible(visible = uiState.showProgress)
                                uiState.isHandled = true
                            }
                        }
                    }
                }
            }
        }
        // IBAN verification follows the same pattern as the bank codes collector. Only message
        // boxes, errors and the setVisible state are surfaced here.
        viewLifecycleOwner.let { owner ->
            owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    viewModel.verifyIbanUiFlow.collect { uiState ->
                        when (uiState) {
                            GFUIState.EMPTY -> Unit
                            is GFUIState.Success -> {
                                val messageBoxes = uiState.messageBoxes

                                setVisible(visible = false)

                                if (messageBoxes == null) {
                                    uiState.isHandled = true
                                    return@collect
                                }

                                // Boxes that wait for action get an empty callback, so the user's
                                // response triggers no further step from this collector.
                                if (messageBoxes.any { it.isWaitForAction }) {
                                    showMessageBoxesThen(messageBoxes) { }
                                    uiState.isHandled = true
                                    return@collect
                                }

                                showMessageBoxes(messageBoxes = messageBoxes)
                                uiState.isHandled = true
                            }

                            is GFUIState.Error -> {
                                if (uiState.isHandled) {
                                    if (!uiState.error.messageBoxes.isNullOrEmpty()) {
                                        setVisible(visible = false)
                                        handleError(e = uiState.error)
                                    }
                                } else {
                                    setVisible(visible = false)
                                    handleError(e = uiState.error)
                                }
                                uiState.isHandled = true
                            }

                            is GFUIState.Loading -> {
                                setVisible(visible = uiState.showProgress)
                                uiState.isHandled = true
                            }
                        }
                    }
                }
            }
        }
        // Code verification results are handled the same way as the IBAN verification results,
        // with no data taken from Success.
        viewLifecycleOwner.let { owner ->
            owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    viewModel.verifyCodeUiFlow.collect { uiState ->
                        when (uiState) {
                            GFUIState.EMPTY -> Unit
                            is GFUIState.Success -> {
                                val messageBoxes = uiState.messageBoxes

                                setVisible(visible = false)

                                if (messageBoxes == null) {
                                    uiState.isHandled = true
                                    return@collect
                                }

                                if (messageBoxes.any { it.isWaitForAction }) {
                                    showMessageBoxesThen(messageBoxes) { }
                                    uiState.isHandled = true
                                    return@collect
                                }

                                showMessageBoxes(messageBoxes = messageBoxes)
                                uiState.isHandled = true
                            }

                            is GFUIState.Error -> {
                                // A redelivered error with no message boxes is ignored. A
                                // first-time error always calls setVisible(false) and then
                                // handleError.
                                if (uiState.isHandled) {
                                    if (!uiState.error.messageBoxes.isNullOrEmpty()) {
                                        setVisible(visible = false)
                                        handleError(e = uiState.error)
                                    }
                                } else {
                                    setVisible(visible = false)
                                    handleError(e = uiState.error)
                                }
                                uiState.isHandled = true
                            }

                            is GFUIState.Loading -> {
                                setVisible(visible = uiState.showProgress)
                                uiState.isHandled = true
                            }
                        }
                    }
                }
            }
        }
        // OCR results reach this fragment only as progress, message boxes and errors. Any
        // recognised values are not read from the Success state here.
        viewLifecycleOwner.let { owner ->
            owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    viewModel.ocrUiFlow.collect { uiState ->
                        when (uiState) {
                            GFUIState.EMPTY -> Unit
                            is GFUIState.Success -> {
                                val messageBoxes = uiState.messageBoxes

                                setVisible(visible = false)

                                if (messageBoxes == null) {
                                    uiState.isHandled = true
                                    return@collect
                                }

                                if (messageBoxes.any { it.isWaitForAction }) {
                                    showMessageBoxesThen(messageBoxes) { }
                                    uiState.isHandled = true
                                    return@collect
                                }

                                showMessageBoxes(messageBoxes = messageBoxes)
                                uiState.isHandled = true
                            }

                            is GFUIState.Error -> {
                                if (uiState.isHandled) {
                                    if (!uiState.error.messageBoxes.isNullOrEmpty()) {
                                        setVisible(visible = false)
                                        handleError(e = uiState.error)
                                    }
                                } else {
                                    setVisible(visible = false)
                                    handleError(e = uiState.error)
                                }
                                uiState.isHandled = true
                            }

                            is GFUIState.Loading -> {
                                // Loading only toggles setVisible; the state is then marked
                                // handled like every other branch.
                                setVisible(visible = uiState.showProgress)
                                uiState.isHandled = true
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs on each view creation, so both the analytics event and the five collectors are set up
     * again for every new view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The screen-view event is sent on every call, including when the view is recreated after
        // returning from the back stack.
        TransferAnalyticScreenEvents.viewedIbanVerifyEnterNameSwift().send()
        // Called after super.onViewCreated so that viewLifecycleOwner is available to the
        // collectors.
        observer()
    }
}
