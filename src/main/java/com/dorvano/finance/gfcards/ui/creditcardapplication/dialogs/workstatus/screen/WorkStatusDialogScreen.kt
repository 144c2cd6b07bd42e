/*
 * Shows a titled list of key/value options, with an optional search field that narrows the list as
 * the user types. WorkStatusDialogScreen keeps the search text in remembered state and rebuilds
 * the visible list from it on every recomposition. It draws each entry with StatusSelectRow and
 * marks every row whose key equals selectedKey. A tap on a non-null entry hands the whole pair to
 * onSelect.
 */
package com.dorvano.finance.gfcards.ui.creditcardapplication.dialogs.workstatus.screen

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.dorvano.finance.gfbase.data.model.KeyValuePair
import com.dorvano.finance.gfcards.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.TextSpacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.textinput.textfield.GFOutlinedTextField
import com.dorvano.finance.gfcomponents.components.textinput.util.textFieldColors
import com.dorvano.finance.gfcomponents.extensions.clearFocusOnKeyboardDismiss
import com.dorvano.finance.gfcomponents.extensions.onSafeClick
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.extensions.toAsciiText

import java.util.Locale

@Composable
fun WorkStatusDialogScreen(
    title: String?,
    selectedKey: String?,
    items: List<KeyValuePair?> = arrayListOf(),
    showSearch: Boolean = false,
    onSelect: (KeyValuePair) -> Unit
) {
    // The list state is remembered, so the scroll position survives the recompositions that each
    // keystroke causes.
    val scrollState = rememberLazyListState()
    // A TextFieldValue keeps the cursor and selection along with the text. It starts empty, so the
    // full list shows first.
    var searchText by remember {
        mutableStateOf(TextFieldValue(String.emptyString))
    }
    // This list is recomputed on each recomposition. An empty query returns items as given, null
    // entries included.
    val listToDraw = if (searchText.text.isEmpty()) {
        items
    } else {
        // Case-insensitive match on the ASCII form of the value
        items.filter {
            // Both sides get the same lowercasing and toAsciiText step, so the match is a plain
            // substring test. For example, the query "EMP" matches "Self-employed" because both
            // become lowercase. Locale.ENGLISH keeps the case mapping the same on every device
            // locale. An entry that is null, or has a null value, gives null here, fails the ==
            // true test and is dropped while a query is active.
            it?.value?.lowercase(Locale.ENGLISH)?.toAsciiText()?.contains(searchText.text.lowercase(Locale.ENGLISH).toAsciiText()) == true
        }.toMutableList()
    }
    // This can be null, so onDone calls hide() through a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current

    // The interop connection passes nested scroll events from the list to a View-based parent.
    Column(
        modifier = Modifier.nestedScroll(rememberNestedScrollInteropConnection())
    ) {
        // A narrow, thick bar centred above the title.
        Divider(
            modifier = Modifier
                .width(Spacing.spacing48)
                .padding(vertical = Spacing.spacing6)
                .align(Alignment.CenterHorizontally),
            color = GFComposeColor.dividerColor,
            thickness = Spacing.spacing4
        )
        Spacer(modifier = Modifier.height(Spacing.extraLargeLength))
        Text(
            text = title ?: "",
            style = typography.subtitle1.withSemiBold().copy(
                color = GFComposeColor.primaryTextColor,
                fontSize = TextSpacing.textSpacing16,
                textAlign = TextAlign.Start
            ),
            modifier = Modifier.fillMaxWidth(),
        )
        Spacer(modifier = Modifier.height(Spacing.spacing12))
        // Without the field, searchText can never change from empty, so listToDraw is always the
        // full items list.
        if (showSearch) {
            Box(modifier = Modifier
                .padding(horizontal = Spacing.spacing16)
                .fillMaxWidth()
                .border(Spacing.minLength, GFComposeColor.outlineColor, shape = RoundedCornerShape(Spacing.spacing12)),
                contentAlignment = Alignment.Center) {
                // Each edit writes into searchText. That triggers a recomposition, which filters
                // listToDraw again.
                GFOutlinedTextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clearFocusOnKeyboardDismiss(),
                    value = searchText,
                    onValueChange = {
                        searchText = it
                    },
                    label = stringLocalise("GF_GENERAL_SEARCH_PLACEHOLDER"),
                    colors = textFieldColors(
                        textColor = LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
                        focusedBorderColor = GFComposeColor.fieldBorderColor,
                        unFocusedBorderColor = GFComposeColor.fieldBorderColor,
                        cursorColor = GFComposeColor.cursorColor,
                        disabledTrailingIconColor = GFComposeColor.fieldDisabledColor
                    ),
                    trailingIcon = {
                        Icon(
                            imageVector = ImageVector.vectorResource(id = R.drawable.ic_search),
                            contentDescription = "search",
                            tint = GFComposeColor.primaryIconTintColor,
                            modifier = Modifier.padding(end = Spacing.normalLength)
                        )
                    },
                    keyboardOptions = KeyboardOptions(autoCorrect = false, imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(
                        onDone = {
                            keyboardController?.hide()
                        }
                    ),
                    singleLine = true,
                )
            }
        }
        // The items are given no key, so rows are identified by their position in the filtered
        // list.
        LazyColumn(
            state = scrollState,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Spacing.spacing18)
        ) {
            items(listToDraw) {
                // Selection is a plain key comparison, so every row with a matching key shows as
                // selected. A null entry has a null key, so it also counts as selected when
                // selectedKey is null.
                StatusSelectRow(text = it?.value ?: "", selected = it?.key == selectedKey) {
                    // Null entries are still drawn, with empty text, but ignore taps.
                    if (it != null) {
                        onSelect(it)
                    }
                }
            }
        }
        Spacer(modifier = Modifier.fillMaxWidth(0.1f))
    }
}

/**
 * Draws one option: a ring, the label, and a divider underneath. The ring's border width is the
 * only sign of selection, thicker when selected is true. The whole row is the click target,
 * through onSafeClick.
 */
@Composable
fun StatusSelectRow(
    text: String?,
    selected: Boolean,
    onClick: () -> Unit
) {
    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = Spacing.spacing16)
                .onSafeClick { onClick() },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Selection indicator: a thicker ring when selected
            Box(
                modifier = Modifier
                    .size(Spacing.selectorSize)
                    .border(
                        if (selected) Spacing.selectedBorderWidth else Spacing.unselectedBorderWidth,
                        GFComposeColor.primaryTextColor,
                        CircleShape
                    )
            )
            // A fixed gap between the ring and the label.
            Spacer(modifier = Modifier.width(Spacing.selectorTextGap))
            Text(
                text = text ?: "",
                style = typography.body1
            )
        }
        // Each row ends with its own divider, so the last entry has one too.
        Divider()
    }
}

@Preview(showBackground = true)
@Composable
fun StatusSelectRowPreview() {
    // Preview of a selected row, with a click handler that does nothing.
    StatusSelectRow("hello", true) {
    }
}

@Preview(showBackground = true)
@Composable
fun WorkStatusDialogScreenPreview() {
    // The item list is empty and showSearch is true, so the preview shows only the header, the
    // title and the search field.
    WorkStatusDialogScreen(title = "Hello", "01", ArrayList(), true) {
        // no-op
    }
}
