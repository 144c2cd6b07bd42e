/*
 * Builds the navigation action from the review screen to the rating info screen, carrying optional
 * bottom sheet data in the argument bundle under the key bottom_sheet_data. The companion factory
 * is the only way to get one, since the outer constructor and the action class are both private.
 */
package com.dorvano.food.restaurantdetail.review

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorvano.food.restaurantdetail.R
import com.dorvano.getirfood.domain.model.business.RestaurantRatingInfoBottomSheetBO
import java.io.Serializable

class RestaurantReviewFragmentDirections private constructor() {
  private data class ActionRestaurantRatingFragmentToRestaurantRatingInfoFragment(
    public val bottomSheetData: RestaurantRatingInfoBottomSheetBO? = null
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_restaurantRatingFragment_to_restaurantRatingInfoFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The type check runs at runtime each time arguments is read. Parcelable takes precedence
        // when both apply; if neither applies, the bundle comes back empty. A null bottomSheetData
        // is still stored under the key.
        if (Parcelable::class.java.isAssignableFrom(RestaurantRatingInfoBottomSheetBO::class.java))
            {
          result.putParcelable("bottom_sheet_data", this.bottomSheetData as Parcelable?)
        } else if(Serializable::class.java.isAssignableFrom(RestaurantRatingInfoBottomSheetBO::class.java))
            {
          result.putSerializable("bottom_sheet_data",
              this.bottomSheetData as Serializable?)
        }
        return result
      }
  }

  public companion object {
    public fun actionRestaurantRatingFragmentToRestaurantRatingInfoFragment(bottomSheetData: RestaurantRatingInfoBottomSheetBO? = null):
        NavDirections = ActionRestaurantRatingFragmentToRestaurantRatingInfoFragment(bottomSheetData)
  }
}
