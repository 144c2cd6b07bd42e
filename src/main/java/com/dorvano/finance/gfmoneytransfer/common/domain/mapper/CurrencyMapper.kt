/*
 * Maps a currency response to CurrencyModel. A missing code list becomes empty, and the CDN path
 * is wrapped as an image when present. orderNo and title are copied unchanged.
 */
package com.dorvano.finance.gfmoneytransfer.common.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.wrapper.toImageWrapper
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.CurrencyResponse
import com.dorvano.finance.gfmoneytransfer.common.domain.model.CurrencyModel

object CurrencyMapper : GFMapper<CurrencyResponse, CurrencyModel> {
    override fun map(response: CurrencyResponse): CurrencyModel = response.run {
        CurrencyModel(
            currencyCodes = currencyCodes.orEmpty(),
            currencyCdn = currencyCdn?.toImageWrapper(),
            orderNo = orderNo,
            title = title
        )
    }
}
