/*
 * Assembles the rates overview model from two fixed sections: one built from ratesTryBasedList and
 * one from ratesCrossBasedList. Each section has a localised title, and RateItemMapper converts
 * each of its rows. The pair codes and the wsOpen flag pass through, and navigation buttons become
 * QuickActionButton entries with mapped deeplinks.
 */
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
        // lastUpdate is kept only when wsOpen.orFalse() is false; when that flag is true, the
        // model carries null instead.
        val lastUpdate = if (response.wsOpen.orFalse()) null else response.lastUpdate

        // Rows are keyed by productIdValue, with null mapped to "". So two rows without an id
        // collapse into one, and for any repeated key the later row wins. A null rate list leaves
        // that section's items null.
        val sections = listOf(
            RateListModel(
                title = "GF_FX_RATES_OVERVIEW_SECTION_ALL".localise(),
                items = response.ratesTryBasedList?.map { rate ->
                    RateItemMapper.map(rate)
                }?.associateBy { it.productIdValue.orEmpty() }
            ),
            RateListModel(
                title = "GF_FX_RATES_OVERVIEW_SECTION_CROSS".localise(),
                items = response.ratesCrossBasedList?.map { rate ->
                    RateItemMapper.map(rate)
                }?.associateBy { it.productIdValue.orEmpty() }
            )
        )

        return CurrencyRateListModel(
            lastUpdate = lastUpdate,
            sections = sections,
            pairList = response.currencyPairCodes,
            wsOpen = response.wsOpen.orFalse(),
            quickActionButtons = response.navigationButtons?.map { button ->
                QuickActionButton(
                    buttonText = button.label?.toTextWrapper(),
                    deeplink = button.deeplink?.let { DeeplinkObjectMapper.map(it) }
                )
            }
        )
    }
}
