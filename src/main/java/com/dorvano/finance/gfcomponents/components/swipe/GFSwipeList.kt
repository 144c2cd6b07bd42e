/*
 * Renders a lazy column of swipeable rows, optionally framed by a header item and a footer item,
 * with a divider between rows. GFSwipeList remembers a coroutine scope and a snapshot list of
 * opened models, then passes both, with every callback, to populateLazyColumnItems inside the
 * LazyColumn content lambda. That function builds one GFSwipeItem per model, deriving its lock and
 * reveal flags from the model, its position and the opened list. Opening a row replaces the opened
 * list's contents, so the next recomposition locks that row. A preview fills the list with twenty
 * sample receivers.
 */
package com.dorvano.finance.gfcomponents.components.swipe

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.components.gfregisteredreceiver.content.item.GFRegisteredReceiverContentItemAvatarData
import com.dorvano.finance.gfcomponents.components.gfregisteredreceiver.content.item.GFRegisteredReceiverContentItemData
import com.dorvano.finance.gfcore.wrapper.toImageRes

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * [GFSwipeList]
 *
 * Lazy column that shows simple list of [items] with swipe item capability.
 *
 * @param modifier Modifier.
 * @param headerContent Composable specific for list header.
 * @param items List of items.
 * @param footerContent Composable specific for list footer.
 * @param revealFirst If set true, item will be revealed automatically if it is the first swipe enabled item.
 * @param revealEnabled If set true, swipe enabled items will be revealed as in the swipable mode.
 * @param swipeItems List that described swipe item zones.
 * @param onSwipeItemClicked Called when swipe item [GFSwipeItemData.id] is clicked.
 * @param onSwipeEmpty Called when swipe item is gone.
 * @param itemContent Composable specific for list item.
 */
@Composable
fun GFSwipeList(
    modifier: Modifier = Modifier,
    revealFirst: Boolean = true,
    revealEnabled: Boolean = true,
    items: List<GFSwipeModel>,
    headerContent: @Composable (LazyItemScope.() -> Unit)? = null,
    footerContent: @Composable (LazyItemScope.() -> Unit)? = null,
    swipeItems: (item: GFSwipeModel) -> List<GFSwipeItemData>,
    onSwipeItemClicked: (item: GFSwipeModel, swipeItemId: Long) -> Unit,
    onSwipeEmpty: (() -> Unit)? = null,
    itemContent: @Composable (item: GFSwipeModel) -> Unit
) {
    val scope = rememberCoroutineScope()
    // Survives recomposition through remember. Rows read it while composing, so changing it
    // recomposes them. onSwipeOpen clears it before adding, so it holds a single model after each
    // open.
    val openedItem = remember { mutableStateListOf<GFSwipeModel>() }

    LazyColumn(
        modifier = modifier,
        content = {
            populateLazyColumnItems(
                headerContent,
                items,
                footerContent,
                revealFirst,
                revealEnabled,
                openedItem,
                swipeItems,
                scope,
                onSwipeEmpty,
                onSwipeItemClicked,
                itemContent,
                this
            )
        }
    )
}

