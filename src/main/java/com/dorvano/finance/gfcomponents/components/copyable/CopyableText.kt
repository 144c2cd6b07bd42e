/*
 * Shows a text with a small two-square checkbox beside it; tapping anywhere on the row copies a
 * string to the clipboard, fires haptic feedback and sets a remembered flag to true. CopyableText
 * owns the copy action, the flag and one MutableInteractionSource, and hands the flag and the
 * source to CopyCheckbox. A press on the row therefore drives a ripple drawn only on the
 * checkbox's front square. CopyCheckbox turns the flag into transition-driven floats read inside
 * Canvas draw lambdas, and runs a coroutine that pulses the shadow elevation; the timing constants
 * at the end are multiples of one base duration.
 */
package com.dorvano.finance.gfcomponents.components.copyable

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.components.canvas.CheckDrawingCache
import com.dorvano.finance.gfcomponents.components.canvas.drawBox
import com.dorvano.finance.gfcomponents.components.canvas.drawCheck
import kotlin.math.floor

/**
 * copyText defaults to text, so the copied string can differ from the shown one; textColor, when
 * null, falls back to color.
 */
@Composable
fun CopyableText(
    modifier: Modifier = Modifier,
    text: String,
    color: Color,
    copyText: String = text,
    textColor: Color? = null,
    tintColor: Color,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = LocalTextStyle.current
) {
    val clipboard: ClipboardManager = LocalClipboardManager.current
    val haptic = LocalHapticFeedback.current
    val interaction = remember { MutableInteractionSource() }
    // Nothing in this function sets the flag back to false, so after the first tap the checkbox
    // stays checked while this composable stays in composition.
    val isCopied = remember { mutableStateOf(false) }

    // Keyed on copyText so that a new string gives a new lambda; without that key the stale string
    // would keep being copied. isCopied needs no key because the remembered state holder stays the
    // same object.
    val onCopy = remember(clipboard, copyText, haptic) {
        {
            clipboard.setText(AnnotatedString(copyText))
            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
            isCopied.value = true
        }
    }

    // indication is null here so the whole row shows no ripple; the same interaction source
    // reaches CopyCheckbox, which draws the ripple on its front square instead.
    Row(
        modifier = modifier.clickable(
            interactionSource = interaction,
            indication = null,
            onClick = onCopy
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The per-child CenterVertically alignment overrides the Row's Top alignment for this
        // text.
        Text(
            text = text,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(end = Spacing.spacing8),
            color = textColor ?: color,
            fontSize = fontSize,
            fontStyle = fontStyle,
            fontWeight = fontWeight,
            fontFamily = fontFamily,
            letterSpacing = letterSpacing,
            textDecoration = textDecoration,
            textAlign = textAlign,
            lineHeight = lineHeight,
            overflow = overflow,
            softWrap = softWrap,
            maxLines = maxLines,
            onTextLayout = onTextLayout,
            style = style
        )

        // A new CopyCheckboxColors is built from color and tintColor on each recomposition.
        CopyCheckbox(
            checked = isCopied.value,
            modifier = Modifier.align(Alignment.CenterVertically),
            interactionSource = interaction,
            colors = CopyCheckboxColors(color, tintColor)
        )
    }
}

@Composable
fun CopyCheckbox(
    checked: Boolean,
    modifier: Modifier = Modifier,
    cornerRadius: Dp = Spacing.spacing3,
    borderWidth: Dp = Spacing.spacing2,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: CopyCheckboxColors
) {
    // The density scope is needed for the Dp.toPx conversions below.
    with(LocalDensity.current) {
        // Flooring keeps strokes and corners on whole pixels, e.g. 2.dp at density 2.625 gives
        // 5.25px, drawn as 5px.
        val cornerRadiusInPxs = floor(cornerRadius.toPx())
        val borderWidthInPxs = floor(borderWidth.toPx())

        // The transition exposes initialState and targetState to the transitionSpec lambdas below.
        val transition = updateTransition(targetState = checked, label = null)
        val cache = remember { CheckDrawingCache() }
        val shadowElevation = remember { mutableStateOf(Spacing.spacing0) }
        // Goes from 0 to 1 as the box becomes checked: from unchecked it uses a 300 ms tween
        // (FadeDurationIn = 3 × 100), and back to unchecked it uses a default spring.
        val checkDrawFraction = transition.animateFloat(
            label = "checkDrawFraction",
            transitionSpec = {
                if (!initialState) {
                    tween(
                        durationMillis = FadeDurationIn,
                    )
                } else {
                    spring()
                }
            },
            targetValueByState = { checked -> if (checked) 1f else 0f }
        )

        // All three branches snap; only the move to unchecked waits GrowDurationInDelay, 500 ms,
        // before snapping.
        val checkCenterGravitationShiftFraction = transition.animateFloat(
            label = "checkCenterGravitationShiftFraction",
            transitionSpec = {
                if (!initialState) {
                    snap()
                } else if (!targetState) {
                    snap(delayMillis = GrowDurationInDelay)
                } else {
                    snap()
                }
            },
            targetValueByState = { 0f }
        )
        // Both values are read through .value, the ripple colour in the front square's indication
        // and the box colour in its draw lambda.
        val rippleColor = colors.rippleColor(checked)
        val checkboxColor = colors.boxColor(checked)
        // The outer Box is spacing15 and each Canvas is spacing12, so the front square sits offset
        // down and right of the back one by the size difference.
        Box(
            modifier = modifier.size(Spacing.spacing15)
        ) {
            // The back square always uses uncheckedColor as its fill and checkedColor as its
            // border, whatever checked is.
            Canvas(
                modifier = Modifier
                    .size(Spacing.spacing12)
                    .align(Alignment.TopStart),
                onDraw = {
                    drawBox(
                        boxColor = colors.uncheckedColor,
                        borderColor = colors.checkedColor, cornerRadiusInPxs,
                        borderWidthInPxs
                    )
                }
            )
            // shadowElevation.value is read while building the modifier, so each frame of the
            // shadow pulse recomposes this Canvas.
            Canvas(
                modifier = Modifier
                    .size(Spacing.spacing12)
                    .shadow(
                        elevation = shadowElevation.value,
                        shape = RectangleShape
                    )
                    .indication(
                        interactionSource = interactionSource,
                        indication = ripple(
                            bounded = true,
                            color = rippleColor.value
                        )
                    )
                    .align(Alignment.BottomEnd),
                onDraw = {
                    drawBox(
                        boxColor = checkboxColor.value,
                        borderColor = colors.checkedColor,
                        cornerRadiusInPxs,
                        borderWidthInPxs
                    )
                    drawCheck(
                        checkColor = colors.uncheckedColor,
                        checkFraction = checkDrawFraction.value,
                        crossCenterGravitation = checkCenterGravitationShiftFraction.value,
                        strokeWidthPx = borderWidthInPxs,
                        drawingCache = cache
                    )
                }
            )
        }

        // Briefly raises the front square's shadow once it becomes checked
        LaunchedEffect(checked) {
            // The effect restarts on every change of checked; on the way to unchecked it does
            // nothing.
            if (!checked) return@LaunchedEffect

            // animate suspends until it finishes, so the rise to 3.dp over 300 ms fully completes
            // before the 150 ms fall below begins, giving 450 ms in all.
            animate(0f, 3f, animationSpec = tween(300)) { value, _ ->
                shadowElevation.value = value.dp
            }

            animate(3f, 0f, animationSpec = tween(150)) { value, _ ->
                shadowElevation.value = value.dp
            }
        }
    }
}

/**
 * The base unit in milliseconds; FadeDurationIn is 300 and GrowDurationInDelay is 500.
 */
private const val NormalDuration = 100
private const val FadeDurationIn = NormalDuration * 3
private const val GrowDurationInDelay = NormalDuration * 5
