/*
 * Events for the taximeter dialog: idle, or a request carrying optional dialog content and a
 * prompt.
 */
package com.dorvano.getirtaxi.feature.home.event

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.getirtaxi.data.model.DialogContent

sealed class TaximeterDialogEvent {

    object Idle : TaximeterDialogEvent()

    data class TaximeterDialog(val info: DialogContent?, val message: PromptModel?) : TaximeterDialogEvent()
}
