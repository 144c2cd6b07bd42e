/*
 * Draws one bottom-sheet page by passing its constructor state straight into SheetPagerContent,
 * with a loading layer above it while showLoading is set. The card rects and heights are snapshot
 * state maps keyed by Int, so Compose readers observe writes to them. The sheet value is read from
 * sheetState each time this composes. The callbacks are passed on unchanged, so closing, clicks
 * and page changes are handled by whoever built this object.
 */
package com.dorvano.finance.gfbnpl.ui.detail

import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfcomponents.components.dashboard.animation.CardRect
import com.dorvano.finance.gfcomponents.components.dashboard.info.viewdata.GenericInfoModelViewData
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcomponents.components.dashboard.animation.BottomSheetValue

internal class BNPLDetailContentSheetContent(
    private val pageIndex: Int,
    private val cardRects: SnapshotStateMap<Int, CardRect>,
    private val cardHeights: SnapshotStateMap<Int, Float>,
    private val genericInfo: GenericInfoModelViewData,
    private val sheetIndex: Int,
    private val onClose: () -> Unit,
    private val onStatementSelected: (String) -> Unit,
    private val onSheetButtonClick: (TextWrapper, List<Uri>) -> Unit,
    private val onPrimaryClick: (GenericInfoModelViewData) -> Unit,
    private val onSecondaryClick: (GenericInfoModelViewData, Int) -> Unit,
    private val onPageChanged: (Int) -> Unit,
    private val showLoading: Boolean,
    private val sheetState: MutableState<BottomSheetValue>,
) {
    @Composable
    fun ColumnScope.content() {
        Box(
            modifier = Modifier.Companion,
            contentAlignment = Alignment.TopStart
        ) {
            SheetPagerContent(
                pageIndex = pageIndex,
                cardRects = cardRects,
                cardHeights = cardHeights,
                model = genericInfo,
                sheetIndex = sheetIndex,
                sheetValue = sheetState.getSheetValue(),
                onClose = onClose,
                onStatementSelected = onStatementSelected,
                onSheetButtonClick = onSheetButtonClick,
                onPrimaryClick = onPrimaryClick,
                onSecondaryClick = onSecondaryClick,
                onPageChanged = onPageChanged
            )
            // Drawn after the pager in the same Box, so the loading content is stacked on top of
            // the pages rather than replacing them.
            if (showLoading) {
                SheetContentLoading()
            }
        }
    }
}
