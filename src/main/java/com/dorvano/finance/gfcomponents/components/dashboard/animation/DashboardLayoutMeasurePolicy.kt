/*
 * Lays out a dashboard card's children by their layoutId. measure finds each expected child by id,
 * measures it with zero minimums, and reports a size equal to the incoming maximum width and
 * height. placeLayoutItems then places the children in a fixed order, where each later position is
 * built from the heights or widths of children already placed. The result is an amount block
 * stacked under a fixed top offset, an info row running left to right beneath it, and a button
 * list pinned to the bottom. A missing child gives a null placeable, is skipped, and counts as
 * zero size in every offset that follows.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.animation

import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing

/**
 * Stateless singleton, so one instance serves every layout that uses it; all positions come from
 * the placeables and constraints passed in.
 */
internal object DashboardLayoutMeasurePolicy : MeasurePolicy {

    /**
     * Uses measureScope only to turn Spacing values into pixels via roundToPx, and placeScope to
     * call placeRelative, which mirrors x in right-to-left layouts.
     */
    private fun placeLayoutItems(
        productNamePlaceable: Placeable?,
        viewPadding: Int,
        measureScope: MeasureScope,
        amountItemKeyPlaceable: Placeable?,
        amountItemValuePlaceable: Placeable?,
        productOfferPlaceable: Placeable?,
        leftProductInfoItemKeyPlaceable: Placeable?,
        leftProductInfoItemValuePlaceable: Placeable?,
        infoDividerPlaceable: Placeable?,
        rightProductInfoItemKeyPlaceable: Placeable?,
        rightProductInfoItemValuePlaceable: Placeable?,
        buttonListPlaceable: Placeable?,
        constraints: Constraints,
        placeScope: Placeable.PlacementScope
    ) {
        // The product name sits at the top-left corner, inset by viewPadding on both axes.
        productNamePlaceable?.let {
            with(placeScope) {
                it.placeRelative(
                    viewPadding,
                    viewPadding
                )
            }
        }
        // The amount key's y is this fixed offset alone; viewPadding is not added to it.
        val valueSpace = with(measureScope) { Spacing.spacing64.roundToPx() }
        amountItemKeyPlaceable?.let {
            with(placeScope) {
                it.placeRelative(
                    viewPadding,
                    valueSpace
                )
            }
        }
        // The value sits directly under the key: with a key 40 px tall its y is spacing64 px plus
        // 40. With no key, the value takes the key's y.
        val valueSpace2 = amountItemKeyPlaceable?.height ?: 0
        // positional y value
        val positionYCentered: Int = valueSpace + valueSpace2
        amountItemValuePlaceable?.let {
            with(placeScope) {
                it.placeRelative(
                    viewPadding,
                    positionYCentered
                )
            }
        }
        // Right-aligned at the product name's top: x = maxWidth - width - viewPadding, e.g. 1080 -
        // 200 - 42 = 838, so its right edge stays viewPadding from the card's edge.
        productOfferPlaceable?.let {
            with(placeScope) {
                it.placeRelative(
                    constraints.maxWidth - it.width - viewPadding,
                    viewPadding
                )
            }
        }
        // The info row starts spacing12 px below the bottom of the amount value. If the value is
        // missing, its height counts as 0, so the gap is measured from positionYCentered.
        val valueSpace3 = with(measureScope) { Spacing.spacing12.roundToPx() }
        val valueSpace5 = amountItemValuePlaceable?.height ?: 0
        // positional y value
        val positionYByBottom: Int = positionYCentered + valueSpace5 + valueSpace3
        leftProductInfoItemKeyPlaceable?.let {
            with(placeScope) {
                it.placeRelative(
                    viewPadding,
                    positionYByBottom
                )
            }
        }
        val valueSpace6 = leftProductInfoItemKeyPlaceable?.width ?: 0
        // The left value starts after the left key's right edge plus a spacing4 gap.
        val positionXByLeft: Int = viewPadding + valueSpace6
        val subItemPadding = with(measureScope) { Spacing.spacing4.roundToPx() }
        leftProductInfoItemValuePlaceable?.let {
            with(placeScope) {
                it.placeRelative(
                    positionXByLeft + subItemPadding,
                    positionYByBottom
                )
            }
        }
        val valueSpace7 = leftProductInfoItemValuePlaceable?.width ?: 0
        // The divider's x is the left key's right edge plus the left value's width.
        val positionXByRight: Int = positionXByLeft + valueSpace7
        infoDividerPlaceable?.let {
            with(placeScope) {
                it.placeRelative(
                    positionXByRight,
                    positionYByBottom
                )
            }
        }
        val valueSpace8 = infoDividerPlaceable?.width ?: 0
        // The right key starts at the divider's right edge, e.g. a divider at 300 that is 2 px
        // wide puts the key at 302.
        val positionLeftDividerXByRight = positionXByRight + valueSpace8
        rightProductInfoItemKeyPlaceable?.let {
            with(placeScope) {
                it.placeRelative(
                    positionLeftDividerXByRight,
                    positionYByBottom
                )
            }
        }
        val valueSpace9 = rightProductInfoItemKeyPlaceable?.width ?: 0
        val positionRightDividerXByRight = positionXByRight + valueSpace9
        rightProductInfoItemValuePlaceable?.let {
            with(placeScope) {
                it.placeRelative(
                    positionRightDividerXByRight,
                    positionYByBottom
                )
            }
        }
        // The button list is anchored to the bottom: y = maxHeight - height - viewPadding,
        // independent of every item placed above it.
        buttonListPlaceable?.let {
            with(placeScope) {
                it.placeRelative(
                    viewPadding,
                    constraints.maxHeight - it.height - viewPadding
                )
            }
        }
    }

