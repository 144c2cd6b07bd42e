/*
 * Maps one amount fragment, which may be null, to amount view data. A null response or null fields
 * fall back to empty text and size 0, so both values are always set.
 */
package com.dorvano.finance.gfacc.account.domain.mapper.accountdashboard

import com.dorvano.finance.gfacc.account.data.api.model.common.AmountItemResponse
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountItemViewData

internal object AmountItemViewMapper :
    GFMapper<AmountItemResponse?, GFAmountItemViewData> {

    override fun map(response: AmountItemResponse?): GFAmountItemViewData {
        return GFAmountItemViewData(
            amount = response?.text.orEmpty(),
            size = response?.size ?: 0
        )
    }
}
