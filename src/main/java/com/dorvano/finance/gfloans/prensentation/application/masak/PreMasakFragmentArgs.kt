/*
 * Carries one optional string argument, uniqueAccountID, between a navigation destination and its
 * screen. It converts the argument to and from a Bundle or a SavedStateHandle under the same key.
 * The companion readers turn an absent key into null, so a null ID survives every round trip.
 */
package com.dorvano.finance.gfloans.prensentation.application.masak

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class PreMasakFragmentArgs(
  public val uniqueAccountID: String? = null,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("uniqueAccountID", this.uniqueAccountID)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("uniqueAccountID", this.uniqueAccountID)
    return result
  }

  public companion object {
    @JvmStatic
    @JvmName("fromBundle")
    public fun fromBundle(bundle: Bundle): PreMasakFragmentArgs {
      bundle.setClassLoader(PreMasakFragmentArgs::class.java.classLoader)
      // A missing key and a stored null both give null, so
      // fromBundle(PreMasakFragmentArgs().toBundle()) equals the default instance.
      val __uniqueAccountID : String?
      if (bundle.containsKey("uniqueAccountID")) {
        __uniqueAccountID = bundle.getString("uniqueAccountID")
      } else {
        __uniqueAccountID = null
      }
      return PreMasakFragmentArgs(__uniqueAccountID)
    }

    @JvmStatic
    @JvmName("fromSavedStateHandle")
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PreMasakFragmentArgs {
      // This is the path the view model uses, and it has the same null rule as fromBundle.
      val __uniqueAccountID : String?
      if (savedStateHandle.contains("uniqueAccountID")) {
        __uniqueAccountID = savedStateHandle["uniqueAccountID"]
      } else {
        __uniqueAccountID = null
      }
      return PreMasakFragmentArgs(__uniqueAccountID)
    }
  }
}
