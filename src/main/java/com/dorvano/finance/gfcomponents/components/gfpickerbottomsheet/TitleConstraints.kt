/*
 * Constraint lambda that places an element after the anchor and directly under the title
 * reference.
 */
package com.dorvano.finance.gfcomponents.components.gfpickerbottomsheet

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Places the element after [anchor] and below [titleRef]
 */
internal class TitleConstraints(
    private val anchor: ConstrainedLayoutReference,
    private val titleRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    fun applyConstraints(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(anchor.end)
        // Only start and top are linked, with no bottom or end link, so the element hangs under
        // the title instead of being centred vertically.
        constrainAs.top.linkTo(titleRef.bottom)
    }

    override fun invoke(constrainAs: ConstrainScope) = applyConstraints(constrainAs)
}
