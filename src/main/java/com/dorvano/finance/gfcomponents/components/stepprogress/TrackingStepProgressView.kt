/*
 * Draws a horizontal step tracker on one Compose Canvas. Each step gets a dot inside a ring, a
 * connector line to the next step, an optional image above it and a title parsed from HTML below
 * it. TrackingStepProgressView works out the current-step index and pixel sizes, then loads and
 * scales the step images inside a LaunchedEffect. It passes everything to drawSteps, which calls
 * drawStepCircle once per step. bitmapList starts null and drawSteps reads its value, so early
 * frames draw without images and the canvas redraws once the bitmaps are set.
 */
package com.dorvano.finance.gfcomponents.components.stepprogress

import android.graphics.Bitmap
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import com.dorvano.finance.gfcomponents.base.LocalCdnManager
import com.dorvano.finance.gfcomponents.base.LocalTextManager
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.stepprogress.viewdata.TrackingStepItemViewData
import com.dorvano.finance.gfcomponents.extensions.loadBitmap
import com.dorvano.finance.gfcore.extensions.fromHtmlToAnnotatedString
import com.dorvano.finance.gfcore.manager.GFTextManager

@Composable
fun TrackingStepProgressView(
    modifier: Modifier = Modifier,
    stepList: List<TrackingStepItemViewData>
) {
    val density = LocalDensity.current
    val context = LocalContext.current
    val cdnManager = LocalCdnManager.current
    val textManager = LocalTextManager.current
    // The size argument is the measurer's cache size, so each step's title layout can stay cached
    // between draws.
    val textMeasurer = rememberTextMeasurer(stepList.size)

    // Despite its name, measureWithStartPadding adds this 32dp value to the height below the
    // circles, where the titles are drawn; it is not a horizontal inset.
    val paddingStart = with(density) { Spacing.spacing32.toPx().toInt() }
    // Recomputed only when stepList changes. A null currentStep counts as not current; with no
    // current step this is -1, so every circle and line draws grey.
    val currentStep = remember(stepList) {
        mutableIntStateOf(
            stepList.indexOfFirst { it.currentStep == true }
        )
    }
    // Stays null until loading finishes. After that it lines up index by index with stepList, with
    // a null entry wherever a step has no image or loadBitmap returns null.
    val bitmapList = remember { mutableStateOf<List<Bitmap?>?>(null) }
    val bitmapWidth = with(density) { Spacing.spacing32.toPx().toInt() }
    val bitmapHeight = with(density) { Spacing.spacing28.toPx().toInt() }

    // Keyed on stepList, so a new list reloads every image. The whole list is assigned in one
    // step, so drawing sees either no bitmaps or all of them.
    LaunchedEffect(stepList) {
        bitmapList.value = stepList.map { data ->
            data.image?.loadBitmap(context, cdnManager)?.let {
                Bitmap.createScaledBitmap(it, bitmapWidth, bitmapHeight, true)
            }
        }
    }

    Canvas(
        modifier = modifier
            .padding(Spacing.spacing16)
            .fillMaxWidth()
            .layout { measurable, constraints ->
                measureWithStartPadding(paddingStart, measurable, constraints)
            }
    ) {
        drawSteps(
            stepList = stepList,
            currentStep = currentStep,
            density = density,
            textManager = textManager,
            measurer = textMeasurer,
            bitmapList = bitmapList,
        )
    }
}

/**
 * The child is measured with the incoming constraints. The reported width is maxWidth and the
 * height is the child's height plus paddingStart. Because the child is placed at (0,0), all of the
 * extra height lies below it.
 */
private fun MeasureScope.measureWithStartPadding(
    paddingStart: Int,
    measurable: Measurable,
    constraints: Constraints,
): MeasureResult {
    val placeable = measurable.measure(constraints)
    return layout(
        width = constraints.maxWidth,
        height = placeable.height + paddingStart
    ) {
        placePlaceableAtOrigin(placeable)
    }
}

private fun Placeable.PlacementScope.placePlaceableAtOrigin(
    measuredPlaceable: Placeable,
) = measuredPlaceable.placeRelative(0, 0)

