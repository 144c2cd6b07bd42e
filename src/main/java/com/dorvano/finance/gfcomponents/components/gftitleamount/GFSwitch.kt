/*
 * Draws labelled on/off switches in Compose: three row layouts put a title, an optional subtitle
 * or an image beside a shared SwitchToggle, which paints a pill-shaped track and a round thumb on
 * a Canvas. SwitchToggle keeps no state of its own. Its parameters alone decide where the thumb
 * sits and which colors are used. A tap only reports the flipped value through onStateChanged, so
 * the caller must pass the new value back in before the thumb moves. The track color comes from
 * boxColor, and both the thumb offset and the track color animate whenever those parameters
 * change.
 */
package com.dorvano.finance.gfcomponents.components.gftitleamount

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.emphasized
import com.dorvano.finance.gfcomponents.base.compose.theme.getTypography
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.extensions.safePointerInput
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel

/**
 * Single-line variant: the text is weighted to take all width the toggle leaves, so a long title
 * wraps instead of pushing the toggle out of the row.
 */
@Composable
fun GFSwitch(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle = getTypography().titleStyle.copy(color = GFComposeColor.textPrimary),
    enabled: Boolean = false,
    checked: Boolean = false,
    clickable: Boolean = true,
    onStateChanged: (isEnabled: Boolean) -> Unit
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = Spacing.spacing18),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            modifier = Modifier
                .weight(1.0f)
                .padding(end = Spacing.spacing8),
            style = style
        )
        SwitchToggle(
            enabled = enabled,
            checked = clickable,
            clickable = checked,
            onStateChanged = onStateChanged
        )
    }
}

/**
 * Title with an optional second line; the text column is weighted so the toggle stays pinned to
 * the row end.
 */
@Composable
fun GFSwitchWithSubtitle(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle = getTypography().titleStyle.copy(color = GFComposeColor.textPrimary),
    subtitle: String? = null,
    subtitleStyle: TextStyle = getTypography().subtitleStyle.copy(color = GFComposeColor.textSecondary),
    enabled: Boolean = true,
    checked: Boolean = false,
    clickable: Boolean = false,
    onStateChanged: (isEnabled: Boolean) -> Unit
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = Spacing.spacing18),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier
                .weight(1.0f)
                .padding(end = Spacing.spacing8)
        ) {
            Text(
                text = text,
                style = style
            )
            // A null subtitle emits no second Text at all, so the row keeps the height of the
            // title alone.
            subtitle?.let { state ->
                Text(
                    text = state,
                    style = subtitleStyle
                )
            }
        }
        SwitchToggle(
            enabled = checked,
            checked = enabled,
            clickable = clickable,
            onStateChanged = onStateChanged
        )
    }
}

/**
 * Image variant: the title is followed by an image on the same line, with the subtitle underneath
 * and the toggle at the far end.
 */
@Composable
fun GFSwitchWithImage(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle = getTypography().titleStyle.emphasized().copy(color = GFComposeColor.textPrimary),
    subtitle: String,
    subtitleStyle: TextStyle = getTypography().subtitleStyle.copy(color = GFComposeColor.textSecondary),
    image: ImageWrapper,
    enabled: Boolean = true,
    checked: Boolean = false,
    clickable: Boolean = false,
    onStateChanged: (isEnabled: Boolean) -> Unit
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = Spacing.spacing8),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This block wraps its content instead of taking weight, and widthIn bounds each text
        // between a minimum and a maximum width, so the block's width follows the text.
        Column(modifier = Modifier.wrapContentSize(Alignment.Center)) {
            Row(
                modifier = Modifier.wrapContentSize(Alignment.Center)
            ) {
                Text(
                    text = text,
                    modifier = Modifier
                        .wrapContentSize()
                        .align(Alignment.CenterVertically)
                        .padding(end = Spacing.spacing8)
                        .widthIn(Spacing.textMinWidth, Spacing.titleMaxWidth),
                    style = style,
                )
                GFImage(
                    modifier = Modifier.wrapContentSize(Alignment.CenterEnd),
                    wrapper = image
                )
            }
            Text(
                text = subtitle,
                modifier = Modifier.widthIn(Spacing.textMinWidth, Spacing.subtitleMaxWidth),
                style = subtitleStyle
            )
        }

        // Takes up the remaining free width so the toggle sits at the end of the row whatever
        // width the text block ends up with.
        Spacer(Modifier.weight(1.0f))

        SwitchToggle(
            enabled = checked,
            checked = enabled,
            clickable = clickable,
            onStateChanged = onStateChanged
        )
    }
}

