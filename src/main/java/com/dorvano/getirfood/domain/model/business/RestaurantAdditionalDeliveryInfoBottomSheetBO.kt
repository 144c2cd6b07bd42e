/*
 * Bundles nullable delivery options, extra delivery info and bottom sheet data into one Parcelable
 * value; every field defaults to null.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RestaurantAdditionalDeliveryInfoBottomSheetBO(
    val deliveryOptions: ArrayList<RestaurantDeliveryInfoBO?>? = null,
    val additionalDeliveryInfo: AdditionalDeliveryInfoBO? = null,
    val bottomSheetBO: BottomSheetBO? = null
) : Parcelable
