/*
 * Lays out a vertical column of badge-and-label rows and paints a shape behind it: a circle around
 * each badge, with a thin vertical strip cut out. VerticalStepper's custom Layout stacks the rows
 * with a fixed gap and stores each badge centre in a shared map while placing them. Its
 * drawWithContent modifier then calls drawConnectors, which reads that map. The map, paths, paint
 * and a remembered flag survive recomposition, so the geometry is built on the first draw and
 * reused afterwards, with the rows drawn on top.
 */
package com.dorvano.finance.gfbnpl.ui.components

import android.graphics.CornerPathEffect
import android.graphics.DiscretePathEffect
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.PathMeasure
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.toComposePathEffect
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing

/**
 * Preview of a [VerticalStepper] with four items.
 */
@Composable
@Preview
fun StepperPreview() {
    // Remembering the list keeps the same four items across preview recompositions.
    val items = remember {
        listOf(
            StepperData("1", "Hello World"),
            StepperData("2", "Hello World"),
            StepperData("3", "Hello World"),
            StepperData("4", "Hello World")
        )
    }

    Column(
        Modifier
            .fillMaxSize()
            .padding(Spacing.spacing16)
    ) {
        VerticalStepper(Modifier.fillMaxSize(), Spacing.spacing16, items)
    }
}

@Composable
fun VerticalStepper(modifier: Modifier = Modifier, spacing: Dp, data: List<StepperData>) {
    // Maps row index to badge centre. It is written in the placement block and read at draw time,
    // which comes after layout, so it is filled before drawConnectors uses it.
    val basicList = remember { HashMap<Int, Offset>() }
    val measure = remember { PathMeasure() }
    val paint = remember { Paint() }
    val path = remember { Path() }
    val connectedPath = remember { Path() }
    // Set to true after the first build in drawConnectors and never reset here, so later changes
    // to data or size keep the first geometry.
    val state = remember { mutableStateOf(false) }
    Layout(modifier = modifier.drawWithContent {
        // Arguments are positional: this connectedPath fills drawConnectors' path parameter and
        // this path fills its connectedPath parameter.
        drawConnectors(
            basicList,
            connectedPath,
            measure,
            path,
            paint,
            state,
            this
        )
    }, content = {
        data.forEach {
            Row(
                modifier = Modifier
                    .height(Spacing.spacing36)
                    .fillMaxWidth(), verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = it.badge,
                    modifier = Modifier
                        .size(Spacing.spacing36)
                        .padding(Spacing.spacing6)
                        .background(GFComposeColor.badgeBackground, CircleShape)
                        .wrapContentSize(),
                    color = GFComposeColor.badgeText,
                )
                Spacer(modifier = Modifier.padding(horizontal = Spacing.spacing12))
                Text(text = it.label)
            }
        }
    }) { measurables, constraints ->
        val spacingPx = spacing.roundToPx()
        // Removing the minimums lets each row keep its own height instead of being stretched to
        // the parent's minimum.
        val relaxedConstraints = constraints.copy(minWidth = 0, minHeight = 0)
        val placeables = measurables.map { it.measure(relaxedConstraints) }
        val width = constraints.maxWidth
        // Only a fully fixed size is used as given. Otherwise the height is rows plus gaps: four
        // 36-unit rows with a 16-unit gap give 4*36 + 3*16 = 192.
        val height = if (constraints.hasFixedWidth && constraints.hasFixedHeight) {
            constraints.maxHeight
        } else {
            placeables.sumOf { it.height } + (placeables.size - 1) * spacingPx
        }
        layout(width, height) {
            var yPosition = 0
            placeables.forEachIndexed { index, placeable ->
                placeable.placeRelative(0, yPosition)
                // Each badge is a square as tall as its row at the row's left edge, so its centre
                // is half the row height in from the left. With 36-unit rows and a 16-unit gap,
                // the second row's centre is (18, 52 + 18) = (18, 70).
                basicList[index] =
                    Offset((placeable.height / 2f), yPosition + (placeable.height / 2f))
                yPosition += placeable.height + spacingPx
            }
        }
    }
}

/**
 * Builds the connector paths once, then draws the item circles minus the vertical line area
 * behind the content.
 */
fun drawConnectors(
    basicList: HashMap<Int, Offset>,
    path: Path,
    measure: PathMeasure,
    connectedPath: Path,
    paint: Paint,
    state: MutableState<Boolean>,
    drawScope: ContentDrawScope
) {
    val viewWidth = drawScope.run { Spacing.lineWidth.toPx() }
    // The first draw builds the paths and paint. Later draws skip to combining and drawing.
    if (!isDrawn(state)) {
        val itemHeight = drawScope.run { Spacing.spacing36.toPx() }
        // An empty data list leaves the map empty, so no circles are added and first() below
        // throws NoSuchElementException.
        basicList.values.forEach {
            connectedPath.addOval(
                Rect(
                    center = it,
                    radius = drawScope.run { Spacing.spacing16.toPx() }
                )
            )
        }
        // The strip is lineWidth wide and centred on the badge column. It starts at half the row
        // height, and its height is the y of the map's first stored centre minus 50.
        path.addRect(
            Rect(
                Offset(
                    (itemHeight / 2f) - (viewWidth / 2f),
                    (itemHeight / 2f)
                ),
                Size(viewWidth, basicList.values.first().y - 50f)
            )
        )
        // Passing true closes the contour. length then measures the current contour, which is the
        // first circle added.
        measure.setPath(connectedPath, true)
        // Cuts the path into 20 segments of that length with zero deviation, so the segments stay
        // on the original outline.
        val discretePath = DiscretePathEffect(
            measure.length / 20,
            0f
        )
        val cornerPath = CornerPathEffect(50f)
        // chainPathEffect applies the inner discrete effect first and then rounds corners with
        // radius 50 on the result.
        val pathEffect = PathEffect.chainPathEffect(
            cornerPath.toComposePathEffect(),
            discretePath.toComposePathEffect()
        )
        paint.color = GFComposeColor.connector
        setDrawn(state, true)
        paint.pathEffect = pathEffect
    }
    // Difference keeps the circles minus the strip. This is recomputed on every draw from the
    // cached paths.
    val combinedPath = Path.combine(PathOperation.Difference, connectedPath, path)
    drawScope.drawIntoCanvas { it.drawPath(combinedPath, paint) }
    // The content is drawn after the connector shape, so the rows sit on top of it.
    drawScope.drawContent()
}

private fun setDrawn(state: MutableState<Boolean>, drawn: Boolean) {
    state.value = drawn
}

private fun isDrawn(state: MutableState<Boolean>): Boolean {
    return state.value
}