/**
 * enabled is the on/off value: it sets the thumb position, the track hue and the value sent back.
 * checked gates taps and, when false, dims the thumb and the track to half alpha. clickable is
 * only handed on to safePointerInput.
 */
@androidx.compose.runtime.Composable
fun SwitchToggle(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    checked: Boolean = true,
    clickable: Boolean = false,
    onStateChanged: (isEnabled: Boolean) -> Unit
) {
    val width = Spacing.spacing40
    val height = Spacing.spacing24
    val padding = Spacing.spacing2
    // Thumb radius: half of the track height minus the inner padding
    val box = height / 2 - padding
    val knobColor = boxColor(enabled, checked)
    val thumbColor = GFComposeColor.switchThumb.copy(alpha = if (checked) 1.0f else 0.5f)
    val density = (LocalDensity.current)
    // Thumb center, at the end of the track when on and at the start when off
    val position = if (enabled) {
        // For example, with a track 40 wide and 24 high and padding 2, the radius is 10, so the on
        // center is at 28 and the off center at 12, leaving the padding as a gap at each end.
        width - box - padding
    } else {
        box + padding
    }
    // The target is converted to pixels because the Canvas draws in px; when enabled flips, the
    // thumb slides from its current x to the new one instead of jumping.
    val animatedOffset = animateFloatAsState(
        targetValue = density.run {
            position.toPx()
        }
    )
    Canvas(
        modifier = modifier.size(width, height).safePointerInput(
            enabled,
            {
                // Taps do nothing unless checked is true; even then nothing changes here, since
                // the callback only receives the inverted value and the caller decides whether to
                // apply it.
                if (checked) {
                    GFLogger.baseLog(
                        level = GFLogLevel.D,
                        message = "SwitchToggleV3: $enabled",
                        throwable = null
                    )
                    onStateChanged(!enabled)
                }
            },
            clickable
        )
    ) {
        // A corner radius of half the height turns the track into a pill with fully rounded ends.
        drawRoundRect(
            color = knobColor.value,
            cornerRadius = CornerRadius(
                (height / 2).toPx(),
                (height / 2).toPx()
            )
        )
        when {
            enabled -> {
                // In the on state the thumb uses thumbColor, which is half transparent when
                // checked is false.
                drawCircle(
                    color = thumbColor,
                    radius = box.toPx(),
                    center = Offset(
                        x = animatedOffset.value,
                        y = size.height / 2
                    )
                )
            }
            else -> {
                // With no radius given, DrawScope uses half the smaller canvas side, so this disc
                // in the on color fills the track height and shows as a ring of padding width
                // around the thumb drawn over it.
                drawCircle(
                    color = GFComposeColor.switchOn,
                    center = Offset(
                        x = animatedOffset.value,
                        y = height.toPx() / 2
                    )
                )
                // The off-state thumb uses switchThumb at its own alpha, so checked does not dim
                // it here.
                drawCircle(
                    color = GFComposeColor.switchThumb,
                    radius = box.toPx(),
                    center = Offset(
                        x = animatedOffset.value,
                        y = size.height / 2
                    )
                )
            }
        }
    }
}

@Composable
fun boxColor(checked: Boolean, clickable: Boolean): State<Color> {
    // The first argument picks the on or off hue and the second picks full or half alpha. For
    // example, (true, false) gives switchOn at 0.5 alpha. Changes fade over 200 ms, and the Canvas
    // reads the returned State's value while drawing.
    val knobColor: State<Color> = animateColorAsState(
        targetValue = when {
            checked -> {
                if (clickable) {
                    GFComposeColor.switchOn.copy(alpha = 1.0f)
                } else {
                    GFComposeColor.switchOn.copy(alpha = 0.5f)
                }
            }
            else -> {
                if (clickable) {
                    GFComposeColor.switchOff.copy(alpha = 1.0f)
                } else {
                    GFComposeColor.switchOff.copy(alpha = 0.5f)
                }
            }
        },
        animationSpec = tween(200)
    )
    return knobColor
}
