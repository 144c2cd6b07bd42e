/*
 * Holds the fixed look and input settings of a PIN text field, and builds composable slot lambdas
 * from them on request. Each slot method reads the constructor values plus its own arguments, so
 * it keeps no state between calls. The label and the border both receive the same
 * interactionSource. The hand-written equals, hashCode and toString cover the same 18 constructor
 * values as the generated data-class versions would.
 */
package com.dorvano.finance.gfbank.components.util

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.misalix.gfsdk.api.component.util.FibaPinInputOptions
import com.dorvano.finance.gfcomponents.components.textinput.util.GFPasswordTrailingIcon
import com.dorvano.finance.gfcomponents.components.textinput.util.GFTextFieldBorderBox
import com.dorvano.finance.gfcomponents.components.textinput.util.GFTextFieldLabel
import com.dorvano.finance.gfcomponents.components.textinput.util.GFTextFieldPlaceHolder

/**
 * Equality rests on all 18 constructor values, so two instances count as the same options only
 * when every value, including the FocusRequester and the MutableInteractionSource, compares equal.
 */
@Stable
data class FibaDefaultPinOptions(
    public override val height: Dp,
    public override val innerPadding: PaddingValues,
    public override val paddings: PaddingValues,
    public override val colors: TextFieldColors,
    public override val focusRequester: FocusRequester,
    public override val textStyle: TextStyle,
    public override val errorTextStyle: TextStyle,
    public override val keyboardOptions: KeyboardOptions,
    public override val keyboardActions: KeyboardActions,
    public override val interactionSource: MutableInteractionSource,
    public override val cursorBrush: Brush,
    public override val shape: Shape,
    public override val maxLength: Int,
    public override val singleLine: Boolean,
    public override val enabled: Boolean,
    public override val readOnly: Boolean,
    public override val labelText: String?,
    public override val placeHolderText: String?,
) : FibaPinInputOptions {

    /**
     * Returns a new lambda on each call that forwards both arguments unchanged, so whether the PIN
     * is visible lives with the caller and not in this object.
     */
    @Composable
    override fun trailingIcon(
        passwordVisible: Boolean,
        onPasswordVisibilityChange: (Boolean) -> Unit
    ): (@Composable () -> Unit) = {
        GFPasswordTrailingIcon(
            passwordVisible = passwordVisible,
            onPasswordVisibilityChange = onPasswordVisibilityChange
        )
    }

    /**
     * There is never a leading icon: the slot is always null, whatever the other settings are.
     */
    @Composable
    override fun leadingIcon(): (@Composable () -> Unit)? {
        return null
    }

    @Composable
    override fun label(isFocused: Boolean): (@Composable () -> Unit)? {
        // A null labelText gives a null slot, so no label is drawn; otherwise the text is captured
        // once and the label's active state follows isFocused on every composition.
        return labelText?.let {
            @Composable {
                GFTextFieldLabel(
                    text = it,
                    active = isFocused,
                    interactionSource = interactionSource
                )
            }
        }
    }

    /**
     * Unlike label and placeholder, this slot is never null, so a border is always drawn; enabled,
     * colors and shape come from the options and focus comes from the argument.
     */
    @Composable
    override fun borderBox(isFocused: Boolean): @Composable (() -> Unit) {
        return {
            GFTextFieldBorderBox(
                enabled = enabled,
                focus = isFocused,
                interactionSource = interactionSource,
                colors = colors,
                shape = shape
            )
        }
    }

    @Composable
    override fun placeholder(): (@Composable () -> Unit)? =
        placeHolderText?.let {
            // The placeholder is always shown inactive, even while the field has focus, unlike the
            // label, which follows isFocused.
            @Composable {
                GFTextFieldPlaceHolder(
                    text = it,
                    active = false
                )
            }
        }

    /**
     * The identity check answers cheaply for the same instance; after that, any single differing
     * property ends the comparison early with false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FibaDefaultPinOptions) return false

        if (height != other.height) return false
        if (innerPadding != other.innerPadding) return false
        if (paddings != other.paddings) return false
        if (colors != other.colors) return false
        if (focusRequester != other.focusRequester) return false
        if (textStyle != other.textStyle) return false
        if (errorTextStyle != other.errorTextStyle) return false
        if (keyboardOptions != other.keyboardOptions) return false
        if (keyboardActions != other.keyboardActions) return false
        if (interactionSource != other.interactionSource) return false
        if (cursorBrush != other.cursorBrush) return false
        if (shape != other.shape) return false
        if (maxLength != other.maxLength) return false
        if (singleLine != other.singleLine) return false
        if (enabled != other.enabled) return false
        if (readOnly != other.readOnly) return false
        if (labelText != other.labelText) return false
        if (placeHolderText != other.placeHolderText) return false

        return true
    }

    /**
     * Folds each property in with the multiplier 31, in the same order as equals, so instances
     * that are equal there also hash alike. A null labelText or placeHolderText adds 0 at its
     * step, for example result = 31 * result + 0.
     */
    override fun hashCode(): Int {
        var result = height.hashCode()
        result = 31 * result + innerPadding.hashCode()
        result = 31 * result + paddings.hashCode()
        result = 31 * result + colors.hashCode()
        result = 31 * result + focusRequester.hashCode()
        result = 31 * result + textStyle.hashCode()
        result = 31 * result + errorTextStyle.hashCode()
        result = 31 * result + keyboardOptions.hashCode()
        result = 31 * result + keyboardActions.hashCode()
        result = 31 * result + interactionSource.hashCode()
        result = 31 * result + cursorBrush.hashCode()
        result = 31 * result + shape.hashCode()
        result = 31 * result + maxLength.hashCode()
        result = 31 * result + singleLine.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + readOnly.hashCode()
        result = 31 * result + (labelText?.hashCode() ?: 0)
        result = 31 * result + (placeHolderText?.hashCode() ?: 0)

        return result
    }

    /**
     * Prints all 18 properties in constructor order; a null labelText or placeHolderText appears
     * as the text null.
     */
    override fun toString(): String =
        "FibaDefaultPinOptions(height=$height, innerPadding=$innerPadding, paddings=$paddings, colors=$colors, focusRequester=$focusRequester, textStyle=$textStyle, errorTextStyle=$errorTextStyle, keyboardOptions=$keyboardOptions, keyboardActions=$keyboardActions, interactionSource=$interactionSource, cursorBrush=$cursorBrush, shape=$shape, maxLength=$maxLength, singleLine=$singleLine, enabled=$enabled, readOnly=$readOnly, labelText=$labelText, placeHolderText=$placeHolderText)"
}
