/*
 * Shows the success screen after an account application and reacts to what the user does there and
 * to events from the view model. The Compose screen forwards physical-card changes to the shared
 * onboarding view model and opens a document-reader deep link when the link is tapped. On continue
 * it sends an analytics event, then asks the view model to submit settings. The result of that
 * submission arrives through viewModel.events, which observeViewModel collects to navigate, show
 * errors or toggle visibility.
 */
package com.dorvano.finance.gfdob.presentation.account.success

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDirections
import com.dorvano.finance.gfanalytics.identifier.AnalyticsIdentifier
import com.dorvano.finance.gfbase.deeplink.Route
import com.dorvano.finance.gfbase.deeplink.navigate
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcommon.common.domain.model.DOBProductType
import com.dorvano.finance.gfcommon.common.domain.model.DocumentType
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfdob.domain.analytics.DOBAnalyticsAdjustEvents
import com.dorvano.finance.gfdob.domain.analytics.DOBAnalyticsTrackEvents
import com.dorvano.finance.gfdob.presentation.account.success.screen.AccountApplicationSuccessScreen
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class AccountApplicationSuccessFragment :
    Hilt_AccountApplicationSuccessFragment() {

    /**
     * Scoped to this fragment, unlike onboardingViewModel, which supplies the product type and
     * receives the physical-card choice.
     */
    override val viewModel: AccountApplicationSuccessViewModel by viewModels()

    /**
     * Directions to the address page, provided to the base class on request.
     */
    override fun getNavDirections(): NavDirections
        = AccountApplicationSuccessFragmentDirections.actionAccountApplicationSuccessFragmentToAddressPageFragment()

    /**
     * onContinue sends the product type with the enabled card types before finishing.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        AccountApplicationSuccessScreen(
            viewModel = viewModel,
            onPhysicalCardChanged = { onboardingViewModel.setPhysicalCard(it) },
            onLinkClick = {
                val intent = routerManager.resolveRoute(
                    deepLinks = Route.DobDocumentReader(
                        data = DocumentType.digitalCardInfoTypes
                    )
                )
                intent?.let { deepLinkIntent ->
                    deepLinkIntent.navigate(requireContext())
                }
            },
            onContinue = {
                DOBAnalyticsTrackEvents.accCardSettingsContinueClicked(
                    onboardingViewModel.productType.value as DOBProductType,
                    viewModel.enabledCardTypes
                ).send()
                finishSuccess()
            }
        )
    }

    /**
     * Does not navigate itself; the submission outcome comes back as a GFUIState on
     * viewModel.events and is acted on in observeViewModel.
     */
    fun finishSuccess() {
        viewModel.submitSettings()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sent on every view creation, so a recreated view sends the Adjust success event again.
        DOBAnalyticsAdjustEvents.createAccountSuccessEvent().send(AnalyticsIdentifier.ADJUST)
        observeViewModel()
    }

    private fun observeViewModel() {
        val flow = viewModel.events
        // Collection is bound to the view's lifecycle rather than the fragment's, so it stops when
        // the view is destroyed.
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels collection when the view drops below RESUMED and starts it
            // again on the next resume.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                flow.collect { state ->
                    when (state) {
                        is GFUIState.Success -> {
                            val messages = state.messageBoxes
                            setVisible(false)
                            if (messages != null) {
                                // A single waiting message is enough to hold back navigation for
                                // the whole list; otherwise navigation happens first and the
                                // messages are shown afterwards.
                                if (messages.any { it.isWaitForAction }) {
                                    // Blocking messages are shown first; navigation continues once they are dismissed
                                    showMessageBoxesThen(messages) {
                                        // Navigation from the dismissal callback is launched
                                        // through launchOnResume on the view lifecycle scope
                                        // rather than being called directly.
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            handleDeepLinkOrNavigate()
                                        }
                                    }
                                } else {
                                    handleDeepLinkOrNavigate()
                                    showMessages(messages)
                                }
                            } else {
                                handleDeepLinkOrNavigate()
                            }
                            // Each acted-on state is marked handled; states matched by else are
                            // left untouched.
                            state.setHandled(true)
                        }
                        is GFUIState.Error -> {
                            // With ignoreIfNoMessages set and an empty or null message list,
                            // nothing is shown and visibility is left unchanged, yet the state is
                            // still marked handled.
                            if (state.ignoreIfNoMessages) {
                                if (!state.error.messages.isNullOrEmpty()) {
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
                            // Visibility follows isLoading directly, for example true while
                            // loading and false once loading ends.
                            setVisible(state.isLoading)
                            state.setHandled(true)
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Creates the fragment without an arguments bundle.
         */
        fun newInstance() = AccountApplicationSuccessFragment()
    }
}
