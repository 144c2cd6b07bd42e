/*
 * Builds the two Compose ConstraintSets that place a BNPL dashboard card's children, which are
 * matched by string ids. Each builder first creates one reference per id. It then constrains every
 * reference through a private ConstrainScope extension helper that only links edges to the parent
 * or to earlier references, with margins taken from Spacing tokens. The fixed set stacks the
 * amount and sub-amount rows, then lays out an info row: left block, tooltip, divider, right
 * block. The window-size set first picks two margins from WindowSize, then builds a shorter layout
 * under an umbrella header.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.product.subviews.bnpl

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.components.screensize.WindowSize

/**
 * Builds the ConstraintSet for the BNPL layout (not dependent on the window size).
 */
internal fun buildBnplConstraintSet(): ConstraintSet = ConstraintSet {
    // These ids must equal the layoutId values given to the children of the ConstraintLayout that
    // uses this set; a child whose id matches no reference gets none of these constraints.
    val amountItemKey = createRefFor("amountItemKey")
    val amountItemValue = createRefFor("amountItemValue")
    val subAmountItemKey = createRefFor("subAmountItemKey")
    val subAmountItemValue = createRefFor("subAmountItemValue")
    val leftProductInfoItemKey = createRefFor("leftProductInfoItemKey")
    val leftProductInfoItemValue = createRefFor("leftProductInfoItemValue")
    val infoTooltip = createRefFor("infoTooltip")
    val infoDivider = createRefFor("infoDivider")
    val rightProductInfoItemKey = createRefFor("rightProductInfoItemKey")
    val rightProductInfoItemValue = createRefFor("rightProductInfoItemValue")
    val productOffer = createRefFor("productOffer")
    val buttonList = createRefFor("buttonList")

    // End barrier enclosing [leftProductInfoItemKey] and [leftProductInfoItemValue]
    val endBarrier = createEndBarrier(leftProductInfoItemKey, leftProductInfoItemValue)

    // Every vertical chain starts from parent.top through amountItemKey, so the rows below move
    // down when the amount key or value grows taller.
    constrain(amountItemKey) { constrainAmountKey(parent) }
    constrain(amountItemValue) { constrainAmountValue(amountItemKey, parent) }
    constrain(subAmountItemKey) { constrainSubAmountKey(amountItemValue, parent) }
    constrain(subAmountItemValue) {
        // Takes the sub-amount key as its horizontal anchor, so the value follows the key's
        // measured width on the same line.
        constrainSubAmountValue(
            amountItemValue,
            subAmountItemKey,
        )
    }
    constrain(leftProductInfoItemKey) { constrainLeftInfoKey(subAmountItemKey, parent) }
    constrain(leftProductInfoItemValue) { constrainLeftInfoValue(leftProductInfoItemKey, parent) }
    // Linking to the barrier rather than to one child keeps the tooltip clear of whichever left
    // text is wider; for example, a 90dp key over a 60dp value puts the barrier at 16 + 90 =
    // 106dp, and the tooltip starts at 114dp.
    constrain(infoTooltip) { constrainInfoTooltip(endBarrier, subAmountItemKey) }
    // The divider and the right block form a left-to-right chain with no gaps, so every width
    // change in the left block or tooltip shifts all of them.
    constrain(infoDivider) { constrainInfoDivider(infoTooltip, subAmountItemKey) }
    constrain(rightProductInfoItemKey) { constrainRightInfoKey(infoDivider, subAmountItemKey) }
    constrain(rightProductInfoItemValue) { constrainRightInfoValue(infoDivider, rightProductInfoItemKey) }
    // The button list is pinned only to the parent's sides and bottom, not to the info row, so its
    // position does not depend on the content above it.
    constrain(buttonList) { constrainButtonList(parent) }
    // The offer shares the 16dp top and edge margins with the amount key but sits against the
    // parent's end, placing the two in opposite top corners.
    constrain(productOffer) { constrainProductOffer(parent) }
}

private fun ConstrainScope.constrainAmountKey(parent: ConstrainedLayoutReference) {
    start.linkTo(parent.start, Spacing.spacing16)
    top.linkTo(parent.top, Spacing.spacing16)
}

private fun ConstrainScope.constrainAmountValue(
    amountItemKey: ConstrainedLayoutReference,
    parent: ConstrainedLayoutReference,
) {
    top.linkTo(amountItemKey.bottom)
    start.linkTo(parent.start, Spacing.spacing16)
}

