/*
 * Holds four optional string arguments and converts them to and from a Bundle and a
 * SavedStateHandle. Both writers store every property under the same key name that the matching
 * reader checks, so writing and then reading gives back an equal instance. The readers check each
 * key on its own and fall back to null, the constructor default, when it is absent.
 */
package com.dorvano.finance.gfloans.prensentation.simulation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Every property defaults to null, so CalculationFragmentArgs() is valid and equals the result of
 * reading a Bundle that holds none of the keys.
 */
data class CalculationFragmentArgs(
  val previousScreen: String? = null,
  val tabIndex: String? = null,
  val showOnly: String? = null,
  val currencyCode: String? = null,
) : NavArgs {
  /**
   * Puts all four keys even when a value is null, so fromBundle later finds each key present and
   * reads null back.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("previousScreen", this.previousScreen)
    result.putString("tabIndex", this.tabIndex)
    result.putString("showOnly", this.showOnly)
    result.putString("currencyCode", this.currencyCode)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("previousScreen", this.previousScreen)
    result.set("tabIndex", this.tabIndex)
    result.set("showOnly", this.showOnly)
    result.set("currencyCode", this.currencyCode)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CalculationFragmentArgs {
      // The class loader is set before any read so the bundle uses this class's loader when it
      // unparcels its contents.
      bundle.setClassLoader(CalculationFragmentArgs::class.java.classLoader)
      val __previousScreen : String?
      if (bundle.containsKey("previousScreen")) {
        __previousScreen = bundle.getString("previousScreen")
      } else {
        __previousScreen = null
      }
      val __tabIndex : String?
      if (bundle.containsKey("tabIndex")) {
        __tabIndex = bundle.getString("tabIndex")
      } else {
        __tabIndex = null
      }
      val __showOnly : String?
      if (bundle.containsKey("showOnly")) {
        __showOnly = bundle.getString("showOnly")
      } else {
        __showOnly = null
      }
      val __currencyCode : String?
      if (bundle.containsKey("currencyCode")) {
        __currencyCode = bundle.getString("currencyCode")
      } else {
        __currencyCode = null
      }
      return CalculationFragmentArgs(__previousScreen, __tabIndex, __showOnly,
          __currencyCode)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CalculationFragmentArgs {
      // Each key is checked with contains first; a missing key and a key stored with a null value
      // both end up as null.
      val __previousScreen : String?
      if (savedStateHandle.contains("previousScreen")) {
        __previousScreen = savedStateHandle["previousScreen"]
      } else {
        __previousScreen = null
      }
      val __tabIndex : String?
      if (savedStateHandle.contains("tabIndex")) {
        __tabIndex = savedStateHandle["tabIndex"]
      } else {
        __tabIndex = null
      }
      val __showOnly : String?
      if (savedStateHandle.contains("showOnly")) {
        __showOnly = savedStateHandle["showOnly"]
      } else {
        __showOnly = null
      }
      val __currencyCode : String?
      if (savedStateHandle.contains("currencyCode")) {
        __currencyCode = savedStateHandle["currencyCode"]
      } else {
        __currencyCode = null
      }
      return CalculationFragmentArgs(__previousScreen, __tabIndex, __showOnly,
          __currencyCode)
    }
  }
}
