/*
 * Renders a fuel range picker as a title line, a row of numeric labels placed along a slider, and
 * a divider. FuelRangeSection stacks these, and FuelRangeSlider passes the model's min, max and
 * step to both the labels and a Material3 Slider with a custom track and thumb. The slider shows
 * the model's selectedMinRange, snaps each drag value to the step grid and reports it through
 * onValueChange. The caller has to write that value back into the model for the thumb, track and
 * label colors to move. Labels below the selected value use the secondary text color and the rest
 * use the primary color.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.dorvano.getirmoov.feature.home.composable

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SliderState
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.HorizontalDivider
import com.dorvano.getirmoov.domain.model.home.MoovFuelRangeUiModel

import kotlin.math.round

/**
 * Places each visible label at its value's proportion between minRange and maxRange, centered on
 * that point and kept inside the row. It assumes maxRange is greater than minRange, because their
 * difference is the divisor.
 */
@Composable
private fun FuelRangeLabels(
    model: MoovFuelRangeUiModel,
    minRange: Float,
    maxRange: Float,
    modifier: Modifier = Modifier
) {
    // The last label in this list is shown with a "+" suffix, and every other label shows its
    // plain number.
    val visibleLabels = model.visibleLabels
    val selectedMinRange = model.selectedMinRange

    // Custom layout to place labels with specific X-coordinate (percentage based)
    Layout(
        content = {
            visibleLabels.forEachIndexed { index, value ->
                val text = if (index == visibleLabels.size - 1) "$value+" else value.toString()
                // The selected value is truncated with toInt before comparing. With 35.7 selected,
                // labels 20 and 30 use the secondary color and 40 uses the primary color. When
                // nothing is selected, every label uses the primary color.
                val color = if ((selectedMinRange != null) && (value < selectedMinRange.toInt())) {
                    AtlasTheme.colors.textSecondary
                } else {
                    AtlasTheme.colors.primary
                }

                Text(
                    text = text,
                    color = color,
                    style = AtlasTheme.typography.caption
                )
            }
        },
        modifier = modifier,
        measurePolicy = remember(model, minRange, maxRange) {
            // The policy is remembered with model, minRange and maxRange as keys, so it is rebuilt
            // when any of them change. Each label is measured with minWidth set to 0, which keeps
            // its natural width instead of stretching it to the row's minimum.
            MeasurePolicy { measurables, constraints ->
                val placeables = measurables.map { measurable ->
                    measurable.measure(constraints.copy(minWidth = 0))
                }

                // The row fills the maximum width and is as tall as the tallest label, or 0 tall
                // when there are no labels.
                val totalWidth = constraints.maxWidth
                val totalHeight = placeables.maxOfOrNull { it.height } ?: 0

                // Indexing placeables by label index works because the content emits exactly one
                // Text per visible label, in the same order. Example: range 0..100, value 50,
                // width 300px and label width 20px give progress 0.5 and x = 150 - 10 = 140.
                val xPositions = visibleLabels.mapIndexed { index, value ->
                    val progress = (value - minRange) / (maxRange - minRange)
                    val xPx = progress * totalWidth - placeables[index].width / 2
                    // The clamp keeps edge labels inside the row. A label at minRange would start
                    // at -10px and is moved to 0, and one at maxRange is pulled back so that its
                    // right edge touches the row's end.
                    xPx.coerceIn(0f, (totalWidth - placeables[index].width).toFloat()).toInt()
                }

                layout(totalWidth, totalHeight) {
                    placeables.forEachIndexed { index, placeable ->
                        placeable.placeRelative(x = xPositions[index], y = 0)
                    }
                }
            }
        }
    )
}

/**
 * Stacks the model's display text, the labelled slider and a divider, centered and separated by
 * contentPadding.
 */
@Composable
fun FuelRangeSection(
    model: MoovFuelRangeUiModel,
    onValueChange: (Float) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.contentPadding),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = model.getDisplayText(),
            modifier = Modifier.padding(
                horizontal = AtlasTheme.spacing.contentPadding
            ),
            color = AtlasTheme.colors.textPrimary,
            style = AtlasTheme.typography.titleStyle,
        )

        FuelRangeSlider(
            model = model,
            onValueChange = onValueChange
        )

        HorizontalDivider(
            modifier = Modifier.padding(horizontal = AtlasTheme.spacing.contentPadding),
            color = AtlasTheme.colors.dividerColor
        )
    }
}

/**
 * Converts the model's integer range settings to floats once, so the labels and the slider share
 * the same min and max.
 */
@Composable
private fun FuelRangeSlider(
    model: MoovFuelRangeUiModel,
    onValueChange: (Float) -> Unit,
    modifier: Modifier = Modifier
) {
    // Parameters
    val minRange = model.minRange.toFloat()
    val maxRange = model.maxRange.toFloat()
    val stepRange = model.stepRange.toFloat()

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        FuelRangeLabels(
            model = model,
            minRange = minRange,
            maxRange = maxRange,
            modifier = Modifier
                // applies X spacing to calculate label positions correctly
                .padding(horizontal = AtlasTheme.spacing.contentPadding)
        )

        // With no selection the thumb rests at minRange. The lambda rounds to the nearest step
        // counted from minRange and then clamps to the range. Example: min 0, step 5 and a drag
        // value of 12.6 give round(2.52) = 3, so 15 is reported. The Slider's own discrete steps
        // come separately from model.snapSteps.
        Slider(
            // Slider Values
            value = model.selectedMinRange ?: minRange,
            onValueChange = {
                val step = stepRange
                val snapped = minRange + round((it - minRange) / step) * step
                onValueChange(snapped.coerceIn(minRange, maxRange))
            },
            // Slider Settings
            valueRange = minRange..maxRange,
            steps = model.snapSteps,
            modifier = Modifier
                .fillMaxWidth()
                .height(32.dp)
                // applies X spacing to calculate range positions correctly
                .padding(horizontal = AtlasTheme.spacing.sliderPadding),
            // Slider Track and Thumb
            track = { sliderState ->
                SliderTrack(
                    state = sliderState,
                    activeColor = AtlasTheme.colors.primary,
                    inactiveColor = AtlasTheme.colors.dividerColor
                )
            },
            thumb = { RangeIndicator() },
            colors = SliderDefaults.colors(
                thumbColor = Color.Transparent
            )
        )
    }
}

