/*
 * Holds the five navigation arguments of the address-info screen and converts them to and from a
 * Bundle or a SavedStateHandle under matching string keys. Reading back applies the constructor's
 * defaults to any absent key, so an instance written by toBundle or toSavedStateHandle reads back
 * equal.
 */
package com.dorvano.finance.gfcards.ui.address.info

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CardApplicationAddressInfoFragmentArgs(
  val addressId: String? = null,
  val autoLocation: Boolean = false,
  val backVisible: Boolean = true,
  val lat: String? = null,
  val lon: String? = null
) : NavArgs {
  /**
   * Every field is written, null strings included, so fromBundle finds each key present and
   * returns the stored values.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("addressId", this.addressId)
    result.putBoolean("autoLocation", this.autoLocation)
    result.putBoolean("backVisible", this.backVisible)
    result.putString("lat", this.lat)
    result.putString("lon", this.lon)
    return result
  }

  /**
   * The booleans are stored as non-null values, so fromSavedStateHandle never rejects a handle
   * built here.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("addressId", this.addressId)
    result.set("autoLocation", this.autoLocation)
    result.set("backVisible", this.backVisible)
    result.set("lat", this.lat)
    result.set("lon", this.lon)
    return result
  }

  companion object {
    @JvmStatic
  fun fromBundle(bundle: Bundle): CardApplicationAddressInfoFragmentArgs {
      // The class loader is set before any read, so unparcelling uses the loader that loaded this
      // class.
      bundle.classLoader = CardApplicationAddressInfoFragmentArgs::class.java.classLoader
      val __addressId : String?
      if (bundle.containsKey("addressId")) {
        // A key present with a null value still yields null, the same as an absent key.
        __addressId = bundle.getString("addressId")
      } else {
        __addressId = null
      }
      val __autoLocation : Boolean
      if (bundle.containsKey("autoLocation")) {
        __autoLocation = bundle.getBoolean("autoLocation")
      } else {
        __autoLocation = false
      }
      // getBoolean alone returns false for a missing key; the containsKey test lets backVisible
      // fall back to true instead.
      val __backVisible : Boolean
      if (bundle.containsKey("backVisible")) {
        __backVisible = bundle.getBoolean("backVisible")
      } else {
        __backVisible = true
      }
      val __lat : String?
      if (bundle.containsKey("lat")) {
        __lat = bundle.getString("lat")
      } else {
        __lat = null
      }
      val __lon : String?
      if (bundle.containsKey("lon")) {
        __lon = bundle.getString("lon")
      } else {
        __lon = null
      }
      return CardApplicationAddressInfoFragmentArgs(__addressId, __autoLocation, __backVisible, __lat,
          __lon)
    }

    @JvmStatic
  fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
      CardApplicationAddressInfoFragmentArgs {
      val __addressId : String?
      if (savedStateHandle.contains("addressId")) {
        __addressId = savedStateHandle.get<String?>("addressId")
      } else {
        __addressId = null
      }
      // Nullable here because the handle can hold an explicit null under the key.
      val __autoLocation : Boolean?
      if (savedStateHandle.contains("autoLocation")) {
        __autoLocation = savedStateHandle.get<Boolean?>("autoLocation")
        // A present key holding null throws, while a missing key gives false; for example
        // {"autoLocation": null} fails, {} yields false.
        if (__autoLocation == null) {
          throw IllegalArgumentException("Argument \"autoLocation\" of type boolean does not support null values")
        }
      } else {
        __autoLocation = false
      }
      val __backVisible : Boolean?
      if (savedStateHandle.contains("backVisible")) {
        __backVisible = savedStateHandle.get<Boolean?>("backVisible")
        if (__backVisible == null) {
          throw IllegalArgumentException("Argument \"backVisible\" of type boolean does not support null values")
        }
      } else {
        __backVisible = true
      }
      // Coordinates stay strings and are never parsed or range-checked.
      val __lat : String?
      if (savedStateHandle.contains("lat")) {
        __lat = savedStateHandle.get<String?>("lat")
      } else {
        __lat = null
      }
      val __lon : String?
      if (savedStateHandle.contains("lon")) {
        __lon = savedStateHandle.get<String?>("lon")
      } else {
        __lon = null
      }
      return CardApplicationAddressInfoFragmentArgs(__addressId, __autoLocation, __backVisible, __lat,
          __lon)
    }
  }
}
