/*
 * Renders text with a halo by drawing 24 copies offset around a circle, then one unshifted copy on
 * top. Offsets are computed in pixels from shadowSize and converted to dp with the current
 * density. Every copy is centered in one Box, so they share a single anchor point. The fontFamily
 * argument replaces any family already set in style.
 */
package com.dorvano.market.feature.promoverse.component.coupon

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.Typography
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

@Composable
@Preview(showBackground = true)
fun OutlinedTextPreview() {
    OutlinedTextShadow(
        text = "1000 TL",
        shadowSize = 3f,
        style = TextStyle(
            fontSize = 32.sp,
            fontWeight = FontWeight.Bold
        ),
        fontFamily = Typography.Typeface.cocoFamily
    )
}

@Composable
fun OutlinedTextShadow(
    text: String,
    color: Color = AtlasTheme.colors.outlinedText(),
    shadowSize: Float = 3f,
    shadowColor: Color = AtlasTheme.colors.outlinedTextShadow(),
    style: TextStyle = TextStyle(),
    modifier: Modifier = Modifier,
    fontFamily: FontFamily
) {
    // 24 points evenly spaced on a circle of radius shadowSize
    val defaultOffset = (0 until 24).map { index ->
        val angle = index * 2 * PI / 24
        val radius = shadowSize.toDouble()
        // With shadowSize 3, index 0 gives Offset(3, 0), and index 6 gives an angle of π/2, about
        // Offset(0, 3); a shadowSize of 0 stacks every copy at the center.
        Offset((cos(angle) * radius).toFloat(), (sin(angle) * radius).toFloat())
    }
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // The offsets are converted from pixels, so the halo stays shadowSize pixels wide at any
        // screen density.
        defaultOffset.forEach { offset ->
            Text(
                text = text,
                modifier = Modifier.offset(
                    x = with(LocalDensity.current) { offset.x.toDp() },
                    y = with(LocalDensity.current) { offset.y.toDp() }
                ), color = color,
                style = style.copy(fontFamily = fontFamily)
            )
        }
        // This copy is drawn last with no offset, so it sits above the ring.
        Text(
            text = text,
            color = shadowColor,
            style = style.copy(fontFamily = fontFamily)
        )
    }
}
