/*
 * Turns an FX dashboard response into the view data for the dashboard FX component. The single map
 * call walks every entry of the response list and builds a title, a buy block, a sell block,
 * deeplinks and an optional tooltip for each one. Nested fields are read with null-safe calls, so
 * missing parts become null values and do not fail the mapping. The websocket flag, the animation
 * flag and the currency pair codes are copied straight onto the result.
 */
package com.dorvano.finance.gfdashboard.domain.mapper.dashboard.newdashboard

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.components.dashboard.fx.viewdata.DashboardFxAmountItem
import com.dorvano.finance.gfcomponents.components.dashboard.fx.viewdata.DashboardFxDirectionType
import com.dorvano.finance.gfcomponents.components.dashboard.fx.viewdata.DashboardFxItemViewData
import com.dorvano.finance.gfcomponents.components.dashboard.fx.viewdata.DashboardFxTitleItem
import com.dorvano.finance.gfcomponents.components.dashboard.fx.viewdata.DashboardFxTooltipItem
import com.dorvano.finance.gfcomponents.components.dashboard.fx.viewdata.DashboardFxViewData
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountItemViewData
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewData
import com.dorvano.finance.gfcomponents.extensions.parseColorOrNull
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.toImageWrapper
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.newdashboard.GFDashboardFXResponse

/**
 * The object holds no fields, so its one instance keeps no state between calls.
 */
object DashboardFxViewDataMapper : GFMapper<GFDashboardFXResponse, DashboardFxViewData> {

    /**
     * A null response list gives a null list, not an empty one, and item order is kept. The title,
     * buy and sell objects are always created, even when their source is null; then only their
     * inner values are null. For example, an item with no buy part still gets a buy block whose
     * whole and decimal texts and deeplink are null, and whose direction comes from fromId called
     * with null. The tooltip differs: it is only created when infoTooltip is present, and its two
     * colour strings go through parseColorOrNull.
     */
    override fun map(response: GFDashboardFXResponse): DashboardFxViewData {
        // The buy and sell blocks are built the same way: whole part at size 14, decimal part at
        // size 12, an empty currency text at size 12, and colour L1B. A change to one block likely
        // needs the same change in the other.
        return DashboardFxViewData(
            list = response.list?.map { item ->
                DashboardFxItemViewData(
                    titleItem = DashboardFxTitleItem(
                        image = item.titleItem?.image?.toImageWrapper(),
                        title = item.titleItem?.title?.let { fromCharSequence(it) },
                        subTitle = item.titleItem?.subTitle?.let { fromCharSequence(it) }
                    ),
                    buy = DashboardFxAmountItem(
                        amount = GFAmountViewData(
                            amount = GFAmountItemViewData(
                                amount = item.buy?.amount?.formattedAmount,
                                size = 14,
                            ),
                            decimal = GFAmountItemViewData(
                                amount = item.buy?.amount?.formattedAmountDecimal,
                                size = 12,
                            ),
                            currency = GFAmountItemViewData(
                                amount = String.emptyString,
                                size = 12,
                            ),
                            textColor = GFComposeColor.L1B,
                        ),
                        deeplink = item.buy?.deepLink?.mapDeeplinkUris(),
                        direction = DashboardFxDirectionType.fromId(id = item.buy?.direction)
                    ),
                    sell = DashboardFxAmountItem(
                        amount = GFAmountViewData(
                            amount = GFAmountItemViewData(
                                amount = item.sell?.amount?.formattedAmount,
                                size = 14,
                            ),
                            decimal = GFAmountItemViewData(
                                amount = item.sell?.amount?.formattedAmountDecimal,
                                size = 12,
                            ),
                            currency = GFAmountItemViewData(
                                amount = String.emptyString,
                                size = 12,
                            ),
                            textColor = GFComposeColor.L1B,
                        ),
                        deeplink = item.sell?.deepLink?.mapDeeplinkUris(),
                        direction = DashboardFxDirectionType.fromId(id = item.sell?.direction)
                    ),
                    deeplink = item.deepLink?.mapDeeplinkUris(),
                    hasError = item.hasError,
                    productId = item.productId,
                    infoTooltip = item.infoTooltip?.let { tooltip ->
                        DashboardFxTooltipItem(
                            text = tooltip.text?.toTextWrapper(),
                            backgroundColorInt = tooltip.backgroundColor.parseColorOrNull(),
                            textColorInt = tooltip.textColor.parseColorOrNull()
                        )
                    }
                )
            },
            wsEnable = response.isWsOpen,
            animated = response.isAnimated,
            currencyPairList = response.currencyPairCodeList
        )
    }
}
