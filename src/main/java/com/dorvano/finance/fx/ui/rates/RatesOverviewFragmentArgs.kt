/*
 * Holds the optional "source" navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle, always under the key "source".
 */
package com.dorvano.finance.fx.ui.rates

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class RatesOverviewFragmentArgs(
  public val source: String? = null
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The key is written even when source is null, so a round trip through fromBundle returns null
    // in both cases.
    result.putString("source", this.source)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("source", this.source)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): RatesOverviewFragmentArgs {
      // The class loader is set before any value is read, so the bundle unparcels with this
      // class's loader.
      bundle.classLoader = RatesOverviewFragmentArgs::class.java.classLoader
      val __source : String?
      if (bundle.containsKey("source")) {
        __source = bundle.getString("source")
      } else {
        __source = null
      }
      return RatesOverviewFragmentArgs(__source)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        RatesOverviewFragmentArgs {
      val __source : String?
      if (savedStateHandle.contains("source")) {
        __source = savedStateHandle["source"]
      } else {
        __source = null
      }
      return RatesOverviewFragmentArgs(__source)
    }
  }
}
