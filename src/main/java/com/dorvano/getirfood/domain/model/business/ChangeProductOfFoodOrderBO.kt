/*
 * Carries a request to change one product in a food order as a Parcelable, so it can pass through
 * a Bundle or Intent. Every field is nullable, and the last three default to null.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable

import com.dorvano.commonfeatures.model.business.ButtonBO

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class ChangeProductOfFoodOrderBO(
    val restaurantId: String?,
    val foodOrderProductId: String?,
    val foodProductId: String?,
    val addressId: String?,
    val count: Int?,
    val note: String?,
    val dpTrackId: String?,
    val selectOptions: @RawValue ArrayList<HashMap<String, Any?>>?,
    val switchRestaurantConfirmationData: ButtonBO.Data?,
    val deliveryType: Int?,
    val adTrackingId: String? = null,
    val source: String? = null,
    val sourceDetail: String? = null,
) : Parcelable
