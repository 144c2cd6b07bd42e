/*
 * Shows grouped date rows in a lazily built vertical list and reports scrolling through an
 * optional callback. Each group may have a header, followed by one row per entry in its list.
 * Scroll state is watched through a snapshot flow, which emits a flag whenever crossing the
 * threshold changes. Row callbacks get the row's index within its own group.
 */
package com.dorvano.finance.gfloans.prensentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity

import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.getTypography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.extensions.asString

/**
 * Button and info callbacks take the row index as their receiver; null callbacks make row taps do
 * nothing.
 */
@Composable
fun DateDetailList(
    modifier: Modifier = Modifier,
    items: List<DateRowItem>,
    verticalArrangement: Arrangement.Vertical = Arrangement.spacedBy(Spacing.spacing8),
    contentPadding: PaddingValues = PaddingValues(
        horizontal = Spacing.spacing0
    ),
    state: LazyListState = rememberLazyListState(),
    showFirstHeader: Boolean = true,
    onButtonClick: (Int.() -> Unit)? = null,
    onInfoClick: (Int.() -> Unit)? = null,
    onScrolledPastThreshold: ((Boolean) -> Unit)? = null,
) {

    // Converts the dp threshold to pixels with the current density, because the scroll offset
    // compared against it is in pixels; at density 3, 8dp becomes 24px.
    val dpToPxThreshold = with(LocalDensity.current) {
        Spacing.spacing8.toPx()
    }

    // Reports whether the list has been scrolled past the first items or the threshold offset
    LaunchedEffect(key1 = state) {
        // Because snapshotFlow re-runs on changes to the state values it reads and emits only when
        // the result differs, the callback fires on transitions. At item 0 or 1, an offset of 30px
        // against 24px gives true; from item 2 on, the result is always true.
        snapshotFlow {
            state.firstVisibleItemIndex > 1 || state.firstVisibleItemScrollOffset > dpToPxThreshold
        }.collect {
            // With no callback the flow is still collected, but nothing happens.
            onScrolledPastThreshold?.invoke(it)
        }
    }

    LazyColumn(
        modifier = modifier,
        state = state,
        contentPadding = contentPadding,
        verticalArrangement = verticalArrangement,
    ) {
        itemsIndexed(
            items = items,
        ) { outerIndex, item ->
            Column {
                // Setting showFirstHeader to false hides only the first group's header; later
                // headers still show.
                if (showFirstHeader || outerIndex > 0) {
                    // A null or empty header draws no header row.
                    if (!item.header.isNullOrEmpty())
                        Text(
                            text = item.header,
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(
                                    color = GFComposeColor.headerBackgroundColor
                                )
                                .padding(
                                    Spacing.spacing16
                                ),
                            style = getTypography().header.withSemiBold().copy(
                                color = GFComposeColor.headerTextColor,
                            ),
                        )
                }
                // A null list draws only the header. innerIndex restarts at 0 in each group, so
                // the second row of any group passes 1. Every row except the last in its group
                // gets a divider.
                item.list?.forEachIndexed { innerIndex, dateModel ->
                    DateDetailListItem(
                        model = dateModel.calendarModel,
                        title = dateModel.title,
                        value = dateModel.subtitle,
                        annotatedText = dateModel.description,
                        buttonText = dateModel.buttonTitle,
                        warning = dateModel.infoText?.asString(),
                        showDivider = item.list.lastIndex != innerIndex,
                        onButtonClick = {
                            onButtonClick?.invoke(innerIndex)
                        },
                        onClick = {
                            onInfoClick?.invoke(innerIndex)
                        },
                    )
                }
            }
        }
    }
}
