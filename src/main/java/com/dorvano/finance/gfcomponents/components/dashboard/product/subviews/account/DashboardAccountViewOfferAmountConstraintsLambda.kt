/*
 * Places an item directly below the given reference, stretches it across the reference's
 * horizontal span and pins its bottom to the parent's bottom.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.product.subviews.account

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class DashboardAccountViewOfferAmountConstraintsLambda(
    private val reference: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(reference.bottom)
        constrainAs.start.linkTo(reference.start)
        constrainAs.end.linkTo(reference.end)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        // Without fillToConstraints the start and end links would only center the item; with it, a
        // reference spanning 16dp to 200dp gives a 184dp width.
        constrainAs.width = Dimension.fillToConstraints
    }
}
