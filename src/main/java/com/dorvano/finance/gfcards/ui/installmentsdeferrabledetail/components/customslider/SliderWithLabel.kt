/*
 * Draws a slider with a value label above it that follows the thumb, and reports rounded integer
 * values to the caller. While dragging, the slider reports each rounded value as a string through
 * onValueChange and records it in a local integer. When dragging ends, onValueChangeFinished
 * receives that recorded integer. SliderLabel draws the label box, at the range start or at an
 * offset given by thumbOffset.
 */
package com.dorvano.finance.gfcards.ui.installmentsdeferrabledetail.components.customslider

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Slider
import androidx.compose.material.SliderColors
import androidx.compose.material.SliderDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.TextSpacing
import com.dorvano.finance.gfcomponents.base.compose.theme.getTypography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont

import kotlin.math.roundToInt

@Composable
fun SliderWithLabel(
    modifier: Modifier = Modifier,
    value: Float,
    labelSpacing: Dp = Spacing.labelMinWidth,
    onValueChange: (String) -> Unit,
    enabled: Boolean = true,
    valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
    onValueChangeFinished: ((Int) -> Unit)? = null,
    colors: SliderColors = SliderDefaults.colors(),
    isEndInclusive: Boolean = true
) {
    // Last rounded slider value, reported when dragging ends
    var currentValueRange = valueRange.start.toInt()
    // A null callback becomes a no-op, so the finished handler below can call it without a null
    // check.
    val newOnValueChangeFinished = onValueChangeFinished ?: {}
    // This is the range width truncated to an integer and passed as the Slider's steps, for
    // example 0f..12f gives 12 and 1.5f..4f gives 2.
    val numSteps = (valueRange.endInclusive - valueRange.start).toInt()

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.j(),
        horizontalAlignment = Alignment.k()
    ) {
        BoxWithConstraints(
            modifier = modifier.fillMaxWidth()
        ) {
            // The added 8.dp equals the 4.dp padding that SliderLabel puts on each side, so this
            // width is the label's full minimum width. The result is used as the label's start
            // padding.
            val offsetX = thumbOffset(
                value,
                valueRange,
                e(),
                labelSpacing + 8.dp
            )

            // The value is truncated, not rounded, before display. When the range is not
            // end-inclusive, a value at or past the end gets a plus sign, for example 24f in
            // 1f..24f shows "24+".
            val labelValue = if (isEndInclusive.not() && value >= valueRange.endInclusive){
                "${value.toInt()}+"
            }else{
                "${value.toInt()}"
            }

            // At the start value the label shows the range start with no offset. Values below the
            // start show no label at all.
            if (value == valueRange.start) {
                SliderLabel(
                    label = valueRange.start.toInt().toString(),
                    minWidth = labelSpacing
                )
            }

            if (value > valueRange.start) {
                SliderLabel(
                    label = labelValue,
                    minWidth = labelSpacing,
                    modifier = Modifier.padding(
                        start = offsetX
                    )
                )
            }
        }

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 8.dp, top = 8.dp, end = 8.dp, bottom = 8.dp),
            contentAlignment = Alignment.o()
        ) {
            Slider(
                value = value,
                onValueChange = { newValue ->
                    onValueChange(newValue.roundToInt().toString())
                    if (currentValueRange != newValue.roundToInt() || newValue == valueRange.start) {
                        currentValueRange = newValue.roundToInt()
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                enabled = enabled,
                valueRange = valueRange,
                steps = numSteps,
                onValueChangeFinished = { newOnValueChangeFinished(currentValueRange) },
                colors = colors
            )
        }
    }
}

/**
 * Draws a label on a rounded background. Padding comes before defaultMinSize, so minWidth applies
 * inside the 4.dp padding and the box is at least minWidth plus 8.dp wide.
 */
@Composable
fun SliderLabel(
    label: String,
    minWidth: Dp,
    modifier: Modifier = Modifier
) {
    Text(
        text = label,
        color = GFComposeColor.labelTextColor,
        modifier = modifier
            .background(
                color = GFComposeColor.labelBackgroundColor,
                shape = RoundedCornerShape(4.dp)
            )
            .padding(4.dp)
            .defaultMinSize(
                minWidth = minWidth
            ),
        textAlign = TextAlign.a(),
        style = getTypography().labelStyle
            .withOpenSansFont()
            .copy(
                fontWeight = FontWeight.q(),
                fontSize = TextSpacing.textSpacing16
            )
    )
}
