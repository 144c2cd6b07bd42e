/*
 * Shows a picker for one address field: a header with the title, a search field, then either a
 * radio-style option list or an empty state. GenericAddressInfoFieldSelectDialogScreen derives
 * filteredOptions from the options and the current search query. It hands them to
 * GenericAddressInfoFieldOptionList, which lays out each option through addOptionItems. A tap on a
 * row or on its radio button goes through onItemClick or onRadioCheckedChange. Both update the
 * list's own remembered selection before passing the item to the caller's onItemSelected.
 */
package com.dorvano.finance.gfcommon.address.ui.info.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Divider
import androidx.compose.material.IconToggleButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpSize

import com.dorvano.finance.gfcommon.address.domain.model.GenericAddressInputSelectableItem
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withInputLargeFontSize
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.bottomsheet.SheetHeader
import com.dorvano.finance.gfcomponents.components.emptystate.EmptyStateContent
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.components.gfsearch.GFSearchTextField
import com.dorvano.finance.gfcomponents.components.gfsearch.SearchState
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcomponents.extensions.turnOffScroll
import com.dorvano.finance.gfcore.extensions.toAsciiText
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.toImageRes

/**
 * Keeps its own selection state, seeded from item only on first composition because remember has
 * no key. A later change of item from the caller does not move the highlight; only taps do,
 * through the setter passed down to the rows.
 */
@Composable
private fun GenericAddressInfoFieldOptionList(
    modifier: Modifier = Modifier,
    options: List<GenericAddressInputSelectableItem>,
    item: GenericAddressInputSelectableItem?,
    onItemSelected: ((GenericAddressInputSelectableItem) -> Unit)?
) {
    var (selectedItem, setSelected) = remember { mutableStateOf(item) }

    LazyColumn(
        modifier = modifier,
        horizontalAlignment = Alignment.Start
    ) {
        addOptionItems(options, setSelected, onItemSelected, selectedItem, this)
    }
}

/**
 * Adds one lazy item per option to scope, each holding a row and possibly a divider. For example,
 * with three options lastIndex is 2, so dividers follow indices 0 and 1 only. Every option equal
 * to selectedItem by equals gets the selected radio drawable, and every other option gets the
 * unselected one.
 */
private fun addOptionItems(
    list: List<GenericAddressInputSelectableItem>,
    setSelected: (GenericAddressInputSelectableItem?) -> Unit,
    onItemSelected: ((GenericAddressInputSelectableItem) -> Unit)?,
    selectedItem: GenericAddressInputSelectableItem?,
    scope: LazyListScope
) {
    list.forEachIndexed { index, option ->
        scope.item {
            // The whole row is clickable, so tapping the label selects the option just as tapping
            // the radio does.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .safeClickable(onClick = { onItemClick(setSelected, option, onItemSelected) }),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The radio's look comes from the drawable chosen below by comparing against
                // selectedItem, not from the toggle's checked value.
                IconToggleButton(
                    checked = false,
                    onCheckedChange = { checked -> onRadioCheckedChange(setSelected, option, onItemSelected, checked) }
                ) {
                    GFImage(
                        modifier = Modifier,
                        wrapper = (if (selectedItem == option) R.drawable.gf_ic_radio_button_selected else R.drawable.gf_ic_radio_button_unselected).toImageRes()
                    )
                }
                // A null option value is shown as empty text. Such options can appear only when
                // the query is empty, because filtering drops them.
                Text(
                    text = option.value ?: "",
                    style = typography.bodyStyle.withOpenSansFont()
                        .copy(color = GFComposeColor.primaryTextColor)
                )
            }

            // Divider between options, none after the last one
            if (index < list.lastIndex) {
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Spacing.spacing16),
                    color = GFComposeColor.dividerColor
                )
            }
        }
    }
}

/**
 * Updates the local highlight first, then notifies the caller. With a null onItemSelected, only
 * the highlight changes.
 */
private fun onItemClick(
    setSelected: (GenericAddressInputSelectableItem?) -> Unit,
    item: GenericAddressInputSelectableItem,
    onItemSelected: ((GenericAddressInputSelectableItem) -> Unit)?
) {
    setSelected(item)
    onItemSelected?.invoke(item)
}


/**
 * Performs the same two steps as onItemClick, for taps on the radio button itself.
 */
