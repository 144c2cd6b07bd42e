/*
 * Builds ConstraintLayout ConstraintSets that place the credit-card dashboard subviews by string
 * id. One set is a fixed layout with a full info block, and the other is a reduced layout whose
 * spacing depends on window width. Each public builder first creates all references, then passes
 * each reference's ConstrainScope to a private helper. The helper links that reference's edges to
 * the parent or to other references. The helpers keep no state, and every reference exists before
 * the constrain blocks run, so the order of the constrain calls does not affect the result.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.product.subviews.creditcard

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension

import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.components.screensize.WindowSize

/**
 * Stacks amount, sub-amount and a left info pair down the left edge, puts a right info pair after
 * a divider, places an image under the product number on the right, and pins a full-width button
 * row to the bottom. Each string passed to createRefFor must equal the layoutId of its composable,
 * because this set places only the ids it names.
 */
fun createConstraintSet() = ConstraintSet {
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
    val productImage = createRefFor("productImage")
    val buttonList = createRefFor("buttonList")
    // The divider follows whichever of the left key/value is wider
    val infoGroupEnd = createEndBarrier(
        leftProductInfoItemKey,
        leftProductInfoItemValue,
    )

    constrain(productNumber) {
        constrainProductNumber(this)
    }
    constrain(amountItemKey) {
        constrainAmountItemKey(productNumber, this)
    }
    constrain(amountItemValue) {
        constrainAmountItemValue(amountItemKey, this)
    }
    constrain(subAmountItemKey) {
        constrainSubAmountItemKey(amountItemValue, this)
    }
    constrain(subAmountItemValue) {
        constrainSubAmountItemValue(amountItemValue, subAmountItemKey, this)
    }
    constrain(leftProductInfoItemKey) {
        constrainLeftProductInfoKey(subAmountItemKey, this)
    }
    constrain(leftProductInfoItemValue) {
        constrainLeftProductInfoValue(leftProductInfoItemKey, this)
    }
    constrain(infoDivider) {
        constrainInfoDivider(infoGroupEnd, subAmountItemKey, this)
    }
    constrain(rightProductInfoItemKey) {
        constrainRightProductInfoKey(infoDivider, subAmountItemKey, this)
    }
    constrain(rightProductInfoItemValue) {
        constrainRightProductInfoValue(
            startReference = infoDivider,
            topReference = rightProductInfoItemKey,
            targetConstrainedRef = this,
        )
    }
    constrain(buttonList) {
        constrainButtonList(this)
    }
    constrain(productImage) {
        constrainProductImage(
            startReference = productNumber,
            targetConstrainedRef = this,
        )
    }
}

private fun constrainProductNumber(
    targetConstrainedRef: ConstrainScope,
) {
    targetConstrainedRef.top.linkTo(targetConstrainedRef.parent.top)
    targetConstrainedRef.start.linkTo(targetConstrainedRef.parent.start)
    // Linking both start and end to the parent without setting a width keeps the default wrap size
    // and centres the number horizontally.
    targetConstrainedRef.end.linkTo(targetConstrainedRef.parent.end)
}

private fun constrainAmountItemKey(
    startReference: ConstrainedLayoutReference,
    targetConstrainedRef: ConstrainScope,
) {
    // Every left-column item repeats this parent start link with spacing16, so the whole stack
    // shares one left edge.
    targetConstrainedRef.start.linkTo(
        targetConstrainedRef.parent.start,
        margin = Spacing.spacing16
    )
    targetConstrainedRef.top.linkTo(startReference.bottom, margin = Spacing.spacing24)
}

private fun constrainAmountItemValue(
    startReference: ConstrainedLayoutReference,
    targetConstrainedRef: ConstrainScope,
) {
    // There is no margin, so the value sits directly under its key.
    targetConstrainedRef.top.linkTo(startReference.bottom)
    targetConstrainedRef.start.linkTo(
        targetConstrainedRef.parent.start,
        margin = Spacing.spacing16
    )
}

private fun constrainSubAmountItemKey(
    startReference: ConstrainedLayoutReference,
    targetConstrainedRef: ConstrainScope,
) {
    targetConstrainedRef.start.linkTo(
        targetConstrainedRef.parent.start,
        margin = Spacing.spacing16
    )
    // The sub-amount row sits spacing4 below the amount value, a tighter gap than the spacing24
    // above the amount key.
    targetConstrainedRef.top.linkTo(startReference.bottom, margin = Spacing.spacing4)
}

