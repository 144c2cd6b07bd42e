/*
 * Pairs a toast message with its icon URL and is Parcelable, so it fits in a Bundle.
 */
package com.dorvano.moov.invoice.impl.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ToastUiModel(
    val message: String,
    val iconUrl: String
) : Parcelable
