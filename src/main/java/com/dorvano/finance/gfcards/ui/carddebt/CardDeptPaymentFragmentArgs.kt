/*
 * Holds four optional string arguments for the card-debt payment screen and converts them to and
 * from a Bundle or a SavedStateHandle under the same four keys. The writers store every field,
 * nulls included, and the readers turn a missing key into null, so a round trip gives back an
 * equal object.
 */
package com.dorvano.finance.gfcards.ui.carddebt

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Every field defaults to null, so the args can be built from any subset of values. Data class
 * equality compares all four fields.
 */
data class CardDeptPaymentFragmentArgs(
    val cardId: String? = null,
    val cardType: String? = null,
    val cardStatus: String? = null,
    val dashboardType: String? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // A null field is still written, so the key exists and fromBundle reads null back.
    result.putString("cardId", this.cardId)
    result.putString("cardType", this.cardType)
    result.putString("cardStatus", this.cardStatus)
    result.putString("dashboardType", this.dashboardType)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("cardId", this.cardId)
    result.set("cardType", this.cardType)
    result.set("cardStatus", this.cardStatus)
    result.set("dashboardType", this.dashboardType)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CardDeptPaymentFragmentArgs {
      // Sets this class's loader on the bundle before any value is read from it.
      bundle.classLoader = CardDeptPaymentFragmentArgs::class.java.classLoader
      // Each key is checked on its own. A missing key and a stored null both become null, so the
      // two cases can't be told apart afterwards.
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
      val __cardStatus : String?
      if (bundle.containsKey("cardStatus")) {
        __cardStatus = bundle.getString("cardStatus")
      } else {
        __cardStatus = null
      }
      val __dashboardType : String?
      if (bundle.containsKey("dashboardType")) {
        __dashboardType = bundle.getString("dashboardType")
      } else {
        __dashboardType = null
      }
      return CardDeptPaymentFragmentArgs(__cardId, __cardType, __cardStatus, __dashboardType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CardDeptPaymentFragmentArgs {
      // Applies the same missing-key-to-null rule as fromBundle to each of the four keys.
      val __cardId : String?
      if (savedStateHandle.contains("cardId")) {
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
      val __cardStatus : String?
      if (savedStateHandle.contains("cardStatus")) {
        __cardStatus = savedStateHandle["cardStatus"]
      } else {
        __cardStatus = null
      }
      val __dashboardType : String?
      if (savedStateHandle.contains("dashboardType")) {
        __dashboardType = savedStateHandle["dashboardType"]
      } else {
        __dashboardType = null
      }
      return CardDeptPaymentFragmentArgs(__cardId, __cardType, __cardStatus, __dashboardType)
    }
  }
}
