/*
 * Renders a credit-card product card for the dashboard. It shows a localized title with a product
 * image on the trailing side, then a caption and a coloured bold amount, and a rounded button at
 * the bottom built from the first entry of the button list. Each data-driven section goes through
 * DashboardComponentUIState, with the matching detail item as its state and an empty loading slot.
 * The background and ellipse come from the product type, and the gap under the header scales with
 * the window width class. A button tap hands the selected item to onMenuItemClick.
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.getTypography
import com.dorvano.finance.gfcomponents.base.compose.theme.asBold
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.buttons.gfdashboardbuttonlist.viewdata.ThreeDotMenuItem
import com.dorvano.finance.gfcomponents.components.dashboard.animation.drawBackgroundAndEllipse
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardComponentUIState
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.componentValue
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewColored
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.components.screensize.WindowSize
import com.dorvano.finance.gfcomponents.components.screensize.getWindowSizeByWidth
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcomponents.extensions.asString

/**
 * The caller sizes the card through modifier. The weighted spacers can only push content apart
 * when that size leaves spare room.
 */
@Composable
fun MainDashboardCreditCardOfferView(
    modifier: Modifier = Modifier,
    viewData: DashboardProductViewData,
    onMenuItemClick: ((item: ThreeDotMenuItem) -> Unit)?
) {
    // The width class picks the gap between the header row and the amount section: Compact uses
    // spacing16, Medium spacing24 and Expanded spacing32. Because this when is an expression, it
    // must cover every WindowSize value.
    val verticalSpacing = when (getWindowSizeByWidth()) {
        WindowSize.Compact -> Spacing.spacing16
        WindowSize.Medium -> Spacing.spacing24
        WindowSize.Expanded -> Spacing.spacing32
    }
    // The background and ellipse are drawn before padding, so they fill the whole card, including
    // the 16-unit inner margin.
    Column(
        modifier = modifier
            .drawBackgroundAndEllipse(
                productType = viewData.getProductType()
            )
            .padding(Spacing.spacing16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringLocalise("GF_DASHBOARD_PRODUCT_CREDIT_CARD_TITLE"),
                modifier = Modifier,
                style = getTypography().titleStyle
                    .withSemiBold()
                    .withOpenSansFont()
                    .copy(color = GFComposeColor.primaryText)
            )
            // This spacer takes all leftover row width, which pushes the image against the
            // trailing edge however long the title is.
            Spacer(modifier = Modifier.weight(1f))
            // The content lambda ignores its item and reads the image again through
            // componentValue()?.component1(). The image is fixed at 48 by 32 and stretched with
            // FillBounds, so the source aspect ratio is not kept.
            DashboardComponentUIState(
                componentState = viewData.detail?.getProductImageItem(),
                content =  { item ->
                    GFImage(
                        modifier = Modifier
                            .size(Spacing.spacing48, Spacing.spacing32),
                        wrapper = viewData
                            .detail
                            ?.getProductImageItem()
                            ?.componentValue()?.component1(),
                        contentScale = ContentScale.FillBounds
                    )
                },
                loadingContent = {}
            )
        }
        Spacer(modifier = Modifier.height(verticalSpacing))
        // The caption falls back to an empty string when the detail, the amount item, its value or
        // its text is null.
        DashboardComponentUIState(
            componentState = viewData.detail?.getAmountItem(),
            content = {
                Text(
                    text = viewData
                        .detail
                        ?.getAmountItem()
                        ?.componentValue()?.getText()?.asString()?: "",
                    modifier = Modifier,
                    style = getTypography()
                        .bodyStyle()
                        .withOpenSansFont()
                        .copy(color = GFComposeColor.secondaryText)
                )
            },
            loadingContent = {}
        )
        // This uses the same amount item as the caption above as its state, so the caption and the
        // amount switch between content and loading together.
        DashboardComponentUIState(
            componentState = viewData.detail?.getAmountItem(),
            content = {
                GFAmountViewColored(
                    modifier = Modifier,
                    color = GFComposeColor.amountText,
                    fontWeight = FontWeight.Bold,
                    viewData = viewData.detail?.getAmountItem()?.componentValue()?.getAmountView()
                )
            },
            loadingContent = {}
        )
        // This spacer absorbs any extra column height, so the button sits at the bottom of a tall
        // card.
        Spacer(modifier = Modifier.weight(1f))
        // If the item list is empty or missing, firstOrNull yields null and no button is drawn,
        // even in the content state.
        DashboardComponentUIState(
            componentState = viewData.detail?.getButtonList(),
            content = {
                // Only the first menu item is shown, as a full-width button
                viewData
                    .detail
                    ?.getButtonList()
                    ?.componentValue()
                    ?.getItemList()
                    ?.firstOrNull()
                    ?.let {
                         // Modifier order matters here. The end padding comes first, so the
                         // border, clip and tap area all stop 8 units short of the right edge. The
                         // clip before background keeps the fill inside the 24-radius rounded
                         // shape that the border outlines.
                         Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(Spacing.spacing40)
                                .padding(end = Spacing.spacing8)
                                .border(
                                    width = Spacing.spacing2,
                                    color = GFComposeColor.borderColor,
                                    shape = RoundedCornerShape(Spacing.spacing24)
                                )
                                .clip(RoundedCornerShape(Spacing.spacing24))
                                .background(
                                    color = GFComposeColor.menuBackground
                                )
                                .safeClickable {
                                    // Here it is the first menu item captured by let. With a null
                                    // callback, the tap is accepted but nothing happens.
                                    onMenuItemClick?.invoke(it)
                                },
                            contentAlignment = Alignment.TopStart
                        ) {
                            // Modifier.align(Center) overrides the Box's TopStart alignment for
                            // the label. A missing label wrapper renders as an empty string rather
                            // than hiding the button.
                            Text(
                                text = it.getLabelWrapper()?.asString() ?: "",
                                modifier = Modifier.align(Alignment.Center),
                                style = getTypography().bodyStyle().asBold()
                                    .copy(color = GFComposeColor.primaryText),
                                textAlign = TextAlign.Center
                            )
                        }
                    }
            },
            loadingContent = {}
        )
    }
}
