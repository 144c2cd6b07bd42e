/*
 * Holds the cardId and cardType navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle. Both keys are required, but their values may be null. A missing key throws
 * IllegalArgumentException, while a key present with a null value yields null. The to* methods
 * always write both keys, so reading back their output never throws.
 */
package com.dorvano.finance.gfcards.ui.changeStatementDate

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ChangeStatementDateFragmentArgs(
    val cardId: String?,
    val cardType: String?
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The key is written even when cardId is null, which keeps it readable by fromBundle.
    result.putString("cardId", this.cardId)
    result.putString("cardType", this.cardType)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["cardId"] = this.cardId
    result["cardType"] = this.cardType
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChangeStatementDateFragmentArgs {
      bundle.setClassLoader(ChangeStatementDateFragmentArgs::class.java.classLoader)
      // containsKey tells an absent key apart from one mapped to null. For example, a bundle
      // holding "cardId" → null gives cardId = null, but a bundle with no "cardId" throws.
      val __cardId : String?
      if (bundle.containsKey("cardId")) {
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
      return ChangeStatementDateFragmentArgs(__cardId, __cardType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChangeStatementDateFragmentArgs {
      // The same rule applies here: contains checks that the key exists, and a stored null value
      // is accepted as null.
      val __cardId : String?
      if (savedStateHandle.contains("cardId")) {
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
      return ChangeStatementDateFragmentArgs(__cardId, __cardType)
    }
  }
}
