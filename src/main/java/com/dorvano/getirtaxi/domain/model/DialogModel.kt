/*
 * Parcelable dialog icon and text, so a Bundle or Intent can carry it; all four fields are
 * nullable.
 */
package com.dorvano.getirtaxi.domain.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class DialogModel(
        val iconUrl: String?,
        val header: String?,
        val buttonText: String?,
        val content: String?
) : Parcelable
