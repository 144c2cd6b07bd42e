/*
 * Shows the campaign-code entry and, on click, switches the shared bottom-sheet state to the input
 * sheet.
 */
package com.dorvano.food.feature.promotion.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.dorvano.promotion.addpromotioncode.CampaignCodeOnTop
import com.dorvano.promotion.bottomsheet.BottomSheetType

class CampaignCodeTopContent(
    private val bottomSheetState: MutableState<BottomSheetType>,
) {

    @Composable
    fun Content() {
        CampaignCodeOnTop(onClick = {
            resetBottomSheet(bottomSheetState)
        })
    }

    /**
     * Writes None before Input, so the state passes through a different value even when it already
     * holds Input; the value left behind is always Input.
     */
    private fun resetBottomSheet(bottomSheetState: MutableState<BottomSheetType>) {
        bottomSheetState.value = BottomSheetType.None
        bottomSheetState.value = BottomSheetType.Input
    }
}
