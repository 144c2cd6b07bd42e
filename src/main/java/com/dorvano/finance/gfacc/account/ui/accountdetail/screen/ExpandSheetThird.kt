/*
 * Suspends while the bottom sheet expands, the same as the other expand functions.
 */
package com.dorvano.finance.gfacc.account.ui.accountdetail.screen

import androidx.compose.material.BottomSheetScaffoldState

internal suspend fun expandSheetThird(sheetState: BottomSheetScaffoldState) {
    sheetState.bottomSheetState.expand()
}
