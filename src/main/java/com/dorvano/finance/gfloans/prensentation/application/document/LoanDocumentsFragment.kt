/*
 * Drives the last step of a loan application, where the documents screen leads the user to confirm
 * and then run the application. The fragment hosts a Compose screen and watches two view-model
 * states: a confirm state that opens a bottom sheet built from the confirm model, and an execute
 * state that moves on to the execute screen carrying its model. Approving in the sheet calls
 * executeApplication, which should in turn produce the execute state. buildLoanDetailLines turns a
 * LoanConfirmModel into ordered title/value rows and skips every field that is null.
 */
package com.dorvano.finance.gfloans.prensentation.application.document

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.buildAnnotatedString
import androidx.fragment.app.viewModels
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.extensions.safeNavigateUp
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.manager.AutoRefreshManager
import com.dorvano.finance.gfbase.state.addMessageBox
import com.dorvano.finance.gfbase.state.handleUIState
import com.dorvano.finance.gfcore.manager.GFTextManager
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfloans.domain.analytics.LoanAnalyticTrackEvents
import com.dorvano.finance.gfloans.prensentation.components.bottomsheet.confirm.ConfirmBottomSheetDialog
import com.dorvano.finance.gfloans.prensentation.components.cancelConfirmMessageBox
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import android.content.Context
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.withStyle
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.summary.InfoLineItem
import com.dorvano.finance.gfcomponents.components.summary.TitleLineItem
import com.dorvano.finance.gfcore.extensions.currencySymbolTl
import com.dorvano.finance.gfcore.extensions.newline
import com.dorvano.finance.gfloans.createAccountLineItems
import com.dorvano.finance.gfloans.domain.model.application.confirm.LoanConfirmModel
import com.dorvano.finance.gfloans.prensentation.components.getFormattedDecimalAmountAnnotatedString
import com.dorvano.finance.gfloans.prensentation.components.getFormattedDecimalAmountInfoLineItem
import com.dorvano.finance.gfloans.prensentation.components.getInfoLineItem

/**
 * Hilt injects the two lateinit fields, so they are only usable from onAttach on and must not be
 * read in a constructor or field initializer.
 */
@AndroidEntryPoint
internal class LoanDocumentsFragment : Hilt_LoanDocumentsFragment() {

    /**
     * Scoped to this fragment; both states observed in onViewCreated and the executeApplication
     * call in the dialog go through this single instance.
     */
    val viewModel by viewModels<LoanDocumentsViewModel>()

    /**
     * Used only in the cancel flow, to stop the dashboard refresh before the activity closes.
     */
    @Inject
    lateinit var autoRefreshManager: AutoRefreshManager

    @Inject
    lateinit var textManager: GFTextManager
    /**
     * Back pops one destination, while close asks for confirmation first because confirming it
     * ends the whole activity rather than one screen.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit =
        {
            LoanDocumentsScreen(
                viewModel = viewModel,
                onBackClick = this::safeNavigateUp,
                onCloseClick = { showCancelDialog() },
            )
        }

    /**
     * Both observers are registered here, after the view exists, so handleUIState can tie them to
     * the view's lifetime; each one skips states whose isHandled flag is set.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback receives the LoanConfirmModel together with an isHandled flag, and all
        // labels below are resolved through the injected textManager.
        handleUIState(viewModel.checkConfirmState) { model, isHandled ->
            // A state that was already handled must not open the dialog again
            if (!isHandled) {
                // If the fragment is no longer attached, context is null and no dialog is built
                // for this state.
                context?.let { context ->
                    val infoText = buildAnnotatedString {
                        // A model without accountInfo gets the debit-card note placed before the
                        // general info text. With an account, only the general text is shown.
                        val infoDescription = if (model.accountInfo == null) {
                            localise("GF_LOANS_APPLICATION_CONFIRM_DRAWER_DEBIT_CARD_INFO").asString(textManager) +
                                localise("GF_LOANS_APPLICATION_CONFIRM_DRAWER_INFO").asString(textManager)
                        } else {
                            localise("GF_LOANS_APPLICATION_CONFIRM_DRAWER_INFO").asString(textManager)
                        }
                        append(infoDescription)
                    }

                    // The confirm model, the text manager and the context are the whole input for
                    // the rows shown in the sheet.
                    val linesForConfirmBottomSheetDialog = buildConfirmLines(model, textManager, context)

                    val accountsTitle = localise("GF_LOANS_APPLICATION_APPROVAL_QUESTION_LABEL").asString(textManager)
                    val approveLabel = localise("GF_LOANS_APPLICATION_APPROVE_LABEL").asString(textManager)
                    val editLabel = localise("GF_LOANS_APPLICATION_EDIT_LABEL").asString(textManager)

                    // Approve records the confirm analytics event before it asks the view model to
                    // execute, so the event is sent even if the execution fails. Edit returns to
                    // the application screen with clearBackStack set, so back does not lead to
                    // this screen again.
                    ConfirmBottomSheetDialog(
                        context = requireActivity(),
                        data = linesForConfirmBottomSheetDialog,
                        sheetHeaderTitle = accountsTitle,
                        infoText = infoText,
                        primaryButtonText = approveLabel,
                        secondaryButtonText = editLabel,
                        onPrimaryButtonClick = {
                            LoanAnalyticTrackEvents.applicationConfirmDrawerConfirmClicked().send()
                            viewModel.executeApplication()
                        },
                        onSecondaryButtonClick = {
                            safeNavigate(
                                LoanDocumentsFragmentDirections.actionLoanDocumentsFragmentToApplicationFragment(),
                                clearBackStack = true
                            )
                        }
                    ).show()
                }
            }
        }

        // The execute model goes on as a navigation argument, so the execute screen needs no
        // second lookup in a view model.
        handleUIState(viewModel.executeState) { model, isHandled ->
            if (!isHandled) {
                val action = LoanDocumentsFragmentDirections.actionLoanDocumentsFragmentToLoanExecuteFragment(
                    executeModel = model
                )
                safeNavigate(action)
            }
        }
    }

    /**
     * After the base class handles a resolved required action, this screen steps back one
     * destination.
     */
    override fun onRequiredActionResolved() {
        super.onRequiredActionResolved()
        safeNavigateUp()
    }

