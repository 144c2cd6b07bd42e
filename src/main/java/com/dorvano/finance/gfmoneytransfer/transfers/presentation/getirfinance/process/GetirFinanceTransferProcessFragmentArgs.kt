/*
 * Holds the five navigation arguments of the transfer process screen and converts them to and from
 * a Bundle or a SavedStateHandle. The same five string keys are used in both directions, so
 * toBundle pairs with fromBundle and toSavedStateHandle pairs with fromSavedStateHandle. When a
 * key is missing, the readers fall back to the constructor defaults: null for the three strings
 * and false for the two flags. A key renamed in only one method makes a round trip return the
 * default instead of failing.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.getirfinance.process

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

@StabilityInferred(parameters = 1)
data class GetirFinanceTransferProcessFragmentArgs(
  val referenceId: String? = null,
  val referenceType: String? = null,
  val selectedSenderAccountNumber: String? = null,
  val isComeFromDecider: Boolean = false,
  val isRegisteredReceiver: Boolean = false
) : NavArgs {
  /**
   * Writes all five keys even when a string is null, so fromBundle later finds every key present
   * and reads a stored null back as null.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("referenceId", this.referenceId)
    result.putString("referenceType", this.referenceType)
    result.putString("selectedSenderAccountNumber", this.selectedSenderAccountNumber)
    result.putBoolean("isComeFromDecider", this.isComeFromDecider)
    result.putBoolean("isRegisteredReceiver", this.isRegisteredReceiver)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["referenceId"] = this.referenceId
    result["referenceType"] = this.referenceType
    result["selectedSenderAccountNumber"] = this.selectedSenderAccountNumber
    result["isComeFromDecider"] = this.isComeFromDecider
    result["isRegisteredReceiver"] = this.isRegisteredReceiver
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GetirFinanceTransferProcessFragmentArgs {
      // Sets the loader the Bundle uses for any unparcelling, before the first read.
      bundle.classLoader = GetirFinanceTransferProcessFragmentArgs::class.java.classLoader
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
      val __selectedSenderAccountNumber : String?
      if (bundle.containsKey("selectedSenderAccountNumber")) {
        __selectedSenderAccountNumber = bundle.getString("selectedSenderAccountNumber")
      } else {
        __selectedSenderAccountNumber = null
      }
      // This is a plain Boolean because Bundle.getBoolean never returns null: a key that holds a
      // non-Boolean value reads as false.
      val __isComeFromDecider : Boolean
      if (bundle.containsKey("isComeFromDecider")) {
        __isComeFromDecider = bundle.getBoolean("isComeFromDecider")
      } else {
        __isComeFromDecider = false
      }
      val __isRegisteredReceiver : Boolean
      if (bundle.containsKey("isRegisteredReceiver")) {
        __isRegisteredReceiver = bundle.getBoolean("isRegisteredReceiver")
      } else {
        __isRegisteredReceiver = false
      }
      return GetirFinanceTransferProcessFragmentArgs(__referenceId, __referenceType,
          __selectedSenderAccountNumber, __isComeFromDecider, __isRegisteredReceiver)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        GetirFinanceTransferProcessFragmentArgs {
      // For the string keys a stored null is accepted, so a key that is present with a null value
      // and an absent key both end as null.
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
      val __selectedSenderAccountNumber : String?
      if (savedStateHandle.contains("selectedSenderAccountNumber")) {
        __selectedSenderAccountNumber = savedStateHandle["selectedSenderAccountNumber"]
      } else {
        __selectedSenderAccountNumber = null
      }
      // This is nullable, unlike in fromBundle, because a SavedStateHandle key can be present with
      // an explicit null value, and the flags must reject that case.
      val __isComeFromDecider : Boolean?
      if (savedStateHandle.contains("isComeFromDecider")) {
        __isComeFromDecider = savedStateHandle["isComeFromDecider"]
        // Example: a handle holding isComeFromDecider = null throws here, while a handle without
        // that key gets false on the else branch.
        if (__isComeFromDecider == null) {
          throw IllegalArgumentException("Argument \"isComeFromDecider\" of type boolean does not support null values")
        }
      } else {
        __isComeFromDecider = false
      }
      val __isRegisteredReceiver : Boolean?
      if (savedStateHandle.contains("isRegisteredReceiver")) {
        __isRegisteredReceiver = savedStateHandle["isRegisteredReceiver"]
        if (__isRegisteredReceiver == null) {
          throw IllegalArgumentException("Argument \"isRegisteredReceiver\" of type boolean does not support null values")
        }
      } else {
        __isRegisteredReceiver = false
      }
      // Both flags are smart-cast to non-null Boolean after their null checks, which lets them
      // fill the non-null constructor parameters.
      return GetirFinanceTransferProcessFragmentArgs(__referenceId, __referenceType,
          __selectedSenderAccountNumber, __isComeFromDecider, __isRegisteredReceiver)
    }
  }
}
