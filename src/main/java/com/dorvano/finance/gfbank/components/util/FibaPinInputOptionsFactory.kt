/*
 * Builds the option set for a PIN input field in Compose, filling each unset parameter with a
 * theme-based default drawn from spacing, typography, shapes and the cursor colour. The single
 * create call gathers these values into one FibaDefaultPinOptions and keeps it with remember, so
 * the same instance comes back on every recomposition at that call site. The file-level opt-in
 * lets experimental Material APIs be used anywhere in this file.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package com.dorvano.finance.gfbank.components.util

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.shapes
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withInputLargeFontSize
import com.dorvano.finance.gfcomponents.base.compose.theme.withInputSmallFontHeight
import com.dorvano.finance.gfcomponents.base.compose.theme.withInputSmallFontSize
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.components.textinput.util.textFieldColors

/**
 * Stateless holder whose only member is the composable create, so it can only be used from within
 * composition.
 */
object FibaPinInputOptionsFactory {
  /**
   * The FocusRequester and MutableInteractionSource defaults are themselves remembered, so they
   * stay the same objects across recompositions. maxLength is handed on as the options' length and
   * defaults to 6. The nullable parameters are passed through unchanged, so an explicit null
   * reaches the options as null instead of falling back to the default.
   */
  @Composable
  fun create(
    height: Dp = Spacing.spacing56Alias,
    labelText: String?,
    hintText: String? = null,
    innerPadding: PaddingValues? = TextFieldDefaults.outlinedTextFieldPadding(
      top = Spacing.spacing8,
      bottom = Spacing.spacing8
    ),
    paddings: PaddingValues? = PaddingValues(Spacing.spacing0),
    colors: TextFieldColors? = textFieldColors(),
    focusRequester: FocusRequester? = remember { FocusRequester() },
    textStyle: TextStyle? = typography
      .n()
      .withInputLargeFontSize()
      .withOpenSansFont(),
    errorTextStyle: TextStyle? = typography
      .n()
      .withInputSmallFontSize()
      .withInputSmallFontHeight()
      .withOpenSansFont(),
    keyboardOptions: KeyboardOptions? = KeyboardOptions.Default,
    keyboardActions: KeyboardActions? = KeyboardActions.Default,
    interactionSource: MutableInteractionSource? = remember { MutableInteractionSource() },
    cursorBrush: Brush? = SolidColor(GFComposeColor.cursorColor),
    shape: Shape? = shapes.small.copy(CornerSize(Spacing.spacing8)),
    maxLength: Int = 6,
    singleLine: Boolean = true,
    isEnabled: Boolean = true,
    enableLongPress: Boolean = false
  ) =
    remember {
      // remember has no keys, so this object is built on the first composition only. If a caller
      // later passes a different labelText or a maxLength of 4 instead of 6, the stored options
      // still carry the first values until this call leaves composition.
      FibaDefaultPinOptions(
        height = height,
        innerPadding = innerPadding,
        paddings = paddings,
        colors = colors,
        focusRequester = focusRequester,
        textStyle = textStyle,
        errorTextStyle = errorTextStyle,
        keyboardOptions = keyboardOptions,
        interactionSource = interactionSource,
        cursorBrush = cursorBrush,
        shape = shape,
        keyboardActions = keyboardActions,
        length = maxLength,
        singleLine = singleLine,
        enabled = isEnabled,
        enableLongPress = enableLongPress,
        labelText = labelText,
        hintText = hintText
      )
    }
}
