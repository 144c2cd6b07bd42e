/*
 * Holds three optional string navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle. Both directions use the same three keys. A key that is absent on read yields
 * null, so default-constructed args come back unchanged after a round trip.
 */
package com.dorvano.finance.gfdob.presentation.thirdpartycourier

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ThirdPartyCourierFragmentArgs(
  val deliveryArea: String? = null,
  val processPhase: String? = null,
  val addressId: String? = null
) : NavArgs {
  /**
   * Every key is written even when its value is null, so a later containsKey check finds it and
   * reads back null.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("deliveryArea", this.deliveryArea)
    result.putString("processPhase", this.processPhase)
    result.putString("addressId", this.addressId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("deliveryArea", this.deliveryArea)
    result.set("processPhase", this.processPhase)
    result.set("addressId", this.addressId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ThirdPartyCourierFragmentArgs {
      // Sets the bundle's class loader to this class's loader before any value is read.
      bundle.setClassLoader(ThirdPartyCourierFragmentArgs::class.java.classLoader)
      // Each argument follows the same pattern: it is read when the key exists and set to null
      // otherwise. A present key that maps to null also gives null.
      val __deliveryArea : String?
      if (bundle.containsKey("deliveryArea")) {
        __deliveryArea = bundle.getString("deliveryArea")
      } else {
        __deliveryArea = null
      }
      val __processPhase : String?
      if (bundle.containsKey("processPhase")) {
        __processPhase = bundle.getString("processPhase")
      } else {
        __processPhase = null
      }
      val __addressId : String?
      if (bundle.containsKey("addressId")) {
        __addressId = bundle.getString("addressId")
      } else {
        __addressId = null
      }
      return ThirdPartyCourierFragmentArgs(__deliveryArea, __processPhase, __addressId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ThirdPartyCourierFragmentArgs {
      val __deliveryArea : String?
      if (savedStateHandle.contains("deliveryArea")) {
        __deliveryArea = savedStateHandle["deliveryArea"]
      } else {
        __deliveryArea = null
      }
      val __processPhase : String?
      if (savedStateHandle.contains("processPhase")) {
        __processPhase = savedStateHandle["processPhase"]
      } else {
        __processPhase = null
      }
      val __addressId : String?
      if (savedStateHandle.contains("addressId")) {
        __addressId = savedStateHandle["addressId"]
      } else {
        __addressId = null
      }
      return ThirdPartyCourierFragmentArgs(__deliveryArea, __processPhase, __addressId)
    }
  }
}
