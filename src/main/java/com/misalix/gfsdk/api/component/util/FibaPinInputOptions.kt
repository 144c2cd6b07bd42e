/*
 * Declares the look, behaviour and slot content a PIN field takes, from padding and colours to
 * keyboard handling and focus. Marked @Immutable, which tells Compose an instance won't change, so
 * an implementation must not alter its values after creation.
 */
package com.misalix.gfsdk.api.component.util

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle

@Immutable
interface FibaPinInputOptions {
    val contentPadding: PaddingValues
    val shape: Shape
    /**
     * FibaUnRegisteredPinInput treats any PIN that is not exactly this long as invalid.
     */
    val pinLength: Int
    val brush: Brush
    val colors: TextFieldColors
    val hint: String?
    val keyboardOptions: KeyboardOptions
    val keyboardActions: KeyboardActions
    val label: String?
    val textStyle: TextStyle
    val labelTextStyle: TextStyle
    val minimumPadding: PaddingValues
    val interactionSource: MutableInteractionSource
    /**
     * ClearAndFocus calls requestFocus on this after emptying the PIN.
     */
    val focusRequester: FocusRequester
    val isEnabled: Boolean
    val isReadOnly: Boolean
    /**
     * The slot builders are composable, so they run inside composition; the nullable ones may
     * yield no content.
     */
    @Composable
    fun getSupportingText(isErrorVisible: Boolean): @Composable () -> Unit
    @Composable
    fun getPrefix(): @Composable (() -> Unit)?
    @Composable
    fun getTrailingIcon(): @Composable (() -> Unit)?
    @Composable
    fun getPlaceholder(isFocused: Boolean): @Composable (() -> Unit)?
    @Composable
    fun getLeadingIcon(
        isErrorVisible: Boolean,
        onPasswordStateChanged: (Boolean) -> Unit
    ): @Composable (() -> Unit)?
    val isPasswordVisible: Boolean
    val elevation: Float
}
