/*
 * Holds the two optional arguments of the card limit fragment, card id and card type, and copies
 * them to and from a Bundle or a SavedStateHandle under the keys cardId and cardType. Both read
 * paths turn a missing key into null, which matches the constructor defaults.
 */
package com.dorvano.finance.gfcards.ui.virtualDebitCardLimit

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class VirtualDebitCardLimitFragmentArgs(
  val cardId: String? = null,
  val cardType: String? = null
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
    fun fromBundle(bundle: Bundle): VirtualDebitCardLimitFragmentArgs {
      bundle.setClassLoader(VirtualDebitCardLimitFragmentArgs::class.java.classLoader)
      val __cardId : String?
      if (bundle.containsKey("cardId")) {
        __cardId = bundle.getString("cardId")
      } else {
        __cardId = null
      }
      val __cardType : String?
      if (bundle.containsKey("cardType")) {
        __cardType = bundle.getString("cardType")
      } else {
        __cardType = null
      }
      return VirtualDebitCardLimitFragmentArgs(__cardId, __cardType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        VirtualDebitCardLimitFragmentArgs {
      val __cardId : String?
      if (savedStateHandle.contains("cardId")) {
        // The stored value is cast to String? through the declared type, so a non-string value
        // under this key throws ClassCastException.
        __cardId = savedStateHandle["cardId"]
      } else {
        __cardId = null
      }
      val __cardType : String?
      if (savedStateHandle.contains("cardType")) {
        __cardType = savedStateHandle["cardType"]
      } else {
        __cardType = null
      }
      return VirtualDebitCardLimitFragmentArgs(__cardId, __cardType)
    }
  }
}
