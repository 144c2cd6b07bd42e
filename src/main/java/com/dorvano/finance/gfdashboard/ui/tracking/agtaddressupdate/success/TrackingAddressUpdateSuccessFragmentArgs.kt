/*
 * Holds the success screen's three navigation arguments and converts them to and from a Bundle and
 * a SavedStateHandle. All three are optional: a missing string key becomes null and a missing flag
 * becomes false. The writers and readers use the same key names, so a round trip through either
 * container gives back an equal object.
 */
package com.dorvano.finance.gfdashboard.ui.tracking.agtaddressupdate.success

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TrackingAddressUpdateSuccessFragmentArgs(
  val registrationAttemptUuid: String? = null,
  val orderId: String? = null,
  val isTrackingDashboardNew: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Null strings are still written, so on reading the key exists and the value comes back as
    // null.
    result.putString("registrationAttemptUuid", this.registrationAttemptUuid)
    result.putString("orderId", this.orderId)
    result.putBoolean("isTrackingDashboardNew", this.isTrackingDashboardNew)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // The same keys as toBundle, which lets fromSavedStateHandle read back exactly what was stored
    // here.
    result["registrationAttemptUuid"] = this.registrationAttemptUuid
    result["orderId"] = this.orderId
    result["isTrackingDashboardNew"] = this.isTrackingDashboardNew
    return result
  }
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): TrackingAddressUpdateSuccessFragmentArgs {
      bundle.setClassLoader(TrackingAddressUpdateSuccessFragmentArgs::class.java.classLoader)
      val __registrationAttemptUuid : String?
      if (bundle.containsKey("registrationAttemptUuid")) {
        __registrationAttemptUuid = bundle.getString("registrationAttemptUuid")
      } else {
        __registrationAttemptUuid = null
      }
      val __orderId : String?
      if (bundle.containsKey("orderId")) {
        __orderId = bundle.getString("orderId")
      } else {
        __orderId = null
      }
      val __isTrackingDashboardNew : Boolean
      if (bundle.containsKey("isTrackingDashboardNew")) {
        // A Bundle boolean cannot hold null, so a present key is read directly with no null check.
        __isTrackingDashboardNew = bundle.getBoolean("isTrackingDashboardNew")
      } else {
        __isTrackingDashboardNew = false
      }
      return TrackingAddressUpdateSuccessFragmentArgs(__registrationAttemptUuid, __orderId,
          __isTrackingDashboardNew)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        TrackingAddressUpdateSuccessFragmentArgs {
      val __registrationAttemptUuid : String?
      if (savedStateHandle.contains("registrationAttemptUuid")) {
        __registrationAttemptUuid = savedStateHandle["registrationAttemptUuid"]
      } else {
        __registrationAttemptUuid = null
      }
      val __orderId : String?
      if (savedStateHandle.contains("orderId")) {
        __orderId = savedStateHandle["orderId"]
      } else {
        __orderId = null
      }
      // Nullable here, unlike the Bundle path, because a handle can store an explicit null under
      // the key.
      val __isTrackingDashboardNew : Boolean?
      if (savedStateHandle.contains("isTrackingDashboardNew")) {
        __isTrackingDashboardNew = savedStateHandle["isTrackingDashboardNew"]
        if (__isTrackingDashboardNew == null) {
          // A key that is present but null is rejected rather than given the default. Only a
          // missing key falls back to false.
          throw IllegalArgumentException("Argument \"isTrackingDashboardNew\" of type boolean does not support null values")
        }
      } else {
        __isTrackingDashboardNew = false
      }
      return TrackingAddressUpdateSuccessFragmentArgs(__registrationAttemptUuid, __orderId,
          __isTrackingDashboardNew)
    }
  }
}
