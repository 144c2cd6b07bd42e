package com.dorvano.finance.fx.domain.mapper

import com.dorvano.finance.fx.data.api.model.response.CurrencyRateListResponse
import com.dorvano.finance.fx.domain.model.CurrencyRateListModel
import com.dorvano.finance.fx.domain.model.RateListModel
import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcomponents.components.account.successpage.QuickActionButton
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.toTextWrapper

internal object CurrencyRateListMapper : GFMapper<CurrencyRateListResponse, CurrencyRateListModel> {
    override fun map(response: CurrencyRateListResponse): CurrencyRateListModel {
        // When isWsOpen is true, lastUpdate is dropped. A missing isWsOpen counts as false, so the
        // server value is kept.
        val lastUpdate = if (response.isWsOpen.orFalse()) null else response.lastUpdate

        // There are always two sections in fixed order, "all" then "cross". Items are keyed by
        // productId, so for a repeated id the last item wins, and items without an id share
        // one key. A missing list gives null rates, not an empty map.
        val sections = listOf(
            RateListModel(
                sectionTitle = localise("GF_FX_RATES_OVERVIEW_SECTION_ALL"),
                rates = response.ratesTryBased?.map { rate ->
                    RateItemMapper.map(rate)
                }?.associateBy { it.productId.orEmpty() }
            ),
            RateListModel(
                sectionTitle = localise("GF_FX_RATES_OVERVIEW_SECTION_CROSS"),
                rates = response.ratesCrossBased?.map { rate ->
                    RateItemMapper.map(rate)
                }?.associateBy { it.productId.orEmpty() }
            )
        )

        // navigationButtonList is null, not empty, when navigationButtonList is missing.
        return CurrencyRateListModel(
            lastUpdate = lastUpdate,
            currencyRateList = sections,
            currencyPairCodeList = response.currencyPairCodeList,
            isWsOpen = response.isWsOpen.orFalse(),
            navigationButtonList = response.navigationButtonList?.map { button ->
                QuickActionButton(
                    buttonText = button.label?.toTextWrapper(),
                    deeplink = button.deeplink?.let { DeeplinkObjectMapper.map(it) }
                )
            }
        )
    }
}
