/*
 * Maps one card limit result row into its model. title, value and copyIcon are copied as they are.
 * The tooltip attributes and the amount are each passed to their own mapper only when present.
 */
package com.dorvano.finance.gfcards.domain.mapper.updateCardLimit

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.updateCardLimit.UpdateCardLimitResultInfoItemResponse
import com.dorvano.finance.gfcards.domain.mapper.GetirAmountMapper
import com.dorvano.finance.gfcards.domain.mapper.virtualCreditCardLimitInfo.ToolTipAttributesMapper
import com.dorvano.finance.gfcards.domain.model.creditCardLimit.UpdateCardLimitResultInfoItemModel

object UpdateCardLimitResultInfoItemResponseMapper : GFMapper<UpdateCardLimitResultInfoItemResponse, UpdateCardLimitResultInfoItemModel> {
    /**
     * Each ?.let keeps an absent nested part null rather than calling its mapper, so
     * ToolTipAttributesMapper and the amount mapper only ever receive non-null input from here.
     */
    override fun map(response: UpdateCardLimitResultInfoItemResponse) = UpdateCardLimitResultInfoItemModel(
        title = response.title,
        value = response.value,
        toolTipAttributes = response.toolTipAttributes?.let { ToolTipAttributesMapper.map(it) },
        copyIcon = response.copyIcon,
        amount = response.amount?.let { GetirAmountMapper.map(it) }
    )
}
