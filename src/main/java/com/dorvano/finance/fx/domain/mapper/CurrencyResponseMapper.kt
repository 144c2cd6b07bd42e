package com.dorvano.finance.fx.domain.mapper

import com.dorvano.finance.fx.data.api.model.response.CurrencyResponse
import com.dorvano.finance.fx.data.api.model.viewdata.Currency
import com.dorvano.finance.fx.ui.model.exchange.CurrencyType
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.wrapper.toImageWrapper

internal object CurrencyResponseMapper : GFMapper<CurrencyResponse, Currency> {
    /**
     * Missing boolean flags default to false, and the image is wrapped only when present.
     * CurrencyType.fromText is called even when currencyType is null, so its own handling
     * decides currencyType.
     */
    override fun map(response: CurrencyResponse): Currency =
        Currency(
            code = response.code,
            name = response.name,
            label = response.shortName,
            symbol = response.symbol,
            imagePath = response.image?.toImageWrapper(),
            isCommodity = response.isCommodity.orFalse(),
            isRoundedDecimal = response.isRoundedDecimal.orFalse(),
            commoditySymbol = response.commoditySymbol,
            currencyType = CurrencyType.fromText(response.currencyType)
        )
}
