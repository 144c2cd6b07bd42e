/*
 * Moves one optional navigation argument, the bottom-sheet data object, between a typed value and
 * a Bundle or SavedStateHandle. The two "to" methods write it under "bottom_sheet_data", and the
 * two "from" methods read it back under that key, so the key must match in all four. Writing
 * chooses Parcelable before Serializable by testing the declared class at run time. Reading
 * returns null when the key is absent.
 */
package com.dorvano.food.restaurantdetail.menu

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorvano.getirfood.domain.model.business.RestaurantAdditionalDeliveryInfoBottomSheetBO
import java.io.Serializable

data class RestaurantAdditionalInfoFragmentArgs(
    val bottomSheetData: RestaurantAdditionalDeliveryInfoBottomSheetBO? = null
) : NavArgs {
    /**
     * Each cast is reached only after a run-time class test that the compiler cannot follow, hence
     * the suppression.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The branch depends on the declared class, not on the value. A null bottomSheetData is
        // still stored as null under the key. If the class is neither Parcelable nor Serializable,
        // nothing is written and the key stays absent.
        if (Parcelable::class.java.isAssignableFrom(RestaurantAdditionalDeliveryInfoBottomSheetBO::class.java)) {
            result.putParcelable("bottom_sheet_data", this.bottomSheetData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(RestaurantAdditionalDeliveryInfoBottomSheetBO::class.java)) {
            result.putSerializable("bottom_sheet_data",
                    this.bottomSheetData as Serializable?)
        }
        return result
    }

    /**
     * Applies the same class test as toBundle, and set stores the value, null included, under the
     * shared key.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(RestaurantAdditionalDeliveryInfoBottomSheetBO::class.java)) {
            result.set("bottom_sheet_data", this.bottomSheetData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(RestaurantAdditionalDeliveryInfoBottomSheetBO::class.java)) {
            result.set("bottom_sheet_data", this.bottomSheetData as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RestaurantAdditionalInfoFragmentArgs {
            // The class loader is set before any read so the Bundle can rebuild the stored object
            // with this class's loader.
            bundle.classLoader = RestaurantAdditionalInfoFragmentArgs::class.java.classLoader
            val __bottomSheetData : RestaurantAdditionalDeliveryInfoBottomSheetBO?
            if (bundle.containsKey("bottom_sheet_data")) {
                // When the key exists, the class must be Parcelable or Serializable, or an
                // UnsupportedOperationException is thrown. A stored value of another type fails
                // the cast.
                if (Parcelable::class.java.isAssignableFrom(RestaurantAdditionalDeliveryInfoBottomSheetBO::class.java)
                        || Serializable::class.java.isAssignableFrom(RestaurantAdditionalDeliveryInfoBottomSheetBO::class.java)) {
                    __bottomSheetData = bundle.get("bottom_sheet_data") as RestaurantAdditionalDeliveryInfoBottomSheetBO?
                } else {
                    throw UnsupportedOperationException(RestaurantAdditionalDeliveryInfoBottomSheetBO::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key yields null, the same as the constructor default.
                __bottomSheetData = null
            }
            return RestaurantAdditionalInfoFragmentArgs(__bottomSheetData)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                RestaurantAdditionalInfoFragmentArgs {
            // Follows the same rules as fromBundle, but it needs no class loader step because
            // SavedStateHandle hands back the stored object.
            val __bottomSheetData : RestaurantAdditionalDeliveryInfoBottomSheetBO?
            if (savedStateHandle.contains("bottom_sheet_data")) {
                if (Parcelable::class.java.isAssignableFrom(RestaurantAdditionalDeliveryInfoBottomSheetBO::class.java)
                        || Serializable::class.java.isAssignableFrom(RestaurantAdditionalDeliveryInfoBottomSheetBO::class.java)) {
                    __bottomSheetData = savedStateHandle.get<RestaurantAdditionalDeliveryInfoBottomSheetBO?>("bottom_sheet_data")
                } else {
                    throw UnsupportedOperationException(RestaurantAdditionalDeliveryInfoBottomSheetBO::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __bottomSheetData = null
            }
            return RestaurantAdditionalInfoFragmentArgs(__bottomSheetData)
        }
    }
}
