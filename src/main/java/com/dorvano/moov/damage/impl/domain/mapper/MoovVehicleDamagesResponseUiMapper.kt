/*
 * Maps the damages response to the UI model and returns null when data is absent. Missing item
 * fields get defaults: isDamaged false, empty label and text, priority -1. A null damages list
 * becomes an empty list.
 */
package com.dorvano.moov.damage.impl.domain.mapper

import com.dorvano.moov.damage.impl.data.model.response.MoovVehicleDamagesResponse
import com.dorvano.moov.damage.impl.domain.model.MoovVehicleDamageItemUIModel
import com.dorvano.moov.damage.impl.domain.model.MoovVehicleDamagesUIModel

internal fun MoovVehicleDamagesResponse.toUiModel(): MoovVehicleDamagesUIModel? {
	return this.data?.let { data ->
		MoovVehicleDamagesUIModel(
			damages = data.damages?.map { damageItem ->
				MoovVehicleDamageItemUIModel(
					isDamaged = damageItem.isDamaged ?: false,
					label = damageItem.label.orEmpty(),
					priority = damageItem.priority ?: -1,
					text = damageItem.text.orEmpty(),
				)
			}.orEmpty(),
		)
	}
}
