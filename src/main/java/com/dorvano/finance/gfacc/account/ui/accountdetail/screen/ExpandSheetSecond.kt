/*
 * Has the same body as expandSheetFirst and suspends until the bottom sheet is expanded.
 */
package com.dorvano.finance.gfacc.account.ui.accountdetail.screen

import androidx.compose.material.BottomSheetScaffoldState

/**
 * Expands the bottom sheet.
 */
internal suspend fun expandSheetSecond(sheetState: BottomSheetScaffoldState) {
    sheetState.bottomSheetState.expand()
}
