/*
 * Renders one dashboard group inside a lazy list: an optional section title, then its items laid
 * out in one of three styles. Every row's body comes from the caller-supplied boxContent, and taps
 * report the row's index and model through onItemContent. Swipeable rows share the selectedItems
 * list. A start swipe runs a SelectModelAction that makes that row the single selected model, and
 * only rows already in selectedItems allow swipe dragging. In the white and zebra styles, the
 * highlighted row comes from selectedPosition as a (group index, item index) pair.
 */
package com.dorvano.finance.gfmoneytransfer.common.presentation.common.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier

import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.shapes
import com.dorvano.finance.gfcomponents.components.swipe.GFSwipeItem
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcomponents.extensions.safeClickable

import kotlinx.coroutines.CoroutineScope

/**
 * Holds the data and callbacks shared by every group it renders. The groups list is indexed by the
 * parentIndex passed to renderGroupItem, and grayItems serves only as the key that refreshes the
 * gray-style grouping.
 */
class GroupItemContent(
    private val groups: List<DashboardGroupListModel>,
    private val grayItems: List<Any?>,
    private val selectionEnabled: Boolean,
    private val selectedItems: SnapshotStateList<DashboardListModel>,
    private val coroutineScope: CoroutineScope,
    private val onItemClick: () -> Unit,
    private val onSwipeAction: (DashboardListModel, Any?) -> Unit,
    private val showDividers: Boolean,
    private val selectedPosition: MutableState<Pair<Int, Int>>,
    private val onItemContent: (Int, DashboardListModel) -> Unit,
    private val boxContent: @Composable BoxScope.(Int, model: DashboardListModel) -> Unit
) {

    /**
     * Reads groups[parentIndex], so parentIndex must be within the list's bounds or the lookup
     * throws.
     */
    @Composable
    fun LazyItemScope.renderGroupItem(parentIndex: Int) {
        val group = groups[parentIndex]
        // The header is skipped when the resolved title text is empty.
        if (group.groupTitle.asString().isNotEmpty()) {
            Box {
                MoneyTransferDashboardDataSectionView(
                    title = group.groupTitle
                )
            }
        }
        // Every style reports taps through onItemContent, but only white and zebra rows can be
        // highlighted by selectedPosition.
        when (group.groupListStyle) {
            ListStyle.WHITE -> group.items
                .forEachIndexed { index, dashboardListModel: DashboardListModel ->
                    val selected = selectedPosition.value
                    GFSwipeItem(
                        modifier = Modifier,
                        backgroundColor = GFComposeColor.white,
                        selected = parentIndex == selected.first &&
                                index == selected.second &&
                                selectionEnabled,
                        swipeable = dashboardListModel.isSwipeable(),
                        allowSwipeDragging = selectedItems.contains(dashboardListModel),
                        startSwipeAction = remember(dashboardListModel, coroutineScope) {
                            // Remembered per model and scope, so the same action instance survives
                            // recomposition; a start swipe then makes this model the sole selected
                            // item.
                            SelectModelAction(
                                selectedItems = selectedItems,
                                model = dashboardListModel,
                                scope = coroutineScope
                            )
                        },
                        endSwipeAction = onItemClick,
                        startSwipeIcons = buildSwipeItems(dashboardListModel.swipeType),
                        actionListener = remember(onSwipeAction, dashboardListModel) {
                            { action: Any? -> onSwipeAction(dashboardListModel, action) }
                        }
                    ) {
                        // A tap reports the row's position within group.items together with its
                        // model.
                        Box(
                            modifier = Modifier.safeClickable(
                                onClick = { onItemContent(index, dashboardListModel) }
                            )
                        ) {
                            boxContent(index, dashboardListModel)
                        }
                    }
                    // Dividers go only between rows: a group of three gets two, a single-item
                    // group gets none, and there are none at all when showDividers is false.
                    if (index != group.items.lastIndex && showDividers)
                        Divider(color = GFComposeColor.divider)
                }
            ListStyle.GRAY -> {
                // Items are sorted by their order number and shown in one card per group number
                val groupedByGroupNo by remember(grayItems) {
                    // Keyed on grayItems rather than group.items, so the grouping is rebuilt only
                    // when grayItems changes. groupBy keeps the order in which group numbers first
                    // appear after sorting, so items (A, order 3), (B, order 1), (A, order 2) give
                    // a B card followed by an A card holding order 2 then order 3.
                    mutableStateOf(
                        group.items
                            .sortedBy { it.groupOrderNo }
                            .groupBy { it.groupNo }
                    )
                }
                // Each map entry becomes one gray rounded card; the first card has no top padding
                // and every later one is spaced by spacing16.
                groupedByGroupNo
                    .asIterable()
                    .forEachIndexed { index, entry ->
                        Column(
                            modifier = Modifier
                                .padding(top = if (index == 0) Spacing.spacing0 else Spacing.spacing16)
                                .background(
                                    color = GFComposeColor.gray,
                                    shape = shapes.medium
                                )
                        ) {
                            // This index counts within the current card, not within group.items,
                            // so onItemContent receives the row's position inside its card.
                            entry.value.forEachIndexed { index, dashboardListModel: DashboardListModel ->
                                if (dashboardListModel.isSwipe) {
                                    // Gray swipe rows are never highlighted, and their end swipe
                                    // does nothing.
                                    GFSwipeItem(
                                        modifier = Modifier,
                                        backgroundColor = GFComposeColor.gray,
                                        selected = false,
                                        swipeable = dashboardListModel.isSwipeable(),
                                        allowSwipeDragging = selectedItems.contains(
                                            dashboardListModel
                                        ),
                                        startSwipeAction = remember(dashboardListModel, coroutineScope) {
                                            SelectModelAction(
                                                selectedItems = selectedItems,
                                                model = dashboardListModel,
                                                scope = coroutineScope
                                            )
                                        },
                                        endSwipeAction = {},
                                        startSwipeIcons = buildSwipeItems(dashboardListModel.swipeType),
                                        actionListener = remember(onSwipeAction, dashboardListModel) {
                                            { action: Any? -> onSwipeAction(dashboardListModel, action) }
                                        }
                                    ) {
                                        Box(
                                            modifier = Modifier.safeClickable(
                                                onClick = { onItemContent(index, dashboardListModel) }
                                            )
                                        ) {
                                            boxContent(index, dashboardListModel)
                                        }
                                    }
                                } else {
                                    // Rows not flagged isSwipe are plain clickable boxes with no
                                    // swipe handling or selection.
                                    Box(
                                        modifier = Modifier.safeClickable(
                                            onClick = remember(onItemContent, index, dashboardListModel) {
                                                { onItemContent(index, dashboardListModel) }
                                            }
                                        ),
                                        content = {
                                            boxContent(this@Box, index, dashboardListModel)
                                        }
                                    )
                                }
                            }
                        }
                    }
            }
            // Zebra rows have no dividers; rows are told apart by alternating backgrounds instead.
            ListStyle.ZEBRA ->
                group.items.forEachIndexed { index, dashboardListModel: DashboardListModel ->
                    val baseModifier = Modifier.safeClickable(
                        onClick = remember(onItemContent, index, dashboardListModel) {
                            { onItemContent(index, dashboardListModel) }
                        }
                    )
                    // Even indices get a white unshaped background and odd ones a gray rounded
                    // one, so indices 0, 1, 2 paint white, gray, white.
                    val boxModifier = if (index % 2 == 0)
                        baseModifier.background(GFComposeColor.white)
                    else baseModifier.background(
                        color = GFComposeColor.gray,
                        shape = shapes.medium
                    )
                    // The same boxModifier, click handler included, is applied both to the swipe
                    // item and to the inner Box below.
                    GFSwipeItem(
                        modifier = boxModifier,
                        backgroundColor = GFComposeColor.zebraBackground,
                        selected = parentIndex == selectedPosition.value.first &&
                                index == selectedPosition.value.second &&
                                selectionEnabled,
                        swipeable = dashboardListModel.isSwipeable(),
                        allowSwipeDragging = selectedItems.contains(dashboardListModel),
                        startSwipeAction = remember(dashboardListModel, coroutineScope) {
                            SelectModelAction(
                                selectedItems = selectedItems,
                                model = dashboardListModel,
                                scope = coroutineScope
                            )
                        },
                        endSwipeAction = onItemClick,
                        startSwipeIcons = buildSwipeItems(dashboardListModel.swipeType),
                        actionListener = remember(onSwipeAction, dashboardListModel) {
                            { action: Any? -> onSwipeAction(dashboardListModel, action) }
                        }
                    ) {
                        Box(modifier = boxModifier) {
                            boxContent(index, dashboardListModel)
                        }
                    }
                }
        }
    }
}
