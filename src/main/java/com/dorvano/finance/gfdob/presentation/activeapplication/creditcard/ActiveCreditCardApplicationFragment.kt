/*
 * Hosts the Compose screen for an active credit card application and turns the view model's two
 * result streams into progress, navigation and message boxes. The screen's Continue action asks
 * the view model for the interrupted screen, and Cancel opens a confirmation box whose main button
 * asks it for the application product type. subscribeStates starts one collector per stream, and
 * both handle states in the same way. Collection runs only while the view is resumed, so results
 * are acted on only while the screen is in front.
 */
package com.dorvano.finance.gfdob.presentation.activeapplication.creditcard

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDirections
import com.dorvano.finance.gfbase.extensions.safeNavigateUp
import com.dorvano.finance.gfbase.data.model.MessageBoxActionUIStyle
import com.dorvano.finance.gfbase.data.model.MessageBoxType
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.addMessageBox
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfdob.domain.model.ApplicationProductTypeModel
import com.dorvano.finance.gfdob.domain.model.ProductInterruptedModel
import com.dorvano.finance.gfdob.presentation.activeapplication.creditcard.screen.ActiveCreditCardApplicationScreen
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class ActiveCreditCardApplicationFragment :
    Hilt_ActiveCreditCardApplicationFragment() {

    /**
     * The view model is scoped to this fragment, so it outlives view recreation and its flows can
     * be collected again by a new view.
     */
    override val viewModel by viewModels<ActiveCreditCardApplicationViewModel>()

    /**
     * Returns null, so this fragment supplies no NavDirections through this override.
     */
    override fun getNavDirections(): NavDirections?
        = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called here rather than in onCreate because the collectors are bound to
        // viewLifecycleOwner, which exists only once the view has been created.
        subscribeStates()
    }

    /**
     * The actions are passed as references, so taps go straight to the view model or to this
     * fragment without any state being held in the screen.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): (@Composable () -> Unit) = {
        ActiveCreditCardApplicationScreen(
            requestedProductType = viewModel.productType,
            onContinueClicked = viewModel::loadInterruptedScreen,
            onCancelClicked = ::showCancelApplicationMessageBox,
            onExitClicked = { safeNavigateUp() },
        )
    }

    /**
     * The BUTTON action starts loadApplicationProductType, whose result comes back through
     * applicationProductTypeState. The TEXT action has no handler, so it only closes the box.
     */
    private fun showCancelApplicationMessageBox() {
        addMessageBox(
            messageBox = MessageBox(
                title = localise("GF_DOB_CANCEL_APPLICATION_DRAWER_TITLE_CREDIT_CARD"),
                subTitle = localise("GF_DOB_CANCEL_APPLICATION_DRAWER_DESCRIPTION"),
                messageType = MessageBoxType.WARNING,
                messageBoxAction = arrayListOf(
                    MessageBoxAction(
                        text = localise("GF_DOB_CANCEL_APPLICATION_DRAWER_CANCEL_APPLICATION_BUTTON"),
                        uiStyle = MessageBoxActionUIStyle.BUTTON,
                        handler = viewModel::loadApplicationProductType
                    ),
                    MessageBoxAction(
                        text = localise("GF_DOB_COMMON_CANCEL_BUTTON"),
                        uiStyle = MessageBoxActionUIStyle.TEXT,
                    ),
                )
            )
        )
    }

    private fun subscribeStates() {
        val interruptedScreenState: SharedFlow<GFUIState<ProductInterruptedModel>> =
            viewModel.interruptedScreenState
        // The same owner is used for the scope and for repeatOnLifecycle, so the collector is
        // cancelled when the view is destroyed.
        val interruptedScreenOwner = viewLifecycleOwner
        interruptedScreenOwner.lifecycleScope.launch {
            // The collect block is cancelled when the view drops below RESUMED and starts again on
            // each resume.
            interruptedScreenOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                interruptedScreenState.collect { uiState ->
                    when (uiState) {
                        // EMPTY carries nothing to show, so it leaves the progress indicator and
                        // the screen as they are.
                        GFUIState.EMPTY -> Unit
                        is GFUIState.Loading -> {
                            // The progress indicator follows the Loading state's own flag, so a
                            // Loading state with showProgress false hides it.
                            setVisible(uiState.showProgress)
                            uiState.setHandled(true)
                        }

                        is GFUIState.Success -> {
                            val messageBoxes = uiState.messageBoxes

                            setVisible(false)
                            if (messageBoxes != null) {
                                // If even one box must wait for the user, navigation is deferred.
                                // After the boxes are handled, launchOnResume makes sure
                                // navigation only happens once the view is resumed again.
                                if (messageBoxes.any { it.isWaitForAction }) {
                                    // Navigation waits until the blocking message boxes are handled
                                    showMessageBoxesThen(messageBoxes) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            navigateToNextScreen()
                                        }
                                    }
                                } else {
                                    // With no blocking boxes, navigation starts first and the
                                    // informational boxes are shown afterwards.
                                    navigateToNextScreen()
                                    showMessageBoxes(messageBoxes)
                                }
                            } else {
                                navigateToNextScreen()
                            }
                            // Marking the state handled lets later code tell it apart from a fresh
                            // result.
                            uiState.setHandled(true)
                        }

                        is GFUIState.Error -> {
                            // A new error is always shown. An error that was already handled is
                            // shown again only when it carries at least one message box. For
                            // example, a handled error with an empty list is skipped, while one
                            // with two boxes is shown again.
                            if (uiState.isHandled.not()) {
                                setVisible(false)
                                handleError(uiState.error)
                            } else if (uiState.error.messageBoxes?.isNotEmpty() == true) {
                                setVisible(false)
                                handleError(uiState.error)
                            }
                            uiState.setHandled(true)
                        }
                    }
                }
            }
        }

        // Delivers the result of a confirmed cancellation. It is handled exactly like the
        // interrupted-screen state above, so any change to one branch probably needs the same
        // change here.
        val applicationProductTypeState: SharedFlow<GFUIState<ApplicationProductTypeModel>> =
            viewModel.applicationProductTypeState
        val applicationProductTypeOwner = viewLifecycleOwner
        applicationProductTypeOwner.lifecycleScope.launch {
            applicationProductTypeOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                applicationProductTypeState.collect { uiState ->
                    when (uiState) {
                        // Ignored, as in the first collector.
                        GFUIState.EMPTY -> Unit
                        is GFUIState.Loading -> {
                            setVisible(uiState.showProgress)
                            uiState.setHandled(true)
                        }

                        is GFUIState.Success -> {
                            val messageBoxes = uiState.messageBoxes

                            setVisible(false)
                            if (messageBoxes != null) {
                                // Blocking boxes delay navigation until they are dismissed and the
                                // view is resumed.
                                if (messageBoxes.any { it.isWaitForAction }) {
                                    // Navigation waits until the blocking message boxes are handled
                                    showMessageBoxesThen(messageBoxes) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            navigateToNextScreen()
                                        }
                                    }
                                } else {
                                    navigateToNextScreen()
                                    showMessageBoxes(messageBoxes)
                                }
                            } else {
                                navigateToNextScreen()
                            }
                            uiState.setHandled(true)
                        }

                        is GFUIState.Error -> {
                            // The same rule as for the interrupted-screen errors applies: a
                            // repeated handled error is shown again only if it still has message
                            // boxes.
                            if (uiState.isHandled.not()) {
                                setVisible(false)
                                handleError(uiState.error)
                            } else if (uiState.error.messageBoxes?.isNotEmpty() == true) {
                                setVisible(false)
                                handleError(uiState.error)
                            }
                            // The error is marked handled even when it was skipped, so the next
                            // delivery follows the already-handled path.
                            uiState.setHandled(true)
                        }
                    }
                }
            }
        }
    }
}
