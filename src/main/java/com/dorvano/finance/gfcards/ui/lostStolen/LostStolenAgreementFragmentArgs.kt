/*
 * Carries the single optional requestId argument for the lost/stolen agreement screen and moves it
 * into and out of a Bundle or a SavedStateHandle under the key "requestId". toBundle pairs with
 * fromBundle and toSavedStateHandle pairs with fromSavedStateHandle. On reading, an absent key and
 * a stored null both come back as null, so callers cannot tell an omitted argument from an
 * explicit null.
 */
package com.dorvano.finance.gfcards.ui.lostStolen

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.`annotation`.CheckResult
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

@SuppressLint("ParcelClassLoader")
public data class LostStolenAgreementFragmentArgs(
  public val requestId: String? = null
) : NavArgs {
  @CheckResult
  public fun toBundle(): Bundle {
    val result = Bundle()
    // This key must match the string read in fromBundle, or the value is lost on the round trip.
    result.putString("requestId", this.requestId)
    return result
  }

  @CheckResult
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("requestId", this.requestId)
    return result
  }

  public companion object {
    @JvmStatic
    @CheckResult
    public fun fromBundle(bundle: Bundle): LostStolenAgreementFragmentArgs {
      // Sets the loader before any read from the bundle.
      bundle.setClassLoader(LostStolenAgreementFragmentArgs::class.java.classLoader)
      val __requestId : String?
      if (bundle.containsKey("requestId")) {
        __requestId = bundle.getString("requestId")
      } else {
        // A missing key falls back to null, the same value as the constructor default.
        __requestId = null
      }
      return LostStolenAgreementFragmentArgs(__requestId)
    }

    @JvmStatic
    @CheckResult
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LostStolenAgreementFragmentArgs {
      val __requestId : String?
      if (savedStateHandle.contains("requestId")) {
        __requestId = savedStateHandle.get<String?>("requestId")
      } else {
        __requestId = null
      }
      return LostStolenAgreementFragmentArgs(__requestId)
    }
  }
}
