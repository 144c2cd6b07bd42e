/*
 * Hosts the credit card settings Compose screen, sends analytics when the view is created and when
 * the user continues, then asks the view model to submit the settings. Results come back through
 * the view model's uiEvents, which are collected only while the view is resumed. Loading states
 * set the progress flag, successes show any message boxes and call handleDeepLinkOrNavigate, and
 * errors go to handleError. Every non-empty state is marked handled once processed.
 */
package com.dorvano.finance.gfdob.presentation.cardsettings

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDirections
import com.dorvano.finance.gfanalytics.identifier.AnalyticsIdentifier
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfdob.domain.analytics.DOBAnalyticsAdjustEvents
import com.dorvano.finance.gfdob.domain.analytics.DOBAnalyticsTrackEvents
import com.dorvano.finance.gfdob.presentation.cardsettings.components.CreditCardSettingsScreen
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CreditCardSettingsFragment : Hilt_CreditCardSettingsFragment() {

    override val viewModel: CreditCardSettingsViewModel by viewModels()

    override fun getNavDirections(): NavDirections
        = CreditCardSettingsFragmentDirections.actionCardSettingsFragmentToAddressPageFragment()

    /**
     * The continue callback reads the switch values and weekIndex at click time, so the analytics
     * event records exactly what is submitted by the next call.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        CreditCardSettingsScreen(viewModel = viewModel) {
            send(
                DOBAnalyticsTrackEvents.continueWithPaymentSettingsClicked(
                    viewModel.header.value.eventPageName,
                    onboardingViewModel.productType.value,
                    viewModel.masterPassDataSharing.value,
                    viewModel.internetShoppingPermission.value,
                    viewModel.automaticLimitIncrease.value,
                    viewModel.weekIndex
                )
            )
            viewModel.submitSettings()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        // This runs on every onViewCreated, so the Adjust event is sent again each time the view
        // is recreated, for example after returning from the back stack.
        send(DOBAnalyticsAdjustEvents.creditCardSettingsViewed(), AnalyticsIdentifier.ADJUST)
    }

    private fun observeViewModel() {
        // repeatOnLifecycle cancels this collection when the view drops below RESUMED and starts a
        // fresh collect on the next resume.
        val uiEvents = viewModel.uiEvents
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                uiEvents.collect { uiState ->
                    when (uiState) {
                        // EMPTY is ignored and, unlike the other states, is never marked handled.
                        GFUIState.EMPTY -> Unit
                        is GFUIState.Success -> {
                            visible = false
                            uiState.messageBoxes?.let { messageBoxes ->
                                when (messageBoxes.any { it.isWaitForAction }) {
                                    true -> showMessageBoxesThen(messageBoxes) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            handleDeepLinkOrNavigate()
                                        }
                                    }

                                    else -> {
                                        handleDeepLinkOrNavigate()
                                        showMessageBoxes(messageBoxes)
                                    }
                                }
                            } ?: handleDeepLinkOrNavigate()
                            uiState.isHandled = true
                        }

                        is GFUIState.Error -> {
                            // A null list and an empty list both count as having no boxes.
                            when (uiState.error.messageBoxes.isNullOrEmpty()) {
                                // An already handled error is only shown again when it carries message boxes
                                true -> if (!uiState.isHandled) {
                                    visible = false
                                    handleError(uiState.error)
                                }

                                else -> {
                                    visible = false
                                    handleError(uiState.error)
                                }
                            }
                            uiState.isHandled = true
                        }

                        is GFUIState.Loading -> {
                            // The progress flag follows showProgress, so a Loading state with
                            // showProgress false hides the progress.
                            visible = uiState.showProgress
                            uiState.isHandled = true
                        }
                    }
                }
            }
        }
    }
}
