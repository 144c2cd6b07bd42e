/*
 * Parcelable invoice entry with an optional title, reason and download URL, each null by default.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Invoice(
    val title: String? = null,
    val reason: String? = null,
    val downloadURL: String? = null
) : Parcelable
