package com.dorvano.finance.gfcards.domain.mapper.summaryItem

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.summaryItem.SummaryDrawerItemResponse
import com.dorvano.finance.gfcards.domain.mapper.GetirAmountMapper
import com.dorvano.finance.gfcards.ui.components.informationRow.InformationRowViewData

/**
 * Produces UI row data directly rather than a domain model.
 */
object SummaryDrawerItemResponseMapper :
        GFMapper<SummaryDrawerItemResponse, InformationRowViewData> {

    /**
     * value becomes title, subValue becomes description and thirdRow becomes bottomText. Each
     * amount is converted separately and stays null when absent.
     */
    override fun map(response: SummaryDrawerItemResponse): InformationRowViewData =
            InformationRowViewData(
                    key = response.key,
                    title = response.value,
                    description = response.subValue,
                    amountViewData = response.amount?.let { GetirAmountMapper.map(it) },
                    subTitleAmountViewData = response.subAmount?.let { GetirAmountMapper.map(it) },
                    bottomText = response.thirdRow
            )
}
