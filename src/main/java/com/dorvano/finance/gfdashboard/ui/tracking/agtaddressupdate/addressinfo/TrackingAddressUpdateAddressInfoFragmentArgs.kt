/*
 * Holds the three navigation arguments of the address-info step and converts them to and from a
 * Bundle or a SavedStateHandle. Both writers use the same three keys that the readers look up, so
 * a round trip through either form gives back an equal object. When a key is absent, each reader
 * falls back to the constructor defaults: null for the two strings and false for the flag.
 */
package com.dorvano.finance.gfdashboard.ui.tracking.agtaddressupdate.addressinfo

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class TrackingAddressUpdateAddressInfoFragmentArgs(
  public val registrationAttemptUuid: String? = null,
  public val orderId: String? = null,
  public val isTrackingDashboardNew: Boolean = false
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("registrationAttemptUuid", this.registrationAttemptUuid)
    result.putString("orderId", this.orderId)
    result.putBoolean("isTrackingDashboardNew", this.isTrackingDashboardNew)
    return result
  }

  /**
   * Values are stored as they are, nulls included, so the handle holds all three keys even when a
   * string is null, and reading it back yields that null.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("registrationAttemptUuid", this.registrationAttemptUuid)
    result.set("orderId", this.orderId)
    result.set("isTrackingDashboardNew", this.isTrackingDashboardNew)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): TrackingAddressUpdateAddressInfoFragmentArgs {
      bundle.classLoader = TrackingAddressUpdateAddressInfoFragmentArgs::class.java.classLoader
      val __registrationAttemptUuid : String?
      if (bundle.containsKey("registrationAttemptUuid")) {
        // A key that is present may still map to null, which passes through as a null string.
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
        // getBoolean returns a primitive, so unlike the SavedStateHandle path there is no null
        // case to reject here.
        __isTrackingDashboardNew = bundle.getBoolean("isTrackingDashboardNew")
      } else {
        __isTrackingDashboardNew = false
      }
      return TrackingAddressUpdateAddressInfoFragmentArgs(__registrationAttemptUuid, __orderId,
          __isTrackingDashboardNew)
    }

    @JvmStatic
    public
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TrackingAddressUpdateAddressInfoFragmentArgs
        {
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
      val __isTrackingDashboardNew : Boolean?
      if (savedStateHandle.contains("isTrackingDashboardNew")) {
        __isTrackingDashboardNew = savedStateHandle["isTrackingDashboardNew"]
        // A present key mapped to null is rejected because the flag is a non-null Boolean, and
        // only an absent key gets the default false; for example, a handle holding
        // isTrackingDashboardNew = null throws, while an empty handle yields false.
        if (__isTrackingDashboardNew == null) {
          throw IllegalArgumentException("Argument \"isTrackingDashboardNew\" of type boolean does not support null values")
        }
      } else {
        __isTrackingDashboardNew = false
      }
      return TrackingAddressUpdateAddressInfoFragmentArgs(__registrationAttemptUuid, __orderId,
          __isTrackingDashboardNew)
    }
  }
}
