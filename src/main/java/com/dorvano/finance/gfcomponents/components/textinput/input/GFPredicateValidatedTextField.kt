/*
 * Renders a predicate-driven menu text field with an optional error message beneath it, and
 * decides when that error shows. Each edit is filtered and length-checked before it reaches the
 * caller's onValueChange. The caller owns the text and must pass back the value it receives. Focus
 * from the shared interaction source, a latched "has been focused" flag and a sticky show flag are
 * combined in a LaunchedEffect. Their result drives both the field's error styling and the wrapper
 * text. trailingIcon picks between a check mark and the caller's icon and exposes the choice as
 * state.
 */
package com.dorvano.finance.gfcomponents.components.textinput.input

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextFieldColors
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.textinput.textfield.GFPredicateMenuOutlinedTextField
import com.dorvano.finance.gfcomponents.components.textinput.util.gfTextFieldColors
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcore.wrapper.TextWrapper

@Composable
public fun GFPredicateValidatedTextField(
  modifier: Modifier = Modifier,
  value: TextFieldValue,
  maxLength: Int = Integer.MAX_VALUE,
  label: String? = null,
  placeholder: String? = null,
  wrapper: TextWrapper? = null,
  enabled: Boolean = true,
  singleLine: Boolean = true,
  readOnly: Boolean = false,
  style: TextStyle = MaterialTheme.typography.body2.withSemiBold(),
  exceptionStyle: TextStyle = MaterialTheme.typography.overline.withSemiBold(),
  options: KeyboardOptions = KeyboardOptions.Default,
  actions: KeyboardActions = KeyboardActions(),
  leadingIcon: @Composable (() -> Unit)? = null,
  trailingIconContent: @Composable (() -> Unit)? = null,
  showTrailingIcon: Boolean = false,
  transformation: VisualTransformation = VisualTransformation.None,
  onValueChange: (TextFieldValue) -> Unit,
  onErrorVisibleChange: ((Boolean) -> Unit)? = null,
  inputFilter: ((TextFieldValue) -> TextFieldValue)? = null,
  colors: TextFieldColors = gfTextFieldColors(),
  source: MutableInteractionSource = remember { MutableInteractionSource() },
  items: List<String>,
  predicate: (String) -> Boolean,
  isMultiline: Boolean = false,
  maxLines: Int = 3,
) {
  // The same source is handed to the inner field, so focus changes there are observed here.
  val interactions = source.collectIsFocusedAsState()
  // Latches true after the first focus and is never reset here, so a blur error can only appear
  // after the user has entered the field once.
  val hasFocused = remember { mutableStateOf(false) }
  val show = remember { mutableStateOf(false) }
  // The check mark is only offered when there is no error wrapper and the text is not empty.
  val showCheckIcon = showTrailingIcon && wrapper == null && value.text.isNotEmpty()

  val trailingLambda by trailingIcon(showCheckIcon, trailingIconContent)

  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    // Edits go through inputFilter first and are then dropped whole if the filtered text exceeds
    // maxLength. For example, with maxLength 5, typing "ef" after "abcd" gives 6 characters, so
    // the value stays "abcd".
    GFPredicateMenuOutlinedTextField(
      modifier = Modifier
        .height(IntrinsicSize.Min)
        .fillMaxWidth(),
      value = value,
      onValueChange = { input ->
        val filteredValue = inputFilter?.invoke(input) ?: input
        if (filteredValue.text.length <= maxLength) onValueChange(filteredValue)
      },
      label = label,
      placeholder = placeholder,
      isError = show.value,
      enabled = enabled,
      singleLine = singleLine,
      textStyle = style,
      colors = colors,
      leadingIcon = leadingIcon,
      trailingIcon = trailingLambda,
      options = options,
      actions = actions,
      readOnly = readOnly,
      maxLines = maxLines,
      visualTransformation = transformation,
      interactionSource = source,
      items = items,
      predicate = predicate,
      isMultiline = isMultiline
    )
    // isError above uses show alone, but the message also needs a non-null wrapper.
    if (wrapper != null && show.value)
      Text(
        text = wrapper.asString(),
        modifier = Modifier
          .padding(
            start = Spacing.spacing16,
            end = Spacing.spacing16,
            top = Spacing.spacing4
          ),
        color = GFComposeColor.errorTextColor,
        style = exceptionStyle
      )
  }

  val focused = interactions.value
  // Only exact equality counts, so a caller-supplied value longer than maxLength does not set
  // this.
  val isMaxLengthReached = value.text.length == maxLength

  // The error stays visible once the field has lost focus after being focused, or the max length is reached
  LaunchedEffect(wrapper, focused, isMaxLengthReached) {
    // The effect reruns when wrapper, focus or the max-length flag changes, and it reads the live
    // focus state.
    hasFocused.value = hasFocused.value || interactions.value
    // Focusing then blurring gives two runs. The first sets hasFocused with this false, and the
    // second makes it true.
    val isExceptionVisible = hasFocused.value && !interactions.value
    // Including show.value makes the error sticky while wrapper is non-null. Only a null wrapper,
    // which is also an effect key, clears it.
    show.value =
      wrapper != null && (show.value || isExceptionVisible || value.text.length == maxLength)
    // Invoked on every effect run, even when the visibility did not change.
    onErrorVisibleChange?.invoke(show.value)
  }
}

@Composable
fun trailingIcon(
  showCheckIcon: Boolean,
  trailingIconContent: @Composable (() -> Unit)?,
): State<@Composable (() -> Unit)?> {
  // The check icon replaces trailingIconContent rather than sitting beside it.
  val content: @Composable (() -> Unit)? = if (showCheckIcon) {
    { Icon(imageVector = Icons.Filled.Check, contentDescription = null) }
  } else {
    trailingIconContent
  }
  // rememberUpdatedState keeps one State across recompositions and updates it to the latest
  // lambda.
  return rememberUpdatedState(content)
}
