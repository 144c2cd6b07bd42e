/*
 * Maps one nullable transaction response to a TransactionItemModel and returns null for a null
 * response. The date string is parsed once with DEFAULT_DATE_FORMAT before the model is built. The
 * parsed date yields the lowercased month text and the day, and the raw string is kept alongside.
 * Nullable counts default to 0, and nullable strings and the button action list default to empty
 * values. The deeplink goes through DeeplinkObjectMapper only when present.
 */
package com.dorvano.finance.gfcards.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.TransactionItemResponse
import com.dorvano.finance.gfcards.domain.model.transaction.TransactionItemModel
import com.dorvano.finance.gfcommon.common.data.toViewData
import com.dorvano.finance.gfcore.extensions.DateFormat
import com.dorvano.finance.gfcore.extensions.toLocalDate
import com.dorvano.finance.gfcore.manager.GFLanguage

import java.time.format.TextStyle
import java.util.Locale

/**
 * Month and day are derived the same way as in TransactionItemListToViewDataMapper, so a change to
 * the Turkish month rule must be made in both places to keep them consistent.
 */
object TransactionItemMapper : GFMapper<TransactionItemResponse?, TransactionItemModel?> {

    override fun map(response: TransactionItemResponse?): TransactionItemModel? {
        // dateValue is null whenever the response or its date is null.
        val dateValue = response?.date?.let { date ->
            if (response != null) {
                date.toLocalDate(DateFormat.DEFAULT_DATE_FORMAT)
            } else {
                null
            }
        }
        return response?.let {
            // Missing installment counts read as 0, so a response with neither count yields 0 of 0
            // rather than null values.
            TransactionItemModel(
                id = response.id,
                amount = response.amount?.toViewData(),
                date = response.date,
                // Turkish shows the full month name, other languages the short one
                dateMonth = dateValue?.month?.getDisplayName(
                    if (Locale.getDefault().toLanguageTag() == GFLanguage.TURKISH.langCode)
                        TextStyle.FULL
                    else
                        TextStyle.SHORT,
                    Locale.getDefault(),
                )?.lowercase(Locale.ROOT),
                dateDay = dateValue?.dayOfMonth.toString(),
                description = response.description.orEmpty(),
                getirMoney = response.getirMoney?.toViewData(),
                totalInstallmentCount = response.totalInstallmentCount ?: 0,
                currentInstallmentCount = response.currentInstallmentCount ?: 0,
                transactionType = response.transactionType.orEmpty(),
                isDeferrable = response.isDeferrable,
                isProvision = response.isProvision,
                isSplittableIntoInstallments = response.isSplittableIntoInstallments,
                buttonActions = response.buttonActions.orEmpty(),
                mcc = response.mcc.orEmpty(),
                transactionDescription = response.transactionDescription.orEmpty(),
                installmentInfo = response.installmentInfo.orEmpty(),
                deeplink = response.deeplink?.let {
                    // When the deeplink is absent the model holds null here, unlike the list
                    // mapper, which substitutes an empty value.
                    DeeplinkObjectMapper
                        .map(it)
                },
            )
        }
    }
}
