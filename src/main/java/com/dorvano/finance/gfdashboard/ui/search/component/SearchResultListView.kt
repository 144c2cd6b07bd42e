/*
 * Renders search results with Jetpack Compose as a lazy list of categories. Each category shows a
 * capped number of result rows and a see more/less control, and each row lays out an icon, texts
 * and trailing content chosen by its type string. Item data flows down from SearchResultListView
 * through SearchResultCategoryView to SearchResultItemView, while callbacks flow back up. On the
 * way up, the category wraps toggle changes to send an analytics event before forwarding them, and
 * passes item clicks through unchanged. Each category keeps its own expanded count in remember,
 * and each toggle row keeps its switch state in rememberSaveable, so no state is shared between
 * them.
 */
package com.dorvano.finance.gfdashboard.ui.search.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview

import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withLinkStyle
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountItemViewData
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountView
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewData
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.components.gftitleamount.SwitchToggle
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.wrapper.normalizeImageCdn
import com.dorvano.finance.gfcore.wrapper.toImageRes
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfdashboard.data.repository.search.SearchCategoryModel
import com.dorvano.finance.gfdashboard.data.repository.search.SearchToggleModel
import com.dorvano.finance.gfdashboard.domain.analytics.DashboardAnalyticsParameters
import com.dorvano.finance.gfdashboard.domain.analytics.DashboardAnalyticsTrackEvents
import com.dorvano.finance.gfdashboard.domain.model.search.GetSearchListItemModel

/**
 * Preview of a single result row built from sample data; both callbacks are no-ops, so taps and
 * toggles only change what is drawn.
 */
@Preview(showBackground = true, backgroundColor = 0x000000)
@Composable
fun SearchResultViewPreview() {
    SearchResultItemView(
        item = GetSearchListItemModel(
            deeplink = "DEEPLINK",
            icon = "https://cdn.company.example/marketing/logo.png".normalizeImageCdn(),
            title = "hesap aç".toTextWrapper(),
            description = null,
            toggle = SearchToggleModel(true, null, null),
            amtInfo = GFAmountViewData(
                GFAmountItemViewData(
                    "19999",
                    14
                ),
                GFAmountItemViewData(
                    "00",
                    12
                ),
                GFAmountItemViewData("₺", 14),
                textColor = GFComposeColor.textPrimary
            )
        ),
        onToggleStateChanged = { _, _ -> },
        onItemClick = { _, _, _ -> })

}

/**
 * Category block: its title and an expandable list of its items.
 */
