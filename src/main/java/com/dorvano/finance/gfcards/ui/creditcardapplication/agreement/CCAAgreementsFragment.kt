/*
 * Hosts the credit card application agreements screen as Compose content and reacts to the
 * agreement confirmation state held by the view model. After the view is created, it sends the
 * screen analytics event and collects checkConfirmState while the view is resumed. A success
 * builds a courier status deeplink from the application number and authorization id and navigates
 * with a cleared back stack, guarded by the state's handled flag. Errors go to handleError, and
 * loading states drive setVisible.
 */
package com.dorvano.finance.gfcards.ui.creditcardapplication.agreement

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfbase.data.model.KeyValuePair
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcards.domain.analytics.CardAnalyticsScreenEvents
import com.dorvano.finance.gfcards.ui.creditcardapplication.agreement.screen.CCAAgreementsScreen
import com.dorvano.finance.gfcore.extensions.launchOnResume
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CCAAgreementsFragment: Hilt_CCAAgreementsFragment() {

    /**
     * The screen gets the same fragment-scoped view model that observeUIState collects from, so
     * both work on one instance.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): (@Composable () -> Unit) = {
        CCAAgreementsScreen(viewModel = viewModel)
    }

    /**
     * Created lazily on first access and scoped to this fragment, so it is kept across
     * configuration changes together with the fragment.
     */
    val viewModel by viewModels<CreditCardApplicationAgreementsViewModel>()

    private fun observeUIState() {
        val uiStateFlow = viewModel.checkConfirmState
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below RESUMED and starts again on each
            // resume, so a restarted collector can receive the latest state a second time. That is
            // why every branch sets or checks handled.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                uiStateFlow.collect { uiState ->
                    when (uiState) {
                        is GFUIState.Success -> {
                            val data = uiState.data
                            val messageBoxes = uiState.messageBoxes
                            // The handled flag is read before it is set, so callbacks see the original value
                            val handled = uiState.handled
                            // Reverses what a Loading state may have turned on through setVisible
                            // before any dialog or navigation happens.
                            setVisible(false)
                            if (messageBoxes != null) {
                                // If any box waits for a user action, navigation moves into the
                                // block given to showMessageBoxesThen. For example, two boxes
                                // where only the second has isWaitForAction set still take this
                                // path.
                                if (messageBoxes.any { messageBox -> messageBox.isWaitForAction }) {
                                    showMessageBoxesThen(messageBoxes) {
                                        // The captured handled value, false on first delivery,
                                        // lets this deferred block navigate even though the flag
                                        // is set to true right after the block is handed over.
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            data.run {
                                                if (!handled) {
                                                    // asUri can return null, in which case nothing
                                                    // happens. The query carries the flow name,
                                                    // applicationNo and authorizationId from data, and
                                                    // clearBackStack is requested.
                                                    Deeplink.asUri(
                                                        functionCode = FunctionCodes.CARD_APPLICATION_COURIER_STATUS,
                                                        queryParams = listOf(
                                                            KeyValuePair("fromFlow", "CREDIT_CARD_APPLICATION"),
                                                            KeyValuePair("applicationNo", applicationNo),
                                                            KeyValuePair("authorizationId", authorizationId)
                                                        ),
                                                        clearBackStack = true
                                                    )?.let { requestedRedirectionURI ->
                                                        performDeepLink(requestedRedirectionURI)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    uiState.handled = true
                                    // Skips the immediate navigation and showMessageBoxes below,
                                    // because this path already showed the boxes and deferred the
                                    // navigation.
                                    return@collect
                                }
                                // No box waits for an action, so navigation runs right away and
                                // the boxes are shown after it is requested.
                                data.run {
                                    if (!handled) {
                                        Deeplink.asUri(
                                            functionCode = FunctionCodes.CARD_APPLICATION_COURIER_STATUS,
                                            queryParams = listOf(
                                                KeyValuePair("fromFlow", "CREDIT_CARD_APPLICATION"),
                                                KeyValuePair("applicationNo", applicationNo),
                                                KeyValuePair("authorizationId", authorizationId)
                                            ),
                                            clearBackStack = true
                                        )?.let { requestedRedirectionURI ->
                                            performDeepLink(requestedRedirectionURI)
                                        }
                                    }
                                }
                                showMessageBoxes(messageBoxes)
                            } else {
                                // Without message boxes, the state only triggers navigation.
                                data.run {
                                    if (!handled) {
                                        Deeplink.asUri(
                                            functionCode = FunctionCodes.CARD_APPLICATION_COURIER_STATUS,
                                            queryParams = listOf(
                                                KeyValuePair("fromFlow", "CREDIT_CARD_APPLICATION"),
                                                KeyValuePair("applicationNo", applicationNo),
                                                KeyValuePair("authorizationId", authorizationId)
                                            ),
                                            clearBackStack = true
                                        )?.let { requestedRedirectionURI ->
                                            performDeepLink(requestedRedirectionURI)
                                        }
                                    }
                                }
                            }

                            // Marks the state consumed, so a Success delivered again after a
                            // resume does not navigate a second time.
                            uiState.handled = true

                        }
                        is GFUIState.Error -> {
                            // A handled error is shown again only when it carries message boxes.
                            // For example, a re-delivered error with a null or empty box list is
                            // ignored, while one with a box goes to handleError again.
                            if (uiState.handled && uiState.error.messageBoxes.isNullOrEmpty()) return@collect
                            setVisible(false)
                            handleError(uiState.error)
                            uiState.handled = true
                        }
                        is GFUIState.Loading -> {
                            // Visibility follows showProgress on every delivery; handled is set
                            // here but never checked for Loading.
                            setVisible(uiState.showProgress)
                            uiState.handled = true
                        }
                        GFUIState.EMPTY -> Unit
                    }
                }
            }
        }
    }

    fun sendScreenAnalytics() {
        CardAnalyticsScreenEvents.creditCardApplicationAgreements().send()
    }

    /**
     * observeUIState reads viewLifecycleOwner, which exists only once the view is created, so
     * collection cannot start earlier. Analytics is sent each time the view is created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sendScreenAnalytics()
        observeUIState()
    }

}
