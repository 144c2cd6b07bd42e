/*
 * Holds the two navigation arguments of the lost or stolen settings screen. It converts them to
 * and from a Bundle or a SavedStateHandle under the keys "cardId" and "cardType". Both keys must
 * be present, but their values may be null. Each from* factory throws IllegalArgumentException as
 * soon as a key is absent.
 */
package com.dorvano.finance.gfcards.ui.lostStolen

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LostStolenSettingsFragmentArgs(
  val cardId: String?,
  val cardType: String?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("cardId", this.cardId)
    result.putString("cardType", this.cardType)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("cardId", this.cardId)
    result.set("cardType", this.cardType)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LostStolenSettingsFragmentArgs {
      // The class loader is set before any read, so the bundle unparcels its contents with this
      // class's loader.
      bundle.setClassLoader(LostStolenSettingsFragmentArgs::class.java.classLoader)
      val __cardId : String?
      if (bundle.containsKey("cardId")) {
        // containsKey separates an absent key from a null value: a key stored with null yields a
        // null cardId, and only a missing key throws.
        __cardId = bundle.getString("cardId")
      } else {
        throw IllegalArgumentException("Required argument \"cardId\" is missing and does not have an android:defaultValue")
      }
      val __cardType : String?
      if (bundle.containsKey("cardType")) {
        __cardType = bundle.getString("cardType")
      } else {
        throw IllegalArgumentException("Required argument \"cardType\" is missing and does not have an android:defaultValue")
      }
      return LostStolenSettingsFragmentArgs(__cardId, __cardType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LostStolenSettingsFragmentArgs {
      val __cardId : String?
      if (savedStateHandle.contains("cardId")) {
        // The same rule holds here: a key present with a null value gives null, and an absent key
        // throws.
        __cardId = savedStateHandle["cardId"]
      } else {
        throw IllegalArgumentException("Required argument \"cardId\" is missing and does not have an android:defaultValue")
      }
      val __cardType : String?
      if (savedStateHandle.contains("cardType")) {
        __cardType = savedStateHandle["cardType"]
      } else {
        throw IllegalArgumentException("Required argument \"cardType\" is missing and does not have an android:defaultValue")
      }
      return LostStolenSettingsFragmentArgs(__cardId, __cardType)
    }
  }
}
