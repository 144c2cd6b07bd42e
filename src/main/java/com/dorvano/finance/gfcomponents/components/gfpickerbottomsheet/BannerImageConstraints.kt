/*
 * Constraint lambda for a ConstraintLayout child that sits right after the anchor and is centred
 * vertically in the parent.
 */
package com.dorvano.finance.gfcomponents.components.gfpickerbottomsheet

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Places the element after [anchor], linked to the parent's top and bottom
 */
internal class BannerImageConstraints(
    private val anchor: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    fun applyConstraints(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(anchor.end)
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
    }

    /**
     * Lets an instance be passed directly wherever a ConstrainScope lambda is expected, such as
     * the block given to constrainAs.
     */
    override fun invoke(constrainAs: ConstrainScope) = applyConstraints(constrainAs)
}
