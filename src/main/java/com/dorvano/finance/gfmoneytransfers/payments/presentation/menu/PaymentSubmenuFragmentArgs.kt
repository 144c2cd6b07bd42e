/*
 * Carries the payment submenu screen's three optional string arguments and converts them to and
 * from a Bundle or a SavedStateHandle. Every field defaults to null, and both readers fall back to
 * null when a key is absent, so an empty Bundle or handle yields an instance with all three fields
 * null. The key strings must match exactly between writers and readers, since a key renamed on one
 * side silently reads back as null.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.menu

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PaymentSubmenuFragmentArgs(
  val categoryId: String? = null,
  val query: String? = null,
  val source: String? = null
) : NavArgs {
  /**
   * Writes every field, null included, so the Bundle always holds all three keys and a round trip
   * through fromBundle gives back equal values.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("categoryId", this.categoryId)
    result.putString("query", this.query)
    result.putString("source", this.source)
    return result
  }

  /**
   * Mirrors toBundle for a SavedStateHandle, which is the form the view model parses with
   * fromSavedStateHandle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("categoryId", this.categoryId)
    result.set("query", this.query)
    result.set("source", this.source)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PaymentSubmenuFragmentArgs {
      // Points the bundle at this class's loader before any read, so any unparcelling uses that
      // loader.
      bundle.classLoader = PaymentSubmenuFragmentArgs::class.java.classLoader
      val __categoryId : String?
      if (bundle.containsKey("categoryId")) {
        __categoryId = bundle.getString("categoryId")
      } else {
        __categoryId = null
      }
      val __query : String?
      if (bundle.containsKey("query")) {
        __query = bundle.getString("query")
      } else {
        __query = null
      }
      val __source : String?
      if (bundle.containsKey("source")) {
        __source = bundle.getString("source")
      } else {
        __source = null
      }
      return PaymentSubmenuFragmentArgs(__categoryId, __query, __source)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PaymentSubmenuFragmentArgs {
      val __categoryId : String?
      if (savedStateHandle.contains("categoryId")) {
        // The read happens only when the key exists, and the value is taken as String? as stored.
        __categoryId = savedStateHandle["categoryId"]
      } else {
        __categoryId = null
      }
      val __query : String?
      if (savedStateHandle.contains("query")) {
        __query = savedStateHandle["query"]
      } else {
        __query = null
      }
      val __source : String?
      if (savedStateHandle.contains("source")) {
        __source = savedStateHandle["source"]
      } else {
        __source = null
      }
      return PaymentSubmenuFragmentArgs(__categoryId, __query, __source)
    }
  }
}
