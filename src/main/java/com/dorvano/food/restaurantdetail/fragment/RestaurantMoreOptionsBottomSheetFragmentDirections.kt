/*
 * A navigation action leads from the more-options sheet to the about screen and packs its
 * arguments into a Bundle. The public companion factory is the only way to build it, and it
 * returns the private data class typed as `NavDirections`.
 */
package com.dorvano.food.restaurantdetail.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dorvano.food.restaurantdetail.R
import com.dorvano.getirfood.domain.model.business.RestaurantAboutPaymentOptionsBO
import com.dorvano.getirfood.domain.model.business.RestaurantAboutWorkingHoursBO

class RestaurantMoreOptionsBottomSheetFragmentDirections private constructor() {
  /**
   * A data class that carries the flag and the optional arrays for the destination.
   */
  private data class ActionRestaurantMoreOptionsBottomSheetFragmentToRestaurantAboutFragment(
    public val funnelStartedFromDetail: Boolean,
    public val paymentOptions: Array<RestaurantAboutPaymentOptionsBO>? = null,
    public val workingHours: Array<RestaurantAboutWorkingHoursBO>? = null,
    public val infoItems: Array<String>? = null,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_restaurantMoreOptionsBottomSheetFragment_to_restaurantAboutFragment

    /**
     * A new Bundle is built on each read. Null arrays are stored as null under their keys.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putParcelableArray("paymentOptions", this.paymentOptions)
        result.putParcelableArray("workingHours", this.workingHours)
        result.putStringArray("infoItems", this.infoItems)
        result.putBoolean("funnelStartedFromDetail", this.funnelStartedFromDetail)
        return result
      }

    /**
     * Arrays are hashed by content rather than identity, so two actions with equal array contents
     * hash the same.
     */
    public override fun hashCode(): Int {
      var result = funnelStartedFromDetail.hashCode()
      // Each field is folded in with the multiplier 31, and a null array contributes 0.
      result = 31 * result + (paymentOptions?.contentHashCode() ?: 0)
      result = 31 * result + (workingHours?.contentHashCode() ?: 0)
      result = 31 * result + (infoItems?.contentHashCode() ?: 0)
      return result
    }
  }

  public companion object {
    /**
     * Only `funnelStartedFromDetail` is required, and each array defaults to null.
     */
    public fun actionRestaurantMoreOptionsBottomSheetFragmentToRestaurantAboutFragment(
      funnelStartedFromDetail: Boolean,
      paymentOptions: Array<RestaurantAboutPaymentOptionsBO>? = null,
      workingHours: Array<RestaurantAboutWorkingHoursBO>? = null,
      infoItems: Array<String>? = null,
    ): NavDirections =
        ActionRestaurantMoreOptionsBottomSheetFragmentToRestaurantAboutFragment(funnelStartedFromDetail, paymentOptions, workingHours, infoItems)
  }
}
