/*
 * Turns one RateResponse into a DashboardFxItemViewData row. The row holds a title built from
 * pair, buy and sell amounts split into integer and decimal parts, deeplinks converted by
 * DeeplinkObjectMapper, an error flag and an optional tooltip. CurrencyRateListMapper calls it for
 * every rate in both of its sections and keys the results by productId. So the productId set here
 * decides which row survives when two rates share an id.
 */
package com.dorvano.finance.fx.domain.mapper

import com.dorvano.finance.fx.data.api.model.response.RateResponse
import com.dorvano.finance.fx.domain.model.TrendDirection
import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.components.dashboard.fx.viewdata.DashboardFxAmountItem
import com.dorvano.finance.gfcomponents.components.dashboard.fx.viewdata.DashboardFxItemViewData
import com.dorvano.finance.gfcomponents.components.dashboard.fx.viewdata.DashboardFxTitleItem
import com.dorvano.finance.gfcomponents.components.dashboard.fx.viewdata.DashboardFxTooltipItem
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountItemViewData
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewData
import com.dorvano.finance.gfcomponents.extensions.parseColorOrNull
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.extensions.toAsciiText
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.toImageWrapper
import com.dorvano.finance.gfcore.wrapper.toTextWrapper

/**
 * There is one stateless shared instance, used by CurrencyRateListMapper for each rate item.
 */
internal object RateItemMapper : GFMapper<RateResponse, DashboardFxItemViewData> {
    /**
     * titleItem, productId and searchStringList all come from pair, so a null pair leaves
     * all three null. The search string is split on '|' into separate terms, and each term goes
     * through toAsciiText. hasError is true unless enabled is explicitly true, so a missing
     * flag disables the item.
     */
    override fun map(response: RateResponse): DashboardFxItemViewData =
        DashboardFxItemViewData(
            titleItem = response.pair?.let {
                // A present pair always yields a title item, even when image, shortname and name
                // are all missing; in that case the item's three parts are simply null. The title
                // comes from shortname and the subtitle from name.
                DashboardFxTitleItem(
                    image = it.image?.toImageWrapper(),
                    title = it.shortname?.fromCharSequence(),
                    subTitle = it.name?.fromCharSequence()
                )
            },
            productId = response.pair?.productId,
            searchStringList = response.pair?.searchString?.split('|')?.map { it.toAsciiText() },
            buy = response.buy?.let {
                // The amount is drawn in two text sizes: the integer part at 14 and the decimal
                // part at 12. The currency part has no text and size 0, so no currency shows next
                // to the rate, and the whole amount is SlateGrey. A null buy leaves buy null. The
                // trend arrow comes from TrendDirection.toDashboardDirectionType, which is called
                // even when direction is null, so that function decides the null case.
                DashboardFxAmountItem(
                    amount = GFAmountViewData(
                        amount = GFAmountItemViewData(
                            amount = it.formattedInteger,
                            size = 14
                        ),
                        decimal = GFAmountItemViewData(
                            amount = it.formattedDecimal,
                            size = 12
                        ),
                        currency = GFAmountItemViewData(
                            amount = null,
                            size = 0
                        ),
                        textColor = GFComposeColor.SlateGrey
                    ),
                    deeplink = it.deeplink?.let { deeplink ->
                        DeeplinkObjectMapper.map(
                            deeplink
                        )
                    },
                    direction = TrendDirection.toDashboardDirectionType(it.direction)
                )
            },
            sell = response.sell?.let {
                // This is built exactly like buy. Keep the two blocks in step when sizes
                // or colors change.
                DashboardFxAmountItem(
                    amount = GFAmountViewData(
                        amount = GFAmountItemViewData(
                            amount = it.formattedInteger,
                            size = 14
                        ),
                        decimal = GFAmountItemViewData(
                            amount = it.formattedDecimal,
                            size = 12
                        ),
                        currency = GFAmountItemViewData(
                            amount = null,
                            size = 0
                        ),
                        textColor = GFComposeColor.SlateGrey
                    ),
                    deeplink = it.deeplink?.let { deeplink ->
                        DeeplinkObjectMapper.map(
                            deeplink
                        )
                    },
                    direction = TrendDirection.toDashboardDirectionType(it.direction)
                )
            },
            deeplink = response.deeplink?.let { DeeplinkObjectMapper.map(it) },
            hasError = !response.enabled.orFalse(),
            infoTooltip = response.infoTooltip?.let {
                // A present infoTooltip always yields a tooltip item, even with all of its fields
                // missing. The text is wrapped only when present. Both colors are passed straight
                // to parseColorOrNull, which is called on the strings even when they are null, so
                // its handling decides the resulting colors.
                DashboardFxTooltipItem(
                    text = it.text?.toTextWrapper(),
                    backgroundColorInt = it.backgroundColor.parseColorOrNull(),
                    textColorInt = it.textColor.parseColorOrNull()
                )
            }
        )
}