private fun onRadioCheckedChange(
    setSelected: (GenericAddressInputSelectableItem?) -> Unit,
    item: GenericAddressInputSelectableItem,
    onItemSelected: ((GenericAddressInputSelectableItem) -> Unit)?,
    checked: Boolean
) {
    setSelected(item)
    onItemSelected?.invoke(item)
}

/**
 * Entry point for the picker, with the header, search and list arranged top to bottom. A null
 * options list is treated like an empty one and shows the not-found state.
 */
@Composable
fun GenericAddressInfoFieldSelectDialogScreen(
    modifier: Modifier = Modifier,
    title: TextWrapper?,
    options: List<GenericAddressInputSelectableItem>?,
    item: GenericAddressInputSelectableItem?,
    onItemSelected: ((GenericAddressInputSelectableItem) -> Unit)?
) {
    // Held in a MutableState, so reading its value during composition through getSearchState makes
    // this screen recompose whenever a new SearchState is assigned.
    val searchState = remember { mutableStateOf(SearchState()) }
    val query = searchState.getSearchState().query
    // Recomputed only when options or the query changes. An empty query returns options unchanged,
    // including null.
    val filteredOptions = remember(options, query) {
        if (query.text.isEmpty()) {
            options
        } else {
            // Options with a null value never match. Both the option text and the query pass
            // through toAsciiText and are compared with a case-insensitive contains, so a query of
            // "PAR" keeps an option whose converted text contains "par".
            options?.filter { option ->
                val optionText = option.value?.toAsciiText() ?: return@filter false
                optionText.contains(query.text.toAsciiText(), ignoreCase = true)
            }
        }
    }

    // The header, the search field and the first spacer get this connection through turnOffScroll.
    // The option list and the trailing spacer do not.
    val nestedScroll = rememberNestedScrollInteropConnection()
    Column(
        modifier = modifier.nestedScroll(nestedScroll),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SheetHeader(
            modifier = Modifier.turnOffScroll(nestedScroll),
            title = title?.asString().orEmpty(),
            titleStyle = typography.titleStyle.withSemiBold()
                .copy(color = GFComposeColor.headerTextColor, textAlign = TextAlign.Center),
        )

        GFSearchTextField(
            modifier = Modifier
                .padding(horizontal = Spacing.spacing16)
                .turnOffScroll(nestedScroll),
            placeholder = localise("GF_GENERAL_SEARCH_PLACEHOLDER"),
            searchState = searchState.getSearchState(),
            textStyle = typography.searchStyle.withInputLargeFontSize()
                .withSemiBold().copy(color = GFComposeColor.primaryTextColor),
            onQueryChanged = ::onSearchQueryChanged,
            backDrawableRes = GFComposeColor.searchColor,
            requestFocus = false
        )

        Spacer(modifier = Modifier.size(Spacing.spacing16).turnOffScroll(nestedScroll))

        // Covers both a null options list and a query with no matches, so the list is never
        // composed with nothing to show.
        if (filteredOptions.isNullOrEmpty()) {
            EmptyStateContent(
                modifier = Modifier.fillMaxWidth().padding(
                    start = Spacing.spacing16,
                    top = Spacing.spacing48,
                    end = Spacing.spacing16,
                    bottom = Spacing.spacing48
                ),
                logoIcon = R.drawable.gf_ic_empty_state_search.toImageRes(),
                logoImageSize = DpSize(Spacing.spacing64, Spacing.spacing64),
                title = localise("GF_DOB_SEARCH_NOTFOUND"),
                titleStyle = typography.inputStyle.withOpenSansFont()
                    .copy(color = GFComposeColor.secondaryTextColor),
            )
        } else {
            // item is passed on every recomposition, but the list only reads it when its selection
            // state is first created.
            GenericAddressInfoFieldOptionList(
                modifier = Modifier.fillMaxWidth().padding(horizontal = Spacing.spacing4),
                filteredOptions,
                item,
                onItemSelected
            )
        }
        Spacer(modifier = Modifier.size(Spacing.spacing16))
    }
}

/**
 * Reads the current SearchState from the holder, which registers the read with Compose.
 */
private fun MutableState<SearchState>.getSearchState() = value

private fun onSearchQueryChanged(it: TextFieldValue) {}
