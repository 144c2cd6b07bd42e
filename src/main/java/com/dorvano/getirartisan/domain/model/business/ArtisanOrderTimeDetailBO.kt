/*
 * Parcelable pair of nullable header and description texts, both mutable.
 */
package com.dorvano.getirartisan.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ArtisanOrderTimeDetailBO(
    var header: String? = null,
    var description: String? = null
) : Parcelable
