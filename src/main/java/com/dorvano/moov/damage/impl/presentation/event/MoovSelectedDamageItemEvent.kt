/*
 * Selected damage item state: Idle, or DataLoaded with the chosen damage UI model.
 */
package com.dorvano.moov.damage.impl.presentation.event

import com.dorvano.moov.damage.impl.domain.model.MoovVehicleDamagesUIModel

sealed interface MoovSelectedDamageItemEvent {
    data object Idle : MoovSelectedDamageItemEvent
    /**
     * The item is nullable, so DataLoaded may carry no item at all.
     */
    data class DataLoaded(
        val item: MoovVehicleDamagesUIModel?,
    ) : MoovSelectedDamageItemEvent
}
