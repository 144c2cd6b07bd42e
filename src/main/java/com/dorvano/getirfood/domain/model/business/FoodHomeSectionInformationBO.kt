/*
 * Parcelable pair of an optional title and image URL, both null by default.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FoodHomeSectionInformationBO(
    val title: String? = null,
    val imageUrl: String? = null,
) : Parcelable
