/*
 * Draws the settings screen: a toolbar and, below it, a scrolling column holding a search field
 * and a tab-and-item list. The list, the selected tab and the search state come from the view
 * model, and the two flows recompose the screen on each emission. Query changes and tab clicks go
 * back to the view model. Item and header clicks either call the view model or turn into deep link
 * URIs passed to onItemClickAction. Before any item icon action, sendTrackEvent gets the selected
 * tab's title and the item's text.
 */
package com.dorvano.finance.gfdashboard.ui.profile.settings

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.components.gfsearch.GFSearchTextField
import com.dorvano.finance.gfcomponents.components.gfsearch.SearchState
import com.dorvano.finance.gfcomponents.components.profile.HeaderItemTag
import com.dorvano.finance.gfcomponents.components.profile.ItemViewData
import com.dorvano.finance.gfcomponents.components.profile.TabAndItems
import com.dorvano.finance.gfcomponents.components.profile.TabAndItemsView
import com.dorvano.finance.gfcomponents.components.profile.TabAndItemsViewData
import com.dorvano.finance.gfcomponents.components.profile.TabItemTag
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise

@Deprecated(message = "Remove")
@Composable
fun ProfileSettingsScreen(
    modifier: Modifier = Modifier,
    viewModel: ProfileSettingsViewModel,
    onItemClickAction: (List<Uri>) -> Unit,
    sendTrackEvent: (TextWrapper?, TextWrapper?) -> Unit
) {
    val cachedTabAndItemsViewData by viewModel.tabAndItemsDataFlow.collectAsState()
    val selectedTab by viewModel.selectedTabFlow.collectAsState()
    // The search state is not a flow; it is one object held by the view model, and this composable
    // writes its searching and query fields directly.
    val searchState = viewModel.searchState

    Column(
        modifier = modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        GFDefaultToolbar(
            title = localise("GF_SEARCH_SETTINGS"),
            showBackButton = true
        )
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            GFSearchTextField(
                modifier = Modifier.padding(Spacing.spacing16),
                placeholder = localise("GF_SETTINGS_SEARCH"),
                state = searchState,
                isFocused = false,
                onValueChanged = {
                    searchState.searching = it.text.isNotEmpty()
                    viewModel.onQueryChanged(it, selectedTab)
                },
            )

            val tabAndItemsData = cachedTabAndItemsViewData
            val isSearching = searchState.searching

            TabAndItemsView(
                modifier = Modifier.weight(1f),
                viewData = tabAndItemsData,
                isSearching = isSearching,
                selectedTabAndItems = selectedTab,
                onTabClicked = { tabAndItems ->
                    searchState.query = TextFieldValue(String.emptyString())
                    searchState.searching = false
                    viewModel.onTabClicked(tabAndItems)
                },
                onItemIconClicked = { itemViewData ->
                    sendTrackEvent.invoke(
                        selectedTab?.title,
                        itemViewData.textWrapper
                    )
                    when (itemViewData.tag) {
                        TabItemTag.SIM_CARD_BLOCK -> {
                            // SIM card block items go to the view model instead of opening a deep
                            // link.
                            viewModel.checkSimBlock()
                        }
                        else -> {
                            // Any other item navigates only if its deep link list is not null;
                            // otherwise the click does nothing beyond tracking.
                            itemViewData.deeplinkList?.let { onItemClickAction(it) }
                        }
                    }
                },
                onHeaderClicked = { tag ->
                    when (tag) {
                        HeaderItemTag.ACCOUNT -> {
                            // The account header opens the income information function code. If
                            // asUri gives null, nothing happens.
                            Deeplink.asUri(FunctionCodes.ACCOUNT_INCOME_INFORMATION)?.let {
                                onItemClickAction(it)
                            }
                        }
                        HeaderItemTag.CARD -> {
                            // The card header works the same way with the applicable products
                            // function code.
                            Deeplink.asUri(FunctionCodes.APPLICABLE_PRODUCTS)?.let {
                                onItemClickAction(it)
                            }
                        }
                        else -> {
                            // intentionally left blank
                        }
                    }
                }
            )
        }
    }
}
