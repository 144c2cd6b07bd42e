/*
 * Carries an optional trip id navigation argument under the key TRIP_ID and converts it to and
 * from a Bundle and a SavedStateHandle. Both readers fall back to null when the key is absent.
 * This means a missing argument and a stored null produce equal instances.
 */
package com.dorvano.getirtaxi.feature.profiletab.previoustriphistory.list

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TaxiPreviousTripListFragmentArgs(
  val TRIPID: String? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("TRIP_ID", this.TRIPID)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("TRIP_ID", this.TRIPID)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TaxiPreviousTripListFragmentArgs {
      // Sets this class's loader on the bundle before any value is read, so unparcelled values
      // resolve against the app's classes.
      bundle.setClassLoader(TaxiPreviousTripListFragmentArgs::class.java.classLoader)
      val __tripId : String?
      if (bundle.containsKey("TRIP_ID")) {
        __tripId = bundle.getString("TRIP_ID")
      } else {
        __tripId = null
      }
      return TaxiPreviousTripListFragmentArgs(__tripId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        TaxiPreviousTripListFragmentArgs {
      val __tripId : String?
      if (savedStateHandle.contains("TRIP_ID")) {
        // A key that is present but holds null also gives null here, matching the absent-key
        // branch.
        __tripId = savedStateHandle["TRIP_ID"]
      } else {
        __tripId = null
      }
      return TaxiPreviousTripListFragmentArgs(__tripId)
    }
  }
}
