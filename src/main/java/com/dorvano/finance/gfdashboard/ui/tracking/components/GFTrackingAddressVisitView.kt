package com.dorvano.finance.gfdashboard.ui.tracking.components

import android.content.Context
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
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
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.getTypography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcomponents.extensions.asStringWithParams
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.extensions.vectorToBitmap
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfdashboard.ui.tracking.components.viewdata.GFTrackingAddressVisitData

/**
 * Draws the step tracker on a Canvas. Each step gets a marker at an evenly spaced x position along
 * the top edge, a connecting segment to the next step and a label below it, all colored by whether
 * the step index is at or before currentIndex.
 */
@Suppress("KDocMissingDocumentation")
@Composable
fun AddressVisitSteps(
    modifier: Modifier = Modifier,
    steps: List<String>,
    currentIndex: Int
) {
    val density = LocalDensity.current
    // The cache is sized to one entry per step, matching the one measure call made for each label
    // on every draw.
    val textMeasurer = rememberTextMeasurer(cacheSize = steps.size)
    // The 32dp are converted to whole pixels because the layout block works in Int sizes. This
    // extra height is meant to leave room for the labels drawn below the track line.
    val extraSpaceForLastStep = with(density) { Spacing.spacing32.toPx().toInt() }
    val context = LocalContext.current
    Canvas(
        modifier = modifier
            .padding(Spacing.spacing16)
            .fillMaxWidth()
            .layout { measurable, constraints ->
                measureWithExtraWidth(extraSpaceForLastStep, measurable, constraints)
            },
        onDraw = {
            drawSteps(
                steps,
                currentIndex,
                context,
                density,
                textMeasurer,
                this
            )
        }
    )
}

/**
 * Lays out the content with the maximum width and a height extended by [extraSpaceForLastStep].
 * */
private fun MeasureScope.measureWithExtraWidth(
    extraSpaceForLastStep: Int,
    measurable: Measurable,
    constraints: Constraints
): MeasureResult {
    val placeable = measurable.measure(constraints)
    return layout(constraints.maxWidth, placeable.width + extraSpaceForLastStep) {
        placeAtOrigin(placeable)
    }
}

/**
 * placeRelative mirrors the x position in right-to-left layouts, so the content is not simply
 * pinned to the left edge there.
 */
private fun Placeable.PlacementScope.placeAtOrigin(placeable: Placeable) {
    placeable.placeRelative(0, 0)
}

private fun drawSteps(
    steps: List<String>,
    currentIndex: Int,
    context: Context,
    density: Density,
    textMeasurer: TextMeasurer,
    drawScope: DrawScope
) {
    // This is the distance between neighbouring step centers, so the first step sits at x = 0 and
    // the last at the full width. For example, a width of 600px with 4 steps gives 200, and
    // centers at 0, 200, 400 and 600.
    val itemWidth = drawScope.size.width / (steps.size - 1)
    // This 16dp inset does two jobs. It keeps the segment ends clear of the markers, and it shifts
    // the first and last labels outward.
    val paddingX = with(drawScope) { Spacing.spacing16.toPx() }
    for (index in steps.indices) {
        // Steps up to and including currentIndex count as reached. When no step is flagged,
        // currentIndex is -1 and every step is drawn as pending.
        val color = if (index <= currentIndex) GFComposeColor.completedColor else GFComposeColor.pendingColor
        val topLeft = Offset(x = index * itemWidth.toFloat(), y = 0f)
        if (index <= currentIndex)
            drawScope.drawIcon(context, topLeft)
        else
            drawStepDot(drawScope, density, topLeft)
        // horizontal rounded line
        val lineStartX = topLeft.x + paddingX
        // A segment is colored as completed only when the step after it has also been reached. The
        // segment leaving the current step stays inactive.
        val lineColor = if (index < currentIndex)
            GFComposeColor.completedColor
        else
            GFComposeColor.inactiveColor
        // The last step has no following step, so no segment is drawn after it.
        if (index + 1 < steps.size) {
            val lineStrokeWidth = with(drawScope) { Spacing.spacing4.toPx() }
            // The segment runs from paddingX after this center to paddingX before the next one.
            // With itemWidth 200 and paddingX 40, step 0 draws from 40 to 160.
            drawScope.drawLine(
                color = lineColor,
                start = Offset(x = lineStartX, y = 0f),
                end = Offset(x = lineStartX + itemWidth - paddingX * 2f, y = 0f),
                strokeWidth = lineStrokeWidth,
                cap = StrokeCap.Round
            )
        }
        val stepTextStyle = getTypography().bodyStyle.withOpenSansFont().withSemiBold().copy(
            color = color,
            textAlign = TextAlign.Center
        )
        val stepTextData = textMeasurer.measure(
            text = steps[index],
            style = stepTextStyle,
            softWrap = true,
            maxLines = 2
        )
        // Labels are aligned so they stay inside the track. The first label starts paddingX left
        // of its center and the last one ends paddingX right of its center. Middle labels are
        // centered, so a last label 120px wide at x = 600 with paddingX 40 spans 520 to 640.
        val startX = when (index) {
            0 -> topLeft.x - paddingX
            steps.size - 1 -> topLeft.x - stepTextData.size.width + paddingX
            else -> topLeft.x - stepTextData.size.width / 2f
        }
        // Dividing the total height by the line count gives one line height. A two-line label 80px
        // tall therefore starts 40px below the track, the same offset as a one-line label 40px
        // tall.
        val startY = topLeft.y + stepTextData.size.height / stepTextData.lineCount.toFloat()
        drawScope.drawText(stepTextData, topLeft = Offset(x = startX, y = startY))
    }
}

