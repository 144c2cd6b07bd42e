/*
 * Compose UI for a horizontally scrolling row of tab chips above a list of rows for the selected
 * tab, with a fallback when that tab has nothing to show. TabAndItemsView keeps the selected tab
 * and its visible rows in remembered state, which three LaunchedEffects keep in sync with the
 * caller's tab, the tab data list and the current selection. TabList and TabButton draw the chips
 * and report clicks back up, while TabItemList and TabItem draw the rows. When no rows are
 * visible, the view shows either a plain no-match text or a settings empty state chosen by the
 * caller's tab tag.
 */
package com.dorvano.finance.gfcomponents.components.profile

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.DpSize
import androidx.constraintlayout.compose.ConstraintLayout
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.getTypography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.emptystate.EmptyStateView
import com.dorvano.finance.gfcomponents.components.gffilterchips.FilterChipColors
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcomponents.extensions.hexToComposeColorOrDefault
import com.dorvano.finance.gfcomponents.extensions.onSafeClick
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.asStringWrapper
import com.dorvano.finance.gfcore.wrapper.normalizeLottieAsset

/**
 * Draws one full-width row with the item's text at the start and a chevron at the end. The whole
 * row is the click target through onSafeClick, and the row reports the same item it was given.
 */
@Composable
fun TabItem(modifier: Modifier = Modifier, item: ItemViewData, onClick: ((ItemViewData) -> Unit)? = null) {
    ConstraintLayout(
        modifier = modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(vertical = Spacing.spacing16)
                .onSafeClick {
                    // With a null onClick the row still takes the click but does nothing with it.
                    onClick?.invoke(item)
                }
    ) {
        val (textTitle, imgChevron) = createRefs()
        // A null text wrapper shows an empty string, and a colour hex that cannot be parsed falls
        // back to the default of hexToComposeColorOrDefault.
        Text(
                text = item.textWrapper?.asString() ?: "",
                modifier = Modifier.constrainAs(textTitle) {
                    // Linking both top and bottom to the parent centres the text vertically in the
                    // row; the chevron at 77 and 78 is centred the same way.
                    start.linkTo(parent.start, margin = Spacing.spacing16)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
                style = getTypography().c().withSemiBold().copy(color = item.textColor.hexToComposeColorOrDefault()),
        )

        // The chevron has a null content description, so it is decorative and the row's text
        // carries the meaning.
        Image(
                painter = painterResource(R.drawable.gf_ic_right_arrow),
                contentDescription = null,
                modifier = Modifier
                        .constrainAs(imgChevron) {
                            end.linkTo(parent.end, margin = Spacing.spacing16)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                        }
                        .wrapContentSize()
        )
    }
}

/**
 * Stacks one TabItem per entry, each followed by an inset divider, so the last row also gets a
 * divider beneath it. An empty list produces an empty column.
 */
@Composable
fun TabItemList(modifier: Modifier = Modifier, list: List<ItemViewData>, onClick: ((ItemViewData) -> Unit)? = null) {
    Column(
        modifier = modifier
                .wrapContentHeight()
                .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        list.forEach { item ->
            TabItem(item = item, onClick = onClick)
            Divider(
                modifier = Modifier.padding(horizontal = Spacing.spacing16),
                color = GFComposeColor.borderPrimaryColor,
                thickness = Spacing.spacing1
            )
        }
    }
}

/**
 * Draws one chip per option in a row that scrolls sideways once the chips are wider than the
 * screen. A chip is highlighted when its title matches the title of `items`.
 */
@Composable
fun TabList(
    modifier: Modifier = Modifier,
    options: List<TabAndItems>,
    items: TabAndItems?,
    function: ((TabAndItems) -> Unit)? = null,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 12dp end spacers plus each chip's 4dp horizontal padding put the first and last
        // chips 16dp from the row edges, the same inset used by the rows and dividers.
        Spacer(
            modifier = Modifier.width(Spacing.spacing12)
        )
        options.forEach {
            // Inside the inner lambda, `it` is the lambda's own parameter, which TabButton fills
            // with its item, so the clicked option is what gets passed up.
            TabButton(modifier = Modifier.padding(horizontal = Spacing.spacing4), item = it, selected = items, function = { function?.invoke(it) }
            )
        }
        Spacer(
            modifier = Modifier.width(Spacing.spacing12)
        )
    }
}

