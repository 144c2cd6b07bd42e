/*
 * Shows a vertical list of card transactions that can load more pages, with an optional loading
 * animation at the bottom. The public composable watches the shared LazyListState in two ways. It
 * reports to the caller whether the list has scrolled past a small offset. It asks for the next
 * page when the last list slot comes into view. The private helpers fill the list: one row per
 * transaction, each followed by a divider, then one trailing footer slot that holds the loading
 * animation only when showLoading is true.
 */
package com.dorvano.finance.gfcomponents.components.gftransactionlistwithpagination

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountItemViewData
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewData
import com.dorvano.finance.gfcomponents.components.gfcardtransactionitem.GFCArdTransactionItemAction
import com.dorvano.finance.gfcomponents.components.gfcardtransactionitem.GFCardTransactionItemData
import com.dorvano.finance.gfcomponents.components.gfcardtransactionitem.renderTransactionItem
import com.dorvano.finance.gfcomponents.components.lottie.GFLottie
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.wrapper.normalizeLottieAsset
import kotlinx.coroutines.flow.collectLatest

/**
 * Every callback is optional; a null callback is skipped at the point where it would fire.
 */
@Composable
fun GFTransactionListWithPagination(
    data: GFTransactionListWithPaginationData,
    state: LazyListState = rememberLazyListState(),
    showLoading: Boolean = false,
    showInterestTransactions: Boolean = true,
    onItemClick: ((GFCardTransactionItemData) -> Unit)? = null,
    onActionClick: ((action: GFCArdTransactionItemAction) -> Unit)? = null,
    onLoadNextPage: (() -> Unit)? = null,
    onScrollThresholdReached: ((Boolean) -> Unit)? = null
) {
    // Stays null when data.items is null. In that case no transaction rows are emitted, so the
    // divider rule that reads this value never runs.
    val lastIndex = data.items?.lastIndex
    // Wrapping the check in derivedStateOf means this composable only recomposes when the boolean
    // flips, not on every scroll frame that changes layoutInfo.
    val lastItemListVisible by remember { derivedStateOf { isLastItemVisible(state) } }
    // Converts the spacing token to pixels with the current density so it can be compared directly
    // against firstVisibleItemScrollOffset, which is measured in pixels.
    val threshold = with(LocalDensity.current) { Spacing.spacing4.toPx() }

    // Reports whether the list has been scrolled past the first item or beyond the threshold offset
    LaunchedEffect(key1 = state) {
        // snapshotFlow only emits when the boolean changes, so the callback fires on transitions
        // rather than on every scroll pixel.
        snapshotFlow { state.firstVisibleItemIndex >= 1 || state.firstVisibleItemScrollOffset > threshold }.collectLatest {
            onScrollThresholdReached?.invoke(it)
        }
    }

    // Requests the next page once the last item becomes visible
    if (data.hasNextPage() && lastItemListVisible) {
        onLoadNextPage?.invoke()
    }

    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Spacing.spacing16)
            .background(GFComposeColor.backgroundColor),
        state = state
    ){
        addTransactionItems(
            data = data,
            showInterestTransactions = showInterestTransactions,
            lastIndex = lastIndex,
            onItemClick = onItemClick,
            onActionClick = onActionClick,
            showLoading = showLoading
        )
    }
}

/**
 * The footer slot is always added, so it counts in totalItemsCount. With 5 transactions the total
 * is 6, and this returns true only once index 5 (the footer) is among the visible items. It
 * returns false while nothing is laid out yet.
 */
private fun isLastItemVisible(listState: LazyListState): Boolean {
    return listState.layoutInfo.visibleItemsInfo
        .lastOrNull()
        ?.let { it.index == (listState.layoutInfo.totalItemsCount - 1) }
        ?: false
}

/**
 * Emits the transaction rows in order and then the footer. This order is what makes the last-item
 * check in isLastItemVisible refer to the footer.
 */
