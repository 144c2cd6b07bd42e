package com.dorvano.finance.gfloans.prensentation.installment

import com.dorvano.finance.gfcomponents.components.summary.InfoLineItem
import com.dorvano.finance.gfcomponents.components.summary.TitleLineItem
import com.dorvano.finance.gfcore.manager.GFTextManager
import com.dorvano.finance.gfloans.createAccountLineItems
import com.dorvano.finance.gfloans.domain.model.installment.LoanConfirmInstallmentPaymentModel
import com.dorvano.finance.gfloans.prensentation.components.getFormattedDecimalAmountInfoLineItem

/**
 * The result order is amount, KMH amount, account. Any entry whose data is missing is left out.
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
            // A missing typed value or amount drops this line. A missing title or currency symbol
            // only becomes an empty string.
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
            // Same rule as the amount line: with no amount the KMH line is skipped.
            val amount = kmhAmountModel.typedValue?.amount ?: return@let
            add(
                TitleLineItem(title) to
                        getFormattedDecimalAmountInfoLineItem(amount.toDouble(), currencySymbol)
            )
        }

        // Account; the line items are requested even when no account is present
        val account = model.transactionDetailModel?.account
        // The title falls back to an empty string when the account or its key is absent.
        val title = account?.keyWrapper?.asString(textManager) ?: ""
        val accountModel = model.transactionDetailModel?.account?.typedValue
        val balance = accountModel?.fetchBalance()
        val currency = balance?.fetchCurrencySymbol()
        // Called with a null account and an empty currency when none exist. The line is added only
        // when the result is non-null.
        createAccountLineItems(
            account = accountModel,
            textManager = textManager,
            title = title,
            currency = currency.orEmpty()
        )?.let { add(it) }
    }
}
