/*
 * Pairs an optional string key with an optional AmountModel, made parcelable through Parcelize.
 */
package com.dorvano.finance.gfloans.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class KeyValueStringAmountModel(
    val key: String? = null,
    val value: AmountModel? = null
) : Parcelable
