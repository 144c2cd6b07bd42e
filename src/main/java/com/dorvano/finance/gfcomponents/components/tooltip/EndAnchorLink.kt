package com.dorvano.finance.gfcomponents.components.tooltip

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * A class responsible for linking the tooltip content to a reference anchor composable
 * using the specified [position] for vertical alignment.
 *
 * @property reference A [ConstrainedLayoutReference] indicating a leading X anchor for this tooltip
 * @property position The vertical alignment position of the tooltip inner content within its outer content
 */
internal class EndAnchorLink(
    private val reference: ConstrainedLayoutReference,
    private val position: EdgePosition,
) {

    /**
     * Links the inner content to the anchors of [reference], using [position] as the bias.
     */
    fun linkToReferenceAnchor(scope: ConstrainScope) {
        // Top and bottom attach to reference with zero margins, so position.percent alone decides
        // where the inner content sits vertically.
        scope.linkTo(
            top = reference.h(),
            bottom = reference.d(),
            topMargin = 0.dp,
            bottomMargin = 0.dp,
            bias = position.percent
        )
        // This link also targets reference, so the inner content follows the outer box wherever
        // that box is placed.
        scope.r().linkTo(
            anchor = reference.g(),
        )
    }

}
