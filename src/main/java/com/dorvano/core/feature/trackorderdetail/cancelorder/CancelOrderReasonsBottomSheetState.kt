/*
 * States for showing or hiding the cancel-order reasons bottom sheet.
 */
package com.dorvano.core.feature.trackorderdetail.cancelorder

sealed class CancelOrderReasonsBottomSheetState {
    data object ShowCancelReasons : CancelOrderReasonsBottomSheetState()
    data object HideCancelReasons : CancelOrderReasonsBottomSheetState()
}
