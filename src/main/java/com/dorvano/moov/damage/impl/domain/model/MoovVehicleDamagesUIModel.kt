/*
 * Holds the damage list and tracks a single selection by mutating each item's isSelectedItem flag.
 */
package com.dorvano.moov.damage.impl.domain.model

data class MoovVehicleDamagesUIModel(
	val damages: List<MoovVehicleDamageItemUIModel>,
) {
	fun findSelectedDamage(): MoovVehicleDamageItemUIModel? =
		damages.find { it.isSelectedItem }

	fun selectDamage(damageType: String) {
		damages.forEach { it.isSelectedItem = false }
		// Labels must match exactly. With duplicate labels only the first is selected, and no
		// match leaves nothing selected.
		damages.find { it.label == damageType }?.isSelectedItem = true
	}
}
