/*
 * Lazy-list item that places the campaign-code prompt inside CenteredColumn and passes the shared
 * bottom-sheet state to CampaignCodeTopContent, so a tap there can open the code input sheet.
 */
package com.dorvano.food.feature.promotion.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.dorvano.promotion.bottomsheet.BottomSheetType

class CampaignCodeItemContent(
    private val bottomSheetState: MutableState<BottomSheetType>,
) {
    @Composable
    fun LazyItemScope.Content() {
        CenteredColumn { CampaignCodeTopContent(bottomSheetState = bottomSheetState).Content() }
    }
}
