/*
 * Builds Compose ConstraintLayout constraint sets for a dashboard account card. Each child
 * composable is matched to its rules by the string passed to createRefFor, so those strings must
 * equal the layoutId values the card's children use. accountConstraintSet lays out a product
 * number, amount and sub-amount rows, two info columns split by a divider, an offer, and a bottom
 * button list. buildWindowSizeConstraintSet picks two margins from a WindowSize and passes them to
 * a smaller layout with a product name, one amount row, one info row, an offer and the button
 * list. Each private ConstrainScope extension links one element's start or end and its top or
 * bottom, mostly keeping a 16dp inset from the parent start.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.product.subviews.account

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.ConstraintSetScope
import androidx.constraintlayout.compose.Dimension

import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.components.screensize.WindowSize

/**
 * Builds a fixed layout that does not change with window size; apply it to a ConstraintLayout
 * whose children carry matching layoutIds.
 */
internal fun accountConstraintSet(): ConstraintSet {
    return ConstraintSet {
        defineAccountLayout(this)
    }
}

/**
 * Rows stack top to bottom: each element's top is linked to the bottom of one above it, so moving
 * or dropping a reference shifts everything chained below it.
 */
private fun defineAccountLayout(scope: ConstraintSetScope) = with(scope) {

    val productNumber = createRefFor("productNumber")
    val amountItemKey = createRefFor("amountItemKey")
    val amountItemValue = createRefFor("amountItemValue")
    val subAmountItemKey = createRefFor("subAmountItemKey")
    val subAmountItemValue = createRefFor("subAmountItemValue")
    val leftProductInfoItemKey = createRefFor("leftProductInfoItemKey")
    val leftProductInfoItemValue = createRefFor("leftProductInfoItemValue")
    val infoDivider = createRefFor("infoDivider")
    val rightProductInfoItemKey = createRefFor("rightProductInfoItemKey")
    val rightProductInfoItemValue = createRefFor("rightProductInfoItemValue")
    val productOffer = createRefFor("productOffer")
    val buttonList = createRefFor("buttonList")

    // The barrier sits at whichever end lies further right, the left key's or the left value's.
    // For example, an 80dp key and a 120dp value both starting at 16dp put it at 136dp, so the
    // divider clears the wider text.
    val leftBarrier = createEndBarrier(leftProductInfoItemKey, leftProductInfoItemValue)

    // Start and end are both linked to the parent with no bias set, so the product number is
    // centred horizontally at the top.
    constrain(productNumber) { constrainParentEdges() }

    constrain(amountItemKey) { constrainNameBelow(productNumber, Spacing.spacing24) }

    constrain(amountItemValue) { constrainAlignToReferenceStart(amountItemKey) }

    constrain(subAmountItemKey) { constrainStartAfterReference(amountItemValue) }

    // Its top sits right under amountItemValue with no gap, while the key beside it sits 4dp
    // lower. Its start follows the key's end plus 4dp.
    constrain(subAmountItemValue) { constrainStartWithBottomOffset(amountItemValue, subAmountItemKey) }

    constrain(leftProductInfoItemKey) { constrainTopToParentWithStart(subAmountItemKey) }

    constrain(leftProductInfoItemValue) { constrainStartWithEndSpacing(leftProductInfoItemKey) }

    // The divider uses the same 16dp gap below subAmountItemKey as the left key, so both columns
    // begin on the same line.
    constrain(infoDivider) { constrainToBarrier(leftBarrier, subAmountItemKey) }

    // The right key and value start at the divider's end, so the whole right column moves with the
    // barrier.
    constrain(rightProductInfoItemKey) { constrainBelowAndEnd(infoDivider, subAmountItemKey) }

    constrain(rightProductInfoItemValue) { constrainBelowWithEndSpacing(infoDivider, rightProductInfoItemKey) }

    // Pinned to the parent bottom rather than chained below the info rows. fillToConstraints makes
    // it the parent width minus 16dp on each side.
    constrain(buttonList) { constrainMatchParentWidthBelow() }

    // Sits 24dp below the product number at the end edge, the same vertical gap the amount key
    // uses on the start side.
    constrain(productOffer) { constrainEndAfterReference(productNumber) }
}

// region Shared constraint helpers (to reduce duplication)
private fun ConstrainScope.constrainParentEdges() {
    top.linkTo(parent.top)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
}

/**
 * Used for amountItemValue: placed directly under the given reference with no gap, at the 16dp
 * start inset.
 */
private fun ConstrainScope.constrainAlignToReferenceStart(first: ConstrainedLayoutReference) {
    top.linkTo(first.bottom)
    start.linkTo(parent.start, Spacing.spacing16)
}

private fun ConstrainScope.constrainStartAfterReference(reference: ConstrainedLayoutReference) {
    start.linkTo(parent.start, Spacing.spacing16)
    top.linkTo(reference.bottom, Spacing.spacing4)
}

private fun ConstrainScope.constrainStartWithBottomOffset(first: ConstrainedLayoutReference, second: ConstrainedLayoutReference) {
    top.linkTo(first.bottom)
    start.linkTo(second.end, Spacing.spacing4)
}

private fun ConstrainScope.constrainTopToParentWithStart(reference: ConstrainedLayoutReference) {
    start.linkTo(parent.start, Spacing.spacing16)
    top.linkTo(reference.bottom, Spacing.spacing16)
}

private fun ConstrainScope.constrainStartWithEndSpacing(reference: ConstrainedLayoutReference) {
    start.linkTo(parent.start, Spacing.spacing16)
    top.linkTo(reference.bottom, Spacing.spacing2)
}

/**
 * Takes a vertical anchor rather than a reference, so the start follows the barrier position
 * computed at layout time.
 */
