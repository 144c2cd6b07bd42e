package com.dorvano.finance.gfcomponents.components.tooltip

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * A class responsible for linking the tooltip content to a reference anchor composable
 * using the specified [position] for horizontal alignment.
 *
 * @property reference A [ConstrainedLayoutReference] indicating a leading Y anchor for this tooltip
 * @property position The horizontal alignment position of the tooltip inner content within its outer content
 */
internal class BottomAnchorLink(
    private val reference: ConstrainedLayoutReference,
    private val position: EdgePosition,
) {

    /**
     * Links the inner content to the anchors of [reference], using [position] as the bias.
     */
    fun linkToReferenceAnchor(scope: ConstrainScope) {
        // Both ends attach to reference with zero margins, so position.percent alone decides where
        // the inner content sits between them.
        scope.linkTo(
            start = reference.g(),
            end = reference.e(),
            startMargin = 0.dp,
            endMargin = 0.dp,
            bias = position.percent
        )
        // This link also targets reference, so the inner content follows the outer box wherever
        // that box is placed.
        scope.q().linkTo(
            anchor = reference.h(),
        )
    }

}
