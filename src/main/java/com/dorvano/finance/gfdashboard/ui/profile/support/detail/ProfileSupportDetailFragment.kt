/*
 * Hosts the support detail screen as a Compose-backed fragment, passing its view model and an FAQ
 * toggle callback to ProfileSupportDetailScreen. While the content is built, it starts collecting
 * the view model's uiState, but only while the view lifecycle is resumed. Success and error states
 * hide the visible indicator and then show message boxes or hand off the error. Loading sets
 * visibility from the state, and every branch except EMPTY marks the state handled. FAQ taps and
 * each resume send analytics events.
 */
package com.dorvano.finance.gfdashboard.ui.profile.support.detail

import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfdashboard.domain.analytics.DashboardAnalyticsScreenEvents
import com.dorvano.finance.gfdashboard.domain.analytics.DashboardAnalyticsTrackEvents
import com.dorvano.finance.gfdashboard.domain.model.profile.ProfileSupportDetailViewData
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProfileSupportDetailFragment : Hilt_ProfileSupportDetailFragment() {

    val viewModel: ProfileSupportDetailViewModel by viewModels()

    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        observe()
        ProfileSupportDetailScreen(modifier = Modifier.fillMaxSize(), viewModel = viewModel, onToggle = { onFaqClicked(it) })
    }

    private fun observe() {
        val uiStateFlow: StateFlow<GFUIState<ProfileSupportDetailViewData>> = viewModel.uiState
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels collection when the view drops below RESUMED and restarts
            // it on the next resume. StateFlow then delivers the current value again, which is why
            // the branches check and set isHandled.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                uiStateFlow.collect { uiState ->
                    when (uiState) {
                        is GFUIState.Success -> {
                            setVisible(false)
                            uiState.messageBoxes?.let {
                                // If any box has waitForAction set, the boxes go through the
                                // variant that takes a completion callback; otherwise they are
                                // shown directly.
                                if (it.any { box -> box.waitForAction }) {
                                    showMessageBoxesThen(it) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume { }
                                    }
                                } else {
                                    showMessageBoxes(it)
                                }
                                uiState.isHandled = true
                            } ?: run {
                                uiState.isHandled = true
                            }
                        }
                        is GFUIState.Error -> {
                            // An error already marked handled that has null or empty message boxes
                            // is not passed on again after a restart; any other error goes to
                            // handleError.
                            if (uiState.isHandled && uiState.error.messageBoxes.isNullOrEmpty()) {
                                uiState.isHandled = true
                            } else {
                                setVisible(false)
                                handleError(uiState.error)
                                uiState.isHandled = true
                            }
                        }
                        is GFUIState.Loading -> {
                            // Loading takes visibility from its own showProgress flag, so a
                            // loading state can also hide the indicator.
                            setVisible(uiState.showProgress)
                            uiState.isHandled = true
                        }
                        GFUIState.EMPTY -> Unit
                    }
                }
            }
        }
    }

    fun onFaqClicked(title: String?) {
        // A null title is sent as an empty string.
        DashboardAnalyticsTrackEvents.faqClicked(title = title.orEmpty()).send()
    }

    override fun onResume() {
        super.onResume()
        DashboardAnalyticsScreenEvents.documentsScreen().send()
    }
}
