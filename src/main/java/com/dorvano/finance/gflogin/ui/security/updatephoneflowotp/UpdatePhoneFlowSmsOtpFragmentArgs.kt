/*
 * Carries the five navigation arguments of the SMS OTP screen and converts them to and from a
 * Bundle and a SavedStateHandle under the same string keys. Both readers require every key. A
 * missing key, or a null value for a non-null argument, throws IllegalArgumentException instead of
 * falling back to a default. The key names in the writers and readers must match, or a round trip
 * fails on the first key that differs.
 */
package com.dorvano.finance.gflogin.ui.security.updatephoneflowotp

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * All fields are non-null and none has a default, so every caller must supply all five.
 */
data class UpdatePhoneFlowSmsOtpFragmentArgs(
  val phoneNumber: String,
  val newPhoneNumber: String,
  val otpKey: String,
  val identifyNumber: String,
  val expireTime: Long
) : NavArgs {
  /**
   * The strings go in with putString and expireTime with putLong, so fromBundle must read it back
   * with getLong.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("phoneNumber", this.phoneNumber)
    result.putString("newPhoneNumber", this.newPhoneNumber)
    result.putString("otpKey", this.otpKey)
    result.putString("identifyNumber", this.identifyNumber)
    result.putLong("expireTime", this.expireTime)
    return result
  }

  /**
   * Uses the same keys as toBundle, which lets fromSavedStateHandle read back what this writes.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["phoneNumber"] = this.phoneNumber
    result["newPhoneNumber"] = this.newPhoneNumber
    result["otpKey"] = this.otpKey
    result["identifyNumber"] = this.identifyNumber
    result["expireTime"] = this.expireTime
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): UpdatePhoneFlowSmsOtpFragmentArgs {
      // The class loader is set before any value is read, so the Bundle is unparcelled with this
      // class's loader.
      bundle.classLoader = UpdatePhoneFlowSmsOtpFragmentArgs::class.java.classLoader
      val __phoneNumber : String?
      if (bundle.containsKey("phoneNumber")) {
        // getString gives null both for a missing key and for a stored null. The containsKey check
        // above separates the two cases so each gets its own message.
        __phoneNumber = bundle.getString("phoneNumber")
        if (__phoneNumber == null) {
          throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
      }
      val __newPhoneNumber : String?
      if (bundle.containsKey("newPhoneNumber")) {
        __newPhoneNumber = bundle.getString("newPhoneNumber")
        if (__newPhoneNumber == null) {
          throw IllegalArgumentException("Argument \"newPhoneNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"newPhoneNumber\" is missing and does not have an android:defaultValue")
      }
      val __otpKey : String?
      if (bundle.containsKey("otpKey")) {
        __otpKey = bundle.getString("otpKey")
        if (__otpKey == null) {
          throw IllegalArgumentException("Argument \"otpKey\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"otpKey\" is missing and does not have an android:defaultValue")
      }
      val __identifyNumber : String?
      if (bundle.containsKey("identifyNumber")) {
        __identifyNumber = bundle.getString("identifyNumber")
        if (__identifyNumber == null) {
          throw IllegalArgumentException("Argument \"identifyNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"identifyNumber\" is missing and does not have an android:defaultValue")
      }
      val __expireTime : Long
      if (bundle.containsKey("expireTime")) {
        // The value is a primitive long, so there is no null check. A key holding a value of
        // another type reads as 0.
        __expireTime = bundle.getLong("expireTime")
      } else {
        throw IllegalArgumentException("Required argument \"expireTime\" is missing and does not have an android:defaultValue")
      }
      return UpdatePhoneFlowSmsOtpFragmentArgs(__phoneNumber, __newPhoneNumber, __otpKey,
          __identifyNumber, __expireTime)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UpdatePhoneFlowSmsOtpFragmentArgs
        {
      val __phoneNumber : String?
      if (savedStateHandle.contains("phoneNumber")) {
        // The typed get is an unchecked cast, so only null is checked here.
        __phoneNumber = savedStateHandle["phoneNumber"]
        if (__phoneNumber == null) {
          throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
      }
      val __newPhoneNumber : String?
      if (savedStateHandle.contains("newPhoneNumber")) {
        __newPhoneNumber = savedStateHandle["newPhoneNumber"]
        if (__newPhoneNumber == null) {
          throw IllegalArgumentException("Argument \"newPhoneNumber\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"newPhoneNumber\" is missing and does not have an android:defaultValue")
      }
      val __otpKey : String?
      if (savedStateHandle.contains("otpKey")) {
        __otpKey = savedStateHandle["otpKey"]
        if (__otpKey == null) {
          throw IllegalArgumentException("Argument \"otpKey\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"otpKey\" is missing and does not have an android:defaultValue")
      }
      val __identifyNumber : String?
      if (savedStateHandle.contains("identifyNumber")) {
        __identifyNumber = savedStateHandle["identifyNumber"]
        if (__identifyNumber == null) {
          throw IllegalArgumentException("Argument \"identifyNumber\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"identifyNumber\" is missing and does not have an android:defaultValue")
      }
      val __expireTime : Long?
      if (savedStateHandle.contains("expireTime")) {
        // Unlike the Bundle path, the value is read as Long?, so a stored null is caught and
        // rejected.
        __expireTime = savedStateHandle["expireTime"]
        if (__expireTime == null) {
          throw IllegalArgumentException("Argument \"expireTime\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"expireTime\" is missing and does not have an android:defaultValue")
      }
      // After the checks above every value is non-null, so the constructor receives the five
      // arguments in declaration order.
      return UpdatePhoneFlowSmsOtpFragmentArgs(__phoneNumber, __newPhoneNumber, __otpKey,
          __identifyNumber, __expireTime)
    }
  }
}
