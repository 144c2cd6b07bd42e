/*
 * Draws the loan product card on the dashboard. The top row holds a localised title and an
 * optional offer badge, followed by a label, a coloured amount and one action button pinned to the
 * bottom. Each data-driven section hands a nullable piece of viewData.detail to
 * DashboardComponentUIState together with a placeholder and a content lambda. Every content lambda
 * ignores its argument and reads viewData.detail again through component<T>(). The gap under the
 * title grows with the window width class. Tapping the button passes the first menu item to
 * onClick.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.product.offerviews

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.getTypography
import com.dorvano.finance.gfcomponents.base.compose.theme.withCaveatFont
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.buttons.gfdashboardbuttonlist.viewdata.ThreeDotMenuItem
import com.dorvano.finance.gfcomponents.components.buttons.gfdashboardbuttonlist.viewdata.ThreeDotMenuList
import com.dorvano.finance.gfcomponents.components.dashboard.animation.drawBackgroundAndEllipse
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardComponentUIState
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductAmountItem
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductOfferItem
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.component
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewColored
import com.dorvano.finance.gfcomponents.components.gfhtmltext.GFHtmlText
import com.dorvano.finance.gfcomponents.components.screensize.WindowSize
import com.dorvano.finance.gfcomponents.components.screensize.getWindowSizeByWidth
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcomponents.extensions.safeClickable

/**
 * onClick is nullable. When it is null the button is still drawn, but tapping it does nothing.
 */
@Composable
fun MainDashboardLoanOfferView(
    modifier: Modifier = Modifier,
    viewData: DashboardProductViewData,
    onClick: ((ThreeDotMenuItem) -> Unit)?,
) {
    val windowSize = getWindowSizeByWidth()

    // This is a when expression with no else branch, so it must cover every WindowSize value. A
    // new window size therefore needs its own gap here before the code compiles.
    val spaceBetween = when (windowSize) {
        WindowSize.Compact -> Spacing.spacing16
        WindowSize.Medium -> Spacing.spacing24
        WindowSize.Expanded -> Spacing.spacing32
    }

    // drawBackgroundAndEllipse comes before padding in the chain, so the product background fills
    // the whole card, padded area included, while the children are inset by spacing16.
    Column(
        modifier = modifier
            .drawBackgroundAndEllipse(
                productType = viewData.productType,
            )
            .padding(Spacing.spacing16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // One shape instance is shared by the badge's clip and background, so both use the same
        // corner radius.
        val roundShape = RoundedCornerShape(Spacing.spacing16)

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringLocalise(key = "GF_DASHBOARD_PRODUCT_LOAN_TITLE"),
                modifier = Modifier,
                style = getTypography().heading.withSemiBold().withOpenSansFont().copy(
                    color = GFComposeColor.textPrimary,
                ),
            )

            // The weighted spacer takes all free width in the row, which pushes the offer badge to
            // the right end after the title.
            Spacer(modifier = Modifier.weight(1f))

            // Unlike the sections below, this placeholder shows the literal text "Loading" rather
            // than Loader. If component<DashboardProductOfferItem>() yields null, the let block is
            // skipped and no badge appears.
            DashboardComponentUIState(
                state = viewData.detail?.productOfferItem,
                placeholder = { Text(text = "Loading", color = GFComposeColor.textPrimary) },
                content = { _ ->

                    viewData.detail?.productOfferItem?.component<DashboardProductOfferItem>()?.let {

                        // The horizontal padding follows the window size, while the vertical
                        // padding stays fixed at spacing8.
                        Row(
                            modifier = Modifier
                                .clip(roundShape)
                                .background(color = GFComposeColor.offerBackground, shape = roundShape)
                                .padding(horizontal = Spacing.getPaddingValueByWindowSize())
                                .padding(vertical = Spacing.spacing8),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {

                            // The badge text is the offer item's second data component. It is
                            // fetched again from viewData instead of using the let receiver.
                            GFHtmlText(
                                modifier = Modifier,
                                text = viewData.detail?.productOfferItem?.component<DashboardProductOfferItem>()?.component2(),
                                style = getTypography().body.withSemiBold().withOpenSansFont().copy(
                                    color = GFComposeColor.textPrimary,
                                )
                            )
                        }
                    }
                }
            )
        }

        // This fixed gap takes the size chosen by windowSize above, for example spacing24 on a
        // Medium window.
        Spacer(modifier = Modifier.size(spaceBetween))

        // This section and the next one both take amountItem as their state. This one shows the
        // fifth component as secondary text, and orEmpty turns a null value into an empty string.
        DashboardComponentUIState(
            state = viewData.detail?.amountItem,
            content = { _ ->
                val data = viewData.detail?.amountItem?.component<DashboardProductAmountItem>()?.component5()
                Text(
                    text = data?.asString().orEmpty(),
                    modifier = Modifier,
                    style = getTypography().body.withOpenSansFont().copy(color = GFComposeColor.textSecondary)
                )
            },
            placeholder = { Loader { } }
        )

        // This section shows the seventh component of the amount item as a bold coloured amount. A
        // null value is passed unchanged to GFAmountViewColored.
        DashboardComponentUIState(
            state = viewData.detail?.amountItem,
            content = { _ ->

                val data = viewData.detail?.amountItem?.component<DashboardProductAmountItem>()?.component7()

                GFAmountViewColored(
                    modifier = Modifier,
                    amountViewData = data,
                    color = GFComposeColor.amountText,
                    fontWeight = FontWeight.Bold
                )

            },
            placeholder = { Loader { } }
        )

        // The weighted spacer takes the remaining vertical space in the column, so the button
        // lands at the bottom of the card.
        Spacer(modifier = Modifier.weight(1f))

        // Only the first menu item is used. With an empty list, firstOrNull returns null and no
        // button is drawn.
        DashboardComponentUIState(
            state = viewData.detail?.buttonList,
            content = { _ ->

                val data = viewData.detail?.buttonList?.component<ThreeDotMenuList>()?.items?.firstOrNull()

                data?.let {
                    // End padding is applied before the border, so the outline is inset from the
                    // right edge. Border, clip and background all use the same spacing24 corner
                    // radius. safeClickable comes last, so the tap area is the clipped box.
                    Box(
                        modifier = Modifier.fillMaxWidth()
                            .size(Spacing.spacing40)
                            .padding(
                                end = Spacing.buttonEndPadding
                            )
                            .border(
                                Spacing.borderWidth,
                                GFComposeColor.buttonBorder,
                                RoundedCornerShape(Spacing.spacing24)
                            )
                            .clip(RoundedCornerShape(Spacing.spacing24))
                            .background(GFComposeColor.buttonBackground)
                            .safeClickable { onClick?.invoke(data) },
                        contentAlignment = Alignment.CenterStart
                    ) {
                        // Modifier.align(Alignment.Center) overrides the box's CenterStart
                        // alignment for this child. The label is the item's third component, and
                        // it falls back to an empty string when null.
                        Text(
                            modifier = Modifier.align(Alignment.Center),
                            text = data.component3()?.asString().orEmpty(),
                            style = getTypography().body.withCaveatFont().copy(color = GFComposeColor.textPrimary),
                            textAlign = TextAlign.Start,
                        )
                    }

                }
            },
            placeholder = { Loader { } }
        )

    }
}
