/*
 * Constraint lambda that sits an element after the anchor, pinned to the parent's top, with its
 * bottom edge chosen from the model.
 */
package com.dorvano.finance.gfcomponents.components.gfpickerbottomsheet

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Places the element after [anchor]; its bottom links to [other] when the model has a description
 */
internal class BannerSubtitleConstraints(
    private val anchor: ConstrainedLayoutReference,
    private val model: PickerModel,
    private val other: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    fun applyConstraints(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(anchor.end)
        constrainAs.top.linkTo(constrainAs.parent.top)
        // The description is read each time the block runs: non-null ends the element at the other
        // reference's top, keeping them stacked; null centres it in the full parent height.
        constrainAs.bottom.linkTo(
            if (model.description != null) other.top else constrainAs.parent.bottom
        )
    }

    override fun invoke(constrainAs: ConstrainScope) = applyConstraints(constrainAs)
}
