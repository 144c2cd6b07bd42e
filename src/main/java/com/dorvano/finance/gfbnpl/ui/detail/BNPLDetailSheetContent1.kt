/*
 * Draws one pager page of a detail sheet: a statement selector card above a transaction list. The
 * keyValues map and the lazyListStates and expandedFlags lists are shared across pages and read at
 * this page's index, so both lists must already hold an entry for it when renderPage runs. The
 * list's scroll callback goes through updateSheetFlag, which records the scrolling state only
 * while the pager shows this page.
 */
package com.dorvano.finance.gfbnpl.ui.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import com.dorvano.finance.gfbnpl.domain.model.common.KeyValueModel
import com.dorvano.finance.gfbnpl.domain.model.detail.BNPLDetailModel
import com.dorvano.finance.gfbnpl.ui.components.DateDetailList
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing

internal class BNPLDetailSheetContent1(
    private val shape: GenericShape,
    private val expanded: Boolean,
    private val spacing: Float,
    private val keyValues: SnapshotStateMap<Int, KeyValueModel>,
    private val index: Int,
    private val onStatementClick: () -> Unit,
    private val tabIndex: Int,
    private val lazyListStates: SnapshotStateList<LazyListState>,
    private val onDateSelected: (String) -> Unit,
    private val pagerState: PagerState,
    private val onActionClick: (Int, String) -> Unit,
    private val expandedFlags: SnapshotStateList<Boolean>
) {

    @Composable
    fun renderPage(bnplDetailModel: BNPLDetailModel) {
        // A null transaction list is shown as an empty list instead of being passed on.
        val transactionItems = bnplDetailModel.transactionItemListValue ?: emptyList()
        // The card casts a shadow of spacing only while expanded; when collapsed it uses
        // Spacing.spacing0, whatever spacing holds.
        val shadowElevation = if (expanded) spacing else Spacing.spacing0
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // keyValues[index] is null when the map has no entry for this page, and that null is
            // passed on as keyValueModel.
            StatementSelectionBox(
                modifier = Modifier
                    .clip(shape)
                    .shadow(shadowElevation, spotColor = GFComposeColor.shadowColor)
                    .background(GFComposeColor.cardBackground),
                keyValueModel = keyValues[index],
                onClick = onStatementClick
            )

            Box {
                // Tab 0 gets a bottom inset of spacing16, and any other tab adds spacing48 to it,
                // so tab 1 uses spacing16 + spacing48.
                val contentPadding = PaddingValues(
                    start = Spacing.spacing16,
                    end = Spacing.spacing16,
                    bottom = if (tabIndex == 0) {
                        Spacing.spacing16
                    } else {
                        Spacing.spacing16 + Spacing.spacing48
                    }
                )

                // Each page keeps its own scroll position through lazyListStates[index]. The
                // onScroll lambda is remembered on pagerState and index, so it is rebuilt only
                // when one of them changes. No empty-state text is drawn.
                DateDetailList(
                    modifier = Modifier.padding(top = Spacing.spacing8),
                    itemList = transactionItems,
                    contentPadding = contentPadding,
                    listState = lazyListStates[index],
                    onScroll = remember(pagerState, index) { 
                        { isScrolling: Boolean -> updateSheetFlag(pagerState, index, expandedFlags, isScrolling) } 
                    },
                    emptyStateText = {},
                    referenceNumber = { BNPLDetailSheetContentButton(bnplDetailModel, onActionClick) },
                    onDateSelected = onDateSelected
                )
            }
        }
    }

    companion object {
        // Only the page currently shown by the pager updates its flag.
        fun updateSheetFlag(state: PagerState, page: Int, flags: SnapshotStateList<Boolean>, expanded: Boolean) {
            // Example: the pager shows page 2 and page 2 reports true, so flags[2] becomes true,
            // while a call for page 1 at that moment is dropped.
            if (state.currentPage == page) {
                flags[page] = expanded
            }
        }
    }
}
