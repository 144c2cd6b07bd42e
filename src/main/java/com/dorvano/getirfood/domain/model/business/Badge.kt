/*
 * Holds optional short and long texts, both mutable after creation and null by default.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Badge(
    var smallText: String? = null,
    var longText: String? = null
) : Parcelable
