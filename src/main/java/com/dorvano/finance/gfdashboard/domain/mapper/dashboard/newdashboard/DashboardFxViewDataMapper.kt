/*
 * Converts the FX dashboard response into view data for the FX card. Each list entry becomes an
 * item with a title block, buy and sell amount blocks, deeplinks, an error flag, a product id and
 * an optional tooltip. Deeplinks go through the mapDeeplinkUris extension. The connection and
 * animation flags and the currency pair codes are copied from the top level of the response.
 * Missing response fields stay null rather than getting defaults.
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
 * Stateless singleton: map reads only its argument, so one shared instance can serve every caller.
 */
object DashboardFxViewDataMapper : GFMapper<GFDashboardFXResponse, DashboardFxViewData> {

    /**
     * A null response.list gives a null list, not an empty one, and entries keep their order. The
     * title, buy and sell blocks are always created, even when their source object is null; in
     * that case their inner fields are null. The tooltip is built only when item.infoTooltip is
     * present. Title and subtitle are wrapped with fromCharSequence only when non-null.
     */
    override fun map(response: GFDashboardFXResponse): DashboardFxViewData {
        // Buy and sell are built the same way: the whole part uses size 14, the decimal part size
        // 12, and the text color is L1B. The currency slot never comes from the response; it
        // always gets String.emptyString at size 12. Each side takes its own deeplink and
        // direction id. A change to one side's layout usually needs the same change on the other
        // side. isAnimated is renamed to isAnimationEnable here.
        return DashboardFxViewData(
            list = response.list?.map { item ->
                DashboardFxItemViewData(
                    titleItem = DashboardFxTitleItem(
                        image = item.titleItem?.imageValue?.toImageWrapper(),
                        title = item.titleItem?.titleValue?.let { fromCharSequence(it) },
                        subTitle = item.titleItem?.subTitleValue?.let { fromCharSequence(it) }
                    ),
                    buy = DashboardFxAmountItem(
                        amount = GFAmountViewData(
                            amount = GFAmountItemViewData(
                                amount = item.buy?.amountCopy?.formattedAmountCopy,
                                size = 14,
                            ),
                            decimal = GFAmountItemViewData(
                                amount = item.buy?.amountCopy?.formattedAmountDecimalCopy,
                                size = 12,
                            ),
                            currency = GFAmountItemViewData(
                                amount = String.emptyString,
                                size = 12,
                            ),
                            textColor = GFComposeColor.L1B,
                        ),
                        deeplink = item.buy?.deepLinkCopy?.mapDeeplinkUris(),
                        direction = DashboardFxDirectionType.fromId(id = item.buy?.directionCopy)
                    ),
                    sell = DashboardFxAmountItem(
                        amount = GFAmountViewData(
                            amount = GFAmountItemViewData(
                                amount = item.sell?.amountCopy?.formattedAmountCopy,
                                size = 14,
                            ),
                            decimal = GFAmountItemViewData(
                                amount = item.sell?.amountCopy?.formattedAmountDecimalCopy,
                                size = 12,
                            ),
                            currency = GFAmountItemViewData(
                                amount = String.emptyString,
                                size = 12,
                            ),
                            textColor = GFComposeColor.L1B,
                        ),
                        deeplink = item.sell?.deepLinkCopy?.mapDeeplinkUris(),
                        direction = DashboardFxDirectionType.fromId(id = item.sell?.directionCopy)
                    ),
                    deeplink = item.deeplink?.mapDeeplinkUris(),
                    hasError = item.hasError,
                    productId = item.productId,
                    infoTooltip = item.infoTooltip?.let { tooltip ->
                        DashboardFxTooltipItem(
                            text = tooltip.textCopy?.toTextWrapper(),
                            backgroundColorInt = tooltip.backgroundColorCopy.parseColorOrNull(),
                            textColorInt = tooltip.textColorCopy.parseColorOrNull()
                        )
                    }
                )
            },
            isWsOpen = response.isWsOpen,
            isAnimationEnable = response.isAnimated,
            currencyPairList = response.currencyPairCodeListCopy
        )
    }
}
