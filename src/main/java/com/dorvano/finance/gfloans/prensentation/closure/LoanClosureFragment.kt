/*
 * Runs the loan closure flow: the fragment shows LoanClosureScreen, lets the user pick a source
 * account, and reacts to three view-model states, while the top-level functions build the
 * confirmation bottom sheet. Calls must go in order: confirmClosure fills confirmState, which
 * opens the confirm dialog; its primary button calls executeClosure, and that result arrives
 * through executeState and navigates to the closure status screen. The dialog rows depend on the
 * closure status and come from the shared labels built by createLabels. Analytics events are sent
 * when the screen is created and when the continue button is clicked.
 */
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
import android.content.Context
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.AnnotatedString
import com.dorvano.finance.gfcomponents.components.summary.InfoLineItem
import com.dorvano.finance.gfcomponents.components.summary.TitleLineItem
import com.dorvano.finance.gfcore.extensions.currencySymbolTl
import com.dorvano.finance.gfloans.createAccountLineItems
import com.dorvano.finance.gfloans.prensentation.components.bottomsheet.confirm.ConfirmBottomSheetDialog
import com.dorvano.finance.gfloans.prensentation.components.getFormattedDecimalAmountInfoLineItem

/**
 * Hilt injects textManager before the view exists, so showConfirmDialog and the dialog builders
 * can use it.
 */
@AndroidEntryPoint
internal class LoanClosureFragment : Hilt_LoanClosureFragment() {

    @Inject
    internal lateinit var textManager: GFTextManager

    /**
     * The view model is scoped to this fragment through viewModels(), so its state survives
     * configuration changes and is shared by the screen, the account picker and the observers.
     */
    private val viewModel: LoanClosureViewModel by viewModels()

    /**
     * The continue click sends analytics first, using the current closure status and the info
     * message as the closure type, and then asks the view model to confirm; the dialog opens only
     * later, from confirmState.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable() () -> Unit = {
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
     * Does nothing when the account list is empty or the fragment has no context. The current
     * selection is passed so the sheet can mark it, and a pick goes straight back to
     * updateSelectedAccount.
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
                        clickListener = { accountModel -> viewModel.updateSelectedAccount(selectedAccount = accountModel) }
                    ).show()
                }
            }
        }
    }

    /**
     * detailsState is observed with an empty handler, so it has no side effect here. The other two
     * handlers act only when the value is not yet handled, so a value that is delivered again does
     * not reopen the dialog or navigate a second time.
     */
    private fun observe() {
        handleUIState(state = viewModel.detailsState) { _, isHandled -> }
        handleUIState(state = viewModel.confirmState) { confirmLoanClosureModel, isHandled ->
            if (!isHandled) {
                showConfirmDialog(confirmModel = confirmLoanClosureModel)
            }
        }
        handleUIState(state = viewModel.executeState) { executeLoanClosureModel, isHandled ->
            if (!isHandled) {
                safeNavigate(LoanClosureFragmentDirections.actionGlobalLoanClosureStatusFragment(responseModel = executeLoanClosureModel))
            }
        }
    }

