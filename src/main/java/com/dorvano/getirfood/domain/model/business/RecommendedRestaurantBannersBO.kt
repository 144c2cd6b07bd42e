/*
 * Wraps a nullable list of banners whose entries may also be null, so it can be passed as one
 * Parcelable.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.ArrayList

/**
 * Callers must check for null on both the list and each of its entries.
 */
@Parcelize
data class RecommendedRestaurantBannersBO(val data: ArrayList<RecommendedRestaurantBanners?>?) : Parcelable
