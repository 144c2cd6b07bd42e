/*
 * Subclasses RestaurantReviewBaseBO without adding state, and is parcelable.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class RestaurantLoadingBO() : RestaurantReviewBaseBO(), Parcelable
