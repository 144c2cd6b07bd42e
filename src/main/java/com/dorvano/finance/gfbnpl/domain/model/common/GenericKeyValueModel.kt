/*
 * Pairs an optional text key with an optional value of any type T, and makes the pair parcelable.
 */
package com.dorvano.finance.gfbnpl.domain.model.common

import android.os.Parcelable
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class GenericKeyValueModel<T>(val key: TextWrapper? = null,
                                val value: @RawValue T? = null) : Parcelable
