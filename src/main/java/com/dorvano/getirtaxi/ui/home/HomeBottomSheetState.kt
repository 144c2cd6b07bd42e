/*
 * Models which bottom sheet the home screen shows as a closed set of states: Dismissed means none
 * is open, and each other variant carries only the data its sheet needs.
 */
package com.dorvano.getirtaxi.ui.home

import com.dorvano.commonfeatures.model.business.DialogBO
import com.dorvano.getirtaxi.data.model.PreTipDialogContent
import com.dorvano.getirtaxi.ui.home.model.VehicleUiModel

sealed interface HomeBottomSheetState {
    data object Dismissed : HomeBottomSheetState

    data class TaxiDetailsBottomSheet(
        val vehicle: VehicleUiModel
    ) : HomeBottomSheetState

    data class TaximeterBottomSheet(
        val enabled: Boolean ,
        val dialogContent: DialogBO? ,
        val isFromSuggestion: Boolean = false
    ) : HomeBottomSheetState

    data class TipBottomSheet(
        val preTipDialogContent: PreTipDialogContent? ,
        val isFromSuggestion: Boolean = false
    ) : HomeBottomSheetState

    /**
     * Unlike TipBottomSheet, this variant requires non-null pre-tip content.
     */
    data class SuggestFeaturesBottomSheet(
        val preTipContent: PreTipDialogContent ,
    ) : HomeBottomSheetState
}
