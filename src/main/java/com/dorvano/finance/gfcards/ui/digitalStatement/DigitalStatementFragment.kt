/*
 * Runs the digital statement flow in a Hilt fragment. The Compose screen passes toggle, email and
 * continue actions to the view model, and three observed UI states decide what happens next. An
 * accept result that has a summary list opens a confirmation sheet: its button calls
 * completeStatement, and closing it offers the end-transaction dialog. A complete result cancels
 * the dashboard auto refresh, records a success event and opens the cards success page. The
 * screen-opened event is sent before the observers are registered in onViewCreated.
 */
package com.dorvano.finance.gfcards.ui.digitalStatement

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.deeplink.Route
import com.dorvano.finance.gfbase.deeplink.navigate
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.manager.AutoRefreshManager
import com.dorvano.finance.gfbase.state.handleUIState
import com.dorvano.finance.gfcards.domain.analytics.CardAnalyticsScreenEvents
import com.dorvano.finance.gfcards.domain.analytics.CardAnalyticsTrackEvents
import com.dorvano.finance.gfcards.ui.components.confirmationDialog.ConfirmationSheetDialog
import com.dorvano.finance.gfcards.ui.digitalStatement.emailListDialog.EmailListBottomSheetDialog
import com.dorvano.finance.gfcards.ui.mycards.screen.showEndTransactionDialog
import com.dorvano.finance.gfcore.wrapper.localise
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DigitalStatementFragment : Hilt_DigitalStatementFragment() {

    @Inject
    lateinit var autoRefreshManager: AutoRefreshManager

    /**
     * viewModels() creates the view model lazily on first access and scopes it to this fragment.
     */
    val viewModel: DigitalStatementViewModel by viewModels()

    /**
     * This method is responsible for:
     * - Building and returning the Compose UI tree
     * - Wiring UI callbacks (toggle, dropdown, continue)
     * - Forwarding user actions to the ViewModel
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit {
        // The callbacks read viewModel.uiState.value when they run, so dialogs and the toggle
        // check see the current state rather than the state at composition time.
        return {
            DigitalStatementScreen(
                viewModel = viewModel,
                onToggleStateChange = { isChecked ->
                    // Switching off an already requested digital statement submits the change right away
                    if (viewModel.uiState.value.initializeModel?.wantDigitalStatement?.value == true && !isChecked) {
                        viewModel.acceptStatement()
                    }
                },
                onEmailDropDownClicked = {
                    EmailListBottomSheetDialog(
                        requireActivity(),
                        viewModel.uiState.value.initializeModel?.emailList,
                        viewModel.uiState.value.selectedEmail,
                        onAccept = { emailListModel ->
                            viewModel.updateSelectedEmail(emailListModel)
                        },
                        onAddNewEmail = { safeNavigate(DigitalStatementFragmentDirections.actionDigitalStatementToHome()) }
                    ).show()
                },
                onContinueButtonClick = {
                    viewModel.acceptStatement()
                }
            )
        }
    }

    private fun trackConfirmClicked() {
        CardAnalyticsTrackEvents.digitalStatementConfirmClicked().send()
    }

    fun trackScreenOpened() {
        CardAnalyticsScreenEvents.digitalStatementScreen().send()
    }

    fun trackPreferencesSuccess() {
        CardAnalyticsScreenEvents.digitalStatementPreferencesSuccess().send()
    }

    private fun observeUiStates() {
        // initializeState is registered with the RESUMED state and no result callback, so it gets
        // only the shared handling.
        handleUIState(viewModel.initializeState, Lifecycle.State.RESUMED)
        handleUIState(viewModel.acceptingState, Lifecycle.State.RESUMED) { acceptingModel, isHandled ->
            if (!isHandled) {
                // A null summaryList shows no sheet, so completeStatement is not reached from this
                // result.
                acceptingModel.summaryList?.let {
                    ConfirmationSheetDialog(
                        requireContext(),
                        localise("GF_CARD_CS_APPROVE2"),
                        it,
                        onButtonClick = {
                            trackConfirmClicked()
                            viewModel.completeStatement()
                        },
                        onCloseClick = {
                            showEndTransactionDialog(requireActivity(), { dialog, action ->
                                onActionSelected(dialog, action)
                            })
                        }
                    ).show()
                }
            }
        }
        handleUIState(viewModel.completeState, Lifecycle.State.RESUMED) { transactionModel, isHandled ->
            if (!isHandled) {
                // The dashboard refresh is cancelled before navigation, together with the success
                // event, and only for a result not yet handled.
                autoRefreshManager.cancelRefresh(FunctionCodes.DASHBOARD)
                trackPreferencesSuccess()
                val navigationBundle = Bundle()
                // The success page receives the transaction model as a Parcelable under this key.
                // If getIntent returns null, no navigation happens.
                navigationBundle.putParcelable("cards_success_page_model", transactionModel)
                routerManager
                    .getIntent(Route.CardsSuccessPage(navigationBundle))
                    ?.let { navigate(it, requireActivity()) }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackScreenOpened()
        // Observers are registered on each view creation, after the screen-opened event has been
        // sent.
        observeUiStates()
    }
}
