/*
 * Holds optional short and long text, mutable and parcelable between Android components.
 */
package com.dorvano.getirartisan.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Badge(
    var smallText: String? = null,
    var longText: String? = null
) : Parcelable
