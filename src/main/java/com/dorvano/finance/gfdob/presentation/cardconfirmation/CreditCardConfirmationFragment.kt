/*
 * Hosts the credit card confirmation Compose screen and reacts to two result streams from its view
 * model, beforeLksResult and confirmOfferResult. Both streams go through the same state handling:
 * Loading toggles visibility through setVisible, Error is routed to handleError, and Success runs
 * an action timed around any message boxes. The streams differ only in that action: a before-LKS
 * success turns off the view model's loading flag, while a confirm-offer success calls
 * handleDeepLinkOrNavigate. Pressing continue sends an analytics event and then requests the offer
 * confirmation, whose outcome arrives on confirmOfferResult. observe() must run once the view
 * exists, so it is called from onViewCreated.
 */
package com.dorvano.finance.gfdob.presentation.cardconfirmation

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDirections
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfdob.domain.analytics.DOBAnalyticsTrackEvents
import com.dorvano.finance.gfdob.presentation.cardconfirmation.screen.CreditCardConfirmationScreen
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CreditCardConfirmationFragment : Hilt_CreditCardConfirmationFragment() {

    override val viewModel: CreditCardConfirmationViewModel by viewModels()

    /**
     * Supplies the base class with the card settings direction generated for this fragment.
     */
    override fun getNavDirections(): NavDirections {
        return CreditCardConfirmationFragmentDirections.actionToCardSettings()
    }

    private fun observe() {
        // The view model and view lifecycle owner are read once here so each collector works
        // against the same instances.
        val screenModel = viewModel
        val beforeLksOwner = viewLifecycleOwner
        beforeLksOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least RESUMED. It is cancelled when the
            // view drops below that state and starts again on the next resume.
            beforeLksOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                screenModel.beforeLksResult.collect { result ->
                    when (result) {
                        is GFUIState.Success -> {
                            val messageBoxes = result.messageBoxes
                            setVisible(false)
                            // No message boxes means the loading flag is cleared straight away.
                            if (messageBoxes == null) {
                                result.data.run {
                                    screenModel.setLoading(false)
                                }
                                result.setHandled(true)
                            } else {
                                // Success handling waits for the message boxes when any of them requires it
                                if (messageBoxes.any { it.isWaitForAction }) {
                                    messageBoxes.showMessageBoxesThen {
                                        // This callback reads viewLifecycleOwner when the boxes
                                        // finish, not the owner captured above. It defers the work
                                        // to a resumed state through launchOnResume.
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            result.data.run {
                                                screenModel.setLoading(false)
                                            }
                                        }
                                    }
                                    result.setHandled(true)
                                } else {
                                    result.data.run {
                                        screenModel.setLoading(false)
                                    }
                                    messageBoxes.showMessageBoxes()
                                    result.setHandled(true)
                                }
                            }
                        }
                        is GFUIState.Error -> {
                            // A state already marked handled is processed again only when its
                            // error carries message boxes. An unhandled error is always processed.
                            // Either way it is then marked handled.
                            if (result.isHandled) {
                                if (!result.error.messageBoxes.isNullOrEmpty()) {
                                    setVisible(false)
                                    handleError(result.error)
                                }
                            } else {
                                setVisible(false)
                                handleError(result.error)
                            }
                            result.setHandled(true)
                        }
                        is GFUIState.Loading -> {
                            // The Loading state decides visibility from its own showProgress flag,
                            // while Success and Error always pass false.
                            setVisible(result.showProgress)
                            result.setHandled(true)
                        }
                        else -> Unit
                    }
                }
            }
        }

        val confirmOfferOwner = viewLifecycleOwner
        confirmOfferOwner.lifecycleScope.launch {
            confirmOfferOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Same handling as beforeLksResult, except every success path ends in
                // handleDeepLinkOrNavigate instead of clearing the loading flag.
                screenModel.confirmOfferResult.collect { result ->
                    when (result) {
                        is GFUIState.Success -> {
                            val messageBoxes = result.messageBoxes
                            setVisible(false)
                            if (messageBoxes == null) {
                                result.data.run {
                                    handleDeepLinkOrNavigate()
                                }
                                result.setHandled(true)
                            } else {
                                // Success handling waits for the message boxes when any of them requires it
                                if (messageBoxes.any { it.isWaitForAction }) {
                                    messageBoxes.showMessageBoxesThen {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            result.data.run {
                                                handleDeepLinkOrNavigate()
                                            }
                                        }
                                    }
                                    result.setHandled(true)
                                } else {
                                    result.data.run {
                                        handleDeepLinkOrNavigate()
                                    }
                                    messageBoxes.showMessageBoxes()
                                    result.setHandled(true)
                                }
                            }
                        }
                        is GFUIState.Error -> {
                            if (result.isHandled) {
                                if (!result.error.messageBoxes.isNullOrEmpty()) {
                                    setVisible(false)
                                    handleError(result.error)
                                }
                            } else {
                                setVisible(false)
                                handleError(result.error)
                            }
                            result.setHandled(true)
                        }
                        is GFUIState.Loading -> {
                            setVisible(result.showProgress)
                            result.setHandled(true)
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    /**
     * The continue callback sends the analytics event before calling requestConfirmOffer, so the
     * click is recorded even if the request fails.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        CreditCardConfirmationScreen(
            viewModel = viewModel,
            onContinue = {
                sendAnalyticsEvent()
                viewModel.requestConfirmOffer()
            }
        )
    }

    /**
     * Reads the current eventPageName from the header and the product type from
     * onboardingViewModel at the moment of the click, then sends the built event.
     */
    fun sendAnalyticsEvent() {
        DOBAnalyticsTrackEvents.continueClicked(
            pageName = viewModel.header.value.eventPageName,
            productType = onboardingViewModel.productType.value
        ).send()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called after super.onViewCreated, when viewLifecycleOwner is available for the
        // collectors to use.
        observe()
    }

}
