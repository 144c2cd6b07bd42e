/*
 * Hosts the Compose pickers screen and turns three view-model flows into navigation or a warning
 * drawer. Screen clicks go straight to the view model, and each pickersFlow result is passed back
 * into it through updatePickersResult. A confirmFlow result either opens passbook date selection
 * or asks the user to confirm declining the digital option. Confirming calls
 * updateDigitalPassbookOption, and its result then arrives on updateFlow.
 */
package com.dorvano.finance.gfacc.account.ui.passbook

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import com.dorvano.finance.gfacc.account.domain.analytics.AccountAnalyticsTrackEvents
import com.dorvano.finance.gfacc.account.domain.model.passbook.DigitalOptionResultModel
import com.dorvano.finance.gfacc.account.ui.passbook.screen.PickersScreen
import com.dorvano.finance.gfbase.data.model.MessageBoxActionUIStyle
import com.dorvano.finance.gfbase.data.model.MessageBoxType
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.extensions.safeNavigateUp
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.addMessageBox
import com.dorvano.finance.gfbase.state.handleUIState
import com.dorvano.finance.gfcore.wrapper.localise
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class PickersFragment : Hilt_PickersFragment() {

    /**
     * The deep-link handler sends the physical passbook analytics event before it performs the
     * deep link, so every click is tracked even if navigation fails.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        PickersScreen(
            viewModel = viewModel,
            onCloseClicked = this::safeNavigateUp,
            onApplyClicked = viewModel::onContinueClicked,
            onDeepLinkClicked = { deeplink ->
                AccountAnalyticsTrackEvents.trackPhysicalPassbookClicked().send()
                performDeepLink(deeplink)
            }
        )
    }

    /**
     * The view model is scoped to this fragment, and the compose lambda reads it only when the
     * lambda runs.
     */
    val viewModel by viewModels<PickersViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is the only place observation starts, so none of the three flows reaches the
        // handlers below without this call.
        observeUiStates()
    }

    private fun observeUiStates() {
        handleUIState(viewModel.pickersFlow) {
            // Picker results are not rendered here; they go back into the view model, which owns
            // the screen state.
            viewModel.updatePickersResult(it)
        }

        handleUIState(viewModel.confirmFlow) {
            handleDigitalOption(it)
        }

        handleUIState(viewModel.updateFlow) {
            handleUpdatedDigitalOption(it)
        }
    }

    // No selection does nothing; declining the digital option asks for confirmation first.
    private fun handleDigitalOption(digitalOptionResult: DigitalOptionResultModel) {
        digitalOptionResult.isDigitalPassbookSelected?.let {
            if (it) {
                // The masked account number comes from the current UI state, so it is null when no
                // account is selected.
                safeNavigate(
                    PickersFragmentDirections.actionToPassbookDateSelectionFragment(
                        maskedAccountNumber = viewModel.pickersUiState.selectedAccount?.accountNumberText,
                        digitalOptionResult = digitalOptionResult
                    )
                )
            } else {
                showWarningDrawer()
            }
        }
    }

    /**
     * The button-style yes action triggers the update whose result comes back on updateFlow. The
     * text-style no action has no handler here.
     */
    fun showWarningDrawer() {
        addMessageBox(
            MessageBox(
                messageType = MessageBoxType.WARNING,
                title = localise("GF_ACC_PASSBOOK_DOCUMENT_WARNING_DRAWER"),
                messageBoxAction = listOf(
                    MessageBoxAction(
                        text = localise("GF_ACC_PASSBOOK_DOCUMENT_WARNING_DRAWER_YES"),
                        uiStyle = MessageBoxActionUIStyle.BUTTON,
                        handler = { viewModel.updateDigitalPassbookOption() }
                    ),
                    MessageBoxAction(
                        text = localise("GF_ACC_PASSBOOK_DOCUMENT_WARNING_DRAWER_NO"),
                        uiStyle = MessageBoxActionUIStyle.TEXT
                    )
                ),
                description = localise("GF_ACC_PASSBOOK_DOCUMENT_PASSBOOK_OPTION_CHANGE"),
                isTwoActions = true
            )
        )
    }

    private fun handleUpdatedDigitalOption(digitalOptionResult: DigitalOptionResultModel) {
        // Unlike handleDigitalOption, a false or null result after the update does nothing, so the
        // warning drawer cannot open again from this path.
        digitalOptionResult.isDigitalPassbookSelected?.let {
            if (it) {
                safeNavigate(
                    PickersFragmentDirections.actionToPassbookDateSelectionFragment(
                        maskedAccountNumber = viewModel.pickersUiState.selectedAccount?.accountNumberText,
                        digitalOptionResult = digitalOptionResult
                    )
                )
            }
        }
    }
}
