/*
 * Runs the cash advance screen. It seeds the fragment-scoped view model from the activity-scoped
 * shared model, then builds Compose callbacks that read the current UI state to pick an account,
 * refetch installment info, open the payment plan and submit the accepting request. Results come
 * back through the view model's state flows, handled in observeUiStates, which show a confirmation
 * sheet and send analytics. A fragment result under "MASAK_REQUEST_KEY" can later replace the
 * account list. Message box actions either reset the form or raise the amount to a limit carried
 * in the action's parameters before refetching.
 */
package com.dorvano.finance.gfcards.ui.cashAdvance

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.extensions.dispatchOnBackPressed
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.handleUIState
import com.dorvano.finance.gfcards.domain.analytics.CardAnalyticsScreenEvents
import com.dorvano.finance.gfcards.domain.analytics.CardAnalyticsTrackEvents
import com.dorvano.finance.gfcards.domain.model.account.AccountModel
import com.dorvano.finance.gfcards.domain.model.cashAdvance.CashAdvanceAcceptingModel
import com.dorvano.finance.gfcards.domain.model.masak.SaveMasakModel
import com.dorvano.finance.gfcards.domain.usecase.CashAdvanceAcceptingUseCase
import com.dorvano.finance.gfcards.ui.cashAdvance.paymentPlan.CashAdvancePaymentPlanFragmentDirections
import com.dorvano.finance.gfcards.ui.components.accountPickerBottomSheet.showAccountPickerDialog
import com.dorvano.finance.gfcards.ui.components.confirmationDialog.ConfirmationSheetDialog
import com.dorvano.finance.gfcomponents.dialog.GFDialogInterface
import com.dorvano.finance.gfcore.extensions.getBundleSerializable
import com.dorvano.finance.gfcore.manager.GFTextManager
import com.dorvano.finance.gfcore.wrapper.localise
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CashAdvanceFragment : Hilt_CashAdvanceFragment() {

    @Inject
    lateinit var textManager: GFTextManager

    /**
     * viewModel lives with this fragment, while sharedViewModel is scoped to the activity, so its
     * initializeModel outlives this fragment and is shared with other fragments of the same
     * activity.
     */
    val viewModel: CashAdvanceViewModel by viewModels()
    val sharedViewModel: CashAdvanceSharedViewModel by activityViewModels()

    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit {
        return {
            // The clicked account is ignored. The picker reads the current selection and full list
            // from uiState at click time, and writes the chosen account back through
            // setSelectedAccount.
            val onAccountClick: (AccountModel) -> Unit = { _ ->
                showAccountPickerDialog(
                    context = requireContext(),
                    title = localise("GF_CARD_CASH_ADVENCE_ACCOUNT"),
                    selectedAccount = viewModel.uiState.value.obtainSelectedAccount(),
                    accountList = viewModel.uiState.value.readAccountList(),
                    onAccountSelected = { viewModel.setSelectedAccount(account = it) }
                )
            }

            // Refetch when the amount changed since the last request, otherwise only when installments are on
            val onInstallmentChanged: (Boolean) -> Unit = { isHasInstallment ->
                val currentAmount = viewModel.uiState.value.readCashAdvanceAmount()
                val lastLimit = viewModel.uiState.value.obtainLastSentRequestCashAdvanceAmount()
                val isLimitChanged = currentAmount != lastLimit

                if (isLimitChanged) {
                    // Example: the last request used 1000 and the amount is now 1500, so info is
                    // refetched whether installments were just turned on or off. The requestId is
                    // null when no initialize model was set.
                    viewModel.fetchInstallmentInfo(
                        requestId = viewModel.uiState.value
                            .obtainInitializeModel()?.requestId
                    )
                } else {
                    // With an unchanged amount, such as 1000 both times, turning installments off
                    // sends no request.
                    if (isHasInstallment) {
                        viewModel.fetchInstallmentInfo(
                            requestId = viewModel.uiState.value
                                .obtainInitializeModel()?.requestId
                        )
                    }
                }
            }

            // Passes the same requestId as the installment calls, which is null when the shared
            // model held no initialize model.
            val onPaymentPlanClick: () -> Unit = {
                val requestId = viewModel.uiState.value.obtainInitializeModel()?.requestId
                safeNavigate(
                    CashAdvancePaymentPlanFragmentDirections
                        .actionToCashAdvancePaymentPlanFragment(
                            requestId = requestId
                        )
                )
            }

            // Built from a snapshot of uiState at click time. The account number and installment
            // period key are null when nothing is selected. The outcome arrives through
            // acceptingState, not as a return value.
            val onContinueClick: () -> Unit = {
                val requestParams = CashAdvanceAcceptingUseCase.CashAdvanceAcceptingRequestParams(
                    requestId = viewModel.uiState.value.obtainInitializeModel()?.requestId,
                    type = if (viewModel.uiState.value.readHasInstallment()) {
                        "CASH_INSTALLMENT"
                    } else {
                        "CASH_ADVANCE"
                    },
                    selectedAccountNumber = viewModel.uiState.value.obtainSelectedAccount()?.accountNumberValue,
                    amount = viewModel.uiState.value.readCashAdvanceAmount(),
                    installmentPeriod = viewModel.uiState.value
                        .obtainSelectedInstallmentPeriod()?.keyText
                )
                viewModel.acceptCashAdvance(requestParams = requestParams)
            }

            CashAdvanceScreen(
                viewModel = viewModel,
                onAccountClick = onAccountClick,
                onInstallmentChanged = onInstallmentChanged,
                onPaymentPlanClick = onPaymentPlanClick,
                onContinueClick = onContinueClick
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        send(CardAnalyticsScreenEvents.cashAdvanceScreenStart())
        // Runs only when the shared model holds an initialize model. The model's accounts are
        // loaded and the first is preselected, so Continue has an account without the picker being
        // opened. An empty or null list leaves no selection.
        sharedViewModel.initializeModel?.let { model ->
            viewModel.initialize(model = model)
            viewModel.setAccounts(accounts = model.accountList)
            model.accountList?.firstOrNull()?.let { viewModel.setSelectedAccount(account = it) }
        }

        // Registered after the seeding above, so a delivered result replaces the initial accounts
        // and reselects the first one. A missing model or a null accountList leaves the state as
        // it was.
        setFragmentResultListener("MASAK_REQUEST_KEY") { _, bundle ->
            bundle.getBundleSerializable(
                "MASAK_BUNDLE_KEY",
                SaveMasakModel::class.java
            )?.let { data ->
                data.accountList?.let { masakAccounts ->
                    viewModel.setAccounts(accounts = masakAccounts)
                    masakAccounts.firstOrNull()?.let { viewModel.setSelectedAccount(account = it) }
                }
            }
        }
        observeUiStates()
    }

    /**
     * Leaves the screen once the required action is resolved.
     */
    override fun onRequiredActionResolved() {
        super.onRequiredActionResolved()
        dispatchOnBackPressed()
    }

    override fun onActionSelected(dialog: GFDialogInterface?, messageBoxAction: MessageBoxAction) {
        when (messageBoxAction.actionId) {
            "CHANGE_REQUESTED_LIMIT_ACTION" -> {
                // The reset comes before setShowInfo, so the info flag set here is not cleared by
                // the reset.
                viewModel.resetState()
                viewModel.setShowInfo(isShow = true)
                dialog?.dismiss()
            }
            "CHANGE_REQUESTED_LIMIT_TO_MAX_ACTION" -> {
                // Example: a "cashAdvanceLimit" parameter of "2500" sets the amount to 2500.0. A
                // missing or unparsable value leaves the amount unchanged, but installment info is
                // still refetched below.
                messageBoxAction.parameters
                    ?.find { it.key == "cashAdvanceLimit" }
                    ?.value?.toDoubleOrNull()
                    ?.let { maxLimit -> viewModel.updateAmount(amount = maxLimit) }
                viewModel.fetchInstallmentInfo(
                    requestId = viewModel.uiState.value
                        .obtainInitializeModel()?.requestId
                )
                dialog?.dismiss()
            }
            else -> super.onActionSelected(dialog, messageBoxAction)
        }
    }

    private fun observeUiStates() {
        // The sheet opens only for results not yet marked consumed, and only when summaryList is
        // non-null. Accepting records the confirm click with the model's installment count and
        // interest rate. Dismissing the sheet navigates back.
        handleUIState(viewModel.acceptingState) { model, isConsumed ->
            if (!isConsumed) {
                model.summaryList?.let { summaryList ->
                    ConfirmationSheetDialog(
                        context = requireContext(),
                        toolbarTitle = localise("GF_CARD_CS_APPROVE2"),
                        informationRowList = summaryList,
                        onAcceptance = { trackAcceptance(model = model) },
                        leftTitle = "GF_CARD_CASH_ADVENCE_INFO".localise()
                            .asString(requireContext(), textManager),
                        infoMessage = model.infoMessage,
                        onDismiss = { dispatchOnBackPressed() }
                    ).show()
                }
            }
        }

        // Each completeState result sends the success screen event, regardless of the consumed
        // flag.
        handleUIState(viewModel.completeState) { _, _ ->
            trackScreenEvent()
        }

        // No fragment-side reaction here; the callbacks for the installment and payment info
        // states are empty.
        handleUIState(viewModel.installmentInfoState) { _, _ -> }

        handleUIState(viewModel.paymentInfoState) { _, _ -> }
    }

    /**
     * Called from the completeState handler.
     */
    fun trackScreenEvent() {
        send(CardAnalyticsScreenEvents.cashAdvanceScreenSuccess())
    }

    /**
     * Uses the strings from the accepted model as they are, and is invoked from the confirmation
     * sheet's onAcceptance callback.
     */
    fun trackAcceptance(model: CashAdvanceAcceptingModel) {
        send(
            event = CardAnalyticsTrackEvents.cashAdvanceConfirmClicked(
                installmentCountStr = model.installmentCountStr,
                interestRateStr = model.interestRateStr
            )
        )
    }

    fun trackCashAdvanceAction() {
        send(event = CardAnalyticsTrackEvents.cashAdvanceGoToMainDashClicked())
    }

    fun trackCashAdvanceActionAlt() {
        send(event = CardAnalyticsTrackEvents.cashAdvanceGoToAccountClicked())
    }

    companion object
}
