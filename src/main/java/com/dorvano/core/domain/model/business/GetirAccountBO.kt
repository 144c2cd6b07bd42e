/*
 * Parcelable account state whose enable and service-down fields are mutable vars, while
 * balanceText stays fixed once constructed.
 */
package com.dorvano.core.domain.model.business

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class GetirAccountBO(var isEnable: Boolean = false, var isServiceDown: Boolean = false, var serviceDownText: String? = null, val balanceText: String? = null) : Parcelable
