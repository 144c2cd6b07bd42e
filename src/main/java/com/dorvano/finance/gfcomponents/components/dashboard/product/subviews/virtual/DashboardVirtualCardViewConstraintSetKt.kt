/*
 * Builds Jetpack Compose ConstraintLayout constraint sets for a virtual card, in a summary form
 * and a detail form. createConstraintSetForWindowSize gives the summary layout, where only the gap
 * between product name and amount changes with window width. getForDetail wraps
 * applyDetailConstraints, which creates references by string ID and positions each one through a
 * private ConstrainScope helper. The children laid out with these sets must carry the same
 * layoutId strings. In the detail form, a boolean picks between two rows separated by dividers and
 * a single compact sub-amount line.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.product.subviews.virtual

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.ConstraintSetScope
import androidx.constraintlayout.compose.Dimension

import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.components.screensize.WindowSize

/**
 * Creates a ConstraintSet for the card showing product name, amount, image and buttons.
 * The gap between product name and amount key grows with the window width.
 */
fun createConstraintSetForWindowSize(windowSizeByWidth: WindowSize): ConstraintSet {
    // The when has no else branch, so a new WindowSize value needs its own branch here. For
    // example, Medium gives spacing24 between the bottom of the product name and the top of the
    // amount key.
    val keyInfoGap = when (windowSizeByWidth) {
        WindowSize.Compact -> Spacing.spacing16
        WindowSize.Medium -> Spacing.spacing24
        WindowSize.Expanded -> Spacing.spacing32
    }

    return ConstraintSet {
        // These strings must equal the layoutId values of the composables being laid out; the
        // detail set reuses amountItemKey, amountItemValue, productImage and buttonList.
        val productName = createRefFor("productName")
        val amountKey = createRefFor("amountItemKey")
        val amountValue = createRefFor("amountItemValue")
        val productImage = createRefFor("productImage")
        val buttonList = createRefFor("buttonList")

        constrain(productName) {
            top.linkTo(parent.top, margin = Spacing.spacing16)
            start.linkTo(parent.start, margin = Spacing.spacing16)
        }

        constrain(amountKey) {
            // keyInfoGap is used only here, so window width changes just this vertical distance.
            top.linkTo(productName.bottom, margin = keyInfoGap)
            start.linkTo(parent.start, margin = Spacing.spacing16)
        }

        constrain(amountValue) {
            // No margin, so the value sits directly below its key.
            top.linkTo(amountKey.bottom)
            start.linkTo(parent.start, margin = Spacing.spacing16)
        }

        // Linking both start and end with fillToConstraints stretches the list to the parent width
        // minus 16 on each side, pinned to the bottom edge.
        constrain(buttonList) {
            start.linkTo(parent.start, margin = Spacing.spacing16)
            end.linkTo(parent.end, margin = Spacing.spacing16)
            bottom.linkTo(parent.bottom, margin = Spacing.spacing16)
            width = Dimension.fillToConstraints
        }

        // The image links only to the parent, so its place in the top-right corner does not depend
        // on the text column.
        constrain(productImage) {
            top.linkTo(parent.top, margin = Spacing.spacing16)
            end.linkTo(parent.end, margin = Spacing.spacing16)
        }
    }
}

/**
 * The 24 top margin matches constrainProductImageDetail, so the product number and the image start
 * on the same line.
 */
private fun ConstrainScope.constrainProductNumber() {
    top.linkTo(parent.top, margin = Spacing.spacing24)
    start.linkTo(parent.start, margin = Spacing.spacing16)
}

