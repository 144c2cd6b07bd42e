/*
 * Draws an account product card on the dashboard: a header row with a localized title and an
 * optional offer badge, then a localized offer title, then one wide button at the bottom. The
 * card's backdrop comes from drawBackgroundAndEllipse, chosen by viewData.productType. The badge
 * and the button each go through DashboardComponentUIState, reading from viewData.detail. Both
 * pass an empty emptyContent, so in that case the slot draws nothing. The view holds no state; a
 * button click only passes the chosen item back through onMenuItemClick.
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
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.asBold
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.buttons.gfdashboardbuttonlist.viewdata.ThreeDotMenuItem
import com.dorvano.finance.gfcomponents.components.buttons.gfdashboardbuttonlist.viewdata.ThreeDotMenuList
import com.dorvano.finance.gfcomponents.components.dashboard.animation.drawBackgroundAndEllipse
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardComponentUIState
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductOfferItem
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.componentValue
import com.dorvano.finance.gfcomponents.components.gfhtmltext.GFHtmlText
import com.dorvano.finance.gfcomponents.components.screensize.WindowSize
import com.dorvano.finance.gfcomponents.components.screensize.getWindowSizeByWidth
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.wrapper.localise

/**
 * When onMenuItemClick is null, the bottom button is still drawn, but clicking it does nothing.
 */
@Composable
fun MainDashboardAccountOfferView(
    modifier: Modifier = Modifier,
    viewData: DashboardProductViewData,
    onMenuItemClick: ((ThreeDotMenuItem) -> Unit)? = null
) {
    val windowSize = getWindowSizeByWidth()
    // The gap between the header row and the offer title grows with the window's width class. For
    // example, a Medium window gets Spacing.spacing24 and a Compact one gets spacing16.
    val spaceBig = when (windowSize) {
        WindowSize.Compact -> Spacing.spacing16
        WindowSize.Medium -> Spacing.spacing24
        WindowSize.Expanded -> Spacing.spacing32
    }



    // drawBackgroundAndEllipse comes before padding in the chain, so the backdrop covers the whole
    // card, including the 16 padding around the content.
    Column(
        modifier = modifier
            .drawBackgroundAndEllipse(viewData.productType)
            .padding(Spacing.spacing16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringLocalise("GF_DASHBOARD_PRODUCT_ACCOUNT_TITLE"),
                modifier = Modifier,
                style = typography.titleStyle
                    .withSemiBold()
                    .withOpenSansFont()
                    .copy(color = GFComposeColor.primary)
            )

            // The weighted spacer takes all free width in the row, which pushes the offer badge to
            // the row's end. The title stays at the start.
            Spacer(modifier = Modifier.weight(1f))

            //region ProductOfferItem
            val productOffer = viewData.detail?.productOfferItem

            // successContent ignores its argument and reads productOfferItem again from viewData,
            // going through componentValue<DashboardProductOfferItem>(). If that call returns
            // null, the let block is skipped and no badge appears.
            DashboardComponentUIState(
                dashboardComponentValue = productOffer,
                successContent = { _ ->

                    viewData.detail?.productOfferItem?.componentValue<DashboardProductOfferItem>()?.let {

                        // The row is clipped and filled with the same 16 corner radius. Both
                        // paddings come after the background, so the surface color also covers the
                        // 12 horizontal and 4 vertical inner space around the text.
                        Row(
                            modifier = Modifier
                                .clip(RoundedCornerShape(Spacing.spacing16))
                                .background(
                                    GFComposeColor.surface,
                                    RoundedCornerShape(CornerSize(Spacing.spacing16))
                                )
                                .padding(horizontal = Spacing.spacing12)
                                .padding(vertical = Spacing.spacing4),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {


                            // The offer text is read through the same chain as the let receiver,
                            // so it is the offerText of the item that let found.
                            GFHtmlText(
                                modifier = Modifier,
                                textWrapper = viewData
                                    .detail
                                    ?.productOfferItem
                                    ?.componentValue<DashboardProductOfferItem>()
                                    ?.offerText,
                                style = typography.bodyStyle
                                    .withSemiBold()
                                    .withOpenSansFont()
                                    .copy(color = GFComposeColor.secondary),

                                )
                        }
                    }
                },
                emptyContent = {}
            )
            //endregion


        }

        // This is the only place spaceBig is used.
        Spacer(modifier = Modifier.height(spaceBig))


        //region Offer Title
        GFHtmlText(
            modifier = Modifier,
            textWrapper = localise("GF_DASHBOARD_PRODUCT_ACCOUNT_OFFER_TITLE"),
            style = typography.subtitleStyle
                .withOpenSansFont()
                .copy(color = GFComposeColor.primary),

            )

        // Inside a Column, weight(1f) takes the height left over, which keeps the button at the
        // bottom of the card. This only has an effect when the caller's modifier gives the card a
        // bounded height.
        Spacer(modifier = Modifier.weight(1f))
        //endregion

        //region Bottom menu item
        val bottomProductMenu = viewData.detail?.buttonList

        // Only the first item of the button list is used. An empty or null itemList makes
        // firstOrNull return null, so no button is drawn. In the Box chain, the end padding comes
        // before the border, so the 2-wide border and the clipped shape sit 8 in from the right
        // edge. safeClickable comes last, so the clickable area matches the clipped pill.
        DashboardComponentUIState(
            dashboardComponentValue = bottomProductMenu,
            successContent = { _ ->

                viewData.detail?.buttonList?.componentValue<ThreeDotMenuList>()?.itemList?.firstOrNull()?.let { item ->

                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(Spacing.spacing40)
                            .padding(end = Spacing.spacing8)
                            .border(
                                Spacing.spacing2,
                                GFComposeColor.border,
                                RoundedCornerShape(Spacing.spacing24)
                            )
                            .clip(RoundedCornerShape(Spacing.spacing24))
                            .background(GFComposeColor.primary)
                            .safeClickable(onClick = {
                                onMenuItemClick?.invoke(item)
                            }),
                        contentAlignment = Alignment.Center
                    ) {
                        // Align CenterStart overrides the Box's Center contentAlignment, so the
                        // label sits at the left and is centred only vertically. TextAlign.Center
                        // acts only within the text's own width. A null labelWrapper shows as an
                        // empty string.
                        Text(
                            modifier = Modifier
                                .align(Alignment.CenterStart),
                            textAlign = TextAlign.Center,
                            text = item.labelWrapper?.asString() ?: "",
                            style = typography.bodyStyle
                                .asBold()
                                .copy(color = GFComposeColor.secondary),
                        )
                    }
                }
            },
            emptyContent = {}
        )
        //endregion
    }
}