private fun ConstrainScope.constrainToBarrier(barrier: ConstraintLayoutBaseScope.VerticalAnchor, reference: ConstrainedLayoutReference) {
    start.linkTo(barrier)
    top.linkTo(reference.bottom, Spacing.spacing16)
}

private fun ConstrainScope.constrainBelowAndEnd(reference: ConstrainedLayoutReference, rightmost: ConstrainedLayoutReference) {
    start.linkTo(reference.end)
    top.linkTo(rightmost.bottom, Spacing.spacing16)
}

private fun ConstrainScope.constrainBelowWithEndSpacing(reference: ConstrainedLayoutReference, second: ConstrainedLayoutReference) {
    start.linkTo(reference.end)
    top.linkTo(second.bottom, Spacing.spacing2)
}

/**
 * fillToConstraints needs both the start and the end link to stretch the width between them.
 */
private fun ConstrainScope.constrainMatchParentWidthBelow() {
    start.linkTo(parent.start, Spacing.spacing16)
    bottom.linkTo(parent.bottom, Spacing.spacing16)
    end.linkTo(parent.end, Spacing.spacing16)
    width = Dimension.fillToConstraints
}

private fun ConstrainScope.constrainEndAfterReference(reference: ConstrainedLayoutReference) {
    top.linkTo(reference.bottom, Spacing.spacing24)
    end.linkTo(parent.end, Spacing.spacing16)
}
// endregion

// region Responsive screen constraint set
internal fun buildWindowSizeConstraintSet(windowSizeByWidth: WindowSize): ConstraintSet {
    // The margin grows with the width class: Compact 16dp, Medium 24dp, Expanded 32dp. It goes to
    // constrainNameBelow, where it becomes the vertical gap between productName and amountItemKey,
    // not a horizontal inset.
    val startMargin = when (windowSizeByWidth) {
        WindowSize.Compact -> Spacing.spacing16
        WindowSize.Medium -> Spacing.spacing24
        WindowSize.Expanded -> Spacing.spacing32
    }

    // Medium and Expanded share 12dp; Compact uses 4dp. This gap sits below amountItemValue for
    // both the left info key and its value.
    val nextViewMargin = when (windowSizeByWidth) {
        WindowSize.Compact -> Spacing.spacing4
        WindowSize.Medium -> Spacing.spacing12
        WindowSize.Expanded -> Spacing.spacing12
    }

    // Only the seven ids created in defineResponsiveLayout get constraints from this set.
    return ConstraintSet {
        defineResponsiveLayout(startMargin, nextViewMargin)
    }
}

private fun ConstraintSetScope.defineResponsiveLayout(
    startMargin: Dp,
    nextViewMargin: Dp
) = with(this) {

    val productName = createRefFor("productName")
    val amountItemKey = createRefFor("amountItemKey")
    val amountItemValue = createRefFor("amountItemValue")
    val leftProductInfoItemKey = createRefFor("leftProductInfoItemKey")
    val leftProductInfoItemValue = createRefFor("leftProductInfoItemValue")
    val productOffer = createRefFor("productOffer")
    val buttonList = createRefFor("buttonList")

    constrain(productName) { constrainTopToParent() }

    // For example, with Medium the amount key starts 24dp below productName and stays 16dp from
    // the parent start.
    constrain(amountItemKey) { constrainNameBelow(productName, startMargin) }

    constrain(amountItemValue) { constrainStartAndTop(amountItemKey) }

    constrain(leftProductInfoItemKey) { constrainBelowWithStartOffset(amountItemValue, nextViewMargin) }

    // The value shares the key's row: the same gap below amountItemValue, with its start 4dp past
    // the key's end.
    constrain(leftProductInfoItemValue) { constrainValueBelowKey(leftProductInfoItemKey, amountItemValue, nextViewMargin) }

    constrain(buttonList) { constrainMatchParentWidth() }

    // productName and productOffer both sit 16dp from the top, on opposite sides of the parent.
    constrain(productOffer) { constrainTopAnchorsToParent() }
}

// region Local constraint helpers (to reduce duplication)
private fun ConstrainScope.constrainTopToParent() {
    top.linkTo(parent.top, Spacing.spacing16)
    start.linkTo(parent.start, Spacing.spacing16)
}

private fun ConstrainScope.constrainNameBelow(productName: ConstrainedLayoutReference, startMargin: Dp) {
    start.linkTo(parent.start, Spacing.spacing16)
    top.linkTo(productName.bottom, startMargin)
}

private fun ConstrainScope.constrainStartAndTop(reference: ConstrainedLayoutReference) {
    top.linkTo(reference.bottom)
    start.linkTo(parent.start, Spacing.spacing16)
}

private fun ConstrainScope.constrainBelowWithStartOffset(reference: ConstrainedLayoutReference, offset: Dp) {
    start.linkTo(parent.start, Spacing.spacing16)
    top.linkTo(reference.bottom, offset)
}

private fun ConstrainScope.constrainValueBelowKey(key: ConstrainedLayoutReference, amountValue: ConstrainedLayoutReference, offset: Dp) {
    start.linkTo(key.end, Spacing.spacing4)
    top.linkTo(amountValue.bottom, offset)
}

private fun ConstrainScope.constrainMatchParentWidth() {
    start.linkTo(parent.start, Spacing.spacing16)
    bottom.linkTo(parent.bottom, Spacing.spacing16)
    end.linkTo(parent.end, Spacing.spacing16)
    width = Dimension.fillToConstraints
}

private fun ConstrainScope.constrainTopAnchorsToParent() {
    top.linkTo(parent.top, Spacing.spacing16)
    end.linkTo(parent.end, Spacing.spacing16)
}
// endregion

// endregion
