/*
 * Converts one summary drawer item from the API into the view data of an information row, so
 * domain models such as the renewal summary can hold ready-to-show rows; both amounts go through
 * GetirAmountMapper.
 */
package com.dorvano.finance.gfcards.domain.mapper.summaryItem

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.summaryItem.SummaryDrawerItemResponse
import com.dorvano.finance.gfcards.domain.mapper.GetirAmountMapper
import com.dorvano.finance.gfcards.ui.components.informationRow.InformationRowViewData

/**
 * The target type is a UI view-data class, so this mapper ties the data layer's response directly
 * to the informationRow component.
 */
object SummaryDrawerItemResponseMapper :
        GFMapper<SummaryDrawerItemResponse, InformationRowViewData> {

    /**
     * key becomes title; value, subValue and thirdRow keep their names. Each amount is converted
     * separately and stays null when absent.
     */
    override fun map(response: SummaryDrawerItemResponse): InformationRowViewData =
            InformationRowViewData(
                    title = response.key,
                    value = response.value,
                    subValue = response.subValue,
                    amountViewData = response.amount?.let { GetirAmountMapper.map(it) },
                    subAmountViewData = response.subAmount?.let { GetirAmountMapper.map(it) },
                    thirdRow = response.thirdRow
            )
}
