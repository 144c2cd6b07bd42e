/*
 * Carries the three optional string arguments of the card application agreement screen and
 * converts them to and from a Bundle or a SavedStateHandle under the keys cardType, requestId and
 * title. Each writer stores every key, and each reader maps an absent key to null, so a round trip
 * through either container gives back an equal instance. The key strings appear in both directions
 * and must be changed together.
 */
package com.dorvano.finance.gfcards.ui.debitCardApplication

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CardApplicationAgreementFragmentArgs(
  val cardType: String? = null,
  val requestId: String? = null,
  val title: String? = null,
) : NavArgs {
  /**
   * All three keys are put even when a value is null, and fromBundle reads such a key back as
   * null.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("cardType", this.cardType)
    result.putString("requestId", this.requestId)
    result.putString("title", this.title)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("cardType", this.cardType)
    result.set("requestId", this.requestId)
    result.set("title", this.title)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CardApplicationAgreementFragmentArgs {
      // The loader is set before any read so the bundle unmarshals its values with this class's
      // loader.
      bundle.classLoader = CardApplicationAgreementFragmentArgs::class.java.classLoader
      // A missing key and a key stored with a null value both give null here, so a caller cannot
      // tell the two apart.
      val __cardType : String?
      if (bundle.containsKey("cardType")) {
        __cardType = bundle.getString("cardType")
      } else {
        __cardType = null
      }
      val __requestId : String?
      if (bundle.containsKey("requestId")) {
        __requestId = bundle.getString("requestId")
      } else {
        __requestId = null
      }
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
      } else {
        __title = null
      }
      return CardApplicationAgreementFragmentArgs(__cardType, __requestId, __title)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CardApplicationAgreementFragmentArgs {
      // Follows the same key rules as fromBundle, but reads from the handle's stored values, so no
      // class loader is set.
      val __cardType : String?
      if (savedStateHandle.contains("cardType")) {
        __cardType = savedStateHandle["cardType"]
      } else {
        __cardType = null
      }
      val __requestId : String?
      if (savedStateHandle.contains("requestId")) {
        __requestId = savedStateHandle["requestId"]
      } else {
        __requestId = null
      }
      val __title : String?
      if (savedStateHandle.contains("title")) {
        __title = savedStateHandle["title"]
      } else {
        __title = null
      }
      return CardApplicationAgreementFragmentArgs(__cardType, __requestId, __title)
    }
  }
}
