/*
 * A search field that keeps its query in local Compose state and reports it through onQueryChanged
 * on every edit. It sends the same text again when the keyboard Search action fires. While the
 * text is non-empty, a clear icon is shown; tapping it resets the state and reports an empty
 * query. Callers can only observe the query, because nothing passed in sets or resets it.
 */
package com.dorvano.finance.gfcomponents.components.gfsearch

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.textinput.textfield.GFOutlinedTextField
import com.dorvano.finance.gfcomponents.components.textinput.util.gfTextFieldColors
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.extensions.toTextFieldValue

@Composable
fun GFSearchOutlinedTextField(
    modifier: Modifier = Modifier,
    onQueryChanged: (query: String) -> Unit
) {
    // The whole TextFieldValue is kept, not just the text, so the cursor and selection survive
    // recomposition.
    var searchState by remember {
        mutableStateOf(
            TextFieldValue(String.emptyString)
        )
    }
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = Spacing.spacing16,
            )
    ) {
        // These colors are rebuilt on each composition. Disabled text takes the ambient content
        // color with the current content alpha.
        val commonTextFieldColor = gfTextFieldColors(
            textColor = GFComposeColor.text,
            disabledTextColor = LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
            focusedBorderColor = GFComposeColor.border,
            unfocusedBorderColor = GFComposeColor.border,
            trailingIconColor = GFComposeColor.trailingIcon,
            placeholderColor = GFComposeColor.placeholder
        )
        // Keyed on onQueryChanged, so a new callback from the parent gives a new lambda.
        // searchState is read when the action fires, so it holds the latest text.
        val onSearch: KeyboardActionScope.() -> Unit = remember(onQueryChanged) {
            {
                // onValueChange has already reported this text, so the callback gets the same
                // query a second time on Search.
                onQueryChanged(searchState.text)
            }
        }
        val onValueChange: (value: TextFieldValue) -> Unit = remember(onQueryChanged) {
            { value ->
                searchState = value
                // The state is stored first, then only the text is passed on. Typing "ab"
                // therefore reports "a" and then "ab".
                onQueryChanged(value.text)
            }
        }

        GFOutlinedTextField(
            value = searchState,
            onValueChange = onValueChange,
            leadingIcon = { Icon(painterResource(R.drawable.gf_ic_search), null, tint = GFComposeColor.leadingIcon) },
            modifier = Modifier.fillMaxWidth(),
            placeholder = "GF_FX_RATES_OVERVIEW_SEARCH".stringLocalise,
            colors = commonTextFieldColor,
            trailingIconContent = {
                // The clear icon is shown only while there is a query to clear
                if (searchState.text.isNotEmpty()) {
                    // This is remembered inside the non-empty branch. It leaves composition when
                    // the text becomes empty and is rebuilt when the icon returns.
                    val onCancel: () -> Unit = remember(onQueryChanged) {
                        {
                            // The state is reset before the empty query is reported, the same
                            // order onValueChange uses.
                            searchState = String.emptyString.toTextFieldValue()
                            onQueryChanged(String.emptyString)
                        }
                    }
                    Icon(
                        painterResource(id = R.drawable.gf_ic_cross),
                        null,
                        modifier = Modifier.safeClickable(onClick = onCancel),
                        tint = GFComposeColor.trailingIcon
                    )
                }
            },
            keyboardOptions = KeyboardOptions(autoCorrect = false, imeAction = ImeAction.Search),
            singleLine = true,
            keyboardActions = KeyboardActions(onSearch = onSearch),
        )
    }
}