@Composable
fun SearchResultCategoryView(
    item: SearchCategoryModel,
    searchText: String,
    numberDisplayed: Int,
    onToggleStateChanged: (Boolean, SearchToggleModel) -> Unit,
    onItemClick: (GetSearchListItemModel, String, String) -> Unit

) {

    Column(
        modifier = Modifier.padding(horizontal = Spacing.spacing16),
        verticalArrangement = Arrangement.j(),
        horizontalAlignment = Alignment.k()
    ) {
        // The let block returns Unit from Text, so the elvis Spacer is composed only when the
        // title is null and keeps the same top gap.
        item.title?.let { titleValue ->
            Text(
                text = titleValue.stringLocalise(),
                modifier = Modifier.padding(vertical = Spacing.spacing14),
                style = typography.subtitle1.withSemiBold()
                    .copy(color = GFComposeColor.textSecondary)
            )
        } ?: Spacer(modifier = Modifier.size(Spacing.spacing16))

        // With a null item list, neither the rows nor the see more/less row is composed; only the
        // title or spacer shows.
        item.itemList?.let { listOfItems ->
            val (numberOfItemsShowing, setNumberOfItemsShowing) = remember { mutableStateOf(numberDisplayed) }
            //adds the visible part of the list and
            // toggles its visibility with the see more/less button
            Column(
                modifier = Modifier
                    .clip(RoundedCornerShape(Spacing.spacing16))
                    .background(GFComposeColor.cardBackground),
                verticalArrangement = Arrangement.j(),
                horizontalAlignment = Alignment.k()
            ) {

                // take never returns more than the list holds. For example, 5 items with
                // numberDisplayed 3 show 3 rows, and after see more they show all 5. Because
                // remember has no key, a later change to numberDisplayed does not reset the count
                // already stored.
                listOfItems.take(numberOfItemsShowing).forEach { itemModel ->

                    val itemTitle = (itemModel.title?.asString()) ?: ""
                    // The toggle callback is wrapped so the analytics event carrying the search
                    // text, the new state and the item title (empty when null) is sent before the
                    // caller's handler runs.
                    SearchResultItemView(
                        item = itemModel,
                        onToggleStateChanged = { toggleState, toggle ->

                            send(
                                DashboardAnalyticsTrackEvents.searchItemSelected(
                                    searchText,
                                    DashboardAnalyticsParameters.SearchItemTypes.SEARCH,
                                    toggleState,
                                    itemTitle
                                )
                            )
                            onToggleStateChanged(toggleState, toggle)
                        },
                        onItemClick = onItemClick

                    )
                }
            }

            //show the see more button if the list contains more than the number that is displayed
            if (listOfItems.size > numberDisplayed) {
                // This row is gated on the original numberDisplayed, not the current count, so it
                // stays visible after expanding and the user can collapse again. It never appears
                // when the list fits, for example 3 items with numberDisplayed 3.
                Row(
                    modifier = Modifier
                        .align(Alignment.g())
                        .padding(top = Spacing.spacing4),

                    horizontalArrangement = Arrangement.i(),
                    verticalAlignment = Alignment.i()
                ) {
                    Text(text = when {
                        // The label reads see more while items are hidden and see less once all
                        // are shown; with 5 items it shows see more at 3 and see less at 5.
                        listOfItems.size > numberOfItemsShowing -> "GF_SEARCH_COMPONENT_SEE_MORE".stringLocalise()
                        else -> "GF_SEARCH_COMPONENT_SEE_LESS".stringLocalise()
                    }
                        ,
                        modifier = Modifier.clickable {
                            // This uses the same test as the label, so a click always does what
                            // the text says.
                            if (listOfItems.size > numberOfItemsShowing) {
                                //click see more to display the extra items
                                setNumberOfItemsShowing(listOfItems.size)
                                // Analytics is sent only when expanding; collapsing sends no
                                // event.
                                send(
                                    DashboardAnalyticsTrackEvents.searchSeeMoreClicked()
                                )

                            } else {
                                //if already displaying all items current option is see less
                                //click see less to display only the original items
                                setNumberOfItemsShowing(numberDisplayed)
                            }
                        },
                        style = typography.caption
                            .withLinkStyle()
                            .copy(color = GFComposeColor.textLink)
                    )
                    // The chevron follows the same condition as the label, pointing down while
                    // items are hidden and up once all are shown.
                    GFImage(
                        modifier = Modifier
                            .size(Spacing.spacing24)
                            .padding(start = Spacing.spacing4),
                        wrapper = when {
                            listOfItems.size > numberOfItemsShowing ->
                                R.drawable.gf_ic_cheveron_down.toImageRes()
                            else ->
                                R.drawable.gf_ic_cheveron_up.toImageRes()
                        },
                        contentScale = ContentScale.f()
                    )
                }
            }
        }
    }
}

/**
 * Single search result row; its trailing content depends on the item type.
 */