private fun populateLazyColumnItems(
    headerContent: @Composable (LazyItemScope.() -> Unit)?,
    items: List<GFSwipeModel>,
    footerContent: @Composable (LazyItemScope.() -> Unit)?,
    revealFirst: Boolean,
    revealEnabled: Boolean,
    openedItem: SnapshotStateList<GFSwipeModel>,
    swipeItems: (item: GFSwipeModel) -> List<GFSwipeItemData>,
    scope: CoroutineScope,
    onSwipeEmpty: (() -> Unit)?,
    onSwipeItemClicked: (item: GFSwipeModel, swipeItemId: Long) -> Unit,
    itemContent: (@Composable (item: GFSwipeModel) -> Unit),
    lazyColumn: LazyListScope
) {
    if (headerContent != null) {
        lazyColumn.item(content = headerContent)
    }

    // Keys come from itemKey, so each model's hashCode must be distinct within items for
    // LazyColumn to accept the keys.
    lazyColumn.itemsIndexed(items, key = ::itemKey) { index, item ->
        val swipeEnabledFirstItem = items.firstOrNull { it.swipeEnabled }
        // Only the first model with swipeEnabled set is auto-revealed. For [A disabled, B enabled,
        // C enabled] with revealFirst true, only B gets true. The match uses equals, and the
        // search over items is repeated for every row.
        val revealItem = revealFirst && item == swipeEnabledFirstItem
        val revealEnabledItem = revealEnabled && item.swipeEnabled
        // The opened row is passed as swipeLocked, so it stays locked until another row opens and
        // replaces it in openedItem.
        val swipeOpen = openedItem.contains(item)

        GFSwipeItem(
            swipeItems = swipeItems(item),
            swipeLocked = swipeOpen,
            revealFirst = revealItem,
            revealEnabled = revealEnabledItem,
            onSwipeOpen = {
                // keep only this item open
                if (!openedItem.contains(item)) {
                    // The change runs in a coroutine on the composition's scope rather than inside
                    // the callback. Clearing before adding leaves only this model, so the
                    // previously opened row unlocks on recomposition.
                    scope.launch {
                        openedItem.clear()
                        openedItem.add(item)
                    }
                }
            },
            onSwipeEmpty = onSwipeEmpty,
            onSwipeItemClick = { onSwipeItemClicked(item, it) },
            content = { itemContent(item) }
        )

        // Dividers go only between rows: twenty items give nineteen dividers, and the header and
        // footer get none.
        if (index != items.lastIndex) {
            Divider(color = GFComposeColor.divider)
        }
    }

    if (footerContent != null) {
        lazyColumn.item(content = footerContent)
    }
}

/**
 * The index is ignored, so the key follows the model's hashCode alone. A model whose hashCode
 * changes after an edit gets a new key, and its row state is not carried over.
 */
private fun itemKey(index: Int, item: GFSwipeModel): Any {
    return item.hashCode()
}

@Composable
@Preview(showBackground = true)
private fun GFSwipeListPreview() {
    // Even indexes get one sub-data entry and odd indexes get null. Only even rows therefore
    // qualify for the delete action defined below.
    val items = arrayListOf<GFRegisteredReceiverContentItemData>().apply {
        for (i in 0 until 20) {
            add(GFRegisteredReceiverContentItemData(
                title = "Title Test Long Test Long Test ${i}",
                description = "Sub title test long test ${i}",
                tag = "Test ${i}",
                avatarData = GFRegisteredReceiverContentItemAvatarData(
                    name = "TT ${i}"
                ),
                items = if (i % 2 == 0) {
                    listOf(GFRegisteredReceiverContentItemData(
                        title = "Sub data title ${i}",
                        tag = "Sub data sub title test ${i}"
                    ))
                } else {
                    null
                }
            ))
        }
    }
    // swipeItems always offers the edit entry. It adds the delete entry only for a
    // GFRegisteredReceiverContentItemData with exactly one sub item, and mapNotNull drops the null
    // left for every other item.
    GFSwipeList(
        items = items,
        itemContent = { item -> GFRegisteredReceiverContentItem(model = item, onCLick = {}) },
        headerContent = { GFRegisteredReceiversHeader() },
        footerContent = { GFRegisteredReceiversActionButton() },
        swipeItems = { listOf(
            GFSwipeItemData(id = 1L, res = R.drawable.gf_ic_swipe_edit.toImageRes()),
            it.takeIf { (it as? GFRegisteredReceiverContentItemData)?.items?.size == 1 }?.let {
                GFSwipeItemData(id = 1L, res = R.drawable.gf_ic_swipe_delete.toImageRes())
            }
        ).mapNotNull { it } },
        onSwipeItemClicked = { _, _ -> }
    )
}