/**
 * Selection is decided by title equality, so two options sharing a title would both appear
 * selected. The three FilterChipColors pairs are mirrored: a selected chip gets a brand-coloured
 * fill and border with surface-coloured text, and an unselected chip gets a surface fill, brand
 * text and the primary border colour.
 */
@Composable
fun TabButton(
    modifier: Modifier = Modifier,
    item: TabAndItems,
    selected: TabAndItems?,
    function: ((TabAndItems) -> Unit)? = null,
) {
    val title = item.title
    ComposeButton(
        modifier = modifier,
        text = title,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = FilterChipColors(
                selectedContentColor = GFComposeColor.brandsPrimaryColor,
                unselectedContentColor = GFComposeColor.semanticsActionsSurfaceColor
            ).chipColor(selected?.title == item.title).value
        ),
        textStyle = getTypography().c().withSemiBold().copy(color =
            FilterChipColors(
                selectedContentColor = GFComposeColor.semanticsActionsSurfaceColor,
                unselectedContentColor = GFComposeColor.brandsPrimaryColor
            ).chipColor(selected?.title == item.title).value),
        shapes = RoundedCornerShape(Spacing.spacing24),
        contentPadding = PaddingValues(Spacing.spacing16, Spacing.spacing10),
        borderStroke = BorderStroke(
            Spacing.spacing1,
            FilterChipColors(
                selectedContentColor = GFComposeColor.brandsPrimaryColor,
                unselectedContentColor = GFComposeColor.borderPrimaryColor
            ).chipColor(selected?.title == item.title).value
        ),
        function = { function?.invoke(item) }
    )
}


/**
 * Shown instead of the rows when the caller asks for a plain empty list, usually after a search
 * with no matches.
 */
@Composable
fun EmptyList() {
    Text(text = stringLocalise("GF_SEARCH_NO_MATCH"),
        modifier = Modifier.padding(Spacing.spacing12),
        style = getTypography().e().withSemiBold().copy(color = GFComposeColor.contentSecondaryColor))
}

/**
 * Draws an animation with a title and description, followed by a full-width action button that
 * passes the given tag back to onClick.
 */
@Composable
fun SettingsEmptyStateView(
        tag: HeaderItemTag,
        wrapper: ImageWrapper,
        subtitle: String,
        message: String,
        action: String,
        onClick: (HeaderItemTag) -> Unit) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        EmptyStateView(
                modifier = Modifier.fillMaxWidth().padding(top = Spacing.spacing32).padding(horizontal = Spacing.spacing16),
                image = wrapper,
                size = DpSize(Spacing.spacing168, Spacing.spacing168),
                title = subtitle.asStringWrapper(),
                titleStyle = getTypography().k().withSemiBold().withOpenSansFont().copy(color = GFComposeColor.textColor),
                description = message.asStringWrapper(),
                descriptionStyle = getTypography().c().withOpenSansFont().copy(color = GFComposeColor.contentPrimaryColor),
        )
        // The weighted spacer takes any height the column has left, pushing the button towards the
        // bottom.
        Spacer(modifier = Modifier.weight(1f))
        ComposeButton(modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Spacing.spacing16)
                .padding(top = Spacing.spacing16, bottom = Spacing.spacing36),
                text = action.asStringWrapper(),
                function = {onClick(tag)}
        )
    }
}

/**
 * Drives the tab row and the visible rows from data.tabViewDataList. `items` is the tab chosen by
 * the caller and also decides which empty state is shown.
 */