private fun applyDetailConstraints(
    isLeftOrRightInfoVisible: Boolean,
    constraintSet: ConstraintSetScope
) {
    val productNumber = constraintSet.createRefFor("productNumber")
    val virtualCardInfo = constraintSet.createRefFor("productVirtualCardInfo")
    val amountKey = constraintSet.createRefFor("amountItemKey")
    val amountValue = constraintSet.createRefFor("amountItemValue")
    val subAmountKey = constraintSet.createRefFor("subAmountItemKey")
    val subAmountValue = constraintSet.createRefFor("subAmountItemValue")
    val productImage = constraintSet.createRefFor("productImage")
    val buttonList = constraintSet.createRefFor("buttonList")
    val leftInfoDivider = constraintSet.createRefFor("infoDivider")
    val rightInfoDivider = constraintSet.createRefFor("infoDivider2")
    val leftProductInfoKey = constraintSet.createRefFor("leftProductInfoItemKey")
    val leftProductInfoValue = constraintSet.createRefFor("leftProductInfoItemValue")
    val rightProductInfoKey = constraintSet.createRefFor("rightProductInfoItemKey")
    val rightProductInfoValue = constraintSet.createRefFor("rightProductInfoItemValue")

    // The left column stacks in this order: product number, virtual card info 4 below it, amount
    // key 24 below that, and amount value directly under the key.
    constraintSet.constrain(productNumber) { constrainProductNumber() }

    constraintSet.constrain(virtualCardInfo) { constrainVirtualCardInfo(productNumber) }

    constraintSet.constrain(amountKey) { constrainAmountItemKey(virtualCardInfo) }

    constraintSet.constrain(amountValue) { constrainAmountItemValue(amountKey) }

    // Only this flag separates the two detail arrangements; every element outside this branch is
    // placed the same way in both.
    if (isLeftOrRightInfoVisible) {
        // Left and right info columns follow the sub-amount column, each behind a divider
        val subAmountKeyBarrier = constraintSet.createEndBarrier(subAmountKey, subAmountValue)
        // The right divider is placed the same way, using the farther end of the left info key and
        // value.
        val leftInfoKeyBarrier = constraintSet.createEndBarrier(leftProductInfoKey, leftProductInfoValue)

        constraintSet.constrain(subAmountKey) { constrainSubAmountItemKey(amountValue) }

        constraintSet.constrain(subAmountValue) { constrainSubAmountItemValue(subAmountKey) }

        // The divider's top matches the sub-amount key's top (amount value bottom plus 16), so the
        // divider, left info and right info line up as one row.
        constraintSet.constrain(leftInfoDivider) {
            constrainInfoDivider(subAmountKeyBarrier, amountValue)
        }

        constraintSet.constrain(leftProductInfoKey) {
            constrainLeftProductInfoKey(leftInfoDivider, amountValue)
        }

        constraintSet.constrain(leftProductInfoValue) {
            constrainLeftProductInfoValue(leftInfoDivider, leftProductInfoKey)
        }

        constraintSet.constrain(rightInfoDivider) {
            constrainInfoDivider2(leftInfoKeyBarrier, amountValue)
        }

        constraintSet.constrain(rightProductInfoKey) {
            constrainRightProductInfoKey(rightInfoDivider, amountValue)
        }

        constraintSet.constrain(rightProductInfoValue) {
            constrainRightProductInfoValue(rightInfoDivider, rightProductInfoKey)
        }
    }else{
        constraintSet.constrain(subAmountKey) { constrainSubAmountKeyCompact(amountValue) }
        // The value sits to the right of the sub-amount key with a 4 gap, on the same line rather
        // than beneath it.
        constraintSet.constrain(subAmountValue){ constrainSubAmountValueCompact(amountValue, subAmountKey) }
    }

    constraintSet.constrain(buttonList) { constrainButtonListFullWidth() }

    constraintSet.constrain(productImage) { constrainProductImageDetail() }
}

private fun ConstrainScope.constrainVirtualCardInfo(
    productNumber: androidx.constraintlayout.compose.ConstrainedLayoutReference
) {
    start.linkTo(parent.start, margin = Spacing.spacing16)
    top.linkTo(productNumber.bottom, margin = Spacing.spacing4)

}

private fun ConstrainScope.constrainAmountItemKey(
    virtualCard: androidx.constraintlayout.compose.ConstrainedLayoutReference
) {
    start.linkTo(parent.start, margin = Spacing.spacing16)
    top.linkTo(virtualCard.bottom, margin = Spacing.spacing24)

}

private fun ConstrainScope.constrainAmountItemValue(
    amountKey: androidx.constraintlayout.compose.ConstrainedLayoutReference
) {
    top.linkTo(amountKey.bottom)
    start.linkTo(parent.start, margin = Spacing.spacing16)

}

/**
 * The caller passes the amount value reference as amountKey, so the sub-amount key starts 4 below
 * the amount value.
 */
private fun ConstrainScope.constrainSubAmountKeyCompact(
    amountKey: androidx.constraintlayout.compose.ConstrainedLayoutReference
) {
    top.linkTo(amountKey.bottom, margin = Spacing.spacing4)
    start.linkTo(parent.start, margin = Spacing.spacing16)

}

private fun ConstrainScope.constrainSubAmountValueCompact(
    amountKey: androidx.constraintlayout.compose.ConstrainedLayoutReference,
    subAmountKey: androidx.constraintlayout.compose.ConstrainedLayoutReference

) {
    // The top is linked to the reference passed in, which is the amount value, with no margin.
    top.linkTo(amountKey.bottom)
    start.linkTo(subAmountKey.end, margin = Spacing.spacing4)
}