private fun ConstrainScope.constrainSubAmountKey(
    amountItemValue: ConstrainedLayoutReference,
    parent: ConstrainedLayoutReference,
) {
    start.linkTo(parent.start, Spacing.spacing16)
    top.linkTo(amountItemValue.bottom, Spacing.spacing4)
}

/**
 * The top follows amountItemValue directly and not the sub-amount key, so the key's 4dp top margin
 * does not move the value.
 */
private fun ConstrainScope.constrainSubAmountValue(
    amountItemValue: ConstrainedLayoutReference,
    subAmountItemKey: ConstrainedLayoutReference,
) {
    top.linkTo(amountItemValue.bottom)
    start.linkTo(subAmountItemKey.end, Spacing.spacing4)
}

private fun ConstrainScope.constrainLeftInfoKey(
    subAmountItemKey: ConstrainedLayoutReference,
    parent: ConstrainedLayoutReference,
) {
    start.linkTo(parent.start, Spacing.spacing16)
    top.linkTo(subAmountItemKey.bottom, Spacing.spacing16)
}

private fun ConstrainScope.constrainLeftInfoValue(
    leftInfoKey: ConstrainedLayoutReference,
    parent: ConstrainedLayoutReference,
) {
    start.linkTo(parent.start, Spacing.spacing16)
    top.linkTo(leftInfoKey.bottom, Spacing.spacing2)
}

private fun ConstrainScope.constrainInfoTooltip(
    endBarrier: ConstraintLayoutBaseScope.VerticalAnchor,
    subAmountItemKey: ConstrainedLayoutReference,
) {
    // The top margin of 20dp is 4dp more than the 16dp used by the divider and right key, so the
    // tooltip starts slightly lower than the rest of the info row.
    start.linkTo(endBarrier, Spacing.spacing8)
    top.linkTo(subAmountItemKey.bottom, Spacing.spacing20)
}

private fun ConstrainScope.constrainInfoDivider(
    infoTooltip: ConstrainedLayoutReference,
    subAmountItemKey: ConstrainedLayoutReference,
) {
    start.linkTo(infoTooltip.end)
    top.linkTo(subAmountItemKey.bottom, Spacing.spacing16)
}

private fun ConstrainScope.constrainRightInfoKey(
    infoDivider: ConstrainedLayoutReference,
    subAmountItemKey: ConstrainedLayoutReference,
) {
    start.linkTo(infoDivider.end)
    top.linkTo(subAmountItemKey.bottom, Spacing.spacing16)
}

private fun ConstrainScope.constrainRightInfoValue(
    infoDivider: ConstrainedLayoutReference,
    rightInfoKey: ConstrainedLayoutReference,
) {
    start.linkTo(infoDivider.end)
    top.linkTo(rightInfoKey.bottom, Spacing.spacing2)
}

private fun ConstrainScope.constrainButtonList(parent: ConstrainedLayoutReference) {
    start.linkTo(parent.start, Spacing.spacing16)
    bottom.linkTo(parent.bottom, Spacing.spacing16)
    end.linkTo(parent.end, Spacing.spacing16)
    // With fillToConstraints the width spans the space between the linked edges, e.g. a 360dp
    // parent gives 360 - 16 - 16 = 328dp.
    width = Dimension.fillToConstraints
}

private fun ConstrainScope.constrainProductOffer(parent: ConstrainedLayoutReference) {
    top.linkTo(parent.top, Spacing.spacing16)
    end.linkTo(parent.end, Spacing.spacing16)
}

// --- WindowSize-dependent constraint sets ---

/**
 * Builds the layout for [windowSizeByWidth].
 *
 * The top margins above the amount row and the product info row depend on the window width.
 */
