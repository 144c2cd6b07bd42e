/*
 * Draws a dashboard card for a buy-now-pay-later product, with an animated header image, a title
 * row with an optional offer badge, an amount label and value, and one action button. The card
 * measures its own height after layout and stores it in state, and that height picks the header
 * animation image. Each section of product detail goes through its own DashboardComponentUIState
 * call, with an empty loadingContent. The only interaction forwards the first button item to the
 * caller's callback.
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.asBold
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.buttons.gfdashboardbuttonlist.viewdata.ThreeDotMenuItem
import com.dorvano.finance.gfcomponents.components.dashboard.animation.drawBackgroundAndEllipse
import com.dorvano.finance.gfcomponents.components.dashboard.animation.getAnimationImage
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardComponentUIState
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.dataOrNull
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewColored
import com.dorvano.finance.gfcomponents.components.gfhtmltext.GFHtmlText
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.components.screensize.WindowSize
import com.dorvano.finance.gfcomponents.components.screensize.getWindowSizeByWidth
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcomponents.extensions.safeClickable

/**
 * Reads every field from viewData.detail, where any part may be null. onThreeDotMenuItemClick is
 * nullable, and when it is null, tapping the button does nothing.
 */
@Composable
fun MainDashboardBNPLOfferView(
    modifier: Modifier = Modifier,
    viewData: DashboardProductViewData,
    onThreeDotMenuItemClick: ((ThreeDotMenuItem) -> Unit)?
) {
    // The vertical gap under the title row grows with window width: Compact uses space10, Medium
    // space24 and Expanded space32.
    val horizontalSpacing = when (getWindowSizeByWidth()) {
        WindowSize.Compact -> Spacing.space10
        WindowSize.Medium -> Spacing.space24
        WindowSize.Expanded -> Spacing.space32
    }

    // Measured height of the card, used to pick the matching animation image
    var boxHeight by remember { mutableStateOf(Spacing.space0) }
    // Keyed on boxHeight, so getAnimationImage runs again only when the measured height changes.
    // The first composition uses the starting Spacing.space0 value, and the image is picked again
    // after the first layout pass.
    val lineAnimationRes = remember(boxHeight) { getAnimationImage(boxHeight) }

    // Captured outside the onSizeChanged lambda because the pixel-to-dp conversion inside it needs
    // the density.
    val density = LocalDensity.current

    // The background and ellipse drawing depends on viewData.productType. The size listener sits
    // on this outer column, so it measures the whole card.
    Column(
        modifier = modifier
            .drawBackgroundAndEllipse(viewData.productType)
            .onSizeChanged { size ->
                with(density) {
                    // onSizeChanged reports pixels, so the value is converted to dp. For example,
                    // 600 px at density 2.0 gives 300.dp. Writing this state triggers
                    // recomposition and a new image lookup.
                    boxHeight = size.height.toDp()
                }
            },
    ) {
        // A full-width strip of fixed height that shows the image chosen from the measured card
        // height.
        GFImage(
            modifier = Modifier
                .fillMaxWidth()
                .height(Spacing.space30),
            wrapper = lineAnimationRes
        )
        // Everything below the animation strip gets 16 of horizontal padding and 16 of bottom
        // padding.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Spacing.space16)
                .padding(bottom = Spacing.space16),
        ) {
            // Title on the left and offer badge on the right, centred vertically.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "GF_DASHBOARD_PRODUCT_BNPL_TITLE".stringLocalise(),
                    modifier = Modifier,
                    style = typography.headline
                        .withSemiBold()
                        .withOpenSansFont()
                        .copy(color = GFComposeColor.textPrimary)
                )
                // Takes all remaining row width, which pushes the badge to the far end.
                Spacer(modifier = Modifier.weight(1f))
                // The badge is drawn only when the offer state holds data. A null or data-less
                // state leaves only the title.
                DashboardComponentUIState(
                    state = viewData.detail?.productOfferItem,
                    content = {
                        val offerItem = viewData.detail?.productOfferItem?.dataOrNull()
                        if (offerItem != null) {
                            // The clip and the background use the same space16 corner radius, so
                            // the pill shape and its fill line up.
                            Row(
                                modifier = Modifier
                                    .clip(RoundedCornerShape(Spacing.space16))
                                    .background(
                                        GFComposeColor.offerBackground,
                                        RoundedCornerShape(CornerSize(Spacing.space16))
                                    )
                                    .padding(horizontal = Spacing.space12)
                                    .padding(vertical = Spacing.space4),
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The offer text is looked up again through the nullable chain
                                // instead of reusing offerItem, so its type here is nullable.
                                GFHtmlText(
                                    modifier = Modifier,
                                    text = viewData.detail?.productOfferItem?.dataOrNull()?.text,
                                    style = typography.body
                                        .withSemiBold()
                                        .withOpenSansFont()
                                        .copy(color = GFComposeColor.textPrimary)
                                )
                            }
                        }
                    },
                    loadingContent = { }
                )
            }
            // Fixed vertical gap whose size comes from the window-width choice above.
            Spacer(modifier = Modifier.height(horizontalSpacing))

            // The amount's label and value are two separate state wrappers over the same
            // amountItem. A missing textWrapper shows an empty string.
            DashboardComponentUIState(
                state = viewData.detail?.amountItem,
                content = {
                    Text(
                        text = viewData.detail?.amountItem?.dataOrNull()?.textWrapper?.asString() ?: "",
                        modifier = Modifier,
                        style = typography.body
                            .withOpenSansFont()
                            .copy(color = GFComposeColor.textSecondary),
                    )
                },
                loadingContent = { }
            )
            // Draws the amount figure in bold with the amountText colour, using the same
            // amountItem state as the label above.
            DashboardComponentUIState(
                state = viewData.detail?.amountItem,
                content = {
                    GFAmountViewColored(
                        modifier = Modifier,
                        data = viewData.detail?.amountItem?.dataOrNull()?.amountView,
                        color = GFComposeColor.amountText,
                        fontWeight = FontWeight.Bold
                    )
                },
                loadingContent = { }
            )

            // Takes any spare column height, so the button is pushed to the bottom when the card
            // is taller than its content.
            Spacer(modifier = Modifier.weight(1f))

            // Only the first entry of itemList is rendered. A null or empty list draws no button.
            DashboardComponentUIState(
                state = viewData.detail?.buttonList,
                content = {
                    viewData.detail?.buttonList?.dataOrNull()?.itemList?.firstOrNull()?.let { item ->
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(Spacing.space40)
                                .border(
                                    Spacing.space,
                                    GFComposeColor.buttonBorder,
                                    RoundedCornerShape(Spacing.space24)
                                )
                                .clip(RoundedCornerShape(Spacing.space24))
                                .background(GFComposeColor.buttonBackground)
                                .safeClickable {
                                    // Forwards the same ThreeDotMenuItem that supplied the label,
                                    // so the caller can tell which action was chosen.
                                    onThreeDotMenuItemClick?.invoke(item)
                                }
                        ) {
                            // A null labelWrapper falls back to an empty string, so the button
                            // still shows with no text.
                            Text(
                                text = item.labelWrapper?.asString() ?: "",
                                modifier = Modifier.align(Alignment.Center),
                                style = typography.body
                                    .asBold()
                                    .copy(color = GFComposeColor.textPrimary),
                                textAlign = TextAlign.Center
                            )
                        }
                    }
                },
                loadingContent = { }
            )
        }
    }
}
