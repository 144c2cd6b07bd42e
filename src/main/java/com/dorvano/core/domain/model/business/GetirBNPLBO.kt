/*
 * Parcelable flags, description and nullable priority, with no defaults, so callers pass every
 * field.
 */
package com.dorvano.core.domain.model.business

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class GetirBNPLBO(val isEnable: Boolean, val isServiceDown: Boolean, val description: String?, val priority: Int?) : Parcelable
