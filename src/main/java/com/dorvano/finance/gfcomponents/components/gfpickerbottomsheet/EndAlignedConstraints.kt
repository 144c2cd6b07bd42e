/*
 * Stateless singleton constraint lambda, the end-edge counterpart of BannerRowConstraints: the
 * element is pinned to the parent's end and centred vertically by its top and bottom parent links.
 */
package com.dorvano.finance.gfcomponents.components.gfpickerbottomsheet

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Constraints for end-aligned elements
 */
internal object EndAlignedConstraints : (ConstrainScope) -> Unit {
    fun applyConstraints(constrainAs: ConstrainScope) {
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
    }

    override fun invoke(constrainAs: ConstrainScope) = applyConstraints(constrainAs)
}
