/*
 * Hosts the cash advance screens, reading deep links from the launching intent and building the
 * navigation graph once the shared view model reports success. UI state is collected only while
 * resumed; success, error and loading states each call setVisible and set the state's isHandled
 * flag, while EMPTY is ignored. Message boxes that wait for an action hold back graph setup until
 * they are answered. Resolving a required action closes the activity.
 */
package com.dorvano.finance.gfcards.ui.cashAdvance

import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.extensions.getNavController
import com.dorvano.finance.gfbase.extensions.handleGraphDeepLink
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcards.R
import com.dorvano.finance.gfcards.databinding.GfActivityCashAdvanceBinding
import com.dorvano.finance.gfcore.extensions.getIntentArrayList
import com.dorvano.finance.gfcore.extensions.getQueryParameterOrNull
import com.dorvano.finance.gfcore.extensions.launchOnResume
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CashAdvanceActivity : Hilt_CashAdvanceActivity() {
    companion object {}

    /**
     * Built on first access, which happens in onCreate through setContentView, so the
     * unsynchronized lazy mode is enough for this main-thread use.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        GfActivityCashAdvanceBinding.inflate(layoutInflater)
    }
    private val sharedViewModel by viewModels<CashAdvanceSharedViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // A missing or empty list becomes null, and only the first Uri is used. For example, with
        // two links only the first drives navigation, and with none the graph is never set.
        val deepLinks = intent.getIntentArrayList("DEEP_LINKS", Uri::class.java)?.toList()?.takeIf { it.isNotEmpty() }
        val deepLink = deepLinks?.firstOrNull()

        val uiState = sharedViewModel.uiState
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection is cancelled on pause and restarts on each resume, so the latest state
            // can arrive again. The isHandled checks below keep a repeated success from resetting
            // the graph.
            owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                uiState.collect { state ->
                    when (state) {
                        is GFUIState.Success -> {
                            val data = state.data
                            val messageBoxes = state.messageBoxes
                            // Read before isHandled is set to true further down. The deferred
                            // callback therefore still sees whether this success was new when it
                            // arrived.
                            val isRequiredActionPending = state.isHandled
                            setVisible(false)
                            // Graph setup is deferred only when at least one box has
                            // isWaitForAction. Otherwise navigation happens at once and the boxes
                            // are shown afterwards.
                            if (messageBoxes != null && messageBoxes.any { it.isWaitForAction }) {
                                // wait for actions and then continue
                                showMessageBoxesThen(messageBoxes) {
                                    viewLifecycleOwner.lifecycleScope.launchOnResume {
                                        if (isRequiredActionPending.not() && deepLink != null) {
                                            binding.navHost.apply {
                                                val navController = getNavController()
                                                val inflatedGraph =
                                                    navController.navInflater.inflate(R.navigation.navigation_cash_advance)
                                                // A non-empty list starts the graph at the list
                                                // fragment, with only the link's cardId query value
                                                // (null if absent) as its argument. For a null or
                                                // empty list, the graph keeps its own start
                                                // destination and takes its arguments from
                                                // handleGraphDeepLink.
                                                if (data.cashAdvanceList.isNullOrEmpty().not()) {
                                                    inflatedGraph.setStartDestination(R.id.cashAdvanceListFragment)
                                                    navController.setGraph(
                                                        inflatedGraph,
                                                        bundleOf("cardId" to deepLink.getQueryParameterOrNull("cardId")),
                                                    )
                                                } else {
                                                    navController.setGraph(
                                                        inflatedGraph,
                                                        inflatedGraph.handleGraphDeepLink(deepLink),
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                if (isRequiredActionPending.not() && deepLink != null) {
                                    binding.navHost.apply {
                                        val navController = getNavController()
                                        val inflatedGraph = navController.navInflater.inflate(R.navigation.navigation_cash_advance)
                                        if (data.cashAdvanceList.isNullOrEmpty().not()) {
                                            inflatedGraph.setStartDestination(R.id.cashAdvanceListFragment)
                                            navController.setGraph(
                                                inflatedGraph,
                                                bundleOf("cardId" to deepLink.getQueryParameterOrNull("cardId")),
                                            )
                                        } else {
                                            navController.setGraph(
                                                inflatedGraph,
                                                inflatedGraph.handleGraphDeepLink(deepLink),
                                            )
                                        }
                                    }
                                }
                                // These boxes do not block navigation, since the graph has already
                                // been set above.
                                if (messageBoxes != null) {
                                    showMessageBoxes(messageBoxes)
                                }
                            }
                            // Set only after the branch above has run, so the next collection of
                            // this same object skips graph setup.
                            state.isHandled = true
                        }
                        is GFUIState.Error -> {
                            if (state.isHandled) {
                                // an already handled error is shown again only when it carries message boxes
                                if (state.error.messageBoxes.isNullOrEmpty().not()) {
                                    setVisible(false)
                                    handleError(state.error)
                                }
                            } else {
                                // An error seen for the first time is always passed to
                                // handleError, even when it has no message boxes.
                                setVisible(false)
                                handleError(state.error)
                            }
                            state.isHandled = true
                        }
                        is GFUIState.Loading -> {
                            // A loading state controls visibility on its own, taking it from
                            // showProgress.
                            setVisible(state.showProgress)
                            state.isHandled = true
                        }
                        // EMPTY changes nothing, not even the isHandled flag.
                        GFUIState.EMPTY -> Unit
                    }
                }
            }
        }
    }

    /**
     * Runs the base handling first and then closes this activity.
     */
    override fun onRequiredActionResolved() {
        super.onRequiredActionResolved()
        finish()
    }
}