@Composable
fun TabAndItemsView(
    modifier: Modifier = Modifier,
    data: TabAndItemsViewData,
    showEmptyList : Boolean,
    items: TabAndItems? = null,
    function: ((TabAndItems) -> Unit)? = null,
    itemClick: ((ItemViewData) -> Unit)? = null,
    onEmptyStateButtonClicked: (HeaderItemTag) -> Unit,
) {
    // Initial selection is the caller's tab or, if that is null, the first tab in the data.
    val selectedOption = remember { mutableStateOf(items ?: data.tabViewDataList?.firstOrNull()) }
    // Starts with the first tab's rows even when `items` points at another tab; the effect at 227
    // then corrects this after the first composition.
    val visibleItems = remember { mutableStateOf(data.tabViewDataList?.firstOrNull()?.itemsList) }
    // Each change of the caller's tab replaces the local selection, null included, so a caller
    // value overrides any chip tapped earlier.
    LaunchedEffect(items) {
        selectedOption.value = items
    }

    LaunchedEffect(data.tabViewDataList) {
        // Keeps an existing selection when new data arrives and only falls back to the first tab
        // if nothing is selected.
        selectedOption.value = selectedOption.value ?: data.tabViewDataList?.firstOrNull()
        // Rows are found by matching a tab's titleValue against the selected tab's title. If no
        // tab matches, visibleItems becomes null and the empty branch below is shown.
        visibleItems.value = data.tabViewDataList?.firstOrNull {
            it.titleValue == selectedOption.value?.title
        }?.itemsList
    }

    // Re-runs on every selection change, including chip taps at 244, so the rows follow the
    // highlighted tab.
    LaunchedEffect(selectedOption.value) {
        visibleItems.value = data.tabViewDataList?.firstOrNull {
            it.titleValue == selectedOption.value?.title
        }?.itemsList
    }

    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With a null tab list the chip row is left out, and only the spacer and the rows or empty
        // state remain.
        data.tabViewDataList?.let { list ->
            TabList(
                modifier = Modifier.fillMaxWidth(),
                options = list,
                items = selectedOption.value ?: list.firstOrNull(),
                function = { option ->
                    selectedOption.value = option
                    function?.invoke(option)
                }
            )
        }
        Spacer(
            modifier = Modifier.height(Spacing.spacing16)
        )

        // Null and empty row lists both fall through to the empty handling.
        if (!visibleItems.value.isNullOrEmpty()) {
            TabItemList(list = visibleItems.value ?: emptyList(), onClick = itemClick)
        } else if (showEmptyList) {
            EmptyList()
        } else {
           // The empty state follows the tab passed in by the caller
           when (items?.tag) {
               // For a CARD tag, the card animation and card strings are shown, and the button
               // sends HeaderItemTag.CARD to onEmptyStateButtonClicked.
               HeaderItemTag.CARD -> SettingsEmptyStateView(
                       tag = HeaderItemTag.CARD,
                       wrapper = "gf_lottie_no_credit_card.json".normalizeLottieAsset(),
                       subtitle = stringLocalise("GF_SETTINGS_CARD_NOT_FOUND_SUBTITLE"),
                       message = stringLocalise("GF_SETTINGS_CARD_NOT_FOUND_MESSAGE"),
                       action = stringLocalise("GF_SETTINGS_CARD_NOT_FOUND_ACTION"),
                       onClick = { onEmptyStateButtonClicked(it) },
               )
               HeaderItemTag.ACCOUNT -> SettingsEmptyStateView(
                       tag = HeaderItemTag.ACCOUNT,
                       wrapper = "gf_lottie_no_account.json".normalizeLottieAsset(),
                       subtitle = stringLocalise("GF_SETTINGS_ACCOUNT_NOT_FOUND_SUBTITLE"),
                       message = stringLocalise("GF_SETTINGS_ACCOUNT_NOT_FOUND_MESSAGE"),
                       action = stringLocalise("GF_SETTINGS_ACCOUNT_NOT_FOUND_ACTION"),
                       onClick = { onEmptyStateButtonClicked.invoke(it) },
               )
               else -> {}
           }
        }
    }
}
