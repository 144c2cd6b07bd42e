/*
 * Converts the see-all payment info response into its domain model, turning each installment
 * period entry into a titled transaction list whose key is the section title. Each item in a
 * period is parsed for its date, which supplies a month name and day, and its label and amount are
 * carried over. Amounts go through GetirAmountMapper, and the object keeps no state between calls.
 */
package com.dorvano.finance.gfcards.domain.mapper.cashAdvance

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.cashAdvance.CashAdvanceSeeAllPaymentInfoResponse
import com.dorvano.finance.gfcards.domain.mapper.GetirAmountMapper
import com.dorvano.finance.gfcards.domain.model.cashAdvance.CashAdvanceSeeAllPaymentInfoModel
import com.dorvano.finance.gfcomponents.components.gfcardtransactionitem.GFCardTransactionItemData
import com.dorvano.finance.gfcomponents.components.gftransactionlistwithsection.GFTitleTransactionListData
import com.dorvano.finance.gfcore.extensions.DateFormat
import com.dorvano.finance.gfcore.extensions.toLocalDate
import com.dorvano.finance.gfcore.manager.GFLanguage
import java.time.format.TextStyle
import java.util.Locale

object CashAdvanceSeeAllPaymentInfoResponseMapper : GFMapper<CashAdvanceSeeAllPaymentInfoResponse, CashAdvanceSeeAllPaymentInfoModel> {
    override fun map(response: CashAdvanceSeeAllPaymentInfoResponse): CashAdvanceSeeAllPaymentInfoModel {
        // A missing period list gives a null list, not an empty one. Each period becomes one
        // titled section, and a period with no items gets a null list.
        return CashAdvanceSeeAllPaymentInfoModel(requestId = response.requestId, installmentPeriods = response.installmentPeriods?.map { installmentPeriods ->
            GFTitleTransactionListData(title = installmentPeriods.key, list = installmentPeriods.value?.map { installmentPeriodsItem ->
                val localDate = installmentPeriodsItem.date?.toLocalDate(DateFormat.DEFAULT_DATE_FORMAT)
                // The month shows as the full name when the default locale's language tag equals
                // the Turkish code, otherwise as the short form, in both cases in the default
                // locale and lowercased; for example an English default locale turns January into
                // "jan". A null date leaves the month null, and a null amount leaves
                // transactionMoney null instead of calling the amount mapper.
                GFCardTransactionItemData(
                    dateMonth = localDate?.month?.getDisplayName(
                        if (Locale.getDefault().toLanguageTag()
                                .equals(GFLanguage.TURKISH.langCode)
                        ) TextStyle.FULL else TextStyle.SHORT,
                        Locale.getDefault()
                    )?.lowercase(),
                    dateDay = localDate?.dayOfMonth.toString(),
                    title = installmentPeriodsItem.label,
                    transactionMoney = installmentPeriodsItem.amount?.run { GetirAmountMapper.map(this) }
                )
            }, false)
        })
    }
}
