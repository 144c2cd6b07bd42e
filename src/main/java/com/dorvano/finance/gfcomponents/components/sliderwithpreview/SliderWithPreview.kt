/*
 * Draws a slider with a bubble above it that shows the current value as a whole number and moves
 * sideways to follow the thumb. SliderWithLabel measures the available width, gets the bubble's
 * start padding from getSliderOffset and calculateFraction, and reports drags upward as strings.
 * The caller holds the value and must feed it back in, as the preview does by parsing the string
 * back to a float.
 */
package com.dorvano.finance.gfcomponents.components.sliderwithpreview

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing

@Composable
fun SliderLabel(
    label: String,
    minWidth: Dp,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .width(Spacing.spacing20)
            .height(Spacing.spacing24)
            .defaultMinSize(minWidth = minWidth)
    ) {
        Image(
            painter = painterResource(id = R.drawable.gf_ic_slider_bubble),
            contentDescription = null,
            modifier = Modifier
                .width(Spacing.spacing20)
                .height(Spacing.spacing24),
            contentScale = ContentScale.FillWidth
        )
        // Drawn after the image, so the number sits on top of the bubble, centred and raised by
        // the bottom padding.
        Text(
            text = label,
            modifier = Modifier
                .align(Alignment.Center)
                .padding(bottom = Spacing.spacing4),
            color = GFComposeColor.sliderLabelText,
            textAlign = TextAlign.Center
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun SliderPreview() {
    // Starts at the top of the range, so the preview shows the bubble at its rightmost offset.
    val position = remember { mutableStateOf(10f) }
    SliderWithLabel(
        value = position.value,
        valueRange = 0f..10f,
        onRadiusChange = { position.value = it.toFloat() }
    )
}

@Composable
fun SliderWithLabel(
    value: Float,
    valueRange: ClosedFloatingPointRange<Float>,
    labelMinWidth: Dp = Spacing.spacing24,
    onRadiusChange: (String) -> Unit
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BoxWithConstraints(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // The extra spacing4 added to the label width moves the bubble's furthest right
            // position that much further in from the right edge.
            val offsetX = getSliderOffset(
                value = value,
                valueRange = valueRange,
                boxWidth = maxWidth,
                labelWidth = labelMinWidth + Spacing.spacing4
            )

            // toInt truncates toward zero, so a value of 7.9 shows "7".
            SliderLabel(
                label = value.toInt().toString(),
                minWidth = labelMinWidth,
                modifier = Modifier.padding(start = offsetX)
            )
        }

        // steps = 1 adds one tick between the ends, so the thumb snaps to the start, middle or
        // end; with 0f..10f those are 0, 5 and 10. The new value is passed on as a string, so the
        // caller must convert it back.
        Slider(
            value = value,
            onValueChange = { onRadiusChange(it.toString()) },
            modifier = Modifier
                .fillMaxWidth(),
            valueRange = valueRange,
            steps = 1,
            colors = SliderDefaults.colors(
                thumbColor = GFComposeColor.sliderActive,
                activeTrackColor = GFComposeColor.sliderActive,
                inactiveTickColor = GFComposeColor.sliderInactiveTick
            )
        )
    }
}

// Position of pos within [min, max] as a fraction clamped to 0..1
private fun calculateFraction(min: Float, max: Float, pos: Float) =
    (if (max - min == 0f) 0f
    else (pos - min) / (max - min)).coerceIn(0f, 1f)

/**
 * Scales the free width (box minus label) by the value's fraction of the range; for example, a
 * 300.dp box, a 28.dp label and value 5 in 0..10 give fraction 0.5 and an offset of 136.dp.
 */
private fun getSliderOffset(
    value: Float,
    valueRange: ClosedFloatingPointRange<Float>,
    boxWidth: Dp,
    labelWidth: Dp
): Dp {
    // Out-of-range values are pinned to the nearer end, so the bubble stops at an edge instead of
    // leaving the box.
    val clampedValue = value.coerceIn(
        valueRange.start,
        valueRange.endInclusive
    )
    val fraction = calculateFraction(
        valueRange.start,
        valueRange.endInclusive,
        clampedValue
    )
    return (boxWidth - labelWidth) * fraction
}
