/*
 * Holds the three optional string arguments of the card password screen and converts them to and
 * from a Bundle or a SavedStateHandle under the keys cardId, toolbarButton and cardType. The
 * to-methods write every key even when its value is null. The from-methods read an absent key as
 * null, so a round trip gives back equal args.
 */
package com.dorvano.finance.gfcards.ui.cardpassword

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class CardCreatePasswordFragmentArgs(
    val cardId: String? = null,
    val toolbarButton: String? = null,
    val cardType: String? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("cardId", this.cardId)
    result.putString("toolbarButton", this.toolbarButton)
    result.putString("cardType", this.cardType)
    return result
  }

  /**
   * Uses the same three keys as toBundle, and fromSavedStateHandle reads them back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["cardId"] = this.cardId
    result["toolbarButton"] = this.toolbarButton
    result["cardType"] = this.cardType
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CardCreatePasswordFragmentArgs {
      // The loader is set before any value is read, so any unparcelling uses this class's loader.
      bundle.classLoader = CardCreatePasswordFragmentArgs::class.java.classLoader
      // An absent key and a key stored with null both give null.
      val __cardId : String?
      if (bundle.containsKey("cardId")) {
        __cardId = bundle.getString("cardId")
      } else {
        __cardId = null
      }
      val __toolbarButton : String?
      if (bundle.containsKey("toolbarButton")) {
        __toolbarButton = bundle.getString("toolbarButton")
      } else {
        __toolbarButton = null
      }
      val __cardType : String?
      if (bundle.containsKey("cardType")) {
        __cardType = bundle.getString("cardType")
      } else {
        __cardType = null
      }
      return CardCreatePasswordFragmentArgs(__cardId, __toolbarButton, __cardType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CardCreatePasswordFragmentArgs {
      // Same rule as fromBundle: a missing key gives null.
      val __cardId : String?
      if (savedStateHandle.contains("cardId")) {
        __cardId = savedStateHandle["cardId"]
      } else {
        __cardId = null
      }
      val __toolbarButton : String?
      if (savedStateHandle.contains("toolbarButton")) {
        __toolbarButton = savedStateHandle["toolbarButton"]
      } else {
        __toolbarButton = null
      }
      val __cardType : String?
      if (savedStateHandle.contains("cardType")) {
        __cardType = savedStateHandle["cardType"]
      } else {
        __cardType = null
      }
      return CardCreatePasswordFragmentArgs(__cardId, __toolbarButton, __cardType)
    }
  }
}
