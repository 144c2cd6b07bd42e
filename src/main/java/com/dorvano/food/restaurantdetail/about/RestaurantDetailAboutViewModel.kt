/*
 * Publishes the about screen's info items, working hours and payment options as three replayed
 * flows, and reports screen analytics. emitAboutData turns each incoming array into an ArrayList,
 * or into null when the array is null or empty. Each flow replays its last value, so a collector
 * that subscribes after emitAboutData still receives the data. trackAboutRestaurantOpened sends a
 * screen view and a screen event with the same source and restaurant id.
 */
package com.dorvano.food.restaurantdetail.about

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.screens.FoodScreens
import com.dorvano.food.restaurantdetail.analytics.RestaurantDetailAnalyticsHelper
import com.dorvano.getirfood.domain.model.business.RestaurantAboutPaymentOptionsBO
import com.dorvano.getirfood.domain.model.business.RestaurantAboutWorkingHoursBO
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@HiltViewModel
@StabilityInferred(parameters = 0)
class RestaurantDetailAboutViewModel @Inject constructor(
  private val analyticsHelper: RestaurantDetailAnalyticsHelper,
) : ViewModel() {

  /**
   * replay = 1 keeps only the latest list. With no active subscribers, each tryEmit replaces the
   * replayed value instead of queuing it.
   */
  private val mutableInfoItems = MutableSharedFlow<ArrayList<String>?>(replay = 1)
  /**
   * Collectors see a read-only SharedFlow; only this class emits.
   */
  val infoItems: SharedFlow<ArrayList<String>?> = mutableInfoItems.asSharedFlow()

  private val mutableWorkingHours = MutableSharedFlow<ArrayList<RestaurantAboutWorkingHoursBO>?>(replay = 1)
  val workingHours: SharedFlow<ArrayList<RestaurantAboutWorkingHoursBO>?> = mutableWorkingHours.asSharedFlow()

  private val mutablePaymentOptions = MutableSharedFlow<ArrayList<RestaurantAboutPaymentOptionsBO>?>(replay = 1)
  val paymentOptions: SharedFlow<ArrayList<RestaurantAboutPaymentOptionsBO>?> = mutablePaymentOptions.asSharedFlow()

  // Missing or empty arrays are emitted as null.
  fun emitAboutData(
    infoItems: Array<String>?,
    workingHours: Array<RestaurantAboutWorkingHoursBO>?,
    paymentOptions: Array<RestaurantAboutPaymentOptionsBO>?,
  ) {
    // Examples: arrayOf("a", "b") is emitted as a two-element ArrayList, while emptyArray() and
    // null are both emitted as null. Collectors therefore only need a null check to hide a
    // section. The copy into a new ArrayList decouples the emitted list from the caller's array.
    if (!infoItems.isNullOrEmpty()) {
      mutableInfoItems.tryEmit(ArrayList(infoItems.toList()))
    } else {
      mutableInfoItems.tryEmit(null)
    }
    if (!workingHours.isNullOrEmpty()) {
      mutableWorkingHours.tryEmit(ArrayList(workingHours.toList()))
    } else {
      mutableWorkingHours.tryEmit(null)
    }
    if (!paymentOptions.isNullOrEmpty()) {
      mutablePaymentOptions.tryEmit(ArrayList(paymentOptions.toList()))
    } else {
      mutablePaymentOptions.tryEmit(null)
    }
  }

  fun trackAboutRestaurantOpened(
    restaurantId: String?,
    funnelStartFromDetail: Boolean,
  ) {
    // A true flag maps to Source.RESTAURANT_DETAIL and false maps to Source.INFO_BOTTOM_SHEET. A
    // null restaurantId is passed through unchanged as the value of the RestaurantId pair.
    analyticsHelper.trackScreenView(
      FoodScreens.AboutRestaurant,
      if (funnelStartFromDetail) RestaurantDetailAnalyticsHelper.Source.RESTAURANT_DETAIL else RestaurantDetailAnalyticsHelper.Source.INFO_BOTTOM_SHEET,
      CommonParams.RestaurantId to restaurantId,
    )
    // The event repeats the screen view's screen, source and id, so every call records both
    // entries.
    analyticsHelper.trackScreenEvent(
      FoodScreens.AboutRestaurant,
      if (funnelStartFromDetail) RestaurantDetailAnalyticsHelper.Source.RESTAURANT_DETAIL else RestaurantDetailAnalyticsHelper.Source.INFO_BOTTOM_SHEET,
      CommonParams.RestaurantId to restaurantId,
    )
  }
}
