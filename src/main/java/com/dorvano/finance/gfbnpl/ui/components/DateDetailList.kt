/*
 * Shows a scrolling column with a header slot, followed by card transaction rows or an empty-state
 * slot when the list is null or empty. DateDetailList builds the LazyColumn and a scroll watcher,
 * then passes its list scope to buildItems, which adds the items. The watcher reads the same
 * LazyListState that drives the column, and only reports changes of its Boolean to onScrolled.
 */
package com.dorvano.finance.gfbnpl.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.components.gfcardtransactionitem.GFCardTransactionItemData
import com.dorvano.finance.gfcomponents.components.gfcardtransactionitem.renderTransactionItem
import com.dorvano.finance.gfcomponents.components.viewdivider.GFDividerView

@Composable
fun DateDetailList(
    modifier: Modifier = Modifier,
    list: List<GFCardTransactionItemData>?,
    vertical: Arrangement.Vertical = Arrangement.spacedBy(Spacing.spacing8),
    values: PaddingValues = PaddingValues(horizontal = Spacing.spacing0),
    state: LazyListState = rememberLazyListState(),
    header: @Composable () -> Unit = {},
    emptyContent: @Composable () -> Unit = {},
    onItemClick: ((GFCardTransactionItemData) -> Unit)? = null,
    onScrolled: ((Boolean) -> Unit)? = null,
) {
    // Converts the spacing to pixels with the current density so it can be compared to
    // firstVisibleItemScrollOffset, which is in pixels.
    val threshold = with(LocalDensity.current) { Spacing.spacing8.toPx() }

    // Reports whether the list is scrolled past the first items or the threshold offset
    LaunchedEffect(state) {
        snapshotFlow {
            // Index 0 is always the header, so the first check is true only once index 2 is at the
            // top. With an 8px threshold, index 1 at offset 5 gives false and index 1 at offset 20
            // gives true.
            val limit = state.firstVisibleItemIndex > 1 || state.firstVisibleItemScrollOffset > threshold
            limit
        }.collect {
            onScrolled?.invoke(it)
        }
    }
    LazyColumn(
        modifier = modifier,
        state = state,
        contentPadding = values,
        verticalArrangement = vertical
    ) {
        buildItems(
            list = list,
            header = header,
            emptyContent = emptyContent,
            onItemClick = onItemClick,
            lazyListScope = this
        )
    }
}

private fun buildItems(
    list: List<GFCardTransactionItemData>?,
    header: @Composable () -> Unit,
    emptyContent: @Composable () -> Unit,
    onItemClick: ((GFCardTransactionItemData) -> Unit)?,
    lazyListScope: LazyListScope
) {
    // The header is added in every case, so the empty slot or the first transaction row always
    // sits at index 1.
    lazyListScope.item {
        header()
    }

    // Both null and an empty list show the empty slot.
    if (list.isNullOrEmpty()) {
        lazyListScope.item {
            emptyContent()
        }
    } else {
        lazyListScope.itemsIndexed(list) { index, it ->
            renderTransactionItem(
                modifier = Modifier.padding(vertical = Spacing.spacing12),
                data = it,
                onClick = {
                    onItemClick?.invoke(it)
                }
            )
            // Divider goes between rows only, so three rows get two dividers.
            if (index != list.lastIndex) {
                GFDividerView()
            }
        }
    }
}
