/*
 * Shows a search text field with a dropdown of suggestions under it, and the row used for each
 * suggestion. Typing updates the remembered SearchState and is passed on through
 * onTextChangedAction. When viewData changes, a LaunchedEffect copies its items into local state
 * and decides whether the menu is open. Picking an item clears focus, writes its title into the
 * field, closes the menu and reports the item. The field's measured width is stored and reused as
 * the menu width, so the two line up.
 */
package com.dorvano.finance.gfcomponents.components.dropdownsearchview

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.toSize
import androidx.compose.ui.window.PopupProperties
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.components.gfsearch.GFSearchTextField
import com.dorvano.finance.gfcomponents.components.gfsearch.SearchState
import com.dorvano.finance.gfcomponents.extensions.clearFocusOnKeyboardDismiss
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.toImageRes

/**
 * Draws one suggestion: the icon, then a column with the title over the subtitle. Each text is
 * left out when it has no content.
 */
@Composable
fun DropdownSearchItemView(
    modifier: Modifier = Modifier,
    data: DropdownSearchViewData
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        GFImage(
            modifier = Modifier.padding(end = Spacing.spacing16),
            wrapper = data.iconResId.toImageRes()
        )

        Column(horizontalAlignment = Alignment.Start) {
            // An empty title draws no Text, so its padding is not added either.
            if (data.titleText.isNotEmpty()) {
                Text(
                    text = data.titleText,
                    modifier = Modifier.padding(end = Spacing.spacing12, bottom = Spacing.spacing2),
                    style = typography.body1.withSemiBold()
                        .copy(color = GFComposeColor.textPrimary)
                )
            }

            // A null subtitle and an empty one are both skipped.
            if (!data.subTitleText.isNullOrEmpty()) {
                Text(
                    text = data.subTitleText,
                    modifier = Modifier.padding(end = Spacing.spacing12, bottom = Spacing.spacing12),
                    style = typography.body1.withSemiBold()
                        .copy(color = GFComposeColor.textSecondary)
                )
            }
        }
    }
}

@Composable
fun DropdownSearchView(
    modifier: Modifier = Modifier,
    viewData: DropdownSearchListViewData,
    searching: Boolean = false,
    onTextChangedAction: (String) -> Unit,
    onSearchItemClicked: (DropdownSearchViewData) -> Unit
) {
    // Read here during composition because the click lambda below cannot read a CompositionLocal
    // itself.
    val localFocusManager = LocalFocusManager.current
    val isMenuExpanded = remember { mutableStateOf(false) }
    // Stays Size.Zero until the field is first laid out, so the menu width is 0dp before then.
    val menuSize = remember { mutableStateOf(Size.Zero) }
    // Filled only by the viewData effect. It is empty until that effect first runs.
    val itemList = remember { mutableStateOf<List<DropdownSearchViewData>>(emptyList()) }
    // The same SearchState instance is kept across recompositions and is changed through its own
    // setters.
    val searchState = remember { mutableStateOf(SearchState()) }

    Column(
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        // The field limits input to 50 characters. Every change is stored in searchState before it
        // is passed to onTextChangedAction.
        GFSearchTextField(
            modifier = Modifier
                .clip(RoundedCornerShape(Spacing.spacing8))
                .clearFocusOnKeyboardDismiss()
                .onGloballyPositioned {
                    // The size is in pixels. The menu modifier converts its width to dp with
                    // LocalDensity.
                    menuSize.value = it.size.toSize()
                },
            placeholderText = localise("GF_DOB_ADD_ADDRESS_MAP_SEARCH_PLACEHOLDER"),
            searchState = searchState.value,
            maxLength = 50,
            onTextChange = {
                searchState.value.setQuery(it)
                onTextChangedAction(it.text)
            }
        )

        // Wrap the content with PopupProperties(focusable = false) !!!
        DropdownMenu(
            modifier = Modifier.width(with(LocalDensity.current) { menuSize.value.width.toDp() }),
            expanded = isMenuExpanded.value,
            onDismissRequest = {
                isMenuExpanded.value = false
            },
            properties = PopupProperties(focusable = false)
        ) {
            // Items are listed in the order viewData supplied them.
            itemList.value.forEachIndexed { index, dropdownItem ->
                DropdownMenuItem(
                    onClick = {
                        localFocusManager.clearFocus(true)
                        searchState.value.setQuery(TextFieldValue(dropdownItem.titleText))
                        isMenuExpanded.value = false
                        onSearchItemClicked(dropdownItem)
                    }
                ) {
                    DropdownSearchItemView(modifier = Modifier, data = dropdownItem)
                }

                // Dividers go only between items. For example, three items (indices 0–2) get
                // dividers after 0 and 1.
                if (index != itemList.value.lastIndex) {
                    Divider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = Spacing.spacing4),
                        color = GFComposeColor.divider,
                        thickness = Spacing.spacing1
                    )
                }
            }
        }
    }

    // Runs again whenever viewData changes by equality. The menu opens only if the query and the
    // list are both non-empty. A query "ab" with 0 items closes it, and an empty query with 5
    // items keeps it closed.
    LaunchedEffect(key1 = viewData) {
        // Null items are treated as an empty list.
        itemList.value = viewData.items ?: emptyList()
        isMenuExpanded.value =
            searchState.value.query.text.isNotEmpty() && itemList.value.isNotEmpty()
    }

    // Passes the searching flag into SearchState on first composition and each time the flag
    // changes.
    LaunchedEffect(key1 = searching) {
        searchState.value.setSearching(searching)
    }
}

/**
 * The long subtitle shows how wrapping looks in the preview.
 */
@Preview(showBackground = true)
@Composable
fun PreviewDropdownSearchItemView() {
    DropdownSearchItemView(
        modifier = Modifier,
        data = DropdownSearchViewData(
            title = "Example Street 1",
            subTitle = "Example District, Example City, Example Country Example District, Example City, Example Country"
        )
    )
}

/**
 * With an empty item list the menu never opens, so this preview shows only the field.
 */
@Preview(showBackground = true)
@Composable
fun PreviewDropdownSearchView() {
    DropdownSearchView(
        modifier = Modifier,
        viewData = DropdownSearchListViewData(
            items = listOf()
        ),
        onTextChangedAction = {},
        onSearchItemClicked = {}
    )
}
