/*
 * Parcelable review-list error with optional text and a retry flag that is false by default.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RestaurantReviewErrorBO(
    val errorText: String? = null,
    val isRetryEnabled: Boolean = false
) : RestaurantReviewBaseBO(), Parcelable