@Composable
fun SearchResultItemView(
    item: GetSearchListItemModel,
    onToggleStateChanged: (Boolean, SearchToggleModel) -> Unit,
    onItemClick: (GetSearchListItemModel, analyticSearchType: String, typeItem: String) -> Unit
) {
    // Null title or description falls back to an empty string so the click callback always
    // receives non-null text.
    val modelTitle = (item.title?.asString()) ?: ""
    val keyword = (item.description?.asString()) ?: ""
    // The two padding calls stack, so the vertical inset is the sum of spacing4 and spacing16.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = Spacing.spacing4)
            .padding(Spacing.spacing16)
            .clickable {
                // A row reacts to a tap only when it has a deeplink or is a CALL_CENTER item; any
                // other row ignores the tap.
                if (item.deeplink != null ||
                    item.type == "CALL_CENTER"
                ) {
                    // The description text goes in the second argument and the title in the third,
                    // matching the declared parameter order.
                    onItemClick(item, keyword, modelTitle)

                }
            },
        horizontalArrangement = Arrangement.i(),
        verticalAlignment = Alignment.i()
    ) {
        // A leading icon is considered only for INFO, CALL_CENTER and DEEPLINK rows, so TOGGLE and
        // unknown types start directly with their text.
        when {
            (item.type == "INFO"
                    || item.type == "CALL_CENTER" || item.type == "DEEPLINK") -> {

                // With a null iconUrl no image or end padding is added, and the text column starts
                // at the row edge.
                item.iconUrl?.let {

                    GFImage(
                        modifier = Modifier
                            .padding(end = Spacing.spacing8)
                            .size(Spacing.spacing48),
                        wrapper = it,
                        contentScale = ContentScale.e()
                    )
                }

            }

        }


        // weight(1F) gives the text column all remaining width, pushing the type-specific trailing
        // content to the end of the row.
        Column(
            modifier = Modifier.weight(1F),
            verticalArrangement = Arrangement.j(),
            horizontalAlignment = Alignment.k()
        ) {
            // A null title omits the title line entirely, not just its text.
            item.title?.let {
                Text(
                    text = it.asString(),

                    style = typography.body2
                        .withSemiBold()
                        .copy(color = GFComposeColor.textPrimary)
                )
            }
            //shows the description only when it is not empty
            item.description
                ?.takeIf { it.asString().isNotEmpty() }
                ?.let {
                    // This line is composed only when the description is non-null and renders to a
                    // non-empty string, so a blank description leaves no empty gap.
                    Text(
                        text = it.asString(),
                        style = typography.subtitle1
                            .copy(
                                color = GFComposeColor.textPrimary
                            )
                    )
                }

        }

        // Only these four type strings get trailing content; any other value, including null,
        // leaves the row with just its icon and texts.
        when (item.type) {
            //show switch toggle if the type requires
            "TOGGLE" -> {
                // A TOGGLE row without a toggle model shows no switch at all.
                item.toggle?.let {
                    // A null enabled counts as off. rememberSaveable keeps the user's choice
                    // across recreation, and the model is read only on first composition, so later
                    // changes to enabled do not reset the switch.
                    var enableToggle by rememberSaveable { mutableStateOf(it.enabled.orFalse()) }
                    // Local state is updated first so the switch redraws immediately, then the new
                    // state and the toggle model are passed up.
                    SwitchToggle(enabled = enableToggle) { toggleState ->
                        enableToggle = toggleState
                        onToggleStateChanged(toggleState, item.toggle!!)

                    }
                }
            }
            "INFO" -> {
                //cost information
                item.amountInfo?.let {
                    // Cost information shows only when amountInfo is present; otherwise an INFO
                    // row has no trailing content.
                    GFAmountView(
                        gfAmountViewData = it,
                    )
                }


            }
            "CALL_CENTER" -> {
                // CALL_CENTER rows always get the arrow, consistent with their being clickable
                // even without a deeplink.
                GFImage(
                    modifier = Modifier.padding(start = Spacing.spacing4),
                    wrapper = R.drawable.gf_ic_right_arrow_new.toImageRes()
                )
            }

            "DEEPLINK" -> {
                // The arrow appears only when a deeplink exists, matching the tap condition above,
                // so a DEEPLINK row without one shows no arrow and ignores taps.
                if (item.deeplink != null)
                    GFImage(
                        modifier = Modifier.padding(start = Spacing.spacing4),
                        wrapper = R.drawable.gf_ic_right_arrow_new.toImageRes()
                    )
            }
        }
    }
}

/**
 * Lazy list of all search result categories.
 */
@Composable
fun SearchResultListView(
    list: List<SearchCategoryModel>,
    searchText: String, numberDisplayed: Int, onToggleStateChanged: (Boolean, SearchToggleModel) -> Unit,
    onItemClick: (GetSearchListItemModel, String, String) -> Unit
) {

    // Each category becomes its own lazy item, composed as it scrolls into view.
    LazyColumn {
        // Every category receives the same numberDisplayed cap, search text and callbacks.
        items(list.size) { index ->
            SearchResultCategoryView(
                item = list[index],
                searchText = searchText,
                numberDisplayed,
                onToggleStateChanged,
                onItemClick
            )
            // Only the final category gets extra bottom space; an empty list produces no items and
            // no spacer.
            if (index == list.lastIndex) {
                Spacer(modifier = Modifier.height(Spacing.spacing16))
            }
        }
    }

}
