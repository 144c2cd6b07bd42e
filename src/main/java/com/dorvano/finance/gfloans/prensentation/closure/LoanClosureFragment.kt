package com.dorvano.finance.gfloans.prensentation.closure

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfcomponents.dialog.GFDialogInterface
import com.dorvano.finance.gfcore.extensions.fromHtmlToAnnotatedString
import com.dorvano.finance.gfcore.manager.GFTextManager
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfloans.domain.analytics.LoanAnalyticScreenEvents
import com.dorvano.finance.gfloans.domain.analytics.LoanAnalyticTrackEvents
import com.dorvano.finance.gfloans.domain.model.closure.LoanConfirmClosureModel
import com.dorvano.finance.gfloans.prensentation.components.getAccountBottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class LoanClosureFragment : Hilt_LoanClosureFragment() {

    @Inject
    internal lateinit var textManager: GFTextManager

    private val viewModel: LoanClosureViewModel by viewModels()

    /**
     * The continue click sends its analytics event with the current closure status before
     * confirmClosure runs.
     */
    override fun compose(savedInstanceState: Bundle?): @Composable() () -> Unit = {
        LoanClosureScreen(
            viewModel = viewModel,
            onShowAccountPicker = ::showAccountPicker,
            onClosureContinueClick = { infoMessage ->
                send(analyticEvents = LoanAnalyticTrackEvents.closureContinueClicked(status = viewModel.uiState.closureStatus.value, closureType = infoMessage))
                viewModel.confirmClosure()
            },
            onContractWebClicked = { contractUrisList -> performDeepLink(contractUrisList) }
        )
    }

    /**
     * Does nothing when there are no accounts or the fragment has no context, for example once it
     * is detached.
     */
    private fun showAccountPicker() {
        viewModel.uiState.let { uiState ->
            uiState.accounts.takeIf { it.isNotEmpty() }?.let { accountList ->
                context?.let { context ->
                    getAccountBottomSheetDialog(
                        context = context,
                        sourceListTitle = localise("GF_LOANS_INSTALLMENT_PAYMENT_ACCOUNT_PICKER_LABEL"),
                        oldSelectedAccountId = viewModel.uiState.selectedAccount,
                        accountModelList = accountList,
                        clickListener = { accountModel -> viewModel.updateSelectedAccount(account = accountModel) }
                    ).show()
                }
            }
        }
    }

    private fun observe() {
        handleUIState(state = viewModel.detailsState) { _, isHandled -> }
        // Acts only while the state is not yet handled, so a state delivered again does not reopen
        // the confirm dialog.
        handleUIState(state = viewModel.confirmState) { confirmLoanClosureModel, isHandled ->
            if (!isHandled) {
                showConfirmDialog(confirmModel = confirmLoanClosureModel)
            }
        }
        // Same guard as above, so one execute result navigates to the status screen only once.
        handleUIState(state = viewModel.executeState) { executeLoanClosureModel, isHandled ->
            if (!isHandled) {
                safeNavigate(LoanClosureFragmentDirections.actionGlobalLoanClosureStatusFragment(responseModel = executeLoanClosureModel))
            }
        }
    }

    private fun showConfirmDialog(confirmModel: LoanConfirmClosureModel) {
        context?.let { context ->
            createConfirmDialog(
                context = context,
                textManager = textManager,
                confirmInfoModel = confirmModel,
                infoTextModel = confirmModel.infoTextModel?.infoKey?.let { infoTextKey ->
                    infoTextKey.toTextWrapper()?.let { infoTextWrapper ->
                        val infoParameters = confirmModel.infoTextModel?.infoParameters ?: emptyList()
                        // With no info parameters the key is resolved with an empty argument
                        // array; a null string leaves the dialog without info text.
                        val infoText = infoTextWrapper.getString(
                            context = context,
                            textManager = textManager,
                            args = infoParameters.toTypedArray()
                        )
                        infoText?.fromHtmlToAnnotatedString()
                    }
                },
                closureStatus = viewModel.uiState.closureStatus,
                onConfirmClicked = { viewModel.executeClosure() }
            ).show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The screen event is sent before observe() starts handling view-model states.
        send(analyticEvents = LoanAnalyticScreenEvents.closureScreen())
        observe()
    }

    override fun onActionSelected(dialog: GFDialogInterface?, messageBoxAction: MessageBoxAction) {
        // The "BACKDOWN_REQUEST" message-box action closes the dialog and runs the closure; every
        // other action falls back to the base handling.
        if (messageBoxAction.rawActionId == "BACKDOWN_REQUEST") {
            dialog?.dismiss()
            viewModel.executeClosure()
        } else {
            super.onActionSelected(dialog, messageBoxAction)
        }
    }

}
