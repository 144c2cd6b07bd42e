/*
 * Groups the pre-tip popups: two carry tip choices and three are plain dialogs.
 */
package com.dorvano.getirtaxi.data.model

/**
 * All properties are var, so any popup can be swapped after creation.
 */
data class PreTipModel(
    var tipSelectionPopup: PreTipDialogContent?,
    var infoPopup: DialogContent?,
    var selectCardPopup: DialogContent?,
    var cardToCashPopup: DialogContent?,
    var tipUpdatePopup: PreTipDialogContent?
)
