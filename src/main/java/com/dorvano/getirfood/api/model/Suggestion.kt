/*
 * Carries one search suggestion, made Parcelable by Parcelize so it can travel through a Bundle.
 */
package com.dorvano.getirfood.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Suggestion(
    val displayText: String,
    val imageUrl: String,
    val isMerchant: Boolean,
    val keyword: String
) : Parcelable
