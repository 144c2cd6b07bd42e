/*
 * Describes how a message-box action is drawn (colours, border width, corner radius, underlining)
 * as one immutable, parcelable value. Four companion factories fill each argument left null with a
 * style-specific default from the theme colours and spacing scale. createForStyle picks a factory
 * from the action style with all defaults, while default does the same but forwards caller
 * overrides.
 */
package com.dorvano.finance.gfbase.domain.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.dorvano.finance.gfbase.data.model.MessageBoxActionUIStyle
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.parceller.ComposeColorParceller
import com.dorvano.finance.gfcomponents.base.parceller.DpParceller
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

@Immutable
@Parcelize
@TypeParceler<Color, ComposeColorParceller>
/**
 * These annotations make Parcelize write and read every Color and Dp field through the named
 * parcellers.
 */
@TypeParceler<Dp, DpParceller>
/**
 * The constructor has no defaults, so every field must be given; the companion factories are where
 * defaults come from.
 */
data class MessageBoxActionUiOptions(
    val backgroundColor: Color,
    val disabledBackgroundColor: Color,
    val borderColor: Color,
    val borderStroke: Dp,
    val textColor: Color,
    val cornerRadius: Dp,
    val underlined: Boolean,
) : Parcelable {

    companion object {

        /**
         * Filled look with primary background and border and on-primary text. Each argument falls
         * back on its own, so createForButton(textColor = Color.Black) gives primary fill and
         * border, spacing2 stroke, spacing8 corners and black text, and underlined stays false
         * because only an explicit true turns it on.
         */
        fun createForButton(
            backgroundColor: Color? = null,
            disabledBackgroundColor: Color? = null,
            borderColor: Color? = null,
            borderStroke: Dp? = null,
            textColor: Color? = null,
            cornerRadius: Dp? = null,
            underlined: Boolean? = null
        ): MessageBoxActionUiOptions = MessageBoxActionUiOptions(
            backgroundColor = backgroundColor ?: GFComposeColor.primary,
            disabledBackgroundColor = disabledBackgroundColor ?: GFComposeColor.disabled,
            borderColor = borderColor ?: GFComposeColor.primary,
            borderStroke = borderStroke ?: Spacing.spacing2,
            textColor = textColor ?: GFComposeColor.onPrimary,
            cornerRadius = cornerRadius ?: Spacing.spacing8,
            underlined = underlined == true
        )

        /**
         * Same fallbacks as the plain button, except that both background colours default to the
         * progress background, so enabled and disabled fills match unless overridden, and the
         * border defaults to Color.Unspecified.
         */
        fun createForProgressButton(
            backgroundColor: Color? = null,
            disabledBackgroundColor: Color? = null,
            borderColor: Color? = null,
            borderStroke: Dp? = null,
            textColor: Color? = null,
            cornerRadius: Dp? = null,
            underlined: Boolean? = null
        ): MessageBoxActionUiOptions = MessageBoxActionUiOptions(
            backgroundColor = backgroundColor ?: GFComposeColor.progressBackground,
            disabledBackgroundColor = disabledBackgroundColor ?: GFComposeColor.progressBackground,
            borderColor = borderColor ?: Color.Unspecified,
            borderStroke = borderStroke ?: Spacing.spacing2,
            textColor = textColor ?: GFComposeColor.onPrimary,
            cornerRadius = cornerRadius ?: Spacing.spacing8,
            underlined = underlined == true
        )

        /**
         * Reverses the button colours, with an on-primary background, primary text and a
         * text-border outline, but keeps the button's stroke, corner and disabled defaults.
         */
        fun createForText(
            backgroundColor: Color? = null,
            disabledBackgroundColor: Color? = null,
            borderColor: Color? = null,
            borderStroke: Dp? = null,
            textColor: Color? = null,
            cornerRadius: Dp? = null,
            underlined: Boolean? = null
        ): MessageBoxActionUiOptions = MessageBoxActionUiOptions(
            backgroundColor = backgroundColor ?: GFComposeColor.onPrimary,
            disabledBackgroundColor = disabledBackgroundColor ?: GFComposeColor.disabled,
            borderColor = borderColor ?: GFComposeColor.textBorder,
            borderStroke = borderStroke ?: Spacing.spacing2,
            textColor = textColor ?: GFComposeColor.primary,
            cornerRadius = cornerRadius ?: Spacing.spacing8,
            underlined = underlined == true
        )

        /**
         * There is no underlined parameter, so the result is always underlined. Fill, disabled
         * fill and border default to Color.Unspecified and stroke and corners to spacing0, which
         * leaves primary text as the only theme-colour default.
         */
        fun createForUnderLineText(
            backgroundColor: Color? = null,
            disabledBackgroundColor: Color? = null,
            borderColor: Color? = null,
            borderStroke: Dp? = null,
            textColor: Color? = null,
            cornerRadius: Dp? = null
        ): MessageBoxActionUiOptions = MessageBoxActionUiOptions(
            backgroundColor = backgroundColor ?: Color.Unspecified,
            disabledBackgroundColor = disabledBackgroundColor ?: Color.Unspecified,
            borderColor = borderColor ?: Color.Unspecified,
            borderStroke = borderStroke ?: Spacing.spacing0,
            textColor = textColor ?: GFComposeColor.primary,
            cornerRadius = cornerRadius ?: Spacing.spacing0,
            underlined = true
        )

        /**
         * The when is exhaustive over the enum, so a new style without a branch fails to compile.
         * Each branch takes every default of its factory.
         */
        fun createForStyle(uiStyle: MessageBoxActionUIStyle): MessageBoxActionUiOptions =
            when (uiStyle) {
                MessageBoxActionUIStyle.TEXT -> createForText()
                MessageBoxActionUIStyle.BUTTON -> createForButton()
                MessageBoxActionUIStyle.UNDERLINETEXT -> createForUnderLineText()
                MessageBoxActionUIStyle.PROGRESS_BUTTON -> createForProgressButton()
            }

        /**
         * Builds options for the given style; only the button style takes the disabled
         * background colour, and a missing style falls back to the button style.
         */
        fun default(
            uiStyle: MessageBoxActionUIStyle?,
            backgroundColor: Color? = null,
            disabledBackgroundColor: Color? = null,
            borderColor: Color? = null,
            borderStroke: Dp? = null,
            textColor: Color? = null,
            cornerRadius: Dp? = null,
            underlined: Boolean? = null,
        ): MessageBoxActionUiOptions = when (uiStyle) {
            MessageBoxActionUIStyle.TEXT -> createForText(backgroundColor, null, borderColor, borderStroke, textColor, cornerRadius, underlined)
            MessageBoxActionUIStyle.BUTTON -> createForButton(backgroundColor, disabledBackgroundColor, borderColor, borderStroke, textColor, cornerRadius, underlined)
            // The caller's underlined value reaches every branch but this one, because the
            // underline factory has no such parameter and forces it on.
            MessageBoxActionUIStyle.UNDERLINETEXT -> createForUnderLineText(backgroundColor, null, borderColor, borderStroke, textColor, cornerRadius)
            MessageBoxActionUIStyle.PROGRESS_BUTTON -> createForProgressButton(backgroundColor, null, borderColor, borderStroke, textColor, cornerRadius, underlined)
            // With no style, the result has the filled-button look, and its disabled background is
            // always GFComposeColor.disabled, whatever the caller passed.
            null -> createForButton(backgroundColor, null, borderColor, borderStroke, textColor, cornerRadius, underlined)
        }
    }
}
