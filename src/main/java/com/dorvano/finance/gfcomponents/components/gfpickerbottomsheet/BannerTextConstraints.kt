/*
 * Constraint lambda with the same linking rules as BannerSubtitleConstraints: start after the
 * anchor, top on the parent's top, bottom chosen from the model.
 */
package com.dorvano.finance.gfcomponents.components.gfpickerbottomsheet

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Places the element after [anchor]; its bottom links to [other] when the model has a description
 */
internal class BannerTextConstraints(
    private val anchor: ConstrainedLayoutReference,
    private val model: PickerModel,
    private val other: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    fun applyConstraints(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(anchor.end)
        constrainAs.top.linkTo(constrainAs.parent.top)
        // Example: with a description, the span runs from parent top to the other element's top;
        // without one, the element is centred between parent top and bottom.
        constrainAs.bottom.linkTo(
            if (model.description != null) other.top else constrainAs.parent.bottom
        )
    }

    override fun invoke(constrainAs: ConstrainScope) = applyConstraints(constrainAs)
}
