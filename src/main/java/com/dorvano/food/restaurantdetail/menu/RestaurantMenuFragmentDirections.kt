/*
 * Builds the navigation actions that lead away from the restaurant menu screen. Destinations
 * without arguments get an ActionOnlyNavDirections holding just the action id, while the about and
 * additional-info destinations get one of the two data classes below. Those classes keep their
 * arguments as properties and pack them into a new Bundle each time arguments is read, under fixed
 * string keys that the receiving destination reads.
 */
package com.dorvano.food.restaurantdetail.menu

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorvano.food.restaurantdetail.R
import com.dorvano.getirfood.domain.model.business.RestaurantAboutPaymentOptionsBO
import com.dorvano.getirfood.domain.model.business.RestaurantAboutWorkingHoursBO
import com.dorvano.getirfood.domain.model.business.RestaurantAdditionalDeliveryInfoBottomSheetBO
import java.io.Serializable

class RestaurantMenuFragmentDirections {
    companion object {
        /**
         * Navigates from the menu fragment back to itself, with no arguments.
         */
        public fun actionRestaurantMenuFragmentSelf(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_restaurantMenuFragment_self)
        }

        /**
         * Only funnelStartedFromDetail is required; each array defaults to null and is then
         * written to the bundle as a null value under its key.
         */
        public fun actionRestaurantMenuFragmentToRestaurantAboutFragment(
            funnelStartedFromDetail: Boolean,
            paymentOptions: Array<RestaurantAboutPaymentOptionsBO>? = null,
            workingHours: Array<RestaurantAboutWorkingHoursBO>? = null,
            infoItems: Array<String>? = null
        ): NavDirections {
            return RestaurantMenuFragmentDirections.ActionRestaurantMenuFragmentToRestaurantAboutFragment(funnelStartedFromDetail, paymentOptions, workingHours, infoItems)
        }

        /**
         * The bottom sheet data is optional; with the default null the key still goes into the
         * bundle, holding null.
         */
        public fun actionRestaurantMenuFragmentToRestaurantAdditionalInfoFragment(bottomSheetData: RestaurantAdditionalDeliveryInfoBottomSheetBO? = null): NavDirections {
            return RestaurantMenuFragmentDirections.ActionRestaurantMenuFragmentToRestaurantAdditionalInfoFragment(bottomSheetData)
        }

        public fun actionRestaurantMenuFragmentToRestaurantMoreOptionsBottomSheetFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_restaurantMenuFragment_to_restaurantMoreOptionsBottomSheetFragment)
        }

        public fun actionRestaurantMenuFragmentToRestaurantRatingFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_restaurantMenuFragment_to_restaurantRatingFragment)
        }

        public fun actionRestaurantMenuFragmentToRestaurantSearchFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_restaurantMenuFragment_to_restaurantSearchFragment)
        }
    }

    /**
     * As the properties are arrays, the generated equals and hashCode compare them by reference,
     * so two instances built from separate arrays with equal contents are not equal.
     */
    data class ActionRestaurantMenuFragmentToRestaurantAboutFragment(
        val funnelStartedFromDetail: Boolean,
        val paymentOptions: Array<RestaurantAboutPaymentOptionsBO>? = null,
        val workingHours: Array<RestaurantAboutWorkingHoursBO>? = null,
        val infoItems: Array<String>? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_restaurantMenuFragment_to_restaurantAboutFragment

        override val arguments: Bundle
            get() {
                // A fresh Bundle is made on every read, so changes made to a returned bundle do
                // not reach this instance.
                val result = Bundle()
                // The array cast succeeds only if the element type is Parcelable; otherwise
                // reading arguments throws ClassCastException.
                result.putParcelableArray("paymentOptions", this.paymentOptions as Array<Parcelable?>?)
                result.putParcelableArray("workingHours", this.workingHours as Array<Parcelable?>?)
                result.putStringArray("infoItems", this.infoItems)
                // The flag is always written, so the bundle holds four keys even when all three
                // arrays are null.
                result.putBoolean("funnelStartedFromDetail", this.funnelStartedFromDetail)
                return result
            }
    }

    data class ActionRestaurantMenuFragmentToRestaurantAdditionalInfoFragment(val bottomSheetData: RestaurantAdditionalDeliveryInfoBottomSheetBO? = null) : NavDirections {
        override val actionId: Int = R.id.action_restaurantMenuFragment_to_restaurantAdditionalInfoFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The type check happens at runtime: Parcelable takes precedence over
                // Serializable, and if the type is neither, no bottom_sheet_data key is written.
                if (Parcelable::class.java.isAssignableFrom(RestaurantAdditionalDeliveryInfoBottomSheetBO::class.java)) {
                    // A null bottomSheetData is still stored under the key as null.
                    result.putParcelable("bottom_sheet_data", this.bottomSheetData as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(RestaurantAdditionalDeliveryInfoBottomSheetBO::class.java)) {
                    result.putSerializable("bottom_sheet_data", this.bottomSheetData as Serializable?)
                }

                return result
            }
    }
}