    /**
     * The info text is built from the model's info key, turned into a text wrapper and filled with
     * its parameters (an empty list when they are missing), then parsed from HTML. If the key, the
     * wrapper or the formatted string is null, the info text is null.
     */
    private fun showConfirmDialog(confirmModel: LoanConfirmClosureModel) {
        context?.let { context ->
            createConfirmDialog(
                context = context,
                textManager = textManager,
                confirmInfoModel = confirmModel,
                infoTextModel = confirmModel.infoTextModel?.infoKey?.let { infoTextKey ->
                    infoTextKey.toTextWrapper()?.let { infoTextWrapper ->
                        val infoParameters = confirmModel.infoTextModel?.infoParameters ?: emptyList()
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

    /**
     * The screen event and the observers are set up on every view creation, which includes coming
     * back to this fragment from the back stack.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        send(analyticEvents = LoanAnalyticScreenEvents.closureScreen())
        observe()
    }

    /**
     * The "BACKDOWN_REQUEST" action closes its dialog and runs the closure directly, without the
     * confirm sheet. Every other action goes to the base handling.
     */
    override fun onActionSelected(dialog: GFDialogInterface?, messageBoxAction: MessageBoxAction) {
        if (messageBoxAction.actionId == "BACKDOWN_REQUEST") {
            dialog?.dismiss()
            viewModel.executeClosure()
        } else {
            super.onActionSelected(dialog, messageBoxAction)
        }
    }

}

/**
 * The row builder depends on the status: Early uses the early-closure amount, Closure uses the
 * closure amount, and any other status uses the cancel rows. The primary button runs onExecute.
 */
fun createConfirmDialog(
    context: Context,
    textManager: GFTextManager,
    model: LoanConfirmClosureModel,
    infoText: AnnotatedString,
    closureStatus: ClosureStatus,
    onExecute: () -> Unit
): ConfirmBottomSheetDialog {
    val title = "GF_LOANS_EARLY_CLOSURE_CONFIRM_REQUEST_TITLE".localise().getLocalisedText(textManager)
    val buttonText = "GF_LOANS_EARLY_CLOSURE_CONFIRM_BUTTON".localise().getLocalisedText(textManager)
    val labels = createLabels(textManager)
    val items = when (closureStatus) {
        ClosureStatus.Early -> createEarlyClosureItems(textManager, model, labels)
        ClosureStatus.Closure -> createClosureItems(textManager, model, labels)
        else -> createCancelItems(textManager, model, labels)
    }
    return ConfirmBottomSheetDialog(
        context,
        items,
        title,
        infoText,
        primaryButtonText = buttonText,
        onPrimaryButtonClick = onExecute
    )
}

/**
 * Rows are built in a fixed order: the closure amount, then the extra amount, then the account.
 * Each row is added only when its value is present, so the result may be empty. The main currency
 * falls back to currencySymbolTl() when the model has none.
 */
fun createCancelItems(
    textManager: GFTextManager,
    model: LoanConfirmClosureModel,
    labels: LabelWrapper
): List<Pair<TitleLineItem, InfoLineItem>> {
    val items = mutableListOf<Pair<TitleLineItem, InfoLineItem>>()
    val currency = model.currency ?: String.currencySymbolTl()
    val amountLabel = labels.closureAmountLabel
    val accountLabel = labels.accountLabel
    model.closureAmount?.let { amount ->
        items.add(
            Pair(
                TitleLineItem(amountLabel, Alignment.a()),
                getFormattedDecimalAmountInfoLineItem(amount.toDouble(), currency)
            )
        )
    }
    val extraAmount = model.extraAmount
    // The extra title and currency become empty strings when they are missing. A row is still
    // added whenever the amount exists, so an extra amount of 5 with no key shows an untitled row.
    val extraTitle = extraAmount?.key?.getText(textManager).orEmpty()
    val extraCurrency = extraAmount?.value?.currency.orEmpty()
    extraAmount?.value?.amount?.let { amount ->
        items.add(
            Pair(
                TitleLineItem(extraTitle),
                getFormattedDecimalAmountInfoLineItem(amount.toDouble(), extraCurrency)
            )
        )
    }
    // The account row is added only when createAccountLineItems returns a value. It uses the
    // model-level currency, not the extra amount's currency.
    createAccountLineItems(model.account, textManager, currency, accountLabel)?.let {
        items.add(it)
    }
    return items
}

/**
 * Uses the same row order, fallbacks and null-skipping as createCancelItems, with the closure
 * amount and its label as the first row.
 */
fun createClosureItems(
    textManager: GFTextManager,
    model: LoanConfirmClosureModel,
    labels: LabelWrapper
): List<Pair<TitleLineItem, InfoLineItem>> {
    val items = mutableListOf<Pair<TitleLineItem, InfoLineItem>>()
    val currency = model.currency ?: String.currencySymbolTl()
    val amountLabel = labels.closureAmountLabel
    val accountLabel = labels.accountLabel
    model.closureAmount?.let { amount ->
        items.add(
            Pair(
                TitleLineItem(amountLabel, Alignment.a()),
                getFormattedDecimalAmountInfoLineItem(amount.toDouble(), currency)
            )
        )
    }
    val extraAmount = model.extraAmount
    val extraTitle = extraAmount?.key?.getText(textManager).orEmpty()
    val extraCurrency = extraAmount?.value?.currency.orEmpty()
    extraAmount?.value?.amount?.let { amount ->
        items.add(
            Pair(
                TitleLineItem(extraTitle),
                getFormattedDecimalAmountInfoLineItem(amount.toDouble(), extraCurrency)
            )
        )
    }
    createAccountLineItems(model.account, textManager, currency, accountLabel)?.let {
        items.add(it)
    }
    return items
}

/**
 * The six labels are resolved through textManager each time a dialog is built and passed by
 * position, so their order must match the LabelWrapper constructor.
 */
fun createLabels(textManager: GFTextManager): LabelWrapper {
    val remainingLoanAmount =
        "GF_LOANS_EARLY_CLOSURE_REMAINING_LOAN_AMOUNT_LABEL".localise().getLocalisedText(textManager)
    val closureAmount =
        "GF_LOANS_EARLY_CLOSURE_CLOSURE_AMOUNT_LABEL".localise().getLocalisedText(textManager)
    val netClosureAmount =
        "GF_LOANS_EARLY_CLOSURE_NET_CLOSURE_AMOUNT_LABEL".localise().getLocalisedText(textManager)
    val loanAmount =
        "GF_LOANS_EARLY_CLOSURE_LOAN_AMOUNT_LABEL".localise().getLocalisedText(textManager)
    val creditNo =
        "GF_LOANS_EARLY_CLOSURE_CREDIT_NO_LABEL".localise().getLocalisedText(textManager)
    val accountDetail =
        "GF_LOANS_EARLY_CLOSURE_ACCOUNT_DETAIL_LABEL".localise().getLocalisedText(textManager)
    return LabelWrapper(remainingLoanAmount, closureAmount, netClosureAmount, loanAmount, creditNo, accountDetail)
}

/**
 * The first row uses earlyClosureAmount with the early-closure label. When that amount is null,
 * the row is left out, so the list may hold only the extra amount and account rows, or nothing
 * when all three are missing.
 */
fun createEarlyClosureItems(
    textManager: GFTextManager,
    model: LoanConfirmClosureModel,
    labels: LabelWrapper
): List<Pair<TitleLineItem, InfoLineItem>> {
    val items = mutableListOf<Pair<TitleLineItem, InfoLineItem>>()
    val currency = model.currency ?: String.currencySymbolTl()
    val amountLabel = labels.earlyClosureAmountLabel
    val accountLabel = labels.accountLabel
    model.earlyClosureAmount?.let { amount ->
        items.add(
            Pair(
                TitleLineItem(amountLabel, Alignment.a()),
                getFormattedDecimalAmountInfoLineItem(amount.toDouble(), currency)
            )
        )
    }
    val extraAmount = model.extraAmount
    val extraTitle = extraAmount?.key?.getText(textManager).orEmpty()
    val extraCurrency = extraAmount?.value?.currency.orEmpty()
    // A null extraAmount, or one without a value or amount, adds no row here.
    extraAmount?.value?.amount?.let { amount ->
        items.add(
            Pair(
                TitleLineItem(extraTitle),
                getFormattedDecimalAmountInfoLineItem(amount.toDouble(), extraCurrency)
            )
        )
    }
    createAccountLineItems(model.account, textManager, currency, accountLabel)?.let {
        items.add(it)
    }
    return items
}
