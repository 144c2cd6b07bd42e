/*
 * Parcelable title flag, false by default, with a restaurant name that callers must always pass.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ChangeLogoWithTitleBO(
    val showTitle: Boolean = false,
    val restaurantName: String?
) : Parcelable
