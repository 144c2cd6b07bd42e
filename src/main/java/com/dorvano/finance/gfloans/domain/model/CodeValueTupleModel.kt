/*
 * A nullable key and value pair that Android can pass in a Parcel.
 */
package com.dorvano.finance.gfloans.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CodeValueTupleModel(
    val key: String? = null,
    val value: String? = null
) : Parcelable
