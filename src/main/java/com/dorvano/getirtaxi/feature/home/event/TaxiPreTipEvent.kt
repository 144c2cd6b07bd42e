/*
 * Defines the pre-tip events: idle, or a request to show the pre-tip information dialog.
 */
package com.dorvano.getirtaxi.feature.home.event

import com.dorvano.getirtaxi.data.model.DialogContent
import com.dorvano.getirtaxi.data.model.PreTipDialogContent

sealed class TaxiPreTipEvent {

    object Idle : TaxiPreTipEvent()

    /**
     * Both payloads are nullable, so this event can arrive without content.
     */
    data class PreTipInfoDialog(val info: DialogContent?, val message: PreTipDialogContent?) : TaxiPreTipEvent()
}
