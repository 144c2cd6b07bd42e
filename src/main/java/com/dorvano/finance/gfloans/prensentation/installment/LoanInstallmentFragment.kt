/*
 * Builds the rows for a payment confirmation sheet and drives the loan installment payment screen.
 * The fragment hosts a Compose screen whose callbacks send analytics, start confirmation, open an
 * account picker or follow deeplinks. While the view is resumed, it collects three view model
 * flows: details, confirmation and execution. A confirmation success opens a bottom sheet whose
 * approve button calls submitPayment, and an execution success navigates to the success screen.
 * Loading, error and success states are marked handled once processed, and that flag stops a state
 * delivered again after resume from reopening the sheet or navigating twice.
 */
package com.dorvano.finance.gfloans.prensentation.installment

import com.dorvano.finance.gfcomponents.components.summary.InfoLineItem
import com.dorvano.finance.gfcomponents.components.summary.TitleLineItem
import com.dorvano.finance.gfcore.manager.GFTextManager
import com.dorvano.finance.gfloans.createAccountLineItems
import com.dorvano.finance.gfloans.domain.model.installment.LoanConfirmInstallmentPaymentModel
import com.dorvano.finance.gfloans.prensentation.components.getFormattedDecimalAmountInfoLineItem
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
import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcore.extensions.fromHtmlToAnnotatedString
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfloans.domain.analytics.LoanAnalyticScreenEvents
import com.dorvano.finance.gfloans.domain.analytics.LoanAnalyticTrackEvents
import com.dorvano.finance.gfloans.domain.model.installment.LoanExecuteInstallmentPaymentModel
import com.dorvano.finance.gfloans.prensentation.components.getAccountBottomSheetDialog
import com.dorvano.finance.gfloans.prensentation.components.bottomsheet.confirm.ConfirmBottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Returns up to three title/value pairs in a fixed order: amount, KMH amount, then account. An
 * amount row is left out when its model or its typedValue.amount is null. A missing title becomes
 * an empty string rather than dropping the row.
 */
fun buildLineItems(
    model: LoanConfirmInstallmentPaymentModel,
    textManager: GFTextManager
): List<Pair<TitleLineItem, InfoLineItem>> {
    return mutableListOf<Pair<TitleLineItem, InfoLineItem>>().apply {
        // Amount
        model.transactionDetailModel?.amount?.let { amountModel ->
            val title = amountModel.keyWrapper?.asString(textManager).orEmpty()
            val amountKeyValueModel = amountModel.typedValue
            val currencySymbol = amountKeyValueModel?.currencySymbol.orEmpty()
            // return@let leaves only this block, so the later rows are still built. For example,
            // with a null amount but a present kmhAmount, the KMH row comes first in the list.
            val amount = amountModel.typedValue?.amount ?: return@let
            add(
                TitleLineItem(title) to
                        getFormattedDecimalAmountInfoLineItem(amount.toDouble(), currencySymbol)
            )
        }

        // KMH amount
        model.transactionDetailModel?.kmhAmount?.let { kmhAmountModel ->
            val title = kmhAmountModel.keyWrapper?.asString(textManager).orEmpty()
            val kmhAmountKeyValueModel = kmhAmountModel.typedValue
            val currencySymbol = kmhAmountKeyValueModel?.currencySymbol.orEmpty()
            val amount = kmhAmountModel.typedValue?.amount ?: return@let
            add(
                TitleLineItem(title) to
                        getFormattedDecimalAmountInfoLineItem(amount.toDouble(), currencySymbol)
            )
        }

        // Account; the line items are requested even when no account is present
        val account = model.transactionDetailModel?.account
        // An absent account or key wrapper gives an empty title rather than skipping the row.
        val title = account?.keyWrapper?.asString(textManager) ?: ""
        val accountModel = model.transactionDetailModel?.account?.typedValue
        // A null account or balance carries through to a null currency, which is passed on as an
        // empty string.
        val balance = accountModel?.fetchBalance()
        val currency = balance?.fetchCurrencySymbol()
        // createAccountLineItems is called even with a null account, and a row is added only when
        // it returns a non-null pair.
        createAccountLineItems(
            account = accountModel,
            textManager = textManager,
            title = title,
            currency = currency.orEmpty()
        )?.let { add(it) }
    }
}

@AndroidEntryPoint
internal class LoanInstallmentFragment : Hilt_LoanInstallmentFragment() {

    /**
     * Reading this lateinit field before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var textManager: GFTextManager

    /**
     * The viewModels delegate creates the view model lazily, scoped to this fragment, so it
     * survives view recreation within the fragment's lifetime.
     */
    val viewModel: LoanInstallmentViewModel by viewModels()

