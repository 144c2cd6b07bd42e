/*
 * Carries the restaurant "about" screen's navigation arguments and converts them to and from a
 * Bundle and a SavedStateHandle. Both directions use the same four string keys, so any key renamed
 * on one side must be renamed on the other. The writers always store all four keys, including null
 * arrays. The readers treat a missing array key as null. Only funnelStartedFromDetail is required;
 * its absence makes either reader throw IllegalArgumentException.
 */
package com.dorvano.food.restaurantdetail.about

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorvano.getirfood.domain.model.business.RestaurantAboutPaymentOptionsBO
import com.dorvano.getirfood.domain.model.business.RestaurantAboutWorkingHoursBO

/**
 * Because this is a data class, equals and hashCode compare the three array properties by
 * reference. Two instances holding equal contents in different arrays are therefore not equal.
 */
@StabilityInferred(parameters = 0)
data class RestaurantAboutFragmentArgs(
  val funnelStartedFromDetail: Boolean,
  val paymentOptions: Array<RestaurantAboutPaymentOptionsBO>? = null,
  val workingHours: Array<RestaurantAboutWorkingHoursBO>? = null,
  val infoItems: Array<String>? = null,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Null arrays are still written under their key. The reader's containsKey check then passes,
    // and the null comes back through the ?.let step.
    result.putParcelableArray("paymentOptions", this.paymentOptions)
    result.putParcelableArray("workingHours", this.workingHours)
    result.putStringArray("infoItems", this.infoItems)
    // The flag is always written, so any Bundle produced here satisfies the required-key check in
    // fromBundle.
    result.putBoolean("funnelStartedFromDetail", this.funnelStartedFromDetail)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Arrays are stored as they are. fromSavedStateHandle later reads them as Array<Parcelable>
    // and casts each element.
    result.set("paymentOptions", this.paymentOptions)
    result.set("workingHours", this.workingHours)
    result.set("infoItems", this.infoItems)
    result.set("funnelStartedFromDetail", this.funnelStartedFromDetail)
    return result
  }

  public companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RestaurantAboutFragmentArgs {
      // Setting the class loader lets the Bundle unmarshal the parcelable elements with this
      // class's loader.
      bundle.classLoader = RestaurantAboutFragmentArgs::class.java.classLoader
      val __paymentOptions : Array<RestaurantAboutPaymentOptionsBO>?
      if (bundle.containsKey("paymentOptions")) {
        // getParcelableArray yields Array<Parcelable>, so a new typed array of the same size is
        // built by casting each element. For example, two stored payment options give a
        // two-element array. An element of another type throws ClassCastException.
        __paymentOptions = bundle.getParcelableArray("paymentOptions")?.let {
          Array(it.size) { index ->
            it[index] as RestaurantAboutPaymentOptionsBO
          }
        }
      } else {
        __paymentOptions = null
      }
      val __workingHours : Array<RestaurantAboutWorkingHoursBO>?
      if (bundle.containsKey("workingHours")) {
        __workingHours = bundle.getParcelableArray("workingHours")?.let {
          Array(it.size) { index ->
            it[index] as RestaurantAboutWorkingHoursBO
          }
        }
      } else {
        __workingHours = null
      }
      val __infoItems : Array<String>?
      if (bundle.containsKey("infoItems")) {
        __infoItems = bundle.getStringArray("infoItems")
      } else {
        __infoItems = null
      }
      // With no android:defaultValue there is no fallback for the flag, so a missing key ends in
      // an exception instead of a guessed value.
      if (bundle.containsKey("funnelStartedFromDetail")) {
        val __funnelStartedFromDetail : Boolean
        // getBoolean would return false for an absent key, but the containsKey check above rules
        // that case out.
        __funnelStartedFromDetail = bundle.getBoolean("funnelStartedFromDetail")
        return RestaurantAboutFragmentArgs(__funnelStartedFromDetail, __paymentOptions,
            __workingHours, __infoItems)
      } else {
        throw IllegalArgumentException("Required argument \"funnelStartedFromDetail\" is missing and does not have an android:defaultValue")
      }
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RestaurantAboutFragmentArgs {
      val __paymentOptions : Array<RestaurantAboutPaymentOptionsBO>?
      if (savedStateHandle.contains("paymentOptions")) {
        // Stored as a plain Parcelable array; each element is cast to the concrete type.
        __paymentOptions = savedStateHandle.get<Array<Parcelable>>("paymentOptions")?.let {
          Array(it.size) { index ->
            it[index] as RestaurantAboutPaymentOptionsBO
          }
        }
      } else {
        __paymentOptions = null
      }
      val __workingHours : Array<RestaurantAboutWorkingHoursBO>?
      if (savedStateHandle.contains("workingHours")) {
        __workingHours = savedStateHandle.get<Array<Parcelable>>("workingHours")?.let {
          Array(it.size) { index ->
            it[index] as RestaurantAboutWorkingHoursBO
          }
        }
      } else {
        __workingHours = null
      }
      val __infoItems : Array<String>?
      if (savedStateHandle.contains("infoItems")) {
        // The value is read as stored, with no per-element copy or cast, unlike the two parcelable
        // arrays.
        __infoItems = savedStateHandle["infoItems"]
      } else {
        __infoItems = null
      }
      if (savedStateHandle.contains("funnelStartedFromDetail")) {
        // A SavedStateHandle can hold null under a present key, so the value is read as Boolean?
        // and checked below.
        val __funnelStartedFromDetail : Boolean?
        __funnelStartedFromDetail = savedStateHandle["funnelStartedFromDetail"]
        if (__funnelStartedFromDetail == null) {
          throw IllegalArgumentException("Argument \"funnelStartedFromDetail\" of type boolean does not support null values")
        }
        return RestaurantAboutFragmentArgs(__funnelStartedFromDetail, __paymentOptions,
            __workingHours, __infoItems)
      } else {
        throw IllegalArgumentException("Required argument \"funnelStartedFromDetail\" is missing and does not have an android:defaultValue")
      }
    }
  }
}
