/*
 * Maps a CurrencyDto to a CurrencyModel, copying the order number and title and normalizing the
 * other two fields.
 */
package com.dorvano.finance.gfloans.domain.mapper.application

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.wrapper.toImageWrapper
import com.dorvano.finance.gfloans.data.api.model.response.CurrencyDto
import com.dorvano.finance.gfloans.domain.model.CurrencyModel

internal object CurrencyMapper : GFMapper<CurrencyDto, CurrencyModel> {
    /**
     * A null currencyCodes becomes empty through orEmpty, so the model never receives null there.
     * currencyCdn is passed to toImageWrapper only when it is present and otherwise stays null.
     */
    override fun map(response: CurrencyDto) = CurrencyModel(
        currencyCodes = response.currencyCodes.orEmpty(),
        currencyCdn = response.currencyCdn?.toImageWrapper(),
        orderNo = response.orderNo,
        title = response.title
    )
}
