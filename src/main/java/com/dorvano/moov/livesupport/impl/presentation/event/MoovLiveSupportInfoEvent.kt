/*
 * Sealed set of load outcomes for live support info: nothing yet, the loaded UI model, or the
 * thrown error.
 */
package com.dorvano.moov.livesupport.impl.presentation.event

import com.dorvano.moov.livesupport.impl.domain.model.MoovLiveSupportInfoUIModel

internal sealed interface MoovLiveSupportInfoEvent {
    data object Idle : MoovLiveSupportInfoEvent
    data class DataLoaded(val data: MoovLiveSupportInfoUIModel) : MoovLiveSupportInfoEvent
    data class Failure(val error: Throwable) : MoovLiveSupportInfoEvent
}
