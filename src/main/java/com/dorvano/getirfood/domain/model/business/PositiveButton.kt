/*
 * Pairs optional button text with optional styling data, both defaulting to null.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PositiveButton(
    val text: String? = null,
    val data: PositiveButtonData? = null
) : Parcelable
