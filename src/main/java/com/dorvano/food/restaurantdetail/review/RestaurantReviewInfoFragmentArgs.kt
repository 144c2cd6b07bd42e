/*
 * Carries one optional RestaurantRatingInfoBottomSheetBO between navigation destinations and
 * converts it to and from a Bundle or a SavedStateHandle under the key "bottom_sheet_data". The
 * writing methods choose putParcelable or putSerializable by checking at runtime which interface
 * the class implements. The companion readers reverse that, so a value written by toBundle is read
 * back by fromBundle, and the same holds for the SavedStateHandle pair.
 */
package com.dorvano.food.restaurantdetail.review

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorvano.getirfood.domain.model.business.RestaurantRatingInfoBottomSheetBO
import java.io.Serializable

/**
 * bottomSheetData defaults to null, which is also what both readers return when the key is
 * missing.
 */
data class RestaurantReviewInfoFragmentArgs(
    val bottomSheetData: RestaurantRatingInfoBottomSheetBO? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a class implementing both interfaces is stored as
        // Parcelable; if it implements neither, nothing is written and fromBundle later yields
        // null.
        if (Parcelable::class.java.isAssignableFrom(RestaurantRatingInfoBottomSheetBO::class.java)) {
            result.putParcelable("bottom_sheet_data", this.bottomSheetData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(RestaurantRatingInfoBottomSheetBO::class.java)) {
            result.putSerializable("bottom_sheet_data", this.bottomSheetData as Serializable?)
        }
        return result
    }
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(RestaurantRatingInfoBottomSheetBO::class.java)) {
            result.set("bottom_sheet_data", this.bottomSheetData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(RestaurantRatingInfoBottomSheetBO::class.java)) {
            result.set("bottom_sheet_data", this.bottomSheetData as Serializable?)
        }
        return result
    }
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RestaurantReviewInfoFragmentArgs {
            // The class loader is set before reading so that unparceling the stored object can
            // resolve app classes.
            bundle.setClassLoader(RestaurantReviewInfoFragmentArgs::class.java.classLoader)
            val __bottomSheetData : RestaurantRatingInfoBottomSheetBO?
            if (bundle.containsKey("bottom_sheet_data")) {
                // Only reached when the key is present; a key holding null passes the nullable
                // cast below and gives null.
                if (Parcelable::class.java.isAssignableFrom(RestaurantRatingInfoBottomSheetBO::class.java) ||
                        Serializable::class.java.isAssignableFrom(RestaurantRatingInfoBottomSheetBO::class.java)) {
                    __bottomSheetData = bundle.get("bottom_sheet_data") as RestaurantRatingInfoBottomSheetBO?
                } else {
                    throw UnsupportedOperationException(RestaurantRatingInfoBottomSheetBO::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __bottomSheetData = null
            }
            return RestaurantReviewInfoFragmentArgs(__bottomSheetData)
        }
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RestaurantReviewInfoFragmentArgs {
            // Mirrors fromBundle without the class loader step: an absent key gives null, and a
            // type that is neither Parcelable nor Serializable throws.
            val __bottomSheetData : RestaurantRatingInfoBottomSheetBO?
            if (savedStateHandle.contains("bottom_sheet_data")) {
                if (Parcelable::class.java.isAssignableFrom(RestaurantRatingInfoBottomSheetBO::class.java) ||
                        Serializable::class.java.isAssignableFrom(RestaurantRatingInfoBottomSheetBO::class.java)) {
                    __bottomSheetData = savedStateHandle.get<RestaurantRatingInfoBottomSheetBO?>("bottom_sheet_data")
                } else {
                    throw UnsupportedOperationException(RestaurantRatingInfoBottomSheetBO::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __bottomSheetData = null
            }
            return RestaurantReviewInfoFragmentArgs(__bottomSheetData)
        }
    }
}
