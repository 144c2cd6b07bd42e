/*
 * Parcelable error message plus optional icon URL, both defaulting to null.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ErrorNotification(
    val message: String? = null,
    val iconUrl: String? = null
) : Parcelable
