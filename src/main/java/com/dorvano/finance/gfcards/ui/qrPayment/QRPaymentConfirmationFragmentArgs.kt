/*
 * Carries the card ID and QR value that the payment confirmation screen requires, converting them
 * to and from a Bundle or SavedStateHandle under the keys "cardId" and "qrValue". Both readers are
 * strict: a missing key, or a key holding null, throws IllegalArgumentException. cardId is checked
 * first, so when both arguments are bad its message is the one reported. The writers can't store
 * null because both fields are non-null Strings.
 */
package com.dorvano.finance.gfcards.ui.qrPayment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class QRPaymentConfirmationFragmentArgs(
  public val cardId: String,
  public val qrValue: String
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("cardId", this.cardId)
    result.putString("qrValue", this.qrValue)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("cardId", this.cardId)
    result.set("qrValue", this.qrValue)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): QRPaymentConfirmationFragmentArgs {
      // Setting the class loader before reading lets the bundle unmarshal its contents with this
      // class's loader.
      bundle.classLoader = QRPaymentConfirmationFragmentArgs::class.java.classLoader
      val __cardId : String?
      if (bundle.containsKey("cardId")) {
        __cardId = bundle.getString("cardId")
        // Bundle.getString returns null both for a stored null and for a value of another type, so
        // either case throws here.
        if (__cardId == null) {
          throw IllegalArgumentException("Argument \"cardId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cardId\" is missing and does not have an android:defaultValue")
      }
      val __qrValue : String?
      if (bundle.containsKey("qrValue")) {
        __qrValue = bundle.getString("qrValue")
        if (__qrValue == null) {
          throw IllegalArgumentException("Argument \"qrValue\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"qrValue\" is missing and does not have an android:defaultValue")
      }
      // Both values are non-null at this point because every null or missing path has already
      // thrown.
      return QRPaymentConfirmationFragmentArgs(__cardId, __qrValue)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        QRPaymentConfirmationFragmentArgs {
      val __cardId : String?
      if (savedStateHandle.contains("cardId")) {
        __cardId = savedStateHandle["cardId"]
        // For example, a handle built with set("cardId", null) passes the contains check but
        // throws here.
        if (__cardId == null) {
          throw IllegalArgumentException("Argument \"cardId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cardId\" is missing and does not have an android:defaultValue")
      }
      val __qrValue : String?
      if (savedStateHandle.contains("qrValue")) {
        __qrValue = savedStateHandle["qrValue"]
        if (__qrValue == null) {
          throw IllegalArgumentException("Argument \"qrValue\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"qrValue\" is missing and does not have an android:defaultValue")
      }
      return QRPaymentConfirmationFragmentArgs(__cardId, __qrValue)
    }
  }
}
