/*
 * Draws a two-layer rounded button. The outer box's padded background forms a ring in the outer
 * shadow color. The inner box stacks a solid color, a vertical gradient and, except while a press
 * is held, two inner shadow strips, with the caller's content on top. The innerShadow modifier
 * first records its element's measured size and only starts drawing once that size is non-zero. A
 * held press clears a shared pressed flag, which removes the strips until release. Missing shadow
 * specs fall back to transparent colors and zero sizes.
 */
package com.dorvano.neyesem.ui.pages.components

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.composed
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize

/**
 * Draws an inner shadow of [height] along the top or bottom edge of a rounded shape with [radius].
 * The drawn area is sized to the measured size of the modified element.
 */
fun Modifier.innerShadow(
    color: Color,
    height: Dp,
    radius: Dp,
    direction: InnerShadowDirection,
): Modifier = composed {
    // Starts at zero, so nothing is drawn until layout reports a size and the state change
    // triggers recomposition.
    var size by remember { mutableStateOf(IntSize.Zero) }

    val positionModifier = onGloballyPositioned { coordinates ->
        size = coordinates.size
    }

    // Once measured, the element is pinned to that pixel size, converted to dp, by the size
    // modifier below.
    val shadowModifier = if (size != IntSize.Zero) {
        val density = LocalDensity.current
        val boxWidth = with(density) { size.width.toDp() }
        val boxHeight = with(density) { size.height.toDp() }
        Modifier
            .drawBehind {
                val shift = with(density) { height.toPx() }
                val cornerRadius = with(density) { radius.toPx() }
                // TOP shifts the copy down and leaves a strip at the top, while BOTTOM shifts it
                // up and leaves one at the bottom; for example, 4.dp at density 2 gives an 8px
                // strip.
                val offsetY = when (direction) {
                    InnerShadowDirection.TOP -> shift
                    InnerShadowDirection.BOTTOM -> -shift
                }
                // Even-odd filling of the shape and its shifted copy leaves only the shadow strip
                val path = Path()
                path.addRoundRect(
                    RoundRect(
                        Rect(Offset.Zero, size.toSize()),
                        CornerRadius(cornerRadius, cornerRadius),
                    )
                )
                // Where the two rects overlap, each point is filled twice and so stays empty under
                // even-odd filling; with a zero shift the rects coincide and nothing shows. The
                // copy's overhang past the element edge is cut by the clip that NeYesemButton
                // applies before this modifier.
                path.addRoundRect(
                    RoundRect(
                        Rect(Offset(0f, offsetY), size.toSize()),
                        CornerRadius(cornerRadius, cornerRadius),
                    )
                )
                path.fillType = PathFillType.EvenOdd
                drawPath(path, color)
            }
            .size(boxWidth, boxHeight)
    } else {
        Modifier
    }

    positionModifier.then(shadowModifier)
}

@Composable
fun NeYesemButton(
    placementModifier: Modifier,
    buttonSizeModifier: Modifier,
    neYesemOptions: NeYesemOptions,
    clickable: Boolean = true,
    content: @Composable BoxScope.() -> Unit,
    onClicked: () -> Unit
) {
    val outerShadowSpecs = neYesemOptions.outerShadowSpecs
    val buttonSpecs = neYesemOptions.buttonSpecs
    val innerShadowSpecs = neYesemOptions.innerShadowSpecs

    // Thickness plus the inner radius keeps the ring evenly wide around the corners, for example
    // 4.dp + 12.dp = 16.dp; null specs fall back to 0.dp corners.
    val outerMostRadius: Dp? = outerShadowSpecs?.let { it.thickness + buttonSpecs.cornerRadius }

    // True shows the inner shadows; it is false only while a press is held down.
    var pressed by remember { mutableStateOf(true) }

    val clickModifier = if (clickable) Modifier.pointerInput(Unit) {
            // onClicked fires as soon as the press begins rather than on release, and pressed is
            // restored whether the press is released or cancelled.
            detectTapGestures(
                onPress = {
                    pressed = false
                    onClicked()
                    tryAwaitRelease()
                    pressed = true
                },
            )
        }
    else Modifier

    // Null inner specs produce transparent zero-height strips, which draw nothing.
    val innerShadowModifier = if (pressed) {
        Modifier.innerShadow(
            color = innerShadowSpecs?.upperShadowColor?: Color.Transparent,
            height = innerShadowSpecs?.upperShadowHeight ?: 0.dp,
            radius = buttonSpecs.cornerRadius,
            direction = InnerShadowDirection.TOP,
        ).innerShadow(
            color = innerShadowSpecs?.lowerShadowColor?: Color.Transparent,
            height = innerShadowSpecs?.lowerShadowHeight ?: 0.dp,
            radius = buttonSpecs.cornerRadius,
            direction = InnerShadowDirection.BOTTOM,
        )
    } else {
        Modifier
    }

    // Padding by the outer thickness exposes the background as a ring, and the click modifier
    // comes after the padding, so it only receives touches inside the ring.
    Box(
        modifier = placementModifier
            .wrapContentSize()
            .clip(RoundedCornerShape(outerMostRadius ?: 0.dp))
            .background(outerShadowSpecs?.shadowColor?: Color.Transparent)
            .padding(outerShadowSpecs?.thickness ?: 0.dp)
            .then(clickModifier)
    ) {
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(buttonSpecs.cornerRadius))
                .background(buttonSpecs.buttonColor)
                .background(
                    brush = Brush.verticalGradient(
                        colors = buttonSpecs.gradientColors,
                    ),
                )
                .then(innerShadowModifier)
                .then(buttonSizeModifier)
        ) {
            content()
        }
    }
}