    /**
     * The positive button cancels the dashboard auto-refresh first and then finishes the hosting
     * activity. The negative button has no handler here, so it just closes the box.
     */
    private fun showCancelDialog() {
        addMessageBox(
            cancelConfirmMessageBox(
                null,
                message = localise("GF_LOANS_APPLICATION_CANCEL_MESSAGE_TEXT"),
                positiveButtonText = localise("GF_LOANS_APPLICATION_CANCEL_MESSAGE_PRIMARY_BUTTON"),
                negativeButtonText = localise("GF_LOANS_APPLICATION_CANCEL_MESSAGE_SECONDARY_BUTTON"),
                positiveHandler = {
                    autoRefreshManager.cancelRefresh(FunctionCodes.DASHBOARD)
                    activity?.finish()
                }
            )
        )
    }
}

/**
 * Each row pairs a title with an info item. The order of the add calls sets the display order,
 * ending with the account row. textManager may be null and is passed on to every label lookup.
 */
internal fun buildLoanDetailLines(
    confirmModel: LoanConfirmModel,
    textManager: GFTextManager?,
    context: Context
): List<Pair<TitleLineItem?, InfoLineItem?>> {
    // All labels are resolved up front, even for rows that are later skipped because their field
    // is null.
    return arrayListOf<Pair<TitleLineItem?, InfoLineItem?>>().apply {
        val loanAmountTitle =
            localise("GF_LOANS_APPLICATION_LOAN_AMOUNT_LABEL").asString(textManager)
        val installmentAmountTitle =
            localise("GF_LOANS_APPLICATION_INSTALLMENT_AMOUNT_LABEL").asString(textManager)
        val termTitle = localise("GF_LOANS_APPLICATION_TERM_LABEL").asString(textManager)
        val accountTitle = localise("GF_LOANS_APPLICATION_ACCOUNT_LABEL").asString(textManager)
        val monthlyInterestRateTitle =
            localise("GF_LOANS_APPLICATION_MONTHLY_INTEREST_RATE_LABEL").asString(textManager)
        val amountToBePaidTitle =
            localise("GF_LOANS_APPLICATION_AMOUNT_TO_BE_PAID_LABEL").asString(textManager)
        val allocationFeeTitle =
            localise("GF_LOANS_APPLICATION_LOAN_ALLOCATION_FEE_LABEL").asString(textManager)
        val netAmountTitle =
            localise("GF_LOANS_APPLICATION_NET_LOAN_AMOUNT_LABEL").asString(textManager)
        val premiumTitle =
            localise("GF_LOANS_APPLICATION_PREMIUM_AMOUNT_LABEL").asString(textManager)
        val insuranceCompanyTitle =
            localise("GF_LOANS_APPLICATION_INSURANCE_COMPANY_LABEL").asString(textManager)
        val insuranceProductNameTitle =
            localise("GF_LOANS_APPLICATION_INSURANCE_NAME_LABEL").asString(textManager)
        val annualCostRateTitle =
            localise("GF_LOANS_APPLICATION_ANNUAL_COST_RATE_LABEL").asString(textManager)
        val firstPaymentDateTitle =
            localise("GF_LOANS_APPLICATION_FIRST_PAYMENT_DATE_LABEL").asString(textManager)

        // Every amount row uses the model's currency, or the TL symbol when the model has none.
        val currency = confirmModel.currency ?: String.currencySymbolTl
        val formattedPaymentDate = confirmModel.formattedPaymentDate
        // Only the loan amount title is aligned to the top; the other titles use the default
        // alignment of TitleLineItem.
        confirmModel.principalAmount?.toDouble()?.let { amount ->
            Pair(
                TitleLineItem(loanAmountTitle, titleAlign = Alignment.Top),
                getFormattedDecimalAmountInfoLineItem(
                    amount,
                    currency
                )
            )
        }?.let { add(it) }
        confirmModel.installment?.toDouble()?.let { amount ->
            Pair(
                TitleLineItem(installmentAmountTitle),
                getFormattedDecimalAmountInfoLineItem(
                    amount,
                    currency
                )
            )
        }?.let { add(it) }
        // The term is converted to an int and its text is the format argument for the
        // installment-count label; for example, a term of 12 passes "12" into that label.
        confirmModel.term?.toInt()?.let {
            Pair(
                TitleLineItem(termTitle),
                localise("GF_LOANS_APPLICATION_INSTALLMENT_NUMBER_COUNT_LABEL")
                    .resolveFormatted(
                        context,
                        textManager,
                        it.toString()
                    )
                    .getInfoLineItem()
            )
        }?.let { add(it) }
        confirmModel.companyName?.let { item ->
            Pair(
                TitleLineItem(monthlyInterestRateTitle),
                item.getInfoLineItem()
            )
        }?.let { add(it) }
        confirmModel.costRate?.let { item ->
            Pair(
                TitleLineItem(annualCostRateTitle),
                item.getInfoLineItem()
            )
        }?.let { add(it) }
        confirmModel.netAmount?.toDouble()?.let { amount ->
            Pair(
                TitleLineItem(netAmountTitle),
                getFormattedDecimalAmountInfoLineItem(
                    amount,
                    currency
                )
            )
        }?.let { add(it) }
        formattedPaymentDate?.let { item ->
            Pair(
                TitleLineItem(firstPaymentDateTitle),
                item.getInfoLineItem()
            )
        }?.let { add(it) }
        confirmModel.due?.toDouble()?.let { amount ->
            Pair(
                TitleLineItem(amountToBePaidTitle),
                getFormattedDecimalAmountInfoLineItem(
                    amount,
                    currency
                )
            )
        }?.let { add(it) }
        confirmModel.allocationFee?.toDouble()?.let { amount ->
            Pair(
                TitleLineItem(allocationFeeTitle),
                getFormattedDecimalAmountInfoLineItem(
                    amount,
                    currency
                )
            )
        }?.let { add(it) }
        // A premium row appears only for a positive premium: 0 or null adds nothing, while 12.5
        // adds a row formatted with the currency.
        confirmModel.premium?.toDouble()?.takeIf { it > 0.0 }?.let { amount ->
            Pair(
                TitleLineItem(premiumTitle),
                getFormattedDecimalAmountInfoLineItem(
                    amount,
                    currency
                )
            )
        }?.let { add(it) }
        confirmModel.insuranceCompany?.let { item ->
            Pair(
                TitleLineItem(insuranceCompanyTitle),
                item.getInfoLineItem()
            )
        }?.let { add(it) }
        confirmModel.insuranceProductName?.let { item ->
            Pair(
                TitleLineItem(insuranceProductNameTitle),
                item.getInfoLineItem()
            )
        }?.let { add(it) }
        // With an account, createAccountLineItems builds the row with the same currency and title.
        // Its result is nullable, so no row may come out of it.
        val account = confirmModel.accountInfo
        val accountLine = if (account != null) {
            account.createAccountLineItems(textManager, currency, accountTitle)
        } else {
            // Without an account, the row shows a bold "no account" label above a formatted
            // amount, still under the normal account title.
            val noAccountTitle =
                localise("GF_LOANS_APPLICATION_NO_ACCOUNT_LABEL").asString(textManager)
            val value = (confirmModel.accountInfo?.fetchAvailableBalance()
                ?: confirmModel.accountInfo?.fetchBalance())?.fetchAvailableBalance() ?: 0.0
            // The span copies color, size, weight and style from the semi-bold body style, because
            // SpanStyle cannot take a whole TextStyle.
            val style = typography.body.withSemiBold()
                .copy(color = GFComposeColor.SmokyBlack)
            val text = buildAnnotatedString {
                withStyle(
                    SpanStyle(
                        color = style.color,
                        fontSize = style.fontSize,
                        fontWeight = style.fontWeight,
                        fontStyle = style.fontStyle
                    )
                ) {
                    // The newline puts the formatted amount, which is concatenated after this
                    // annotated string, on its own line below the label.
                    append(noAccountTitle + Char.newline())
                }
            } + getFormattedDecimalAmountAnnotatedString(value, currency)
            Pair(
                TitleLineItem(accountTitle),
                text.getInfoLineItem()
            )
        }
        // The account row, when there is one, is always the last row.
        accountLine?.let { add(it) }
    }
}