/**
 * Passes the live SliderState into the drawing code, so the active part of the track follows the
 * current value on every redraw.
 */
@Composable
private fun SliderTrack(
    state: SliderState,
    activeColor: Color,
    inactiveColor: Color,
    modifier: Modifier = Modifier
) {
    val sliderHeight = 4.dp

    Canvas(
        modifier = modifier
            .fillMaxWidth()
            .height(sliderHeight),
        onDraw = {
            drawSliderTrack(
                sliderHeight = sliderHeight,
                sliderState = state,
                activeColor = activeColor,
                inactiveColor = inactiveColor
            )
        }
    )
}

/**
 * Draws the slider thumb as a 20dp shadowed circle filled with the primary color, with a 2dp
 * surface-colored ring and two short surface-colored bars in the middle.
 */
@Composable
fun RangeIndicator(
    modifier: Modifier = Modifier
) {
    val indicatorColor = AtlasTheme.colors.primary
    val strokeColor = AtlasTheme.colors.surface

    // Each bar is 6dp wide and 1dp tall and is centered horizontally. The first bar's top is at
    // center.y - 1 - 0.5 - 0.5, which is 2dp above center, so it spans center-2dp to center-1dp.
    // The second bar's top is at center.y + 1 + 0.5 - 0.5, so it spans center+1dp to center+2dp.
    // That leaves a 2dp gap between them.
    Canvas(
        modifier = modifier
            .size(20.dp)
            .shadow(
                elevation = 4.dp,
                shape = CircleShape,
                clip = false
            ),
        onDraw = {
            // Fill
            val radius = size.minDimension / 2f
            val center = Offset(size.width / 2f, size.height / 2f)
            val strokeStrokeWidth = 2.dp.toPx()
            drawCircle(
                color = indicatorColor,
                radius = radius,
                center = center
            )

            // Stroke
            drawCircle(
                color = strokeColor,
                radius = radius,
                center = center,
                style = Stroke(width = strokeStrokeWidth)
            )

            // Vertical Logo
            val heightOfLogo = 6.dp.toPx()
            val widthOfLogo = 1.dp.toPx()
            val verticalGap = 2.dp.toPx()
            drawRoundRect(
                color = strokeColor,
                topLeft = Offset(
                    x = center.x - (heightOfLogo / 2f),
                    y = center.y - (verticalGap / 2f) - (widthOfLogo / 2f) - (widthOfLogo / 2f)
                ),
                size = Size(
                    width = heightOfLogo,
                    height = widthOfLogo
                ),
                cornerRadius = CornerRadius(widthOfLogo / 2f)
            )
            drawRoundRect(
                color = strokeColor,
                topLeft = Offset(
                    x = center.x - (heightOfLogo / 2f),
                    y = center.y + (verticalGap / 2f) + (widthOfLogo / 2f) - (widthOfLogo / 2f)
                ),
                size = Size(
                    width = heightOfLogo,
                    height = widthOfLogo
                ),
                cornerRadius = CornerRadius(widthOfLogo / 2f)
            )
        }
    )
}

/**
 * Gives the value's position in the range as a fraction from 0 to 1. For example, range 0..100
 * with value 25 gives 0.25. A range whose start equals its end makes the divisor zero.
 */
private val SliderState.progressFraction: Float
    get() = (value - valueRange.start) / (valueRange.endInclusive - valueRange.start)

/**
 * Draws the inactive bar across the full width first and then the active bar over it, from the
 * left edge to progressFraction of the width. The order matters because the later bar is painted
 * on top.
 */
private fun DrawScope.drawSliderTrack(
    sliderHeight: Dp,
    sliderState: SliderState,
    activeColor: Color,
    inactiveColor: Color
) {
    // Constants
    val sliderTrackWidth = size.width
    val sliderHeightPx = sliderHeight.toPx()
    // A corner radius of half the bar's height gives fully rounded ends. At progress 0 the active
    // bar has zero width and nothing of it shows.
    val cornerRadius = sliderHeightPx / 2f

    // Calculation
    val progressWidth = sliderState.progressFraction * sliderTrackWidth
    // This offset centers the bar vertically. It is 0 inside SliderTrack's canvas, which is
    // exactly sliderHeight tall, but it still centers the bar in a taller draw area.
    val topOffset = (size.height - sliderHeightPx) / 2f

    // Background (Track)
    drawRoundRect(
        color = inactiveColor,
        topLeft = Offset(
            x = 0f,
            y = topOffset
        ),
        size = Size(
            width = sliderTrackWidth,
            height = sliderHeightPx
        ),
        cornerRadius = CornerRadius(cornerRadius)
    )

    // Progress (Active Track)
    drawRoundRect(
        color = activeColor,
        topLeft = Offset(
            x = 0f,
            y = topOffset
        ),
        size = Size(
            width = progressWidth,
            height = sliderHeightPx
        ),
        cornerRadius = CornerRadius(cornerRadius)
    )
}
