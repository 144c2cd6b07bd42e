/*
 * Stateless singleton, so one instance serves every call site; linking both top and bottom to the
 * parent centres the element vertically at the start edge.
 */
package com.dorvano.finance.gfcomponents.components.gfpickerbottomsheet

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Links start, top and bottom to the parent
 */
internal object BannerRowConstraints : (ConstrainScope) -> Unit {
    fun applyConstraints(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
    }

    override fun invoke(constrainAs: ConstrainScope) = applyConstraints(constrainAs)
}
