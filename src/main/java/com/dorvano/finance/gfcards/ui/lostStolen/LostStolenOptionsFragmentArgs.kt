/*
 * Holds the optional cardId and cardType arguments for the lost/stolen options screen and copies
 * them to and from a Bundle or a SavedStateHandle under the keys "cardId" and "cardType". Writing
 * stores both keys every time, even when a value is null. Reading checks each key on its own, so a
 * source holding only "cardId" yields that id with a null cardType.
 */
package com.dorvano.finance.gfcards.ui.lostStolen

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.`annotation`.CheckResult
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

@SuppressLint("ParcelClassLoader")
public data class LostStolenOptionsFragmentArgs(
  public val cardId: String? = null,
  public val cardType: String? = null
) : NavArgs {
  @CheckResult
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Each key string here must match the one read in fromBundle and fromSavedStateHandle.
    result.putString("cardId", this.cardId)
    result.putString("cardType", this.cardType)
    return result
  }

  @CheckResult
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("cardId", this.cardId)
    result.set("cardType", this.cardType)
    return result
  }

  public companion object {
    @JvmStatic
    @CheckResult
    public fun fromBundle(bundle: Bundle): LostStolenOptionsFragmentArgs {
      // Set before any getString call, as the first step of reading.
      bundle.setClassLoader(LostStolenOptionsFragmentArgs::class.java.classLoader)
      val __cardId : String?
      if (bundle.containsKey("cardId")) {
        __cardId = bundle.getString("cardId")
      } else {
        __cardId = null
      }
      // Each key is checked on its own, so one argument can be present while the other falls back
      // to null.
      val __cardType : String?
      if (bundle.containsKey("cardType")) {
        __cardType = bundle.getString("cardType")
      } else {
        __cardType = null
      }
      return LostStolenOptionsFragmentArgs(__cardId, __cardType)
    }

    @JvmStatic
    @CheckResult
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LostStolenOptionsFragmentArgs {
      // Reads the same two keys that toSavedStateHandle writes; a key missing from the handle
      // gives null, like the constructor default.
      val __cardId : String?
      if (savedStateHandle.contains("cardId")) {
        __cardId = savedStateHandle.get<String?>("cardId")
      } else {
        __cardId = null
      }
      val __cardType : String?
      if (savedStateHandle.contains("cardType")) {
        __cardType = savedStateHandle.get<String?>("cardType")
      } else {
        __cardType = null
      }
      return LostStolenOptionsFragmentArgs(__cardId, __cardType)
    }
  }
}
