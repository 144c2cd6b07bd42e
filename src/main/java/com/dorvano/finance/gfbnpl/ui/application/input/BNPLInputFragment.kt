/*
 * Renders the BNPL application input screen in Compose and turns the input view model's two state
 * flows into loading, message boxes, errors and navigation. Back asks for confirmation through a
 * cancel message box, and confirming ends the hosting activity; continue sends an analytics event
 * and then asks the input view model to save. The flow type moves from the shared BNPL view model
 * into the input view model in onCreate, before the view exists and collection starts. Both flows
 * are collected only while the view is resumed, and each processed state is marked handled so a
 * re-delivered state does not repeat its one-time effects.
 */
package com.dorvano.finance.gfbnpl.ui.application.input

import com.dorvano.finance.gfcomponents.dialog.GFDialogInterface
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.domain.model.MessageBox
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.manager.AutoRefreshManager
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.addMessageBox
import com.dorvano.finance.gfbnpl.core.BNPLFlowType
import com.dorvano.finance.gfbnpl.core.BNPLFragmentUiStateHandler
import com.dorvano.finance.gfbnpl.domain.analytics.BNPLAnalyticsTrackEvents
import com.dorvano.finance.gfbnpl.ui.components.createBNPLCancelMessageBox
import com.dorvano.finance.gfcore.extensions.launchOnResume
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BNPLInputFragment : Hilt_BNPLInputFragment(), BNPLFragmentUiStateHandler {

    /**
     * Hilt fills this field during injection, so it is ready before any click can reach
     * onCancelConfirmed, its only user here.
     */
    @Inject
    lateinit var autoRefreshManager: AutoRefreshManager

    /**
     * Scoped to this fragment by viewModels(), unlike getBnplViewModel(), which supplies the flow
     * type and analytics configuration and may return null.
     */
    val bnplInputViewModel: BNPLInputViewModel by viewModels()

    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit {
        return {
            // Read once for the screen parameters, while the click lambdas call getBnplViewModel()
            // again so they use the value current at click time.
            val bnplViewModel = getBnplViewModel()

            BNPLInputScreen(
                viewModel = bnplInputViewModel,
                configurations = bnplViewModel?.getAnalyticsConfigurations(),
                type = bnplViewModel?.getFlowType(),
                onBackClick = {
                    addMessageBox(
                        messageBox = createBNPLCancelMessageBox(
                            bnplViewModel = getBnplViewModel(),
                            onClick = { onCancelConfirmed() }
                        )
                    )
                },
                onContinueClicked = {
                    val type = getBnplViewModel()?.getFlowType()
                    BNPLAnalyticsTrackEvents.applicationContinueClicked(
                        flowType = type?.value,
                        analyticsConfigurations = getBnplViewModel()?.getAnalyticsConfigurations()
                    ).send()
                    bnplInputViewModel.saveApplicationInput()
                }
            )
        }
    }

    /**
     * Handles confirmed BNPL application cancellation.
     *
     * For the domain flow the dashboard is passed to the auto-refresh manager.
     * Closes the hosting activity afterwards.
     */
    private fun onCancelConfirmed() {
        // With a null BNPL view model the comparison is false, so only a known Domain flow cancels
        // the dashboard refresh; every other case just finishes.
        if (getBnplViewModel()?.getFlowType() == BNPLFlowType.Domain) {
            autoRefreshManager.cancel(FunctionCodes.DASHBOARD)
        }

        // If the fragment is already detached, activity is null and nothing is closed.
        activity?.finish()
    }

    /**
     * Collects the view model's UI states while the view is resumed, updating the
     * loading state and showing message boxes and errors.
     */
    private fun observeUiState() {
        // repeatOnLifecycle stops collection when the view leaves RESUMED and restarts it on
        // return, so the flow's current state can arrive again; isHandled keeps the effects below
        // from running twice.
        val inputConstantsState = bnplInputViewModel.inputConstantsState
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                inputConstantsState.collect { state ->
                    when (state) {
                        is GFUIState.Success<*> -> {
                            val constants = state.data
                            val messageBoxes = state.messageBoxes
                            val isHandled = state.isHandled
                            setVisible(false)
                            // If any one box waits for an action, the whole list is shown as
                            // blocking and the constants are applied only from the close callback.
                            if (messageBoxes != null && messageBoxes.any { it.isWaitForAction }) {
                                // The result is applied once the blocking message boxes are closed
                                showBlockingMessageBoxes(messageBoxes) {
                                    viewLifecycleOwner.lifecycleScope.launchOnResume {
                                        // The local isHandled was read before the flag is set
                                        // below, so the deferred check sees the state as it
                                        // arrived; the null check applies constants only once,
                                        // e.g. a re-delivered success after constants were already
                                        // set is ignored.
                                        if (!isHandled && bnplInputViewModel.inputConstants.value == null) {
                                            bnplInputViewModel.onInputConstantsLoaded(constants)
                                        }
                                    }
                                }
                            } else {
                                if (!isHandled && bnplInputViewModel.inputConstants.value == null) {
                                    bnplInputViewModel.onInputConstantsLoaded(constants)
                                }
                                if (messageBoxes != null) {
                                    showMessageBoxes(messageBoxes)
                                }
                            }
                            // Set in both branches straight away, even while blocking boxes are
                            // still open; the deferred callback relies on the captured local
                            // instead.
                            state.isHandled = true
                        }
                        is GFUIState.Error -> {
                            // A re-delivered error is shown again only when it carries message
                            // boxes; an error without boxes stays silent the second time, while a
                            // new error is always handled.
                            if (state.isHandled) {
                                if (!state.error.messageBoxes.isNullOrEmpty()) {
                                    setVisible(false)
                                    handleError(state.error)
                                }
                            } else {
                                setVisible(false)
                                handleError(state.error)
                            }
                            state.isHandled = true
                        }
                        is GFUIState.Loading -> {
                            // Loading shows or hides the progress overlay according to the flag
                            // rather than always showing it.
                            setVisible(state.isLoading)
                            state.isHandled = true
                        }
                        else -> Unit
                    }
                }
            }
        }

        // Same pattern as the constants flow, but success carries no data to apply; it leads to
        // the document sign screen.
        val switchState = bnplInputViewModel.switchState
        val switchOwner = viewLifecycleOwner
        switchOwner.lifecycleScope.launch {
            switchOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                switchState.collect { state ->
                    when (state) {
                        is GFUIState.Success<*> -> {
                            val messageBoxes = state.messageBoxes
                            val isHandled = state.isHandled
                            setVisible(false)
                            if (messageBoxes != null && messageBoxes.any { it.isWaitForAction }) {
                                // Navigation happens once the blocking message boxes are closed
                                showBlockingMessageBoxes(messageBoxes) {
                                    viewLifecycleOwner.lifecycleScope.launchOnResume {
                                        // Checking the captured flag stops a re-delivered success
                                        // from navigating a second time.
                                        if (!isHandled) {
                                            safeNavigate(BNPLInputFragmentDirections.actionToBnplDocumentSignFragment())
                                        }
                                    }
                                }
                            } else {
                                if (!isHandled) {
                                    safeNavigate(BNPLInputFragmentDirections.actionToBnplDocumentSignFragment())
                                }
                                if (messageBoxes != null) {
                                    showMessageBoxes(messageBoxes)
                                }
                            }
                            state.isHandled = true
                        }
                        is GFUIState.Error -> {
                            if (state.isHandled) {
                                if (!state.error.messageBoxes.isNullOrEmpty()) {
                                    setVisible(false)
                                    handleError(state.error)
                                }
                            } else {
                                setVisible(false)
                                handleError(state.error)
                            }
                            state.isHandled = true
                        }
                        is GFUIState.Loading -> {
                            setVisible(state.isLoading)
                            state.isHandled = true
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before the view and Compose content exist, so the input view model knows the flow
        // type before collection starts; it receives null when no BNPL view model is found.
        bnplInputViewModel.setFlowType(getBnplViewModel()?.getFlowType())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection needs viewLifecycleOwner, which is available only once the view exists, so it
        // starts here and not in onCreate.
        observeUiState()
    }

    // The BNPL handler and the base fragment both implement these, so the BNPL handling is picked
    // explicitly.
    override fun onActionSelected(dialog: GFDialogInterface?, action: MessageBoxAction) =
        super<BNPLFragmentUiStateHandler>.onActionSelected(dialog, action)

    override fun showMessageBoxes(messageBoxes: List<MessageBox>) =
        super<BNPLFragmentUiStateHandler>.showMessageBoxes(messageBoxes)

    override fun onStart2() = super<BNPLFragmentUiStateHandler>.onStart2()
}
