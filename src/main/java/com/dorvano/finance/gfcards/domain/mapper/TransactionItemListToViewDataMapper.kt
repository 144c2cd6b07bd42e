/*
 * Converts a list of transaction responses into card transaction item view data, with one output
 * per input in the same order. Each item's date string is parsed with DEFAULT_DATE_FORMAT into a
 * LocalDate, which supplies a lowercased month name and a day number. Amounts go through
 * toViewData. Each button action becomes a GFCArdTransactionItemAction whose deeplink is mapped by
 * DeeplinkObjectMapper.
 */
package com.dorvano.finance.gfcards.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.TransactionItemResponse
import com.dorvano.finance.gfcommon.common.data.toViewData
import com.dorvano.finance.gfcomponents.components.gfcardtransactionitem.GFCArdTransactionItemAction
import com.dorvano.finance.gfcomponents.components.gfcardtransactionitem.GFCardTransactionItemData
import com.dorvano.finance.gfcore.extensions.DateFormat
import com.dorvano.finance.gfcore.extensions.toLocalDate
import com.dorvano.finance.gfcore.manager.GFLanguage
import com.dorvano.finance.gfcore.wrapper.toImageWrapper

import java.time.format.TextStyle
import java.util.Locale

object TransactionItemListToViewDataMapper :
    GFMapper<List<TransactionItemResponse>, List<GFCardTransactionItemData>> {
    override fun map(response: List<TransactionItemResponse>): List<GFCardTransactionItemData> {
        val itemsList = mutableListOf<GFCardTransactionItemData>()

        response.forEach { item ->
            val dateValue = item.date?.toLocalDate(DateFormat.DEFAULT_DATE_FORMAT)
            // The month text is lowercased with Locale.ROOT. For an English default locale a March
            // date gives "mar", and the lowercasing does not follow Turkish casing rules.
            val itemModel = GFCardTransactionItemData(
                id = item.id,
                title = item.description,
                subTitle = item.installmentInfo.orEmpty(),
                transactionMoney = item.amount?.toViewData(),
                getirMoney = item.getirMoney?.toViewData(),
                hasProvision = item.isProvision,
                // Turkish shows the full month name, other languages the short one
                dateMonth = dateValue?.month?.getDisplayName(
                    if (Locale.getDefault().toLanguageTag() == GFLanguage.TURKISH.langCode)
                        TextStyle.FULL
                    else
                        TextStyle.SHORT,
                    Locale.getDefault(),
                )?.lowercase(Locale.ROOT),
                dateDay = dateValue?.dayOfMonth.toString(),
                actionList = item.buttonActions?.map { action ->
                    GFCArdTransactionItemAction(
                        title = action.text.orEmpty(),
                        imageUrl = action.iconUrl?.toImageWrapper(),
                        deeplink = action.deeplink?.let {
                            // A missing deeplink is replaced by orEmpty's empty value, so the
                            // action never holds null here.
                            DeeplinkObjectMapper.map(it)
                        }.orEmpty(),
                    )
                },
                transactionDescription = item.transactionDescription,
                currentInstallmentCount = item.currentInstallmentCount,
            )
            // A null buttonActions list leaves actionList null rather than empty.
            itemsList.add(itemModel)
        }
        // Always a new list; an empty input gives an empty list.
        return itemsList
    }
}
