/*
 * A Parcelable key/value pair; because of @RawValue, the generic value must be writable to a
 * Parcel at runtime.
 */
package com.dorvano.finance.gfmoneytransfer.common.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class KeyValueModel<T>(
    val key: String,
    val localizeKey: String? = null,
    val value: @RawValue T? = null,
    val info: String? = null
) : Parcelable
