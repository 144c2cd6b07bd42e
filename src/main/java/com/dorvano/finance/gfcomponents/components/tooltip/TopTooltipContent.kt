package com.dorvano.finance.gfcomponents.components.tooltip

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

/**
 * Places firstContent at the top and secondContent below it, moved along the first box's width by
 * position.percent.
 */
@Composable
internal fun TopTooltipContent(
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
                    end.linkTo(parent.end)
                }
                .padding(
                    start = calculateBoxFirstPadding(tipPositionOffset = tipPositionOffset),
                    end = calculateBoxSecondPadding(tipPositionOffset = tipPositionOffset),
                ),
            content = { firstContent() }
        )

        // Offset plus the absolute tip position offset, applied on both sides
        val bias = offset + if (tipPositionOffset < 0.dp) -tipPositionOffset else tipPositionOffset

        // With offset 4dp and tipPositionOffset -6dp, start and end padding are both 10dp.
        Box(
            modifier = Modifier
                .constrainAs(secondReference) {
                    // The span runs from the first box's start to its end, so position.percent picks
                    // a point along that box, padding included.
                    linkTo(
                        start = firstReference.start,
                        end = firstReference.end,
                        bias = position.percent
                    )

                    top.linkTo(firstReference.bottom)
                }
                .padding(
                    start = bias,
                    end = bias,
                ),
            content = { secondContent() }
        )
    }
}