/**
 * Shows a bordered card with an optional title and an optional date, followed by the step tracker.
 * A title or date that is null or resolves to an empty string is left out, and the tracker is
 * drawn only when steps is non-empty.
 */
@Suppress("KDocMissingDocumentation")
@Composable
fun GFTrackingAddressVisitView(
    modifier: Modifier = Modifier,
    title: TextWrapper? = null,
    date: TextWrapper? = null,
    steps: List<GFTrackingAddressVisitData>?,
) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(Spacing.spacing12),
        border = BorderStroke(width = Spacing.spacing1, color = GFComposeColor.cardBorderColor),
        elevation = Spacing.spacing1
    ) {
        Column(
            modifier = Modifier
                .background(GFComposeColor.cardBackgroundColor)
                .padding(Spacing.spacing16),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            title?.asString()?.let { textValue ->
                if (textValue.isNotEmpty()) {
                    val titleTextStyle = getTypography()
                        .titleStyle
                        .withSemiBold().copy(color = GFComposeColor.titleTextColor)
                    Text(text = textValue, style = titleTextStyle)
                }
            }
            date?.asString()?.let { textValue ->
                if (textValue.isNotEmpty()) {
                    val dateTextStyle = getTypography()
                        .bodyStyle
                        .copy(color = GFComposeColor.dateTextColor)
                    Text(text = textValue, style = dateTextStyle)
                }
            }
            if (!steps.isNullOrEmpty()) {
                // Each label is the step title formatted with that step's date string as its
                // parameter. A step without a title gives an empty label, which keeps the
                // positions aligned with the list.
                val titles = steps.map { item ->
                    val dateValue = item.getDateWrapper()?.asString()
                    item.getTitleWrapper()?.asStringWithParams(arrayOf(dateValue)) ?: ""
                }
                // The current step is the first one whose flag is true, and orFalse treats a null
                // flag as false. If no step is flagged the result is -1.
                val currentIndex = steps.indexOfFirst { item -> item.getCurrentStepFlag().orFalse() }
                AddressVisitSteps(steps = titles, currentIndex = currentIndex)
            }
        }
    }
}

/**
 * The vector drawable is turned into a bitmap on every call. If that conversion returns null,
 * nothing is drawn. The bitmap is offset by half its size so it is centered on the given point,
 * and the caller passes each step's position as that point.
 */
fun DrawScope.drawIcon(context: Context, center: Offset) {
    val bitmap = context.vectorToBitmap(id = R.drawable.gf_ic_close_purple)
    if (bitmap != null) {
        drawImage(
            image = bitmap.asImageBitmap(),
            topLeft = Offset(center.x - bitmap.width / 2, center.y - bitmap.height / 2) // draw icon on its center
        )
    }
}

/**
 * Pending steps get a marker made of two circles centered on the step point. It is a filled
 * 4dp-radius dot in the pending color inside an 8dp-radius ring, stroked 2dp wide in the inactive
 * color.
 */
private fun drawStepDot(drawScope: DrawScope, density: Density, topLeft: Offset) {
    drawScope.drawCircle(
        color = GFComposeColor.pendingColor,
        radius = density.run { Spacing.spacing4.toPx() },
        center = topLeft
    )
    drawScope.drawCircle(
        color = GFComposeColor.inactiveColor,
        radius = density.run { Spacing.spacing8.toPx() },
        center = topLeft,
        style = Stroke(width = density.run { Spacing.spacing2.toPx() })
    )
}
