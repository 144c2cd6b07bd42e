/*
 * Provides a single-line search input built on GFOutlinedTextField inside a Card, plus a loading
 * animation composable and a preview. The caller owns a SearchState whose query holds the field's
 * text: every accepted edit is written to state.query, but onQueryChange fires only when the
 * trimmed text is empty or at least minLength long. The leading and trailing icons come from
 * LeadingIconContent and ClearButtonContent, which get the same state. The keyboard's search
 * action re-sends the query under a length check and then clears focus.
 */
package com.dorvano.finance.gfcomponents.components.gfsearch

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Card
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withInputLargeFontSize
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.lottie.GFLottieDefaults
import com.dorvano.finance.gfcomponents.components.textinput.textfield.GFOutlinedTextField
import com.dorvano.finance.gfcomponents.components.textinput.util.gfOutlinedTextFieldColors
import com.dorvano.finance.gfcomponents.extensions.clearFocusOnKeyboardDismiss
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.normalizeLottieAsset

@Composable
fun GFSearchTextField(
    modifier: Modifier = Modifier,
    hint: TextWrapper,
    state: SearchState,
    textColor: Color = GFComposeColor.iconColor,
    containerColor: Color = GFComposeColor.placeholderColor,
    textStyle: TextStyle = typography.onSurface.withInputLargeFontSize().withSemiBold().copy(color = GFComposeColor.inputTextColor),
    minLength: Int = 2,
    maxLength: Int = 25,
    showLoading: Boolean = true,
    @DrawableRes leadingIconRes: Int = R.drawable.gf_ic_search_thin,
    onQueryChange: (TextFieldValue) -> Unit,
    autoFocus: Boolean = false,
    flat: Boolean = true,
    onFocusChanged: ((FocusState) -> Unit)? = null,
    onClear: (() -> Unit)? = null,
) {
    // Remembered so the same requester stays attached to the text field across recompositions,
    // letting the autofocus effect reach it.
    val focusRequester = remember { FocusRequester() }

    val focusManager = LocalFocusManager.current
    // Keyed on autoFocus, so it reruns only when that flag changes; it requests focus when the
    // flag is true and does nothing when it is false.
    LaunchedEffect(autoFocus) {
        if (autoFocus) {
            focusRequester.requestFocus()
        }
    }
    // The caller's modifier comes first, and the width, height, background and optional border are
    // chained after it.
    val specifiedModifier =
        modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(GFComposeColor.backgroundColor)
            .then(
                if (flat) {
                    Modifier
                } else {
                    Modifier.border(
                        width = Spacing.spacing1,
                        GFComposeColor.borderColor,
                        shape = MaterialTheme.shapes.medium,
                    )
                },
            )

    Card(
        shape = RoundedCornerShape(Spacing.spacing0),
        elevation = if (flat) {
            Spacing.spacing2
        } else {
            Spacing.spacing0
        },
        modifier = specifiedModifier,
    ) {
        GFOutlinedTextField(
            modifier = Modifier
                .focusRequester(focusRequester)
                .clearFocusOnKeyboardDismiss()
                .onFocusChanged { focusState ->
                    onFocusChanged?.invoke(focusState)
                },
            textFieldValue = state.query,
            onValueChange = { input ->
                val text = input.text.trim().toString()
                if (text.length <= maxLength) {
                    state.query = input
                    // Short text is stored but not reported. With minLength 2, typing "a" updates
                    // the field without a callback, "ab" triggers one, and clearing to "" triggers
                    // one so the caller can reset.
                    if (text.isEmpty() || text.length >= minLength) {
                        onQueryChange(input)
                    }
                }
            },
            hint = hint.asString(),
            textStyle = textStyle,
            colors = gfOutlinedTextFieldColors(
                backgroundColor = Color.Transparent,
                cursorColor = LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
                leadingIconColor = textColor,
                trailingIconColor = GFComposeColor.trailingIconColor,
                placeholderColor = containerColor,
            ),
            leadingIcon = { LeadingIconContent(state, showLoading, leadingIconRes, textColor).Content() },
            trailingIcon = { ClearButtonContent(state, onQueryChange, onClear).Content() },
            keyboardOptions = KeyboardOptions(
                autoCorrect = false,
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Search,
            ),
            keyboardActions = KeyboardActions(
                onSearch = {
                    if (state.query.text.isEmpty() || state.query.text.length >= minLength) {
                        onQueryChange(state.query)
                    }
                    focusManager.clearFocus(true)
                },
            ),
            singleLine = true,
        )
    }
}

/**
 * Plays the loading Lottie asset through GFLottieDefaults, stretched with FillBounds to fill
 * whatever size the modifier gives it.
 */
@Composable
fun LoadingLottie(modifier: Modifier = Modifier) {
    GFLottieDefaults(
        modifier = modifier,
        resource = "gf_lottie_loading_purple.json".normalizeLottieAsset(),
        contentScale = ContentScale.FillBounds,
    )
}

//region Preview
@Preview
@Composable
private fun PreviewGFSearchTextField() {
    // Preview with an empty hint, a fresh SearchState and a no-op callback, leaving every other
    // parameter at its default.
    GFSearchTextField(
        hint = TextWrapper.fromCharSequence(""),
        state = SearchState(),
        onQueryChange = { },
    )
}
//endregion
