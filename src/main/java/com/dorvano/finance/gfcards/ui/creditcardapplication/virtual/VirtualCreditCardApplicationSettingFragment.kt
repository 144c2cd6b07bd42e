/*
 * Hosts the Compose screen for the virtual credit card settings and links its callbacks to the
 * view model. From onViewCreated it collects four view-model state flows while the view is
 * RESUMED, and the fragment itself handles their loading, errors and message boxes. A successful
 * agreement-approval state opens a confirmation sheet. Confirming that sheet completes the
 * application; exiting it opens an end-transaction dialog whose actions return through
 * onActionSelected. A successful card-limit change navigates to the virtual result screen.
 */
package com.dorvano.finance.gfcards.ui.creditcardapplication.virtual

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfcards.domain.analytics.CardAnalyticsScreenEvents
import com.dorvano.finance.gfcards.domain.model.updateCardLimit.CardLimitChangeModel
import com.dorvano.finance.gfcards.ui.components.confirmationDialog.ConfirmationSheetDialog
import com.dorvano.finance.gfcards.ui.debitCardApplication.CardAgreementFragmentDirections
import com.dorvano.finance.gfcards.ui.mycards.screen.showEndTransactionDialog
import com.dorvano.finance.gfcomponents.dialog.GFDialogInterface
import com.dorvano.finance.gfcore.wrapper.localise
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VirtualCreditCardApplicationSettingFragment : Hilt_VirtualCreditCardApplicationSettingFragment() {
    private val viewModel: VirtualCreditCardApplicationViewModel by viewModels()

    override fun createComposeContent(savedInstanceState: Bundle?): @Composable (() -> Unit) {
        return {
            // The result callback only submits the settings; moving to the result screen happens
            // in the cardLimitChangeState collector.
            VirtualCreditCardApplicationSettingScreen(
                viewModel = viewModel,
                navigateToResultScreen = { viewModel.submitCardSettings() },
                navigateToDocumentScreen = ::navigateToDocumentScreen
            )
        }
    }

    private fun showApproveAgreementSheet(
        model: List<MessageBoxAction?>?,
        applicationNo: String?,
        iban: String?
    ) {
        // A null list means no sheet is shown; null entries inside the list are passed to the
        // sheet unchanged.
        if (model == null) return
        // The iban argument is shown as the sheet's information text.
        ConfirmationSheetDialog(
            context = requireActivity(),
            toolbarTitle = localise("GF_CARD_CS_APPROVE2"),
            actions = model,
            confirmAction = {
                onApproveConfirmed(applicationNo)
            },
            informationText = iban,
            exit = {
                showExitDialog()
            },
        ).show()
    }

    private fun showExitDialog() {
        // Actions chosen in this dialog are routed to onActionSelected, where
        // CONTINUE_WITH_MAX_LIMIT and CHANGE_AMOUNT are handled.
        showEndTransactionDialog(
            requireActivity(),
            onMessageBoxAction = { dialog, action -> onActionSelected(dialog, action) }
        )
    }

    private fun onApproveConfirmed(applicationNo: String?) {
        // With a null application number, confirming does nothing.
        applicationNo?.let { viewModel.completeApplication(it) }
    }

    private fun navigateToDocumentScreen(applicationNo: String?) {
        val directions = VirtualCreditCardApplicationSettingFragmentDirections
            .actionToDocument(
                "VIRTUAL_CREDIT",
                applicationNo,
                "GF_CARDS_INFORMATION_TEXT"
            )

        safeNavigate(directions)
    }

    /**
     * The fragment is passed as handler, loading and error in every call. Binding to
     * viewLifecycleOwner stops the collectors when the view is destroyed, and each new view gets
     * its own collectors.
     */
    private fun observeStates() {
        // Success data for initialize and card settings is not used; only their progress, errors
        // and message boxes matter here.
        viewModel.initializeState.collectUIStates(
            viewLifecycleOwner,
            Lifecycle.State.RESUMED,
            this,
            this,
            this
        ) { }
        viewModel.cardSettingsState.collectUIStates(
            viewLifecycleOwner,
            Lifecycle.State.RESUMED,
            this,
            this,
            this
        ) { }
        viewModel.approveAgreementState.collectUIStates(
            viewLifecycleOwner,
            Lifecycle.State.RESUMED,
            this,
            this,
            this
        ) {
            // informationText from the state is passed in as the iban parameter.
            showApproveAgreementSheet(it.agreements, it.applicationNo, it.informationText)
        }
        viewModel.cardLimitChangeState.collectUIStates(
            owner = viewLifecycleOwner,
            minActiveState = Lifecycle.State.RESUMED,
            handler = this,
            loading = this,
            error = this
        ) {
            navigateToVirtualResult(it)
        }
    }

    private fun navigateToVirtualResult(cardLimitChangeModel: CardLimitChangeModel) {
        safeNavigate(
            CardAgreementFragmentDirections
                .actionDebitCardApplicationToVirtualResult(cardLimitChangeModel)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Analytics is sent on each view creation, before the observers start.
        sendAnalytics()
        observeStates()
    }

    override fun onActionSelected(dialog: GFDialogInterface?, messageBoxAction: MessageBoxAction) {
        // The base handling runs first; afterwards only the two action ids below have extra
        // behaviour.
        super.onActionSelected(dialog, messageBoxAction)
        when (messageBoxAction.actionId) {
            "CONTINUE_WITH_MAX_LIMIT" -> {
                (viewModel.uiStateFlow.value as VirtualCreditCardApplicationUIState)
                    .maxAmount?.toDouble()?.let {
                        viewModel.setAmountAndLimit(it)
                        viewModel.setMasterpassChecked(false)
                    }
                // Settings are submitted whether or not a max amount was applied.
                viewModel.submitCardSettings()
            }
            "CHANGE_AMOUNT" -> {
                // Choosing to change the amount resets it to 0.0 and re-checks Masterpass without
                // submitting, so the user can enter a new value.
                viewModel.setAmountAndLimit(0.0)
                viewModel.setMasterpassChecked(true)
            }
        }
    }

    private fun sendAnalytics() {
        CardAnalyticsScreenEvents.newVirtualCreditCardApplyStart().send()
    }
}