/**
 * Used only in the divider layout, where the sub-amount key drops 16 below the amount value and
 * its value stacks 2 under it.
 */
private fun ConstrainScope.constrainSubAmountItemKey(
    amountKey: androidx.constraintlayout.compose.ConstrainedLayoutReference
) {
    start.linkTo(parent.start, margin = Spacing.spacing16)
    top.linkTo(amountKey.bottom, margin = Spacing.spacing16)

}

private fun ConstrainScope.constrainSubAmountItemValue(
    subAmountKey: androidx.constraintlayout.compose.ConstrainedLayoutReference
) {
    start.linkTo(parent.start, margin = Spacing.spacing16)
    top.linkTo(subAmountKey.bottom,margin = Spacing.spacing2)

}

private fun ConstrainScope.constrainProductImageDetail() {
    top.linkTo(parent.top, margin = Spacing.spacing24)
    end.linkTo(parent.end, margin = Spacing.spacing16)
}

private fun ConstrainScope.constrainButtonListFullWidth() {
    start.linkTo(parent.start, margin = Spacing.spacing16)
    bottom.linkTo(parent.bottom, margin = Spacing.spacing16)
    end.linkTo(parent.end, margin = Spacing.spacing16)
    width = Dimension.fillToConstraints

}


/**
 * Links to the barrier with no margin, so the divider starts exactly where the wider sub-amount
 * text ends.
 */
private fun ConstrainScope.constrainInfoDivider(
    subAmountKeyBarrier: ConstraintLayoutBaseScope.VerticalAnchor,
    amountValue: androidx.constraintlayout.compose.ConstrainedLayoutReference,
) {
    start.linkTo(subAmountKeyBarrier)
    top.linkTo(amountValue.bottom, margin = Spacing.spacing16)

}

/**
 * Starts at the divider's end with no gap, and its top equals the divider top so key and divider
 * align.
 */
private fun ConstrainScope.constrainLeftProductInfoKey(
    infoDivider: androidx.constraintlayout.compose.ConstrainedLayoutReference,
    amountValue: androidx.constraintlayout.compose.ConstrainedLayoutReference
) {

    start.linkTo(infoDivider.end)
    top.linkTo(amountValue.bottom, margin = Spacing.spacing16)

}

/**
 * Stacked 2 below its key, the same spacing as the sub-amount value.
 */
private fun ConstrainScope.constrainLeftProductInfoValue(
    infoDivider: androidx.constraintlayout.compose.ConstrainedLayoutReference,
    keyInfo: androidx.constraintlayout.compose.ConstrainedLayoutReference
) {
    start.linkTo(infoDivider.end)
    top.linkTo(keyInfo.bottom, margin = Spacing.spacing2)

}

/**
 * Same shape as constrainInfoDivider, but it receives the barrier after the left info column, so
 * the right divider follows the left info text.
 */
private fun ConstrainScope.constrainInfoDivider2(
    subAmountKeyBarrier: ConstraintLayoutBaseScope.VerticalAnchor,
    amountValue: androidx.constraintlayout.compose.ConstrainedLayoutReference
) {
    start.linkTo(subAmountKeyBarrier)
    top.linkTo(amountValue.bottom, margin = Spacing.spacing16)

}

/**
 * Mirrors the left info key, with its start on the right divider.
 */
private fun ConstrainScope.constrainRightProductInfoKey(
    infoDivider: androidx.constraintlayout.compose.ConstrainedLayoutReference,
    amountValue: androidx.constraintlayout.compose.ConstrainedLayoutReference
) {
    start.linkTo(infoDivider.end)
    top.linkTo(amountValue.bottom, margin = Spacing.spacing16)
}

/**
 * Mirrors the left info value: 2 below its key, starting at the right divider.
 */
private fun ConstrainScope.constrainRightProductInfoValue(
    infoDivider: androidx.constraintlayout.compose.ConstrainedLayoutReference,
    keyInfo: androidx.constraintlayout.compose.ConstrainedLayoutReference
) {
    start.linkTo(infoDivider.end)
    top.linkTo(keyInfo.bottom, margin = Spacing.spacing2)
}

/**
 * The default true selects the divider arrangement; the ConstraintSet builder's scope is passed as
 * this into the shared helper.
 */
fun getForDetail(isLeftOrRightInfoVisible: Boolean = true): ConstraintSet {
    return ConstraintSet {
        applyDetailConstraints(isLeftOrRightInfoVisible, this)
    }
}
