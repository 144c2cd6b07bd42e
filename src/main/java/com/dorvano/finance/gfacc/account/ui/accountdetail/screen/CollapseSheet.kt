/*
 * Suspends until the Material bottom sheet has animated to its collapsed state.
 */
package com.dorvano.finance.gfacc.account.ui.accountdetail.screen

import androidx.compose.material.BottomSheetScaffoldState

/**
 * Collapses the bottom sheet.
 */
internal suspend fun collapseSheet(sheetState: BottomSheetScaffoldState) {
    sheetState.bottomSheetState.collapse()
}
