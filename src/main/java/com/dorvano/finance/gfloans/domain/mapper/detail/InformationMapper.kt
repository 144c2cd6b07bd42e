/*
 * Turns one additional-information DTO into an InformationModel with an optional title and amount.
 * The raw numeric amount is kept alongside formatted view data. In that view data, the whole part
 * is drawn at size 16 and the decimal and currency parts at 14. When the DTO value is missing,
 * both amount and value are null, while the title is still mapped if present. LoanDetailsMapper
 * calls this once for each entry in the additional info area.
 */
package com.dorvano.finance.gfloans.domain.mapper.detail

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountItemViewData
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewData
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfloans.data.api.model.response.detail.InformationDto
import com.dorvano.finance.gfloans.domain.model.detail.InformationModel

object InformationMapper: GFMapper<InformationDto, InformationModel> {
    override fun map(response: InformationDto): InformationModel {
        return InformationModel(
            title = response.title?.toTextWrapper(),
            amount = response.value?.amount,
            value = response.value?.let { dtoValues ->
                GFAmountViewData(
                    amount = GFAmountItemViewData(
                        amount = dtoValues.formattedAmount,
                        size = 16
                    ),
                    decimal = GFAmountItemViewData(
                        amount = dtoValues.formattedAmountDecimal,
                        size = 14
                    ),
                    currency = GFAmountItemViewData(
                        amount = dtoValues.symbol,
                        size = 14
                    )
                )
            }

        )
    }
}
