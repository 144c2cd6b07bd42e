/*
 * Parcelable chip filter entry extending RestaurantReviewBaseBO; only isSelected is a var, so
 * selection can change in place while other fields stay fixed.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RestaurantChipsFilterOptionsBO(
    val id: String? = null,
    val chipText: String? = null,
    val totalCount: Int? = null,
    var isSelected: Boolean = false
) : RestaurantReviewBaseBO(), Parcelable
