/*
 * UI state for one damage item: fixed response fields plus photo, description, selection and
 * upload fields that are changed in place.
 */
package com.dorvano.moov.damage.impl.domain.model

data class MoovVehicleDamageItemUIModel(
	val isDamaged: Boolean,
	val label: String,
	val priority: Int,
	val text: String,
	var photoPath: String? = null,
	var damageDescription: String = "",
	var isSelectedItem: Boolean = false,
	var isUploaded: Boolean = false,
) {
	val hasPhotoPath: Boolean
		get() = photoPath != null
}
