/*
 * Holds the two optional navigation arguments, cardId and cardType, and converts them to and from
 * a Bundle or a SavedStateHandle. All four conversions use the same key strings, so a value
 * written by one side is found by the other.
 */
package com.dorvano.finance.gfcards.ui.virtualCreditCardLimit

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

@StabilityInferred(parameters = 1)
data class VirtualCreditCardLimitFragmentArgs(
  val cardId: String? = null,
  val cardType: String? = null
) : NavArgs {

  /**
   * Null fields are still written, so the keys are always present in the result.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("cardId", this.cardId)
    result.putString("cardType", this.cardType)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["cardId"] = this.cardId
    result["cardType"] = this.cardType
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): VirtualCreditCardLimitFragmentArgs {
      // Sets the class loader before any value is read.
      bundle.classLoader = VirtualCreditCardLimitFragmentArgs::class.java.classLoader
      return VirtualCreditCardLimitFragmentArgs(
        if (bundle.containsKey("cardId")) {
          bundle.getString("cardId")
        } else {
          null
        }, if (bundle.containsKey("cardType")) {
          bundle.getString("cardType")
        } else {
          null
        }
      )
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VirtualCreditCardLimitFragmentArgs {
      return VirtualCreditCardLimitFragmentArgs(
        if (savedStateHandle.contains("cardId")) {
          savedStateHandle["cardId"]
        } else {
          null
        },
        if (savedStateHandle.contains("cardType")) {
          savedStateHandle["cardType"]
        } else {
          null
        }
      )
    }
  }
}
