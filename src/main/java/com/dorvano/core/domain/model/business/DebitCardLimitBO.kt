/*
 * Parcelable pair of bankIca and limit; @Parcelize generates the parceling code, and limit
 * defaults to 0.
 */
package com.dorvano.core.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DebitCardLimitBO(
    val bankIca: String? = "",
    val limit: Long = 0L
) : Parcelable
