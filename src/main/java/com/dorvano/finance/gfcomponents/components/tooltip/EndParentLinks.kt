package com.dorvano.finance.gfcomponents.components.tooltip

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

/**
 * An object responsible for linking the end-edge tooltip/overlay elements to the parent layout boundaries.
 */
internal object EndParentLinks {

    /**
     * Links the outer content to the parent boundaries.
     */
    fun linkToEndParentBounds(scope: ConstrainScope) {
        // All three links target anchors of v(). Only the first sets a margin, and that margin is
        // zero.
        scope.F().linkTo(
            anchor = scope.v().h(),
            margin = 0.dp
        )
        scope.r().linkTo(
            anchor = scope.v().e(),
        )
        scope.q().linkTo(
            anchor = scope.v().d(),
        )
    }

}