internal fun buildConstraintSetForWindowSize(windowSizeByWidth: WindowSize): ConstraintSet {
    // This value is applied only as the vertical gap between productName and amountItemKey; for
    // example, Medium gives a 24dp gap. Both when expressions list every case with no else, so a
    // new WindowSize value fails to compile until a branch is added here.
    val horizontalMargin = when (windowSizeByWidth) {
        WindowSize.Compact  -> Spacing.spacing8
        WindowSize.Medium   -> Spacing.spacing24
        WindowSize.Expanded -> Spacing.spacing32
    }
    // This gap sits above the left info row. Compact uses zero, so that row touches the amount
    // value. Medium and Expanded share 12dp.
    val innerMargin = when (windowSizeByWidth) {
        WindowSize.Compact  -> Spacing.spacing0
        WindowSize.Medium   -> Spacing.spacing12
        WindowSize.Expanded -> Spacing.spacing12
    }
    // This set reuses several ids from the fixed set and drops the sub-amount, tooltip, divider
    // and right info references. Children carrying only those ids get no constraints from it.
    return ConstraintSet {
        val umbrella                    = createRefFor("umbrella")
        val productName                 = createRefFor("productName")
        val amountItemKey               = createRefFor("amountItemKey")
        val amountItemValue             = createRefFor("amountItemValue")
        val leftProductInfoItemKey      = createRefFor("leftProductInfoItemKey")
        val leftProductInfoItemValue    = createRefFor("leftProductInfoItemValue")
        val buttonList                  = createRefFor("buttonList")
        val productOffer                = createRefFor("productOffer")

        // Umbrella sits at the top; product name and product offer are placed below it
        constrain(umbrella)               { constrainUmbrella(parent) }
        constrain(productName)            { constrainProductName(umbrella, parent) }
        constrain(amountItemKey)          { constrainAmountKeyFromProductName(productName, horizontalMargin, parent) }
        constrain(amountItemValue)        { constrainAmountValueBelowKey(amountItemKey, parent) }
        constrain(leftProductInfoItemKey) { constrainLeftInfoKeyCompact(amountItemValue, innerMargin, parent) }
        constrain(leftProductInfoItemValue) { constrainLeftInfoValueCompact(leftProductInfoItemKey, amountItemValue, innerMargin) }
        constrain(buttonList)             { constrainButtonListCompact(parent) }
        constrain(productOffer)           { constrainProductOfferCompact(umbrella, parent) }
    }
}

/**
 * Linking both start and end while keeping the default wrap width centres the umbrella
 * horizontally in the parent.
 */
private fun ConstrainScope.constrainUmbrella(parent: ConstrainedLayoutReference) {
    top.linkTo(parent.top)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
}

private fun ConstrainScope.constrainProductName(
    umbrella: ConstrainedLayoutReference,
    parent: ConstrainedLayoutReference,
) {
    // Uses the same 4dp gap below the umbrella as the product offer, so the name and the offer
    // start on one row at opposite sides.
    top.linkTo(umbrella.bottom, Spacing.spacing4)
    start.linkTo(parent.start, Spacing.spacing16)
}

private fun ConstrainScope.constrainAmountKeyFromProductName(
    productName: ConstrainedLayoutReference,
    horizontalMargin: Dp,
    parent: ConstrainedLayoutReference,
) {
    start.linkTo(parent.start, Spacing.spacing16)
    top.linkTo(productName.bottom, horizontalMargin)
}

private fun ConstrainScope.constrainAmountValueBelowKey(
    amountItemKey: ConstrainedLayoutReference,
    parent: ConstrainedLayoutReference,
) {
    top.linkTo(amountItemKey.bottom)
    start.linkTo(parent.start, Spacing.spacing16)
}

private fun ConstrainScope.constrainLeftInfoKeyCompact(
    amountItemValue: ConstrainedLayoutReference,
    innerMargin: Dp,
    parent: ConstrainedLayoutReference,
) {
    start.linkTo(parent.start, Spacing.spacing16)
    top.linkTo(amountItemValue.bottom, innerMargin)
}

private fun ConstrainScope.constrainLeftInfoValueCompact(
    leftInfoKey: ConstrainedLayoutReference,
    amountItemValue: ConstrainedLayoutReference,
    innerMargin: Dp,
) {
    // Unlike the fixed set, which stacks the left value 2dp under its key, this places the value
    // 4dp after the key with the same top, forming a single key–value row.
    start.linkTo(leftInfoKey.end, Spacing.spacing4)
    top.linkTo(amountItemValue.bottom, innerMargin)
}

private fun ConstrainScope.constrainButtonListCompact(parent: ConstrainedLayoutReference) {
    start.linkTo(parent.start, Spacing.spacing16)
    bottom.linkTo(parent.bottom, Spacing.spacing16)
    end.linkTo(parent.end, Spacing.spacing16)
    width = Dimension.fillToConstraints
}

private fun ConstrainScope.constrainProductOfferCompact(
    umbrella: ConstrainedLayoutReference,
    parent: ConstrainedLayoutReference,
) {
    // The offer's top follows the umbrella, not parent.top as in the fixed set, so a taller
    // umbrella pushes the offer down with the product name.
    top.linkTo(umbrella.bottom, Spacing.spacing4)
    end.linkTo(parent.end, Spacing.spacing16)
}