private fun LazyListScope.addTransactionItems(
    data: GFTransactionListWithPaginationData,
    showInterestTransactions: Boolean,
    lastIndex: Int?,
    onItemClick: ((GFCardTransactionItemData) -> Unit)?,
    onActionClick: ((action: GFCArdTransactionItemAction) -> Unit)?,
    showLoading: Boolean
) {
    // When items is null, only the footer below is added.
    data.items?.let { items ->
        itemsIndexed(items = items, key = { index, item ->
            getTransactionItemKey(index, item)
        }) { index, item ->
            AnimatedVisibility(
                visible = showInterestTransactions || item.interestTransaction.orFalse().not(),
                enter = fadeIn().plus(expandVertically()),
                exit = shrinkVertically().plus(fadeOut())
            ) {
                // With 5 items lastIndex is 4, so rows 0 to 3 get a divider and row 4 does not. A
                // row hidden by the interest filter keeps its list slot and key, but
                // AnimatedVisibility collapses it to no height.
                TransactionItemWithDivider(
                    modifier = Modifier.padding(vertical = Spacing.spacing12),
                    data = item,
                    showDivider = lastIndex == null || index != lastIndex,
                    onItemClick = onItemClick,
                    onActionClick = onActionClick
                )
            }
        }
    }

    // Added even when showLoading is false, as an empty slot. This keeps the total item count
    // stable, so reaching the end of the list can be detected.
    item {
        if (showLoading) {
            Divider(color = GFComposeColor.dividerColor, thickness = Spacing.spacing1)
            Box(modifier = Modifier.fillMaxWidth()) {
                GFLottie(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .size(width = Spacing.spacing64, height = Spacing.spacing32),
                    dataSource = normalizeLottieAsset("gf_lottie_loading_lazy.json"),
                    contentScale = ContentScale.FillBounds
                )
            }
        }
    }
}

/**
 * Only uniqueId is used as the list key; the index parameter does not affect the result, and a
 * null id maps to an empty string.
 */
private fun getTransactionItemKey(index: Int, itemViewData: GFCardTransactionItemData): Any {
    return itemViewData.uniqueId ?: ""
}

/**
 * Draws one transaction through renderTransactionItem, with an optional thin divider below it in
 * the theme divider color.
 */
@Composable
private fun TransactionItemWithDivider(
    modifier: Modifier = Modifier,
    data: GFCardTransactionItemData,
    showDivider: Boolean,
    onItemClick: ((GFCardTransactionItemData) -> Unit)? = null,
    onActionClick: ((action: GFCArdTransactionItemAction) -> Unit)? = null
) {
    // The item-click lambda is wrapped so that the caller receives this row's data, while the
    // action callback is passed through unchanged.
    renderTransactionItem(modifier = modifier,
        data = data,
        onItemClick = { onItemClick?.invoke(data) },
        onActionClick = onActionClick)
    if (showDivider) {
        Divider(
            color = GFComposeColor.dividerColor,
            thickness = Spacing.spacing1
        )
    }
}

@Preview
@Composable
private fun GFTransactionListWithPaginationPreview() {
    // Builds five sample items numbered 0 to 4. Only items 0 and 3 get the second amount, because
    // of it % 3 == 0. The list is created with nextPageAvailable set to false and showLoading left
    // at its default of false, so the footer stays empty.
    val data = (0..4).map {
        GFCardTransactionItemData(
            title = "Migros $it",
            subTitle = "Taksit 1/$it",
            transactionMoney = GFAmountViewData(
                currency = GFAmountItemViewData("₺", 12),
                amount = GFAmountItemViewData("1204", 12),
                decimal = GFAmountItemViewData("50", 12),
                textColor = GFComposeColor.textColor
            ),
            getirMoney = if (it % 3 == 0) {
                GFAmountViewData(
                    currency = GFAmountItemViewData("₺", 12),
                    amount = GFAmountItemViewData("1204", 12),
                    decimal = GFAmountItemViewData("50", 12),
                    textColor = GFComposeColor.textColor
                )
            } else {
                null
            },
            hasProvision = false,
            dateMonth = "Mayıs",
            dateDay = "$it"
        )
    }
    GFTransactionListWithPagination(
        data = GFTransactionListWithPaginationData(
            transactionItems = data,
            nextPageAvailable = false
        )
    )
}