    /**
     * Each screen callback does its own analytics and view model work. The continue action logs
     * the current payment amount before confirmation starts.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit {
        return {
            LoanInstallmentScreen(
                viewModel = viewModel,
                onSelectAccount = { handleSelectAccountClick() },
                onPayments = {
                    val paymentAmount = viewModel.uiState.paymentAmount.value
                    LoanAnalyticTrackEvents.installmentPaymentContinueClicked(paymentAmount).send()
                    viewModel.startInstallmentConfirmation()
                },
                onContractRead = ::performDeepLink,
                onInterimPayment = {
                    LoanAnalyticTrackEvents.installmentPaymentInterimButtonClicked().send()
                    viewModel.loanId?.let {
                        // The deeplink carries the loan id under the creditOid key. If the mapper
                        // returns null, the tap does nothing beyond the analytics event.
                        val deeplink = Deeplink(FunctionCodes.LOAN_INTERIM_PAYMENT, listOf(KeyValuePair("creditOid", viewModel.loanId)))
                        DeeplinkObjectMapper.map(deeplink)
                            ?.let { performDeepLink(it) }
                    }
                }
            )
        }
    }

    /**
     * The picker opens only when there are accounts and the fragment still has a context. The
     * chosen account goes back through updateSelectedAccount.
     */
    private fun handleSelectAccountClick() {
        val accountList = viewModel.uiState.accounts
        if (accountList.isNotEmpty()) {
            context?.let { context ->
                getAccountBottomSheetDialog(
                    context,
                    localise("GF_LOANS_INSTALLMENT_PAYMENT_ACCOUNT_PICKER_LABEL"),
                    viewModel.uiState.selectedAccount,
                    accountList
                ) { viewModel.updateSelectedAccount(it) }.show()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The screen analytics event is sent on every view creation, including after returning
        // from the back stack.
        LoanAnalyticScreenEvents.installmentPaymentScreen().send()
        observe()
    }

    /**
     * Starts three independent collectors. repeatOnLifecycle(RESUMED) cancels each collection on
     * pause and restarts it on resume, so a value the flow emits again on restart reaches these
     * handlers again. The handled flags exist for that case.
     */
    private fun observe() {
        val detailsFlow = viewModel.detailsFlow
        // Using viewLifecycleOwner rather than the fragment ends collection when the view is
        // destroyed, so no handler touches a view that is gone.
        val detailsOwner = viewLifecycleOwner
        detailsOwner.lifecycleScope.launch {
            detailsOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                detailsFlow.collect { state ->
                    when (state) {
                        // The empty state has no UI and is not marked handled.
                        GFUIState.EMPTY -> Unit
                        is GFUIState.Loading -> {
                            // Visibility follows showProgress, which lets a loading state ask for
                            // no indicator.
                            setVisible(state.showProgress)
                            state.setHandled(true)
                        }
                        is GFUIState.Error -> {
                            when {
                                // An error is handled when it is new, or again when it is already
                                // handled but carries message boxes. An already-handled error
                                // without boxes is skipped.
                                state.isHandled && !state.error.messageBoxes.isNullOrEmpty() -> {
                                    setVisible(false)
                                    handleError(state.error)
                                }
                                !state.isHandled -> {
                                    setVisible(false)
                                    handleError(state.error)
                                }
                            }
                            state.setHandled(true)
                        }
                        is GFUIState.Success -> {
                            setVisible(false)
                            state.messageBoxes?.let { messageBoxes ->
                                if (messageBoxes.any { it.isWaitForAction }) {
                                    // The details state has no success action of its own
                                    showMessageBoxesThen(messageBoxes) { viewLifecycleOwner.lifecycleScope.launchOnResume { } }
                                    // Marks the state handled before the early return, because the
                                    // setHandled call at the end of the branch is not reached on
                                    // this path.
                                    state.setHandled(true)
                                    return@collect
                                } else {
                                    showMessageBoxes(messageBoxes)
                                }
                            }
                            state.setHandled(true)
                        }
                    }
                }
            }
        }
        // The confirmation collector opens the confirm bottom sheet on success.
        val confirmationFlow = viewModel.confirmationState
        val confirmationOwner = viewLifecycleOwner
        confirmationOwner.lifecycleScope.launch {
            confirmationOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                confirmationFlow.collect { state ->
                    when (state) {
                        is GFUIState.Loading -> {
                            setVisible(state.showProgress)
                            state.setHandled(true)
                        }
                        is GFUIState.Error -> {
                            when {
                                state.isHandled && !state.error.messageBoxes.isNullOrEmpty() -> {
                                    setVisible(false)
                                    // While signing is required, confirmation errors are not
                                    // shown, but the state is still marked handled below.
                                    if (!viewModel.isSigningRequired) {
                                        handleError(state.error)
                                    }
                                }
                                !state.isHandled -> {
                                    setVisible(false)
                                    if (!viewModel.isSigningRequired) {
                                        handleError(state.error)
                                    }
                                }
                            }
                            state.setHandled(true)
                        }
                        is GFUIState.Success<*> -> {
                            // data and handled are read before setHandled(true) runs. The deferred
                            // continuation therefore sees the original flag; read later, it would
                            // always be true and the sheet would never open.
                            val data = state.data
                            val handled = state.isHandled
                            setVisible(false)
                            state.messageBoxes?.let { messageBoxes ->
                                if (messageBoxes.any { it.isWaitForAction }) {
                                    // The sheet waits until the user acts on a wait-for-action
                                    // box. launchOnResume then opens it only once the fragment is
                                    // resumed.
                                    showMessageBoxesThen(messageBoxes) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume { showConfirmBottomSheet(data, handled) }
                                    }
                                    state.setHandled(true)
                                    return@collect
                                } else {
                                    // Without a wait-for-action box, the sheet and the message
                                    // boxes are shown together.
                                    showConfirmBottomSheet(data, handled)
                                    showMessageBoxes(messageBoxes)
                                }
                            } ?: run {
                                // With no message boxes, only the sheet is shown, and it is still
                                // gated on the handled flag.
                                showConfirmBottomSheet(data, handled)
                            }
                            state.setHandled(true)
                        }
                    }
                }
            }
        }
        // The execute collector navigates to the success screen on success.
        val executeFlow = viewModel.executeState
        val executeOwner = viewLifecycleOwner
        executeOwner.lifecycleScope.launch {
            executeOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                executeFlow.collect { state ->
                    when (state) {
                        is GFUIState.Loading -> {
                            setVisible(state.showProgress)
                            state.setHandled(true)
                        }
                        is GFUIState.Error -> {
                            when {
                                state.isHandled && !state.error.messageBoxes.isNullOrEmpty() -> {
                                    setVisible(false)
                                    handleError(state.error)
                                }
                                !state.isHandled -> {
                                    setVisible(false)
                                    handleError(state.error)
                                }
                            }
                            state.setHandled(true)
                        }
                        is GFUIState.Success<*> -> {
                            val data = state.data
                            val handled = state.isHandled
                            setVisible(false)
                            state.messageBoxes?.let { messageBoxes ->
                                if (messageBoxes.any { it.isWaitForAction }) {
                                    showMessageBoxesThen(messageBoxes) {
                                        // Navigation is gated on the flag captured before
                                        // setHandled. A success delivered again after coming back
                                        // from the success screen therefore does not navigate a
                                        // second time.
                                        viewLifecycleOwner.lifecycleScope.launchOnResume { if (!handled) navigateToSuccess(data) }
                                    }
                                    state.setHandled(true)
                                    return@collect
                                } else {
                                    // Navigation is requested before the message boxes are shown
                                    // in the non-waiting case.
                                    if (!handled) navigateToSuccess(data)
                                    showMessageBoxes(messageBoxes)
                                }
                            } ?: run {
                                if (!handled) {
                                    navigateToSuccess(data)
                                }
                            }
                            state.setHandled(true)
                        }
                    }
                }
            }
        }
    }

    /**
     * The method returns without a dialog when the state was already handled or the fragment has
     * no context.
     */
    private fun showConfirmBottomSheet(data: LoanConfirmInstallmentPaymentModel, handled: Boolean) {
        if (handled) return
        val items = data.buildLineItems(textManager)
        val approveText = "GF_LOANS_INSTALLMENT_PAYMENT_APPROVE".toTextWrapper().localise(textManager)
        val context = context ?: return
        // The bottom text exists only when the KMH amount has an info key. Its parameters are
        // spread as varargs, or as an empty array when null, and the filled string is parsed from
        // HTML.
        val infoKey = data.transactionDetailModel?.kmhAmount?.infoKey
        val infoParameters = data.transactionDetailModel?.kmhAmount?.infoParameters
        val bottomText = infoKey?.let {
            it.toTextWrapper()
                .fillWith(context, textManager, *(infoParameters?.toTypedArray() ?: emptyArray()))
                .fromHtmlToAnnotatedString()
        }
        // A missing title gives an empty sheet title.
        val title = data.title?.localise(textManager) ?: ""
        ConfirmBottomSheetDialog(
            context,
            items,
            title,
            bottomText,
            primaryButtonText = approveText,
            onPrimaryButtonClick = {
                viewModel.submitPayment()
            }
        ).show()
    }

    private fun navigateToSuccess(data: LoanExecuteInstallmentPaymentModel) {
        // safeNavigate uses the generated direction and passes the execution result as the success
        // screen's argument.
        safeNavigate(LoanInstallmentFragmentDirections.actionNavigationLoanTransactionsToNavigationLoanInstallmentSuccessFragment(data))
    }
}
