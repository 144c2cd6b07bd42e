/*
 * Carries the four navigation arguments of the registered-receiver change screen and converts them
 * to and from a Bundle or a SavedStateHandle under the same four string keys. The writers always
 * store every key, including null strings. Each reader checks for a key before reading it, so an
 * absent key falls back to the constructor default: null for the three strings and false for
 * nickNameIsEmpty.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.registeredreceiver.change.nickname

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The defaults match the readers' fallbacks, so constructing with no arguments gives the same
 * value as fromBundle on an empty Bundle.
 */
@StabilityInferred(parameters = 1)
data class RegisteredReceiverChangeFragmentArgs(
  val changeType: String? = null,
  val transferUnionId: String? = null,
  val transferId: String? = null,
  val nickNameIsEmpty: Boolean = false,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    // The key names here must stay identical to the ones fromBundle checks, or a round trip
    // silently falls back to the defaults.
    val result = Bundle()
    result.putString("changeType", this.changeType)
    result.putString("transferUnionId", this.transferUnionId)
    result.putString("transferId", this.transferId)
    result.putBoolean("nickNameIsEmpty", this.nickNameIsEmpty)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    // A null string is still set, so the key counts as present and fromSavedStateHandle reads null
    // back rather than taking the else branch.
    val result = SavedStateHandle()
    result.set("changeType", this.changeType)
    result.set("transferUnionId", this.transferUnionId)
    result.set("transferId", this.transferId)
    result.set("nickNameIsEmpty", this.nickNameIsEmpty)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RegisteredReceiverChangeFragmentArgs {
      // The class loader is set before any get call, so unparcelling uses this class's loader.
      bundle.setClassLoader(RegisteredReceiverChangeFragmentArgs::class.java.classLoader)
      val __changeType : String?
      if (bundle.containsKey("changeType")) {
        __changeType = bundle.getString("changeType")
      } else {
        __changeType = null
      }
      val __transferUnionId : String?
      if (bundle.containsKey("transferUnionId")) {
        __transferUnionId = bundle.getString("transferUnionId")
      } else {
        __transferUnionId = null
      }
      val __transferId : String?
      if (bundle.containsKey("transferId")) {
        __transferId = bundle.getString("transferId")
      } else {
        __transferId = null
      }
      val __nickNameIsEmpty : Boolean
      // getBoolean would already return false for a missing key; the explicit branch only mirrors
      // the constructor default.
      if (bundle.containsKey("nickNameIsEmpty")) {
        __nickNameIsEmpty = bundle.getBoolean("nickNameIsEmpty")
      } else {
        __nickNameIsEmpty = false
      }
      return RegisteredReceiverChangeFragmentArgs(__changeType, __transferUnionId, __transferId,
          __nickNameIsEmpty)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RegisteredReceiverChangeFragmentArgs {
      val __changeType : String?
      if (savedStateHandle.contains("changeType")) {
        __changeType = savedStateHandle["changeType"]
      } else {
        __changeType = null
      }
      val __transferUnionId : String?
      if (savedStateHandle.contains("transferUnionId")) {
        __transferUnionId = savedStateHandle["transferUnionId"]
      } else {
        __transferUnionId = null
      }
      val __transferId : String?
      if (savedStateHandle.contains("transferId")) {
        __transferId = savedStateHandle["transferId"]
      } else {
        __transferId = null
      }
      // The type is nullable because the handle's get can return null. A present key holding null
      // throws, unlike the string keys: a handle with "nickNameIsEmpty" set to null throws, while
      // a handle without that key yields false.
      val __nickNameIsEmpty : Boolean?
      if (savedStateHandle.contains("nickNameIsEmpty")) {
        __nickNameIsEmpty = savedStateHandle["nickNameIsEmpty"]
        if (__nickNameIsEmpty == null) {
          throw IllegalArgumentException("Argument \"nickNameIsEmpty\" of type boolean does not support null values")
        }
      } else {
        __nickNameIsEmpty = false
      }
      return RegisteredReceiverChangeFragmentArgs(__changeType, __transferUnionId, __transferId,
          __nickNameIsEmpty)
    }
  }
}
