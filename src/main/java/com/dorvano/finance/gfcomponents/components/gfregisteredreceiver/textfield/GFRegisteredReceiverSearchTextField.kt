/*
 * Renders a single-line search field for registered receivers that keeps its own copy of the text,
 * reports every edit upward through onQueryChanged and runs onSearchAction from the keyboard's
 * search key. The typed text decides the field type: a query matching countryCheckRegex makes it
 * IBAN, and that type's regex, maximum length and visual transformation then filter and format
 * input. Focus decides whether the trailing tick shows; when it does not, a cross that clears the
 * query takes its place, and an optional divider with caller content follows.
 */
package com.dorvano.finance.gfcomponents.components.gfregisteredreceiver.textfield

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.shapes
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.components.textinput.textfield.GFOutlinedTextField
import com.dorvano.finance.gfcomponents.components.textinput.util.textFieldColors
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.extensions.countryCheckRegex
import com.dorvano.finance.gfcore.extensions.empty
import com.dorvano.finance.gfcore.extensions.nonAlphanumericRegex
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.toImageRes
import com.dorvano.finance.gfcore.wrapper.toTextWrapper

/**
 * Local state restarts from the parameters whenever query or showTick change, so values passed in
 * by the caller replace any local edits.
 */
@Composable
fun GFRegisteredReceiverSearchTextField(
    modifier: Modifier = Modifier,
    query: String,
    showLabel: Boolean = false,
    showTick: Boolean = false,
    wrapper: TextWrapper = String.empty().toTextWrapper(),
    options: KeyboardOptions = KeyboardOptions(
        capitalization = KeyboardCapitalization.None,
        autoCorrect = false,
        keyboardType = KeyboardType.Text,
        imeAction = ImeAction.Search,
    ),
    onQueryChanged: (String) -> Unit,
    onSearchAction: KeyboardActionScope.() -> Unit,
    dividerContent: (@Composable () -> Unit)? = null,
) {
    // Keyed on query, so a new value from the caller discards the local text and starts again from
    // it.
    var _query by remember(query) { mutableStateOf(query) }
    // Keyed on showTick, so a changed flag resets the tick even while focus had hidden it.
    var _tickShown by remember(showTick) { mutableStateOf(showTick) }
    // An IBAN-like query is stripped of separators and switches the field to IBAN formatting
    var _fieldType by remember(_query) {
        // Recomputed on every change of _query, so the type follows the text as it is typed,
        // pasted or cleared.
        mutableStateOf(
            (if (_query.matches(countryCheckRegex)) SearchTextFieldType.IBAN else SearchTextFieldType.NONE).also {
                if (it == SearchTextFieldType.IBAN) {
                    _query = _query.replace(regex = nonAlphanumericRegex, replacement = String.empty())
                }
            },
        )
    }
    // Edits run through the current type: characters matched by its regex are removed and the rest
    // uppercased, then the text is cut to maxLength, and a type with neither leaves the text as
    // typed. The result is stored locally before onQueryChanged sees it. The type's
    // visualTransformation only formats what is displayed and leaves the stored text unchanged.
    GFOutlinedTextField(
        modifier = modifier
            .fillMaxWidth()
            .border(
                width = Spacing.spacing1,
                color = GFComposeColor.border,
                shape = shapes.small,
            )
            .onFocusChanged {
                // Focusing always hides the tick, and losing focus brings back whatever showTick
                // requests.
                _tickShown = if (it.isFocused) {
                    false
                } else {
                    showTick
                }
            },
        value = _query,
        onValueChange = { value ->
            _query = (_fieldType.regex?.replace(input = value, replacement = String.empty())?.uppercase() ?: value)
                .take(_fieldType.maxLength ?: Int.MAX_VALUE)
            onQueryChanged(_query)
        },
        singleLine = true,
        placeholder = wrapper.asString(),
        colors = textFieldColors(
            backgroundColor = GFComposeColor.textFieldBackground,
        ),
        label = if (showLabel) {
            { Text(text = stringResource(id = R.string.search_scene_search_input_placeholder)) }
        } else {
            // Null leaves the field without a label slot, so only the placeholder from wrapper
            // describes it.
            null
        },
        trailingIcon = {
            Row(
                modifier = Modifier.padding(end = Spacing.spacing8),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The tick takes precedence, so the clear cross appears only when no tick is shown
                // and the query is non-empty.
                if (_tickShown) {
                    GFImage(
                        modifier = Modifier,
                        wrapper = R.drawable.gf_ic_tick.toImageRes(),
                    )
                } else if (_query.isNotEmpty()) {
                    // Clearing only reports an empty string upward and does not write _query, so
                    // the shown text changes when the caller passes a new query back.
                    GFImage(
                        modifier = Modifier.safeClickable { onQueryChanged(String.empty()) },
                        wrapper = R.drawable.gf_ic_cross.toImageRes(),
                    )
                }
                // The divider and the caller's content appear together, only when dividerContent
                // is supplied.
                if (dividerContent != null) {
                    Divider(
                        modifier = Modifier
                            .padding(horizontal = Spacing.spacing8)
                            .size(width = Spacing.spacing1, height = Spacing.spacing24),
                        color = GFComposeColor.border,
                    )
                    dividerContent()
                }
            }
        },
        keyboardOptions = options,
        keyboardActions = KeyboardActions(onSearch = onSearchAction),
        enabled = true,
        visualTransformation = _fieldType.visualTransformation,
    )
}

/**
 * Shows the field with a label, empty, with an overlong query, and empty again, none of them with
 * a tick or divider.
 */
@Preview(showBackground = true)
@Composable
fun GFRegisteredReceiverSearchTextFieldPreview() {
    Column {
        GFRegisteredReceiverSearchTextField(
            modifier = Modifier.padding(all = Spacing.spacing16),
            query = "Search Text Field",
            showLabel = true,
            onQueryChanged = { },
            onSearchAction = { },
        )
        GFRegisteredReceiverSearchTextField(
            modifier = Modifier.padding(all = Spacing.spacing16),
            query = "",
            onQueryChanged = { },
            onSearchAction = { },
        )
        // Shows how a query longer than the field's width renders within a single line.
        GFRegisteredReceiverSearchTextField(
            modifier = Modifier.padding(all = Spacing.spacing16),
            query = "Search text field But long Text what happen bla bla bla",
            onQueryChanged = { },
            onSearchAction = { },
        )
        GFRegisteredReceiverSearchTextField(
            modifier = Modifier.padding(all = Spacing.spacing16),
            query = "",
            onQueryChanged = { },
            onSearchAction = { },
        )
    }
}
