/*
 * Shows the lost-or-stolen card options in Compose once the view model's initialize state
 * succeeds, and opens the deeplink behind any option the user picks. A collector bound to the view
 * lifecycle reads the same state to toggle progress, show message boxes on success and report
 * errors, marking each state handled. If a deeplink was opened, the card settings auto refresh is
 * cancelled when the fragment is destroyed.
 */
package com.dorvano.finance.gfcards.ui.lostStolen

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.manager.AutoRefreshManager
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcards.domain.analytics.CardAnalyticsScreenEvents
import com.dorvano.finance.gfcards.domain.model.lostStolen.KeyDeeplinkModel
import com.dorvano.finance.gfcards.domain.model.lostStolen.LostStolenInitializeModel
import com.dorvano.finance.gfcore.extensions.launchOnResume
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LostStolenOptionsFragment : Hilt_LostStolenOptionsFragment() {

    /**
     * Scoped to this fragment; both the Compose content and the observer read its initializeState.
     */
    val viewModel: LostStolenViewModel by viewModels()

    @Inject
    lateinit var autoRefreshManager: AutoRefreshManager

    /**
     * Once set it stays true for the fragment's lifetime, and onDestroy reads it.
     */
    private var deepLinkHandled = false

    override fun createComposeContent(savedInstanceState: Bundle?): @Composable (() -> Unit) {
        return {
            // Nothing renders until the state is Success with non-null data, so Loading, Error and
            // EMPTY leave the composition blank.
            val initState by viewModel.initializeState.collectAsState()
            (initState as? GFUIState.Success)?.data?.let { initializeModel: LostStolenInitializeModel ->
                LostStolenOptionsScreen(
                    model = initializeModel,
                ) { keyDeeplink: KeyDeeplinkModel ->
                    keyDeeplink.value?.let { deepLink ->
                        performDeepLink(deepLink)
                        // Set only when the option carries a deeplink value; options without one do
                        // nothing and leave the flag false.
                        deepLinkHandled = true
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sendScreenAnalytics()
        observers()
    }

    private fun observers() {
        val flow = viewModel.initializeState
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // Collection restarts each time the view reaches RESUMED and stops below it, so the
            // current state is delivered again after returning to the screen.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                flow.collect { state ->
                    with(state) {
                        when (this) {
                            is GFUIState.Loading -> {
                                // Progress visibility follows the loading state's own showProgress
                                // value.
                                setVisible(visible = showProgress)
                                isHandled = true
                            }
                            is GFUIState.Success -> {
                                setVisible(visible = false)
                                messageBoxes?.let { boxes ->
                                    if (boxes.any { it.isWaitForAction }) {
                                        showMessageBoxesThen(boxes) {
                                            viewLifecycleOwner.lifecycleScope.launchOnResume { /* no-op */ }
                                        }
                                    } else {
                                        showMessageBoxes(boxes)
                                    }
                                }
                                isHandled = true
                            }
                            is GFUIState.Error -> {
                                // An already handled error is shown again only when it carries message boxes
                                if (!isHandled || !error.messageBoxes.isNullOrEmpty()) {
                                    setVisible(visible = false)
                                    handleError(error)
                                }
                                // Marked handled even when skipped. For example, after resuming, a
                                // handled error without boxes stays silent, while one with boxes
                                // is shown again.
                                isHandled = true
                            }
                            // EMPTY is matched as a single object and shows nothing.
                            GFUIState.EMPTY -> Unit
                        }
                    }
                }
            }
        }
    }

    fun sendScreenAnalytics() {
        CardAnalyticsScreenEvents.cardLostAndStolenStart().send()
    }

    override fun onDestroy() {
        // Only a picked option with a deeplink sets the flag, so opening and closing the screen
        // alone leaves the card settings refresh running.
        if (deepLinkHandled) {
            autoRefreshManager.cancelRefresh(FunctionCodes.CARD_SETTINGS)
        }
        super.onDestroy()
    }
}