    /**
     * Each id is matched with firstOrNull, so a later child with a duplicate id is neither
     * measured nor placed. Children with any other id are ignored.
     */
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // One padding value, spacing16 in pixels, is used for every edge inset in
        // placeLayoutItems.
        val spacing = Spacing.spacing16.roundToPx()
        // Zero minimums let each child wrap its content, while the kept maximums stop any child
        // from growing past the card.
        val copiedConstraints: Constraints = constraints.copy(minWidth = 0, minHeight = 0)
        val productNamePlaceable = measurables.firstOrNull { it.layoutId == "productName" }
            ?.measure(
                copiedConstraints
            )
        val amountItemKeyPlaceable = measurables.firstOrNull { it.layoutId == "amountItemKey" }
            ?.measure(
                copiedConstraints
            )
        val amountItemValuePlaceable = measurables.firstOrNull { it.layoutId == "amountItemValue" }
            ?.measure(
                copiedConstraints
            )
        val productOfferPlaceable = measurables.firstOrNull { it.layoutId == "productOffer" }
            ?.measure(
                copiedConstraints
            )
        val leftProductInfoItemKeyPlaceable =
            measurables.firstOrNull { it.layoutId == "leftProductInfoItemKey" }
                ?.measure(copiedConstraints)
        val leftProductInfoItemValuePlaceable =
            measurables.firstOrNull { it.layoutId == "leftProductInfoItemValue" }
                ?.measure(copiedConstraints)
        val infoDividerPlaceable = measurables.firstOrNull { it.layoutId == "infoDivider" }
            ?.measure(
                copiedConstraints
            )
        val rightProductInfoItemKeyPlaceable =
            measurables.firstOrNull { it.layoutId == "rightProductInfoItemKey" }
                ?.measure(copiedConstraints)
        val rightProductInfoItemValuePlaceable =
            measurables.firstOrNull { it.layoutId == "rightProductInfoItemValue" }
                ?.measure(copiedConstraints)
        val buttonListPlaceable = measurables.firstOrNull { it.layoutId == "buttonList" }
            ?.measure(
                copiedConstraints
            )

        // The reported size is always the incoming maximum, whatever the children measure.
        // this@measure passes the density that placeLayoutItems needs for roundToPx.
        return layout(
            width = constraints.maxWidth,
            height = constraints.maxHeight
        ) {
            placeLayoutItems(
                productNamePlaceable,
                spacing,
                this@measure,
                amountItemKeyPlaceable,
                amountItemValuePlaceable,
                productOfferPlaceable,
                leftProductInfoItemKeyPlaceable,
                leftProductInfoItemValuePlaceable,
                infoDividerPlaceable,
                rightProductInfoItemKeyPlaceable,
                rightProductInfoItemValuePlaceable,
                buttonListPlaceable,
                constraints,
                this
            )
        }
    }
}
