/*
 * Tells the screen which pre-tip dialog to show: none while Idle, a cash-to-card prompt, a
 * card-selection prompt, or new content for the tip-selection dialog.
 */
package com.dorvano.getirtaxi.feature.home.event

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.getirtaxi.data.model.PreTipDialogContent

sealed class TaxiPreTipDialogsEvent {
    object Idle : TaxiPreTipDialogsEvent()

    data class ShowCashToCardDialog(val promptModel: PromptModel) : TaxiPreTipDialogsEvent()

    data class ShowPreTipSelectCardDialog(val promptModel: PromptModel) : TaxiPreTipDialogsEvent()

    /**
     * The content may be null.
     */
    data class UpdateTipSelectionDialog(val message: PreTipDialogContent?) :
        TaxiPreTipDialogsEvent()
}