private fun DrawScope.drawSteps(
    stepList: List<TrackingStepItemViewData>,
    currentStep: MutableIntState,
    density: Density,
    textManager: GFTextManager,
    measurer: TextMeasurer,
    bitmapList: MutableState<List<Bitmap?>?>,
) {
    // Horizontal gap between circle centres. For example, a 900px width with 4 steps gives 300px,
    // and the centres sit at x = 0, 300, 600 and 900.
    val distance = size.width / (stepList.size - 1)
    // This 16dp gap is separate from the composable's 32dp paddingStart. It keeps lines, images
    // and titles clear of the circles.
    val paddingStart = Spacing.spacing16.toPx()
    val stepSize = stepList.size

    for (item in 0 until stepSize) {
        // Circle centres lie on the canvas's top edge, so the ring and the image reach up into the
        // outer 16dp padding.
        val startOffset = Offset(x = item * distance, y = 0F)

        /* Circle */
        drawStepCircle(item, currentStep.intValue, density, startOffset)

        /* Line */
        val lineStartOffset = Offset(x = startOffset.x + paddingStart, y = 0F)
        // The line runs from 16dp past this circle to 16dp before the next one. At density 2 with
        // a distance of 300px, item 0's line runs from x = 32 to 268.
        val lineEndOffset = Offset(x = lineStartOffset.x + distance - paddingStart * 2, y = 0F)
        // A line is highlighted only when its step comes before the current step. Circles use <=
        // instead, so the current step's circle is coloured but its outgoing line is not.
        val lineColor = if (item < currentStep.intValue) GFComposeColor.primary else GFComposeColor.grey

        // The last step has no next circle, so no line is drawn after it.
        if (item + 1 < stepList.size) {
            drawLine(
                start = lineStartOffset,
                end = lineEndOffset,
                color = lineColor,
                strokeWidth = Spacing.spacing4.toPx(),
                cap = StrokeCap.Round
            )
        }

        /* Image */
        var bitmapLeftOffset = if (item + 1 < stepSize) {
            lineStartOffset.x - Spacing.spacing2.toPx()
        } else {
            // The last step has no line to sit on, so its image goes to the left of the circle.
            // This works out to centre − 12dp − bitmap width; at density 1 with a 32px bitmap, the
            // left edge is 44px left of the centre.
            lineStartOffset.x - paddingStart * 2 + Spacing.spacing4.toPx() - (bitmapList.value?.get(item)?.width
                ?: 0)
        }
        // An image is drawn only when the step declares one and its scaled bitmap has finished
        // loading.
        if (stepList[item].image != null) {
            bitmapList.value?.let {
                (bitmapList.value?.get(item))?.let { bitmap ->
                    drawImage(
                        image = bitmap.asImageBitmap(),
                        topLeft = Offset(
                            x = bitmapLeftOffset,
                            y = startOffset.y - Spacing.spacing16.toPx()
                        )
                    )
                }
            }
        }

        /* Text */
        val stepText = stepList[item].title?.asString(textManager).orEmpty()
        // With a single step, item 0 matches the first branch, so its title is start-aligned.
        val textStyle = typography.bodySmall.withOpenSansFont().withSemiBold().copy(
            color = GFComposeColor.primary,
            textAlign = when (item) {
                0 -> TextAlign.Start
                stepList.size - 1 -> TextAlign.End
                else -> TextAlign.Center
            }
        )
        // Measures up to four lines of the title. The result is a full TextLayoutResult, which is
        // passed straight to drawText.
        val measuredTextHeight = measurer.measure(
            text = stepText.fromHtmlToAnnotatedString(),
            style = textStyle,
            softWrap = true,
            maxLines = 4
        )

        val textLeftOffset = when (item) {
            // The first title starts half the 16dp gap to the left of its circle centre.
            0 -> startOffset.x - paddingStart / 2
            stepList.size - 1 -> startOffset.x - measuredTextHeight.size.height + paddingStart / 2
            else -> startOffset.x - measuredTextHeight.size.height / 2
        }

        // Titles start 16dp below the circle centres, in the extra height that
        // measureWithStartPadding reserves.
        drawText(
            textLayoutResult = measuredTextHeight,
            topLeft = Offset(
                x = textLeftOffset,
                y = startOffset.y + Spacing.spacing16.toPx()
            ),
        )
    }
}

private fun DrawScope.drawStepCircle(
    item: Int,
    currentStep: Int,
    density: Density,
    startOffset: Offset
) {
    // Every step up to and including the current one is coloured. For example, with currentStep =
    // 2, circles 0–2 use primary colours and circle 3 is grey.
    val circleColor = if (item <= currentStep) GFComposeColor.primary else GFComposeColor.lightGrey
    val circleStrokeColor = if (item <= currentStep) GFComposeColor.primaryLight else GFComposeColor.grey
    drawCircle(
        color = circleColor,
        radius = with(density) { Spacing.spacing4.toPx() },
        center = startOffset
    )
    // Draws a 2dp ring of radius 8dp around the 4dp filled dot, both centred on the step position.
    drawCircle(
        color = circleStrokeColor,
        radius = with(density) { Spacing.spacing8.toPx() },
        center = startOffset,
        style = Stroke(with(density) { Spacing.spacing2.toPx() })
    )
}
