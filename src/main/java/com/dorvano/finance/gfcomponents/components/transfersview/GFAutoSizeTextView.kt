/*
 * Renders a TextWrapper as one Text inside BoxWithConstraints, optionally shrinking the font until
 * the text's single-line width fits the box width minus padding on both sides. A nested helper
 * measures ParagraphIntrinsics at the current size, and a loop calls it again after each 10% cut;
 * the final size goes to Text, while the rest of the style is kept.
 */
package com.dorvano.finance.gfcomponents.components.transfersview

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.text.ParagraphIntrinsics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.getTypography
import com.dorvano.finance.gfcomponents.base.compose.theme.withFontSize
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcore.wrapper.TextWrapper

@Composable
fun GFAutoSizeTextView(
    modifier: Modifier = Modifier,
    text: TextWrapper,
    style: TextStyle = getTypography().body.withSemiBold(),
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
    shrink: Boolean = true,
    horizontalPadding: Dp = Spacing.spacing8
) {
    BoxWithConstraints(modifier = modifier) {
        // Starts at the style's size and only the loop changes it; the helper reads it on each
        // call, so every measurement uses the latest size.
        var calculatedFontSize = style.fontSize

        @Composable
        fun calculateIntrinsics(): ParagraphIntrinsics {
            return ParagraphIntrinsics(
                text = text.asString(),
                style = style.withFontSize(calculatedFontSize),
                density = LocalDensity.current,
                fontFamilyResolver = LocalFontFamilyResolver.current
            )
        }

        if (shrink) {
            var intrinsics = calculateIntrinsics()

            val density = LocalDensity.current

            // Width available in pixels, e.g. maxWidth 300dp with 8dp padding at density 2 gives
            // 600 - 32 = 568px.
            val incomingMax = with(density) {
                maxWidth.toPx() - (2 * horizontalPadding.toPx())
            }

            // Shrink the font by 10% until the text fits the available width
            while (intrinsics.maxIntrinsicWidth > incomingMax) {
                // Each pass multiplies by 0.9, e.g. 20sp, 18sp, 16.2sp, so the size falls by a
                // shrinking amount each time.
                calculatedFontSize *= 0.9f
                intrinsics = calculateIntrinsics()
            }
        }

        // With shrink false the style's own size is used; the explicit fontSize argument takes
        // precedence over style.fontSize.
        Text(
            text = text.asString(),
            modifier = Modifier.fillMaxWidth(),
            color = color,
            fontSize = calculatedFontSize,
            textAlign = textAlign,
            style = style,
        )
    }
}
