/*
 * Hosts a Compose screen in a Hilt fragment: it shows MasakScreen under a toolbar and reacts to
 * the view model's detailsState flow by toggling a progress indicator and showing error or success
 * message boxes. The content lambda starts a collector tied to the view lifecycle, then lays the
 * screen out in a full-size column. The toolbar's close action asks for confirmation, then cancels
 * the dashboard auto-refresh and finishes the host activity. The next action sends an analytics
 * event and navigates with the view model's account id and a built tuple model.
 */
package com.dorvano.finance.gfloans.prensentation.application.masak

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.extensions.safeNavigateUp
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.manager.AutoRefreshManager
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.addMessageBox
import com.dorvano.finance.gfcommon.masak.ui.MasakScreen
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfloans.domain.analytics.LoanAnalyticScreenEvents
import com.dorvano.finance.gfloans.domain.analytics.LoanAnalyticTrackEvents
import com.dorvano.finance.gfloans.prensentation.components.cancelConfirmMessageBox
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class MasakFragment : Hilt_MasakFragment() {

    /**
     * Scoped to this fragment, so the state collector and MasakScreen share one instance.
     */
    val viewModel: LoanMasakViewModel by viewModels()

    /**
     * Injected by Hilt; here it is used only to cancel the dashboard refresh when the user closes
     * the flow.
     */
    @Inject
    lateinit var autoRefreshManager: AutoRefreshManager

    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit {
        return {
            val uiStateFlow = viewModel.detailsState

            // Collects the details state while the view is resumed
            viewLifecycleOwner.lifecycleScope.launch {
                // Collection runs only while the view is RESUMED: it is cancelled when the view
                // drops below that state and restarts on return, so message boxes are not shown
                // while the screen is paused.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    uiStateFlow.collect { uiState ->
                        when (uiState) {
                            is GFUIState.Error -> {
                                val error = uiState.error
                                // An error already marked handled is shown again only if it
                                // carries message boxes, while an unhandled error always hides
                                // progress and goes to handleError. For example, an error received
                                // again after resume with no boxes is ignored.
                                if (uiState.isHandled) {
                                    if (!error.messageBoxes.isNullOrEmpty()) {
                                        setVisible(false)
                                        handleError(error)
                                    }
                                } else {
                                    setVisible(false)
                                    handleError(error)
                                }
                                // The flag is stored on the state object itself, so a later
                                // re-collection of the same value can tell that it was already
                                // processed.
                                uiState.isHandled = true
                            }

                            is GFUIState.Loading -> {
                                // Progress is shown only when showProgress is true; otherwise any
                                // visible progress is hidden.
                                setVisible(uiState.showProgress)
                                uiState.isHandled = true
                            }

                            is GFUIState.Success -> {
                                setVisible(false)
                                @Suppress("TYPE_INTERSECTION_AS_REIFIED_WARNING")
                                uiState.messageBoxes?.let { successMessage ->
                                    if (successMessage.any { it.isWaitForAction }) {
                                        showMessageBoxesThen(successMessage = successMessage, onClick = {
                                            viewLifecycleOwner.lifecycleScope.launchOnResume { }
                                        })
                                        uiState.isHandled = true

                                        // This ends handling of the current value only; the
                                        // collector keeps receiving later states.
                                        return@collect
                                    }

                                    showMessageBoxes(successMessage)
                                }
                                uiState.isHandled = true
                            }
                            // EMPTY triggers nothing and is not marked handled.
                            GFUIState.EMPTY -> Unit
                        }
                    }
                }
            }

            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                MasakScreen(viewModel = viewModel, toolbar = { ComposeToolbar() }, onNextClicked = { navigateNext(this@MasakFragment)})
            }
        }
    }

    @Composable
    private fun ComposeToolbar() {
        // Back navigates up at once, while close opens a confirmation box instead of leaving.
        GFDefaultToolbar(title = localise("GF_LOANS_APPLICATION_OPEN_ACCOUNT_TITLE"),
            showNavigateBack = true,
            showClose = true, onBackClick = this@MasakFragment::safeNavigateUp, onCloseClick = {
                showCancelDialog(this@MasakFragment)
            })
    }

    /**
     * The trailing action passed to cancelConfirmMessageBox is what runs closeAndFinish.
     */
    private fun showCancelDialog(fragment: MasakFragment) {
        fragment.addMessageBox(
            cancelConfirmMessageBox(
                null,
                message = localise("GF_LOANS_APPLICATION_CANCEL_MESSAGE_TEXT"),
                positiveButtonText = localise("GF_LOANS_APPLICATION_CANCEL_MESSAGE_PRIMARY_BUTTON"),
                negativeButtonText = localise("GF_LOANS_APPLICATION_CANCEL_MESSAGE_SECONDARY_BUTTON")
            ) { closeAndFinish(fragment) }
        )
    }

    private fun closeAndFinish(fragment: MasakFragment) {
        // The dashboard refresh is cancelled before the activity finishes. If the fragment has no
        // activity, the cancel still happens but nothing finishes.
        fragment.autoRefreshManager.cancelRefresh(FunctionCodes.DASHBOARD)

        fragment.activity?.finish()
    }

    private fun navigateNext(fragment: MasakFragment) {
        send(LoanAnalyticTrackEvents.masakContinueClicked())
        // Both navigation arguments are read from the view model at click time, after the click
        // event is sent.
        fragment.safeNavigate(MasakFragmentDirections.toNext(uniqueAccountID = fragment.viewModel.uniqueAccountID, tupleModel = fragment.viewModel.buildTupleModel()))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sent on each view creation, so a view recreated when the fragment returns from the back
        // stack sends the event again.
        send(LoanAnalyticScreenEvents.masakScreen())
    }
}
