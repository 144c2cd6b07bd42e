/*
 * Shows a text row with a trailing control that depends on the masked flag. When unmasked, tapping
 * the row copies copyText to the clipboard, plays a long-press haptic and sets a remembered flag
 * that drives the copy checkbox's checked state. When masked, the row shows an eye icon instead,
 * and tapping the row or the icon calls onRevealClick. The row's click handler and the checkbox
 * are given the same interaction source.
 */
package com.dorvano.finance.gfcomponents.components.copyable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.extensions.safeClickable

/**
 * copyText defaults to the displayed text, so what is copied only differs from what is shown when
 * a caller passes both. textColor falls back to checkedColor, so the text and the checked checkbox
 * share a color unless textColor is set.
 */
@Composable
fun MaskedCopyableText(
    modifier: Modifier = Modifier,
    text: String,
    checkedColor: Color,
    masked: Boolean = false,
    copyText: String = text,
    textColor: Color? = null,
    uncheckedColor: Color,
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
    style: TextStyle = LocalTextStyle.current,
    onRevealClick: (() -> Unit)? = null
) {
    // The clipboard and haptic handles are read from composition locals during composition, and
    // the click lambda below uses them later.
    val clipboardManager = LocalClipboardManager.current
    val hapticFeedback = LocalHapticFeedback.current
    // Remembered so the row's clickable and the checkbox keep one shared interaction source across
    // recompositions; indication = null on the row means the row itself draws no press effect.
    val interactionSource = remember { MutableInteractionSource() }
    // Copied flag: it starts false, so the checkbox is unchecked until the first successful tap,
    // and remember keeps it across recompositions.
    val mutableState = remember { mutableStateOf(false) }

    Row(
        // Copies the text when unmasked, otherwise asks to reveal it
        modifier = modifier.clickable(
            indication = null,
            interactionSource = interactionSource
        ) {
            // Example: with masked = false and copyText = "4821", a tap puts "4821" on the
            // clipboard, vibrates and checks the box; with masked = true, nothing is copied.
            if (!masked) {
                clipboardManager.setText(AnnotatedString(copyText))
                hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                mutableState.value = true
            } else {
                // When onRevealClick is null, a tap on a masked row has no effect.
                onRevealClick?.invoke()
            }
        },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The end padding keeps a fixed gap between the text and whichever trailing control
        // follows.
        Text(
            text = text,
            color = textColor ?: checkedColor,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(end = Spacing.spacing8),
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
        // This is the same masked test as in the click handler, so the trailing control always
        // matches what a row tap will do.
        if (!masked) {
            CopyCheckbox(
                checked = mutableState.value,
                modifier = Modifier.align(Alignment.CenterVertically),
                interactionSource = interactionSource,
                colors = CopyCheckboxColors(
                    checkedColor = checkedColor,
                    uncheckedColor = uncheckedColor
                )
            )
        } else {
            // The icon has no content description, and its own click handler calls the same reveal
            // callback as the masked row tap.
            Icon(
                painter = painterResource(R.drawable.gf_ic_eye),
                contentDescription = null,
                tint = GFComposeColor.iconTint,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .safeClickable {
                        onRevealClick?.invoke()
                    }
            )
        }
    }
}
