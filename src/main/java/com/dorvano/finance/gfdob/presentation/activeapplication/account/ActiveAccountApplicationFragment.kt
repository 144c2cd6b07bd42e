/*
 * Hosts a Compose screen for an application already in progress and lets the user continue it,
 * cancel it or leave for the pre-login route. Continue calls the view model's
 * requestInterruptedScreen, and the cancel dialog's confirm action calls requestProductType. Each
 * request reports back through its own state stream. Two collectors started in onViewCreated watch
 * these streams while the view is resumed. They toggle progress, show message boxes, navigate on
 * success, route errors to handleError and mark each state handled.
 */
package com.dorvano.finance.gfdob.presentation.activeapplication.account

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDirections
import com.dorvano.finance.gfbase.deeplink.Route
import com.dorvano.finance.gfbase.deeplink.navigate
import com.dorvano.finance.gfbase.data.model.MessageBoxActionUIStyle
import com.dorvano.finance.gfbase.data.model.MessageBoxType
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.addMessageBox
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfdob.base.BaseDOBComposeFragment
import com.dorvano.finance.gfdob.presentation.activeapplication.account.screen.ActiveAccountApplicationScreen
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Dependencies arrive through Hilt, so the fragment has to be hosted by a Hilt-enabled activity.
 */
@AndroidEntryPoint
class ActiveAccountApplicationFragment :
    Hilt_ActiveAccountApplicationFragment() {

    /**
     * Scoped to this fragment by viewModels(), so the same instance survives configuration changes
     * and backs both state streams.
     */
    override val viewModel: ActiveAccountApplicationViewModel by viewModels()

    override fun getNavDirections(): NavDirections? = null

    /**
     * The product type is read from the view model when the composable runs; the continue and
     * cancel callbacks start the two flows that subscribeStates observes.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        ActiveAccountApplicationScreen(
            requestedProductType = viewModel.getDobProductType(),
            onContinueClicked = viewModel::requestInterruptedScreen,
            onCancelClicked = ::showCancelApplicationMessageBox,
            onExitClicked = { navigateToPreLogin() }
        )
    }

    /**
     * Builds a warning dialog with two actions: the button confirms cancellation by calling
     * requestProductType, whose result arrives on the product-type stream, while the text action
     * carries no handler.
     */
    private fun showCancelApplicationMessageBox() {
        val description = "GF_DOB_CANCEL_APPLICATION_DRAWER_DESCRIPTION".localise()
        val title = "GF_DOB_CANCEL_APPLICATION_DRAWER_TITLE_ACCOUNT".localise()
        val actions = listOf(
            MessageBoxAction(
                text = TextWrapper.Localise("GF_DOB_CANCEL_APPLICATION_DRAWER_CANCEL_APPLICATION_BUTTON".localise()),
                uiStyle = MessageBoxActionUIStyle.BUTTON,
                handler = viewModel::requestProductType
            ),
            MessageBoxAction(
                text = TextWrapper.Localise("GF_DOB_COMMON_CANCEL_BUTTON".localise()),
                uiStyle = MessageBoxActionUIStyle.TEXT
            )
        )
        addMessageBox(
            MessageBox(
                messageType = MessageBoxType.WARNING,
                subTitle = TextWrapper.Localise(title),
                message = TextWrapper.Localise(description),
                messageBoxAction = actions
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so that viewLifecycleOwner exists; the collectors are tied to the
        // view's lifecycle, not the fragment's, so they end when the view is destroyed.
        subscribeStates()
    }

    private fun subscribeStates() {
        // The flow is fetched once and reused by every restart of the collector below.
        val interruptedScreenState = viewModel.getInterruptedScreenState()
        val interruptedLifecycleOwner = viewLifecycleOwner
        interruptedLifecycleOwner.lifecycleScope.launch {
            // Collection starts each time the view reaches RESUMED and is cancelled when it drops
            // below, so a state emitted while paused is seen only if the stream still holds it on
            // resume.
            interruptedLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                interruptedScreenState.collect { state ->
                    when (state) {
                        GFUIState.EMPTY -> Unit
                        is GFUIState.Success -> {
                            val messageBoxes = state.messageBoxes
                            // Progress is hidden before any dialog or navigation so it never stays
                            // over them.
                            setVisible(false)

                            // Example: with boxes [info, confirm with isWaitForAction] navigation
                            // is deferred until they are answered and then launched via
                            // launchOnResume; with [info] or null the screen navigates at once and
                            // any boxes are shown afterwards.
                            if (messageBoxes?.any { it.isWaitForAction } == true) {
                                // Navigation waits until the blocking message boxes are answered
                                showMessageBoxesThen(messageBoxes) { viewLifecycleOwner.lifecycleScope.launchOnResume { handleDeepLinkOrNavigate() } }
                            } else {
                                handleDeepLinkOrNavigate()
                                messageBoxes?.let(::showMessageBoxes)
                            }
                            // The Error branch relies on this flag to avoid repeating a bare error
                            // when collection restarts on resume.
                            state.setHandled(true)
                        }
                        is GFUIState.Error -> {
                            // With isHandled set and no message boxes, the error is
                            // dropped silently: visibility stays as it was and the state is still
                            // marked handled.
                            if (state.isHandled) {
                                if (!state.error.messageBoxes.isNullOrEmpty()) {
                                    setVisible(false)
                                    handleError(state.error)
                                }
                            } else {
                                // A first-time error always hides progress and goes to
                                // handleError, whether or not it carries message boxes.
                                setVisible(false)
                                handleError(state.error)
                            }
                            state.setHandled(true)
                        }
                        is GFUIState.Loading -> {
                            // Loading drives visibility directly from showProgress; the other
                            // branches always turn it off before showing anything.
                            setVisible(state.showProgress)
                            state.setHandled(true)
                        }
                    }
                }
            }
        }
        // Handles the result of the cancel confirmation with exactly the same branches as the
        // interrupted-screen stream above, so a change to one block needs the same change in the
        // other.
        val productTypeState = viewModel.getProductTypeState()
        val productTypeLifecycleOwner = viewLifecycleOwner
        productTypeLifecycleOwner.lifecycleScope.launch {
            productTypeLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                productTypeState.collect { state ->
                    when (state) {
                        GFUIState.EMPTY -> Unit
                        is GFUIState.Success -> {
                            val messageBoxes = state.messageBoxes
                            setVisible(false)

                            if (messageBoxes?.any { it.isWaitForAction } == true) {
                                // Navigation waits until the blocking message boxes are answered
                                showMessageBoxesThen(messageBoxes) { viewLifecycleOwner.lifecycleScope.launchOnResume { handleDeepLinkOrNavigate() } }
                            } else {
                                handleDeepLinkOrNavigate()
                                messageBoxes?.let(::showMessageBoxes)
                            }
                            state.setHandled(true)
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
                            state.setHandled(true)
                        }
                        is GFUIState.Loading -> {
                            setVisible(state.showProgress)
                            state.setHandled(true)
                        }
                    }
                }
            }
        }
    }

    private fun navigateToPreLogin() {
        // If createIntent returns null the safe call skips navigation, and the exit tap does
        // nothing.
        routerManager.createIntent(route = Route.PreLogin())?.navigate(requireContext())
    }
}
