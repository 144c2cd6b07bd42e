/*
 * Holds the arguments for the swift process screen: nine nullable strings and two flags. It
 * converts them to and from either a Bundle or a SavedStateHandle. Each writer uses the same
 * string keys as its matching reader, so a key renamed on one side only makes that value fall back
 * to its default without any error. Both readers treat a missing key as the constructor default,
 * which is null for strings and false for the flags. Only the SavedStateHandle reader rejects a
 * flag that is present but null.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.swift.process

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Every property has a default, and these defaults are the same fallbacks the two readers use, so
 * constructing with no arguments equals reading an empty Bundle or an empty SavedStateHandle.
 */
@StabilityInferred(parameters = 1)
data class SwiftProcessFragmentArgs(
  val swiftType: String? = null,
  val receiverAccountNo: String? = null,
  val receiverIban: String? = null,
  val receiverSwiftCode: String? = null,
  val receiverNameSurname: String? = null,
  val receiverAddress: String? = null,
  val referenceId: String? = null,
  val referenceType: String? = null,
  val selectedSenderAccountNumber: String? = null,
  val isComeFromDecider: Boolean = false,
  val isRegisteredReceiver: Boolean = false
) : NavArgs {
  /**
   * Writes every property, including nulls; putString with null still creates the key, so
   * fromBundle finds it with containsKey and reads back null, and the round trip keeps null
   * instead of depending on the default.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("swiftType", this.swiftType)
    result.putString("receiverAccountNo", this.receiverAccountNo)
    result.putString("receiverIban", this.receiverIban)
    result.putString("receiverSwiftCode", this.receiverSwiftCode)
    result.putString("receiverNameSurname", this.receiverNameSurname)
    result.putString("receiverAddress", this.receiverAddress)
    result.putString("referenceId", this.referenceId)
    result.putString("referenceType", this.referenceType)
    result.putString("selectedSenderAccountNumber", this.selectedSenderAccountNumber)
    // The flags are stored as primitive booleans, which is the type fromBundle reads back with
    // getBoolean.
    result.putBoolean("isComeFromDecider", this.isComeFromDecider)
    result.putBoolean("isRegisteredReceiver", this.isRegisteredReceiver)
    return result
  }

  /**
   * Mirrors toBundle key for key, so its output can be read back with fromSavedStateHandle; null
   * strings are stored under their keys as null values.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("swiftType", this.swiftType)
    result.set("receiverAccountNo", this.receiverAccountNo)
    result.set("receiverIban", this.receiverIban)
    result.set("receiverSwiftCode", this.receiverSwiftCode)
    result.set("receiverNameSurname", this.receiverNameSurname)
    result.set("receiverAddress", this.receiverAddress)
    result.set("referenceId", this.referenceId)
    result.set("referenceType", this.referenceType)
    result.set("selectedSenderAccountNumber", this.selectedSenderAccountNumber)
    result.set("isComeFromDecider", this.isComeFromDecider)
    result.set("isRegisteredReceiver", this.isRegisteredReceiver)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SwiftProcessFragmentArgs {
      // Assigns this class's class loader to the bundle before any value is read, so unparcelling
      // uses the app's classes.
      bundle.classLoader = SwiftProcessFragmentArgs::class.java.classLoader
      // Each string follows the same pattern: a present key yields its stored value, even null,
      // and an absent key yields null. For example, a bundle holding only "swiftType" = "X" gives
      // swiftType "X" and null for the other eight strings.
      val __swiftType : String?
      if (bundle.containsKey("swiftType")) {
        __swiftType = bundle.getString("swiftType")
      } else {
        __swiftType = null
      }
      val __receiverAccountNo : String?
      if (bundle.containsKey("receiverAccountNo")) {
        __receiverAccountNo = bundle.getString("receiverAccountNo")
      } else {
        __receiverAccountNo = null
      }
      val __receiverIban : String?
      if (bundle.containsKey("receiverIban")) {
        __receiverIban = bundle.getString("receiverIban")
      } else {
        __receiverIban = null
      }
      val __receiverSwiftCode : String?
      if (bundle.containsKey("receiverSwiftCode")) {
        __receiverSwiftCode = bundle.getString("receiverSwiftCode")
      } else {
        __receiverSwiftCode = null
      }
      val __receiverNameSurname : String?
      if (bundle.containsKey("receiverNameSurname")) {
        __receiverNameSurname = bundle.getString("receiverNameSurname")
      } else {
        __receiverNameSurname = null
      }
      val __receiverAddress : String?
      if (bundle.containsKey("receiverAddress")) {
        __receiverAddress = bundle.getString("receiverAddress")
      } else {
        __receiverAddress = null
      }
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
      // getBoolean alone would also return false for a missing key. The containsKey branch keeps
      // the default explicit and in the same shape as the string reads.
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
      // The arguments are passed by position and must follow the constructor's declaration order.
      // The two Booleans, and likewise the nine Strings, can be swapped without a compile error.
      return SwiftProcessFragmentArgs(__swiftType, __receiverAccountNo,
          __receiverIban, __receiverSwiftCode, __receiverNameSurname, __receiverAddress,
          __referenceId, __referenceType, __selectedSenderAccountNumber, __isComeFromDecider,
          __isRegisteredReceiver)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SwiftProcessFragmentArgs {
      // Values are fetched through the handle's generic get, typed by the declared variable. A
      // present key mapped to null gives null, which the nullable string fields accept.
      val __swiftType : String?
      if (savedStateHandle.contains("swiftType")) {
        __swiftType = savedStateHandle["swiftType"]
      } else {
        __swiftType = null
      }
      val __receiverAccountNo : String?
      if (savedStateHandle.contains("receiverAccountNo")) {
        __receiverAccountNo = savedStateHandle["receiverAccountNo"]
      } else {
        __receiverAccountNo = null
      }
      val __receiverIban : String?
      if (savedStateHandle.contains("receiverIban")) {
        __receiverIban = savedStateHandle["receiverIban"]
      } else {
        __receiverIban = null
      }
      val __receiverSwiftCode : String?
      if (savedStateHandle.contains("receiverSwiftCode")) {
        __receiverSwiftCode = savedStateHandle["receiverSwiftCode"]
      } else {
        __receiverSwiftCode = null
      }
      val __receiverNameSurname : String?
      if (savedStateHandle.contains("receiverNameSurname")) {
        __receiverNameSurname = savedStateHandle["receiverNameSurname"]
      } else {
        __receiverNameSurname = null
      }
      val __receiverAddress : String?
      if (savedStateHandle.contains("receiverAddress")) {
        __receiverAddress = savedStateHandle["receiverAddress"]
      } else {
        __receiverAddress = null
      }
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
      // The flag is declared as Boolean? here so that a key stored with a null value can be
      // detected. The handle can hold null under a key, unlike getBoolean on a Bundle, which
      // returns a primitive.
      val __isComeFromDecider : Boolean?
      if (savedStateHandle.contains("isComeFromDecider")) {
        __isComeFromDecider = savedStateHandle["isComeFromDecider"]
        // A present but null flag fails fast with IllegalArgumentException rather than silently
        // becoming false. An absent key, by contrast, falls back to false in the else branch.
        if (__isComeFromDecider == null) {
          throw IllegalArgumentException("Argument \"isComeFromDecider\" of type boolean does not support null values")
        }
      } else {
        __isComeFromDecider = false
      }
      val __isRegisteredReceiver : Boolean?
      if (savedStateHandle.contains("isRegisteredReceiver")) {
        __isRegisteredReceiver = savedStateHandle["isRegisteredReceiver"]
        // Same rule as isComeFromDecider: a null stored under this key throws, and a missing key
        // gives false.
        if (__isRegisteredReceiver == null) {
          throw IllegalArgumentException("Argument \"isRegisteredReceiver\" of type boolean does not support null values")
        }
      } else {
        __isRegisteredReceiver = false
      }
      // After the null checks, both flags are smart-cast to non-null Boolean, so they can fill the
      // constructor's non-null parameters.
      return SwiftProcessFragmentArgs(__swiftType, __receiverAccountNo,
          __receiverIban, __receiverSwiftCode, __receiverNameSurname, __receiverAddress,
          __referenceId, __referenceType, __selectedSenderAccountNumber, __isComeFromDecider,
          __isRegisteredReceiver)
    }
  }
}
