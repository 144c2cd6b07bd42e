/*
 * Draws a dashboard product card whose contents change with a progress value between collapsed and
 * expanded. DashboardLoanLayout turns progress into collapsed and expanded flags. It then emits
 * each section through DashboardComponentUIState with a content lambda and a placeholder lambda,
 * leaving some sections out depending on those flags. All children are placed by DashboardLayout,
 * which hands them to DashboardLayoutMeasurePolicy.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.animation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.tooling.preview.Preview
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.components.buttons.gfdashboardbuttonlist.viewdata.ThreeDotMenuItem
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardComponentUIState
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.dataOrNull
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.isLoading

/**
 * Thin wrapper that applies the shared measure policy to any content and modifier.
 */
@Composable
fun DashboardLayout(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    Layout(
        content = content,
        modifier = modifier,
        measurePolicy = DashboardLayoutMeasurePolicy
    )
}

/**
 * Callers drive the transition through progress. fadeAlpha reaches only the amount key and value
 * sections, and graphicsAlpha reaches the info, offer and divider sections. With drawBackground
 * false, no background or ellipse is drawn.
 */
@Composable
fun DashboardLoanLayout(
    modifier: Modifier = Modifier,
    viewData: DashboardProductViewData,
    progress: Float = 0f,
    fadeAlpha: Float = 1f,
    graphicsAlpha: Float = 1f,
    drawBackground: Boolean = true,
    onMenuItemClick: ((ThreeDotMenuItem) -> Unit)?
) {
    // The two thresholds leave a middle band. At progress 0.5 both flags are false, so the loan
    // name, the right info sections and the divider are all left out. A progress of exactly 0.85
    // is not expanded, and exactly 0.15 is not collapsed.
    val isExpanded = progress > .85f
    val isCollapsed = progress < .15f

    val expandedModifier = modifier
        .fillMaxWidth()
        .then(if (drawBackground) Modifier.drawBackgroundAndEllipse(viewData.productType) else Modifier)

    DashboardLayout(
        modifier = expandedModifier,
    ) {
        // The product name is emitted only while collapsed, for example at progress 0.1.
        if (isCollapsed) {
            DashboardComponentUIState(
                viewData.detail?.productName,
                { LoanName(it) },
                { LoanNamePlaceholder() }
            )
        }

        // The same amount state drives both the key and the value sections, so they switch between
        // content and placeholder together.
        DashboardComponentUIState(
            viewData.detail?.amount,
            { AmountKeyContent(fadeAlpha, viewData) },
            { AmountKeyPlaceholder() }
        )

        DashboardComponentUIState(
            viewData.detail?.amount,
            { AmountValueContent(progress, fadeAlpha) },
            { AmountValuePlaceholder() }
        )

        // Both left info sections share the left info item state.
        DashboardComponentUIState(
            viewData.detail?.leftProductInfoItem,
            { InfoItemContent(graphicsAlpha, viewData) },
            { InfoItemPlaceholder() }
        )

        DashboardComponentUIState(
            viewData.detail?.leftProductInfoItem,
            { InfoItemContent2(graphicsAlpha, viewData) },
            { InfoItemPlaceholder2() }
        )

        // These two values are read only to decide whether there is something on both sides of the
        // divider.
        val leftInfo = viewData.detail?.leftProductInfoItem
        val rightInfo = viewData.detail?.rightProductInfoItem

        // A side counts as visible when it has a title, a value or is still loading
        val isLeftVisible = leftInfo?.dataOrNull()?.title != null ||
            leftInfo?.dataOrNull()?.value != null ||
            leftInfo.isLoading()
        val isRightVisible = rightInfo?.dataOrNull()?.title != null ||
            rightInfo?.dataOrNull()?.value != null ||
            rightInfo.isLoading()

        // For example, at progress 0.9 with a left title and a right item still loading, the
        // divider is drawn. If either side has no title, no value and is not loading, the divider
        // is skipped.
        val shouldDrawDivider = isExpanded && isLeftVisible && isRightVisible

        if (shouldDrawDivider) {
            // The layout id lets the parent measure policy pick out this child. The padding sits
            // outside the size, so the horizontal spacing is added around the line.
            Divider(
                modifier = Modifier
                    .layoutId("infoDivider")
                    .graphicsLayer { alpha = graphicsAlpha }
                    .padding(horizontal = Spacing.spacing16)
                    .size(Spacing.spacing1, Spacing.spacing36),
                color = GFComposeColor.divider
            )
        }

        // The right info sections appear whenever the card is expanded, whether or not the divider
        // is shown.
        if (isExpanded) {
            DashboardComponentUIState(
                viewData.detail?.rightProductInfoItem,
                { OfferInfoContent(viewData, graphicsAlpha) },
                { OfferInfoPlaceholder() }
            )
        }

        if (isExpanded) {
            DashboardComponentUIState(
                viewData.detail?.rightProductInfoItem,
                { OfferInfoContent2(viewData, graphicsAlpha) },
                { OfferInfoPlaceholder2() }
            )
        }

        // The button list gets the collapsed flag and the menu click callback, which may be null.
        DashboardComponentUIState(
            viewData.detail?.buttonList,
            { ButtonListContent(isCollapsed, viewData, onMenuItemClick) },
            { ButtonListPlaceholder() }
        )

        DashboardComponentUIState(
            viewData.detail?.offer,
            { OfferContent(viewData, graphicsAlpha) },
            { OfferPlaceholder() }
        )
    }
}

/**
 * Renders the third mock product, so the mock list must be non-null and hold at least three
 * entries or the preview throws.
 */
@Preview
@Composable
fun LayoutPreview() {
    val productList = remember { createMockProductList() }
    Column(
        modifier = Modifier,
    ) {
        // Nothing writes progress here, so the preview always shows the collapsed state at 0f.
        var progress by remember { mutableStateOf(0f) }
        DashboardLoanLayout(
            modifier = Modifier
                .size(Spacing.spacing220),
            viewData = productList.list!![2],
            progress = progress,
            onMenuItemClick = {

            }
        )
    }
}
