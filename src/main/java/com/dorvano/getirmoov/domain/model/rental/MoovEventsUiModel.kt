/*
 * Carries one required boolean flag, extraFeeDropZone, with no default value.
 */
package com.dorvano.getirmoov.domain.model.rental

data class MoovEventsUiModel(val extraFeeDropZone: Boolean)
