/*
 * Hosts the account success screen as a Compose screen inside a Hilt-injected fragment. It turns
 * the screen's button taps, title edits and IBAN shares into analytics events followed by deep
 * links, view-model updates or a share. Once the view exists, it sends a screen event and starts
 * collecting the view model's state, but only while the view is resumed. Each Loading, Success or
 * Error state drives the progress indicator, message boxes or error handling. Every state is
 * marked handled after it is processed.
 */
package com.dorvano.finance.gfacc.account.ui.successpage

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfacc.account.domain.analytics.AccountAnalyticScreenEvents
import com.dorvano.finance.gfacc.account.domain.analytics.AccountAnalyticsTrackEvents
import com.dorvano.finance.gfacc.account.ui.successpage.screen.accountSuccessScreen
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.extensions.shareTextMessage
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcomponents.components.account.successpage.QuickActionButton
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.manager.GFTextManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class AccountSuccessFragment : Hilt_AccountSuccessFragment() {

    @Inject
    lateinit var textManager: GFTextManager
    val viewModel: AccountSuccessViewModel by viewModels()

    /**
     * The four callbacks are built inside the composable lambda and handed to
     * accountSuccessScreen, so each tap reports to analytics before doing its action.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        val onNavigationButtonClick: (QuickActionButton?) -> Unit = { navigationButton ->
            trackButtonClick(
                buttonName = navigationButton?.textWrapper?.f0(textManager).orEmpty(),
                deeplinkCode = navigationButton?.deeplinkUris?.firstOrNull().toString()
            )
            navigationButton
                ?.deeplinkUris
                ?.also { performDeepLink(deepLinks = it) }
        }

        val onQuickActionClick: (quickAction: QuickActionButton) -> Unit = { quickAction ->
            trackButtonClick(
                buttonName = quickAction.textWrapper?.f0(textManager).orEmpty(),
                deeplinkCode = quickAction.deeplinkUris?.firstOrNull().toString()
            )
            quickAction.deeplinkUris.let {
                // A null deeplinkUris skips navigation, but the click is still tracked; in that
                // case the tracked deeplinkCode is the text "null", because toString on a null
                // value gives that.
                it?.let(::performDeepLink)
            }
        }

        val onEditAccountTitle: (accountTitle: String) -> Unit = { accountTitle ->
            AccountAnalyticsTrackEvents.trackEditNameClicked(source = "success_page").send()
            viewModel.updateAccountTitle(accountTitle = accountTitle)
        }

        val onShareIban: (iban: String) -> Unit = { iban ->
            AccountAnalyticsTrackEvents.trackIbanShareClicked(source = "success_page").send()
            lifecycleScope.launch(context = Dispatchers.Main) {
                // The fragment may be detached by the time the coroutine runs, so a null activity
                // silently skips the share.
                activity?.let { context ->
                    shareTextMessage(
                        context = context,
                        text = iban
                    )
                }
            }
        }

        accountSuccessScreen(
            viewModel = viewModel,
            onNavigationButtonClick = onNavigationButtonClick,
            onQuickActionClick = onQuickActionClick,
            onEditAccountTitle = onEditAccountTitle,
            onShareIban = onShareIban
        )
    }

    /**
     * Shared by both button callbacks; the button name comes from the button's textWrapper and is
     * empty when there is none.
     */
    fun trackButtonClick(buttonName: String, deeplinkCode: String) {
        AccountAnalyticsTrackEvents
            .trackSuccessPageButtonClicked(
                buttonName = buttonName,
                deeplinkCode = deeplinkCode
            )
            .send()
    }

    /**
     * Reads viewModel.state and viewLifecycleOwner from the view lifecycle, so it must run after
     * the view is created.
     */
    private fun observer() {
        val uiState = viewModel.state
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // Collection starts on each resume and is cancelled on pause, so a state held by the
            // flow is seen again after returning; isHandled lets the branches below tell a repeat
            // from a new state.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                uiState.collect { state ->
                    when (state) {
                        is GFUIState.Loading -> {
                            setVisible(state.showProgress)
                            state.isHandled = true
                        }

                        is GFUIState.Success -> {
                            setVisible(visible = false)
                            state.messageBoxes?.let { boxes ->
                                if (boxes.any { it.isWaitForAction }) {
                                    // Boxes that wait for user action are shown with a completion
                                    // block that only launches an empty task on resume.
                                    showMessageBoxesThen(messageBoxes = boxes) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume { }
                                    }
                                    state.isHandled = true
                                    // Leaves this emission early; the flag is already set at 107,
                                    // so skipping the later assignment changes nothing.
                                    return@collect
                                } else {
                                    showMessageBoxes(messageBoxes = boxes)
                                }
                            }
                            state.isHandled = true
                        }

                        is GFUIState.Error -> {
                            // For example, an Error already handled on an earlier resume but still
                            // holding two message boxes passes the check below and is handled
                            // again; one with no boxes is skipped.
                            val messageBoxes = state.error.messageBoxes

                            // an already handled error is handled again only when it carries message boxes
                            if (!state.isHandled || !messageBoxes.isNullOrEmpty()) {
                                setVisible(visible = false)
                                handleError(e = state.error)
                            }
                            state.isHandled = true
                        }

                        else -> Unit
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called here, not in onCreate, because viewLifecycleOwner is only available once the view
        // exists.
        observer()
        // The success message is read straight from the view model, so it is empty if successPage
        // is not set yet.
        AccountAnalyticScreenEvents
            .successPageScreen(
                successMessage = viewModel.successPage?.successMessageValue.orEmpty()
            )
            .send()
    }
}
