package com.dorvano.finance.gfloans.prensentation.interimpayment.document

import androidx.compose.ui.Alignment
import com.dorvano.finance.gfcomponents.components.summary.InfoLineItem
import com.dorvano.finance.gfcomponents.components.summary.TitleLineItem
import com.dorvano.finance.gfcore.manager.GFTextManager
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfloans.createAccountLineItems
import com.dorvano.finance.gfloans.domain.model.interimpayment.LoanInterimConfirmModel
import com.dorvano.finance.gfloans.prensentation.components.getFormattedDecimalAmountInfoLineItem
import com.dorvano.finance.gfloans.prensentation.components.getInfoLineItem

/**
 * Rows are built in display order: amount, KMH amount, account, new installment, then first
 * payment date. A row is skipped when its value is null, so the list can be empty.
 */
private fun buildSummaryItems(
    textManager: GFTextManager,
    confirmModel: LoanInterimConfirmModel,
): MutableList<Pair<TitleLineItem, InfoLineItem>> {
    return mutableListOf<Pair<TitleLineItem, InfoLineItem>>().apply {
        val amountToBeInterimPaymentTitle =
            "GF_LOANS_INTERIM_PAYMENT_AMOUNT_TO_BE_PAID".localise().resolve(textManager)
        val accountDetailTitle =
            "GF_LOANS_INTERIM_PAYMENT_ACCOUNT_DETAIL_LABEL".localise().resolve(textManager)
        val installmentAmountTitle =
            "GF_LOANS_INTERIM_PAYMENT_NEW_INSTALLMENT_AMOUNT".localise().resolve(textManager)
        val firstPaymentDateTitle =
            "GF_LOANS_INTERIM_PAYMENT_FIRST_PAYMENT_DATE_LABEL".localise().resolve(textManager)

        // A null symbol becomes an empty string, so every row below receives a non-null currency.
        val currencySymbol = confirmModel.readCurrencySymbol().orEmpty()

        confirmModel.readAmountToBePaid()?.let { amount ->
            add(Pair(
                TitleLineItem(text = amountToBeInterimPaymentTitle, titleAlign = Alignment.CenterVertically),
                getFormattedDecimalAmountInfoLineItem(amount.toDouble(), currencySymbol)
            ))
        }

        val kmhAmount = confirmModel.readKmhAmount()
        // The KMH row takes its title and currency from its own wrapper, not the shared symbol. It
        // is added whenever amountAlias exists, even if the title or currency is empty.
        val kmhTitle = kmhAmount?.keyWrapper?.resolve(textManager).orEmpty()
        val kmhCurrency = kmhAmount?.typedValue?.currencySymbolAlias.orEmpty()
        kmhAmount?.typedValue?.amountAlias?.let { amount ->
            add(Pair(
                TitleLineItem(text = kmhTitle),
                getFormattedDecimalAmountInfoLineItem(amount.toDouble(), kmhCurrency)
            ))
        }

        // This row is added only when createAccountLineItems returns non-null.
        createAccountLineItems(confirmModel.readSelectedAccount(), textManager,
            currencySymbol, accountDetailTitle)?.let(::add)

        confirmModel.readNewInstallmentAmount()?.let { amount ->
            add(Pair(
                TitleLineItem(text = installmentAmountTitle),
                getFormattedDecimalAmountInfoLineItem(amount.toDouble(), currencySymbol)
            ))
        }

        // The date value is passed to getInfoLineItem without any formatting here.
        confirmModel.readNewFirstPaymentDate()?.let {
            add(Pair(
                TitleLineItem(text = firstPaymentDateTitle),
                getInfoLineItem(it)
            ))
        }
    }
}
