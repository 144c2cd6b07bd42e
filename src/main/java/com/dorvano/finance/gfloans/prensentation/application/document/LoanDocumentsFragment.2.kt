package com.dorvano.finance.gfloans.prensentation.application.document

import android.content.Context
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.summary.InfoLineItem
import com.dorvano.finance.gfcomponents.components.summary.TitleLineItem
import com.dorvano.finance.gfcore.extensions.currencySymbolTl
import com.dorvano.finance.gfcore.extensions.newline
import com.dorvano.finance.gfcore.manager.GFTextManager
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfloans.createAccountLineItems
import com.dorvano.finance.gfloans.domain.model.application.confirm.LoanConfirmModel
import com.dorvano.finance.gfloans.prensentation.components.getFormattedDecimalAmountAnnotatedString
import com.dorvano.finance.gfloans.prensentation.components.getFormattedDecimalAmountInfoLineItem
import com.dorvano.finance.gfloans.prensentation.components.getInfoLineItem

/**
 * Builds the loan summary rows as title/value pairs. The order of the add calls below is the order
 * the rows are shown. A row whose source field is null is left out rather than shown empty.
 */
internal fun buildLoanDetailLines(
    confirmModel: LoanConfirmModel,
    textManager: GFTextManager?,
    context: Context
): List<Pair<TitleLineItem?, InfoLineItem?>> {
    return arrayListOf<Pair<TitleLineItem?, InfoLineItem?>>().apply {
        // Every title is resolved up front, including titles for rows that end up skipped.
        val loanAmountTitle =
            localise("GF_LOANS_APPLICATION_LOAN_AMOUNT_LABEL").resolve(textManager)
        val installmentAmountTitle =
            localise("GF_LOANS_APPLICATION_INSTALLMENT_AMOUNT_LABEL").resolve(textManager)
        val termTitle = localise("GF_LOANS_APPLICATION_TERM_LABEL").resolve(textManager)
        val accountTitle = localise("GF_LOANS_APPLICATION_ACCOUNT_LABEL").resolve(textManager)
        val monthlyInterestRateTitle =
            localise("GF_LOANS_APPLICATION_MONTHLY_INTEREST_RATE_LABEL").resolve(textManager)
        val amountToBePaidTitle =
            localise("GF_LOANS_APPLICATION_AMOUNT_TO_BE_PAID_LABEL").resolve(textManager)
        val allocationFeeTitle =
            localise("GF_LOANS_APPLICATION_LOAN_ALLOCATION_FEE_LABEL").resolve(textManager)
        val netAmountTitle =
            localise("GF_LOANS_APPLICATION_NET_LOAN_AMOUNT_LABEL").resolve(textManager)
        val premiumTitle =
            localise("GF_LOANS_APPLICATION_PREMIUM_AMOUNT_LABEL").resolve(textManager)
        val insuranceCompanyTitle =
            localise("GF_LOANS_APPLICATION_INSURANCE_COMPANY_LABEL").resolve(textManager)
        val insuranceProductNameTitle =
            localise("GF_LOANS_APPLICATION_INSURANCE_NAME_LABEL").resolve(textManager)
        val annualCostRateTitle =
            localise("GF_LOANS_APPLICATION_ANNUAL_COST_RATE_LABEL").resolve(textManager)
        val firstPaymentDateTitle =
            localise("GF_LOANS_APPLICATION_FIRST_PAYMENT_DATE_LABEL").resolve(textManager)

        // This currency is shared by every amount row and by the account row. It falls back to the
        // TL symbol when the model carries none.
        val currency = confirmModel.currency ?: String.currencySymbolTl
        val formattedPaymentDate = confirmModel.formattedPaymentDate
        // Only the loan amount title is top-aligned; every other title uses the default alignment.
        confirmModel.principalAmount?.toDouble()?.let { amount ->
            Pair(
                TitleLineItem(loanAmountTitle, verticalAlignment = Alignment.Top),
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
        // toInt drops any fractional part, so a term of 12.0 becomes "12". That string fills the
        // placeholder in the localised installment-count text.
        confirmModel.termValue?.toInt()?.let {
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
        // Unlike the other amounts, the premium row is also omitted when the value is zero or
        // negative. A premium of 0.0 therefore shows no line at all.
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
        // The account row always comes last. It holds either the account's own line items or a
        // no-account label followed by an amount.
        val account = confirmModel.accountInfo
        val accountLine = if (account != null) {
            account.createAccountLineItems(textManager, currency, accountTitle)
        } else {
            val noAccountTitle =
                localise("GF_LOANS_APPLICATION_NO_ACCOUNT_LABEL").resolve(textManager)
            val value = (confirmModel.accountInfo?.fetchAvailableBalance()
                ?: confirmModel.accountInfo?.fetchBalance())?.fetchAvailableBalance() ?: 0.0
            val style = typography.body.withSemiBold()
                .copy(color = GFComposeColor.SmokyBlack)
            // Only the label and its trailing newline carry the semi-bold SmokyBlack style. The
            // formatted amount is concatenated afterwards, so it keeps its own styling on the next
            // line.
            val text = buildAnnotatedString {
                withStyle(
                    SpanStyle(
                        color = style.color,
                        fontSize = style.fontSize,
                        fontWeight = style.fontWeight,
                        fontStyle = style.fontStyle
                    )
                ) {
                    // The newline keeps the label and the amount on separate lines inside one info
                    // item.
                    append(noAccountTitle + Char.newline())
                }
            } + getFormattedDecimalAmountAnnotatedString(value, currency)
            Pair(
                TitleLineItem(accountTitle),
                text.getInfoLineItem()
            )
        }
        // When accountLine is null, no account row is added.
        accountLine?.let { add(it) }
    }
}
