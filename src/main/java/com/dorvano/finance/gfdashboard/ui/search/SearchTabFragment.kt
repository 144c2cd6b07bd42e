/*
 * Hosts the Compose search screen and links its callbacks to SearchTabViewModel: toggles, item
 * clicks that record the id, follow the deeplink and save history, history clicks, and phone
 * dialing. When the content is created, it also starts four collectors on the view lifecycle. Each
 * collector runs only while the fragment is resumed and handles its flow's Loading, Success and
 * Error states the same way: show or hide progress, show message boxes, or hand errors to
 * hideProgressAndHandleErrors. Only the toggle collector adds more: after a first-time successful
 * toggle it cancels auto refresh for MY_CARDS and DASHBOARD.
 */
package com.dorvano.finance.gfdashboard.ui.search

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.manager.AutoRefreshManager
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcore.extensions.dialPhone
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.manager.GFTextManager
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfdashboard.domain.analytics.DashboardAnalyticsScreenEvents
import com.dorvano.finance.gfdashboard.domain.usecase.search.ToggleUseCase
import com.dorvano.finance.gfdashboard.ui.search.component.SearchTabScreen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hilt supplies the injected managers and the view model.
 */
@AndroidEntryPoint
class SearchTabFragment : Hilt_SearchTabFragment() {

    /**
     * Scoped to this fragment, so the composable and the collectors in observeUiStates share one
     * instance.
     */
    val viewModel by viewModels<SearchTabViewModel>()

    /**
     * Used only by the toggle collector, to cancel pending auto refreshes after a successful
     * toggle.
     */
    @Inject
    lateinit var autoRefreshManager: AutoRefreshManager

    /**
     * Needed to turn localised text wrappers into strings, both for history entries and for the
     * fallback support number.
     */
    @Inject
    lateinit var textManager: GFTextManager

