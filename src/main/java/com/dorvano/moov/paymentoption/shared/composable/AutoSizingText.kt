/*
 * Composable that shrinks text to the largest font size at which it fits its layout box.
 * AutoSizingText reads the box's maximum width and height from BoxWithConstraints and passes them
 * to findOptimalFontSize. That function measures the text with a TextMeasurer at decreasing sizes.
 * The chosen size is cached with remember and applied to a Text that ellipsizes any remaining
 * overflow.
 */
package com.dorvano.moov.paymentoption.shared.composable

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.dorvano.atlas.AtlasTheme

@Composable
internal fun AutoSizingText(
    text: String,
    modifier: Modifier = Modifier,
    maxLines: Int = 2,
    minTextSize: TextUnit = 4.sp,
    maxTextSize: TextUnit = 12.sp,
    color: Color = AtlasTheme.colors.textColor,
    style: TextStyle = AtlasTheme.typography.textStyle,
) {
    val textMeasurer = rememberTextMeasurer()

    BoxWithConstraints(modifier = modifier) {
        val constraintWidth = constraints.maxWidth
        val constraintHeight = constraints.maxHeight

        // The size is recomputed only when the bounds, text or maxLines change. A different style
        // or size limit alone keeps the cached value.
        val fontSizeValue = remember(constraintWidth, constraintHeight, text, maxLines) {
            findOptimalFontSize(
                text = text,
                textMeasurer = textMeasurer,
                style = style,
                availableWidth = constraintWidth,
                availableHeight = constraintHeight,
                maxLines = maxLines,
                minTextSize = minTextSize,
                maxTextSize = maxTextSize
            )
        }

        Text(
            text = text,
            maxLines = maxLines,
            softWrap = true,
            color = color,
            overflow = TextOverflow.Ellipsis,
            style = style.copy(
                fontSize = fontSizeValue
            )
        )
    }
}

// Steps down from maxTextSize until the measured text fits the available bounds.
private fun findOptimalFontSize(
    text: String,
    textMeasurer: TextMeasurer,
    style: TextStyle,
    availableWidth: Int,
    availableHeight: Int,
    maxLines: Int,
    minTextSize: TextUnit,
    maxTextSize: TextUnit
): TextUnit {
    var fontSize = maxTextSize.value
    val stepSize = 0.5f

    // Sizes drop in 0.5 steps from the maximum. With the defaults of 12 and 4, at most 17 sizes
    // are measured: 12, 11.5, and so on down to 4.
    while (fontSize >= minTextSize.value) {
        val result = textMeasurer.measure(
            text = text,
            style = style.copy(fontSize = fontSize.sp),
            maxLines = maxLines,
            constraints = Constraints(maxWidth = availableWidth, maxHeight = availableHeight)
        )

        // A size is accepted only if every check passes. Otherwise the next smaller size is tried.
        if (result.size.width <= availableWidth &&
            result.size.height <= availableHeight &&
            result.lineCount <= maxLines &&
            !result.hasVisualOverflow
        ) {
            return fontSize.sp
        }

        fontSize -= stepSize
    }
    // If no size fits, minTextSize is returned, and the Text's ellipsis truncates whatever still
    // overflows.
    return minTextSize
}
