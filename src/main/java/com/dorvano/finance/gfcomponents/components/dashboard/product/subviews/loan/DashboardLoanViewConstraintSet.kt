/*
 * Builds two ConstraintLayout ConstraintSets for a dashboard loan card, each mapping string layout
 * ids to positions relative to the parent and to each other. loanConstraintSet stacks an amount
 * key/value pair above two key/value columns split by a divider. productInfoConstraintSet adds a
 * product name on top, puts the left key and value on one row, and scales some vertical gaps by
 * the window width class. In both sets a full-width button list is pinned to the bottom and a
 * product offer to the top-end corner.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.product.subviews.loan

import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.components.screensize.WindowSize

@Suppress("UnusedPrivateMember")
fun loanConstraintSet(): ConstraintSet {
    return ConstraintSet {
        // These strings must match the layoutId set on the composables inside the
        // ConstraintLayout, or those children get no constraints from this set.
        val amountKey = createRefFor("amountItemKey")
        val amountValue = createRefFor("amountItemValue")

        val leftProductInfoItemKey = createRefFor("leftProductInfoItemKey")
        val leftProductInfoItemValue = createRefFor("leftProductInfoItemValue")

        val infoDivider = createRefFor("infoDivider")

        val rightProductInfoItemKey = createRefFor("rightProductInfoItemKey")
        val rightProductInfoItemValue = createRefFor("rightProductInfoItemValue")

        val productOfferRef = createRefFor("productOffer")
        val buttonRef = createRefFor("buttonList")
        // The barrier follows the end edge of whichever left item is wider, so the divider always
        // starts past the longer of the key and the value.
        val endBarrier = createEndBarrier(leftProductInfoItemKey, leftProductInfoItemValue)

        constrain(amountKey) {
            start.linkTo(parent.start, Spacing.spacing16)
            top.linkTo(parent.top, Spacing.spacing16)
        }

        constrain(amountValue) {
            // No margin here, so the value sits directly under its key.
            top.linkTo(amountKey.bottom)
            start.linkTo(parent.start, Spacing.spacing16)
        }

        constrain(leftProductInfoItemKey) {
            start.linkTo(parent.start, Spacing.spacing16)
            top.linkTo(amountValue.bottom, Spacing.spacing16)
        }

        constrain(leftProductInfoItemValue) {
            start.linkTo(parent.start, Spacing.spacing16)
            top.linkTo(leftProductInfoItemKey.bottom, Spacing.spacing2)
        }

        constrain(infoDivider) {
            start.linkTo(endBarrier)
            // The divider, left key and right key share the same top link, so all three start on
            // one row 16 below the amount value.
            top.linkTo(amountValue.bottom, Spacing.spacing16)
        }

        constrain(rightProductInfoItemKey) {
            // The right column starts right at the divider's end, with no extra gap.
            start.linkTo(infoDivider.end)
            top.linkTo(amountValue.bottom, Spacing.spacing16)
        }

        constrain(rightProductInfoItemValue) {
            start.linkTo(infoDivider.end)
            top.linkTo(rightProductInfoItemKey.bottom, Spacing.spacing2)
        }

        constrain(buttonRef) {
            start.linkTo(parent.start, Spacing.spacing16)
            bottom.linkTo(parent.bottom, Spacing.spacing16)
            end.linkTo(parent.end, Spacing.spacing16)
            // fillToConstraints stretches the width between the start and end links, so the button
            // list spans the parent width minus 16 on each side.
            width = Dimension.fillToConstraints
        }

        // No constraint keeps this clear of amountKey, which also sits 16 below the parent top.
        constrain(productOfferRef) {
            top.linkTo(parent.top, Spacing.spacing16)
            end.linkTo(parent.end, Spacing.spacing16)
        }
    }
}

@Suppress("LongMethod")
fun productInfoConstraintSet(windowSizeByWidth: WindowSize): ConstraintSet {
    // Used as amountKey's top margin under the product name, for example spacing24 when the width
    // class is Medium.
    val amountKeyStartPadding = when (windowSizeByWidth) {
        WindowSize.Compact -> Spacing.spacing16
        WindowSize.Medium -> Spacing.spacing24
        WindowSize.Expanded -> Spacing.spacing32
    }

    // Top margin for the left key/value row, for example spacing4 when the width class is Compact.
    // Medium and Expanded both give spacing12.
    val leftProductKeyStartPadding = when (windowSizeByWidth) {
        WindowSize.Compact -> Spacing.spacing4
        WindowSize.Medium -> Spacing.spacing12
        WindowSize.Expanded -> Spacing.spacing12
    }

    return ConstraintSet {
        val productName = createRefFor("productName")
        val amountKey = createRefFor("amountItemKey")
        val amountValue = createRefFor("amountItemValue")
        val leftProductInfoItemKey = createRefFor("leftProductInfoItemKey")
        val leftProductInfoItemValue = createRefFor("leftProductInfoItemValue")
        val buttonRef = createRefFor("buttonList")
        val productOfferRef = createRefFor("productOffer")
        constrain(productName) {
            top.linkTo(parent.top, Spacing.spacing16)
            start.linkTo(parent.start, Spacing.spacing16)
        }

        constrain(amountKey) {
            start.linkTo(parent.start, Spacing.spacing16)
            // The amount block hangs from productName here, not from the parent top as in
            // loanConstraintSet.
            top.linkTo(productName.bottom, amountKeyStartPadding)
        }

        constrain(amountValue) {
            top.linkTo(amountKey.bottom)
            start.linkTo(parent.start, Spacing.spacing16)
        }

        constrain(leftProductInfoItemKey) {
            start.linkTo(parent.start, Spacing.spacing16)
            top.linkTo(amountValue.bottom, leftProductKeyStartPadding)
        }

        constrain(leftProductInfoItemValue) {
            // The value sits on the same row as its key, 4 to the right of the key's end, because
            // both use the same top link and margin.
            start.linkTo(leftProductInfoItemKey.end, Spacing.spacing4)
            top.linkTo(amountValue.bottom, leftProductKeyStartPadding)
        }

        constrain(buttonRef) {
            start.linkTo(parent.start, Spacing.spacing16)
            bottom.linkTo(parent.bottom, Spacing.spacing16)
            end.linkTo(parent.end, Spacing.spacing16)
            width = Dimension.fillToConstraints
        }

        // The offer shares productName's top offset but sits in the opposite corner.
        constrain(productOfferRef) {
            top.linkTo(parent.top, Spacing.spacing16)
            end.linkTo(parent.end, Spacing.spacing16)
        }
    }
}