    /**
     * Returns the screen as a lambda. Item clicks run in a fixed order: record the id, follow the
     * deeplink if there is one, resolve title and description, then save history. A null model
     * records a null id, skips the deeplink and saves two empty strings with a null deeplink.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit {
        // Starts the collectors before the lambda is returned. It reads viewLifecycleOwner, so it
        // must run only after the fragment's view exists, or Fragment throws.
        observeUiStates()
        return {
            // Toggle callbacks pass the switch value and the model's action and parameters
            // unchanged into a ToggleRequestParams.
            SearchTabScreen(
                viewModel = viewModel,
                onToggle = { toggleEnabled, model ->
                    viewModel.toggle(
                        ToggleUseCase.ToggleRequestParams(
                            enabled = toggleEnabled,
                            action = model.action,
                            parameters = model.parameters
                        )
                    )
                },
                onItemClick = { model ->
                    viewModel.onItemClick(model?.id)
                    model?.deeplink?.let { performDeepLink(it) }
                    val title = model?.title?.resolve(requireContext(), textManager) ?: ""
                    val description =
                        model?.description?.resolve(requireContext(), textManager) ?: ""
                    viewModel.saveHistory(title, description, model?.deeplink)
                },
                onHistoryItemClick = { performDeepLink(it) },
                onItemHistoryClick = { performDeepLink(it) },
                onContactClick = { phoneNumber: String? ->
                    // Falls back to the localised support number when none is given
                    val appPhoneNumber = phoneNumber ?: localise("GF_GENERAL_GETIR_FINANCE_PHONE_NUMBER").localise(requireContext(),textManager)
                    context?.dialPhone(appPhoneNumber)
                }
            )
        }
    }

    /**
     * Starts four separate coroutines, one per state flow, so a slow or blocked handler on one
     * flow does not hold up the others.
     */
    private fun observeUiStates() {
        // Scopes every collector to the view lifecycle rather than the fragment, so the collectors
        // stop when the view is destroyed.
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                // Collection is cancelled on pause and restarted on each resume. The last state
                // can then be delivered again, which is why each handler sets and checks the
                // handled flag.
                repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    // Results of the search list request.
                    viewModel.searchListState.collect {
                        when (it) {
                            is GFUIState.Loading -> {
                                // Shows or hides progress according to the Loading state's own
                                // flag.
                                setVisible(it.showProgress)
                                it.handled = true
                            }
                            is GFUIState.Success -> {
                                val messageBoxes = it.messageBoxes
                                setVisible(false)
                                // If any message box waits for user action, the boxes go through
                                // showMessageBoxesThen and return@collect skips the plain
                                // showMessageBoxes call below.
                                if (messageBoxes?.find { message -> message.isWaitForAction } != null) {
                                    showMessageBoxesThen(messageBoxes) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                        }
                                    }
                                    it.handled = true
                                    return@collect
                                }
                                // Shown only when no box waits for action. A null list shows
                                // nothing, but the state is still marked handled.
                                if (messageBoxes != null) {
                                    showMessageBoxes(messageBoxes)
                                }
                                it.handled = true
                            }
                            is GFUIState.Error -> {
                                val error = it.error
                                // Errors are shown when not yet handled, and also every time the
                                // state is delivered again if it carries a non-empty message box
                                // list. Example: handled with no boxes is skipped; handled with
                                // one box is shown again on the next resume.
                                if (!it.handled || error.messageBoxes?.let {
                                        it.isNotEmpty()
                                    } == true) {
                                    setVisible(false)
                                    hideProgressAndHandleErrors(error)
                                }
                                // Set after the check, so the first delivery always counts as
                                // unhandled.
                                it.handled = true
                            }
                        }
                    }
                }
            }

            // Same handling as the list collector, for the initial search data.
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    viewModel.searchInitState.collect {
                        when (it) {
                            is GFUIState.Loading -> {
                                setVisible(it.showProgress)
                                it.handled = true
                            }
                            is GFUIState.Success -> {
                                val messageBoxes = it.messageBoxes
                                setVisible(false)
                                if (messageBoxes?.find { message -> message.isWaitForAction } != null) {
                                    showMessageBoxesThen(messageBoxes) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                        }
                                    }
                                    it.handled = true
                                    return@collect
                                }
                                if (messageBoxes != null) {
                                    showMessageBoxes(messageBoxes)
                                }
                                it.handled = true
                            }
                            is GFUIState.Error -> {
                                val error = it.error
                                if (!it.handled || error.messageBoxes?.let {
                                        it.isNotEmpty()
                                    } == true) {
                                    setVisible(false)
                                    hideProgressAndHandleErrors(error)
                                }
                                it.handled = true
                            }
                        }
                    }
                }
            }

            // Same handling again, for search results.
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    viewModel.searchResultState.collect {
                        when (it) {
                            is GFUIState.Loading -> {
                                setVisible(it.showProgress)
                                it.handled = true
                            }
                            is GFUIState.Success -> {
                                val messageBoxes = it.messageBoxes
                                setVisible(false)
                                if (messageBoxes?.find { message -> message.isWaitForAction } != null) {
                                    showMessageBoxesThen(messageBoxes) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                        }
                                    }
                                    it.handled = true
                                    return@collect
                                }
                                if (messageBoxes != null) {
                                    showMessageBoxes(messageBoxes)
                                }
                                it.handled = true
                            }
                            is GFUIState.Error -> {
                                val error = it.error
                                if (!it.handled || error.messageBoxes?.let {
                                        it.isNotEmpty()
                                    } == true) {
                                    setVisible(false)
                                    hideProgressAndHandleErrors(error)
                                }
                                it.handled = true
                            }
                        }
                    }
                }
            }

            // Toggle results, handled like the others except for the auto refresh cancellation on
            // success.
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    viewModel.toggleState.collect {
                        when (it) {
                            is GFUIState.Loading -> {
                                setVisible(it.showProgress)
                                it.handled = true
                            }
                            is GFUIState.Success -> {
                                // Both values are captured before handled is set to true below,
                                // because the deferred continuation reads them later. Reading
                                // it.handled there would always give true and the refresh would
                                // never be cancelled.
                                val successValue = it.data
                                val handled = it.handled
                                val messageBoxes = it.messageBoxes
                                setVisible(false)
                                if (messageBoxes?.find { message -> message.isWaitForAction } != null) {
                                    showMessageBoxesThen(messageBoxes) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            // Runs only after the waiting message boxes are done
                                            // and the view is resumed. It cancels refresh only for
                                            // a first delivery whose successValue is exactly true;
                                            // false or null leaves refresh alone.
                                            if (!handled && successValue.successValue == true) {
                                                autoRefreshManager.cancelRefresh(FunctionCodes.MY_CARDS)
                                                autoRefreshManager.cancelRefresh(FunctionCodes.DASHBOARD)
                                            }
                                        }
                                    }
                                    it.handled = true
                                    return@collect
                                }
                                // Without waiting boxes, refresh is cancelled at once, before any
                                // plain message boxes are shown. A replayed state has handled set
                                // to true, so it cancels nothing again.
                                if (!handled && successValue.successValue == true) {
                                    autoRefreshManager.cancelRefresh(FunctionCodes.MY_CARDS)
                                    autoRefreshManager.cancelRefresh(FunctionCodes.DASHBOARD)
                                }
                                if (messageBoxes != null) {
                                    showMessageBoxes(messageBoxes)
                                }
                                it.handled = true
                            }
                            is GFUIState.Error -> {
                                val error = it.error
                                // Same error rule as the other collectors: show when unhandled, or
                                // whenever message boxes are present.
                                if (!it.handled || error.messageBoxes?.let {
                                        it.isNotEmpty()
                                    } == true) {
                                    setVisible(false)
                                    hideProgressAndHandleErrors(error)
                                }
                                it.handled = true
                            }
                        }
                    }
                }
            }
        }
    }
    /**
     * Sends the search screen analytics event on every resume, including returns from other
     * screens, not just the first display.
     */
    override fun onResume() {
        super.onResume()
        DashboardAnalyticsScreenEvents.searchScreen().send()
    }
}