private fun constrainSubAmountItemValue(
    startReference: ConstrainedLayoutReference,
    topReference: ConstrainedLayoutReference,
    targetConstrainedRef: ConstrainScope,
) {
    // startReference supplies the top anchor (amountItemValue) and topReference supplies the start
    // anchor (subAmountItemKey). The value therefore sits to the right of the sub-amount key,
    // spacing4 after its end.
    targetConstrainedRef.top.linkTo(startReference.bottom)
    targetConstrainedRef.start.linkTo(topReference.end, margin = Spacing.spacing4)
}

private fun constrainLeftProductInfoKey(
    startReference: ConstrainedLayoutReference,
    targetConstrainedRef: ConstrainScope,
) {
    targetConstrainedRef.start.linkTo(
        targetConstrainedRef.parent.start,
        margin = Spacing.spacing16
    )
    // The left key, the divider and the right key all link their tops to subAmountItemKey.bottom
    // with spacing16, so the info row starts on one line.
    targetConstrainedRef.top.linkTo(startReference.bottom, margin = Spacing.spacing16)
}

private fun constrainLeftProductInfoValue(
    startReference: ConstrainedLayoutReference,
    targetConstrainedRef: ConstrainScope,
) {
    targetConstrainedRef.start.linkTo(
        targetConstrainedRef.parent.start,
        margin = Spacing.spacing16
    )
    // The value sits spacing2 under its key, the same gap used for the right pair.
    targetConstrainedRef.top.linkTo(startReference.bottom, margin = Spacing.spacing2)
}

private fun constrainInfoDivider(
    startReference: ConstraintLayoutBaseScope.VerticalAnchor,
    topReference: ConstrainedLayoutReference,
    targetConstrainedRef: ConstrainScope,
) {
    // Because the divider is anchored to the barrier and not to a single reference, a long left
    // value pushes the divider, and with it the right pair, further right.
    targetConstrainedRef.start.linkTo(startReference)
    targetConstrainedRef.top.linkTo(topReference.bottom, margin = Spacing.spacing16)
}

private fun constrainRightProductInfoKey(
    startReference: ConstrainedLayoutReference,
    topReference: ConstrainedLayoutReference,
    targetConstrainedRef: ConstrainScope,
) {
    // The right key and value both start at the divider's end with no margin here.
    targetConstrainedRef.start.linkTo(startReference.end)
    targetConstrainedRef.top.linkTo(topReference.bottom, margin = Spacing.spacing16)
}

private fun constrainRightProductInfoValue(
    startReference: ConstrainedLayoutReference,
    topReference: ConstrainedLayoutReference,
    targetConstrainedRef: ConstrainScope,
) {
    targetConstrainedRef.start.linkTo(startReference.end)
    // The top follows the right key, so a taller key pushes this value down independently of the
    // left column.
    targetConstrainedRef.top.linkTo(topReference.bottom, margin = Spacing.spacing2)
}

private fun constrainButtonList(
    targetConstrainedRef: ConstrainScope,
) {
    targetConstrainedRef.start.linkTo(
        targetConstrainedRef.parent.start,
        margin = Spacing.spacing16
    )
    targetConstrainedRef.end.linkTo(
        targetConstrainedRef.parent.end,
        margin = Spacing.spacing16
    )
    targetConstrainedRef.bottom.linkTo(
        targetConstrainedRef.parent.bottom,
        margin = Spacing.spacing16
    )
    // fillToConstraints makes the width span exactly the space between the two spacing16 margins
    // instead of wrapping content. The top is left unlinked, so the list is held only at the
    // bottom.
    targetConstrainedRef.width = Dimension.fillToConstraints
}

private fun constrainProductImage(
    startReference: ConstrainedLayoutReference,
    targetConstrainedRef: ConstrainScope,
) {
    // The image hangs from productNumber, at the same spacing24 gap as amountItemKey, so content
    // added to the left column does not move it.
    targetConstrainedRef.top.linkTo(startReference.bottom, margin = Spacing.spacing24)
    targetConstrainedRef.end.linkTo(
        targetConstrainedRef.parent.end,
        margin = Spacing.spacing16
    )
}

