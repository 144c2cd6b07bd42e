package com.dorvano.finance.gfcomponents.components.tooltip

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

/**
 * Places firstContent at the start edge and secondContent right after it, moved along the first
 * box's height by position.percent.
 */
@Composable
internal fun StartTooltipContent(
    tipPositionOffset: Dp,
    offset: Dp,
    position: EdgePosition,
    firstContent: @Composable () -> Unit,
    secondContent: @Composable () -> Unit,
) {
    ConstraintLayout {
        val (firstReference, secondReference) = createRefs()

        Box(
            modifier = Modifier
                .constrainAs(firstReference) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
                .padding(
                    top = calculateBoxFirstPadding(tipPositionOffset = tipPositionOffset),
                    bottom = calculateBoxSecondPadding(tipPositionOffset = tipPositionOffset),
                ),
            content = { firstContent() }
        )

        // Offset plus the absolute tip position offset, applied on both sides
        val bias = offset + if (tipPositionOffset < 0.dp) -tipPositionOffset else tipPositionOffset

        // With offset 4dp and tipPositionOffset -6dp, top and bottom padding are both 10dp.
        Box(
            modifier = Modifier
                .constrainAs(secondReference) {
                    // The span runs from the first box's top to its bottom, so position.percent picks
                    // a point along that box, padding included.
                    linkTo(
                        top = firstReference.top,
                        bottom = firstReference.bottom,
                        bias = position.percent
                    )

                    start.linkTo(firstReference.end)
                }
                .padding(
                    top = bias,
                    bottom = bias,
                ),
            content = { secondContent() }
        )
    }
}
