/*
 * Carries the two optional reference strings a transfer fragment receives and converts them
 * between this typed form, a Bundle and a SavedStateHandle. The toBundle and toSavedStateHandle
 * functions write both keys even when the values are null. The fromBundle and fromSavedStateHandle
 * functions read the keys back and give null for any key that is missing, so a round trip yields
 * an equal object.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.getirfinance

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class GetirFinanceTransferFragmentArgs(
  public val referenceId: String? = null,
  public val referenceType: String? = null
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("referenceId", this.referenceId)
    result.putString("referenceType", this.referenceType)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // The indexing assignment also stores null values, so contains reports true for both keys
    // after this call.
    result["referenceId"] = this.referenceId
    result["referenceType"] = this.referenceType
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): GetirFinanceTransferFragmentArgs {
      // This class's loader is set on the bundle before any value is read, so that any parcelled
      // values the bundle holds can be resolved.
      bundle.setClassLoader(GetirFinanceTransferFragmentArgs::class.java.classLoader)
      // An absent key and a key stored with a null value both end as null, so the two cases cannot
      // be told apart afterwards.
      val __referenceId : String?
      if (bundle.containsKey("referenceId")) {
        __referenceId = bundle.getString("referenceId")
      } else {
        __referenceId = null
      }
      val __referenceType : String?
      if (bundle.containsKey("referenceType")) {
        __referenceType = bundle.getString("referenceType")
      } else {
        __referenceType = null
      }
      return GetirFinanceTransferFragmentArgs(referenceId = __referenceId,
          referenceType = __referenceType)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        GetirFinanceTransferFragmentArgs {
      // Same rule as the Bundle path: a missing key gives null, and a present key returns whatever
      // value is stored under it.
      val __referenceId : String?
      if (savedStateHandle.contains("referenceId")) {
        __referenceId = savedStateHandle["referenceId"]
      } else {
        __referenceId = null
      }
      val __referenceType : String?
      if (savedStateHandle.contains("referenceType")) {
        __referenceType = savedStateHandle["referenceType"]
      } else {
        __referenceType = null
      }
      return GetirFinanceTransferFragmentArgs(referenceId = __referenceId,
          referenceType = __referenceType)
    }
  }
}
