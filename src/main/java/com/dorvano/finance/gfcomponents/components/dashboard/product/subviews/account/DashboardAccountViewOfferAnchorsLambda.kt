/*
 * Pins the top, start and end to the parent with no bottom link, so the item sits at the top,
 * horizontally centered between the parent's edges.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.product.subviews.account

import androidx.constraintlayout.compose.ConstrainScope

internal object DashboardAccountViewOfferAnchorsLambda : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {

        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