/**
 * Builds the reduced layout with only name, amount, image and buttons, where the gap under the
 * name grows with window width. For example, WindowSize.Medium selects Spacing.spacing24, so
 * amountItemKey starts spacing24 below productName's bottom. Ids shared with createConstraintSet,
 * such as amountItemKey and buttonList, let the same composables be placed by either set.
 */
@Suppress("LongMethod")
fun createConstraintSetForSize(
    windowSizeByWidth: WindowSize,
): ConstraintSet {
    // This when is used as an expression, so it must cover every WindowSize case. Adding a case
    // will not compile until that case is given an offset.
    val amountItemOffset = when (windowSizeByWidth) {
        WindowSize.Compact -> Spacing.spacing16
        WindowSize.Medium -> Spacing.spacing24
        WindowSize.Expanded -> Spacing.spacing32
    }
    return ConstraintSet {
        val productName = createRefFor("productName")
        val amountItemKey = createRefFor("amountItemKey")
        val amountItemValue = createRefFor("amountItemValue")
        val productImage = createRefFor("productImage")
        val buttonList = createRefFor("buttonList")

        constrain(productName) {
            constrainProductName(this)
        }
        constrain(amountItemKey) {
            constrainAmountKeyWithOffset(
                startReference = productName,
                offset = amountItemOffset,
                targetConstrainedRef = this,
            )
        }
        constrain(amountItemValue) {
            constrainAmountValue(amountItemKey, this)
        }
        constrain(buttonList) {
            constrainButtonListWide(this)
        }
        constrain(productImage) {
            constrainProductImageTop(this)
        }
    }
}

private fun constrainProductName(
    targetConstrainedRef: ConstrainScope,
) {
    // Unlike productNumber in the other set, the name links only start and top, each with
    // spacing16, so it is left-aligned rather than centred.
    targetConstrainedRef.top.linkTo(
        targetConstrainedRef.parent.top,
        margin = Spacing.spacing16
    )
    targetConstrainedRef.start.linkTo(
        targetConstrainedRef.parent.start,
        margin = Spacing.spacing16
    )
}

/**
 * The width-based offset applies only to the vertical gap; the left margin stays spacing16 for
 * every window size.
 */
private fun constrainAmountKeyWithOffset(
    startReference: ConstrainedLayoutReference,
    offset: Dp,
    targetConstrainedRef: ConstrainScope,
) {
    targetConstrainedRef.start.linkTo(
        targetConstrainedRef.parent.start,
        margin = Spacing.spacing16
    )
    targetConstrainedRef.top.linkTo(
        anchor = startReference.bottom,
        margin = offset
    )
}

private fun constrainAmountValue(
    startReference: ConstrainedLayoutReference,
    targetConstrainedRef: ConstrainScope,
) {
    // This matches constrainAmountItemValue: the value sits directly under the key at the shared
    // left margin.
    targetConstrainedRef.top.linkTo(
        anchor = startReference.bottom
    )
    targetConstrainedRef.start.linkTo(
        anchor = targetConstrainedRef.parent.start,
        margin = Spacing.spacing16
    )
}

private fun constrainButtonListWide(
    targetConstrainedRef: ConstrainScope,
) {
    targetConstrainedRef.start.linkTo(
        anchor = targetConstrainedRef.parent.start,
        margin = Spacing.spacing16
    )
    targetConstrainedRef.bottom.linkTo(
        anchor = targetConstrainedRef.parent.bottom,
        margin = Spacing.spacing16
    )
    targetConstrainedRef.end.linkTo(
        anchor = targetConstrainedRef.parent.end,
        margin = Spacing.spacing16
    )
    // This produces the same links and width as constrainButtonList, but each helper is separate,
    // so changing one does not change the other.
    targetConstrainedRef.width = Dimension.fillToConstraints
}

private fun constrainProductImageTop(
    targetConstrainedRef: ConstrainScope,
) {
    // The image uses the same spacing16 top margin from the parent as productName, so the tops of
    // the two line up. The image does not depend on the name's position.
    targetConstrainedRef.top.linkTo(
        anchor = targetConstrainedRef.parent.top,
        margin = Spacing.spacing16
    )
    targetConstrainedRef.end.linkTo(
        anchor = targetConstrainedRef.parent.end,
        margin = Spacing.spacing16
    )
}
