/*
 * Parcelable pair of optional text key and generic value; @RawValue makes parcelling depend on the
 * value's runtime type.
 */
package com.dorvano.finance.gfloans.domain.mapper.installment

import android.os.Parcelable

import com.dorvano.finance.gfcore.wrapper.TextWrapper

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class KeyValueModel<T>(
	val key: TextWrapper? = null,
	val value: @RawValue T? = null
) : Parcelable
