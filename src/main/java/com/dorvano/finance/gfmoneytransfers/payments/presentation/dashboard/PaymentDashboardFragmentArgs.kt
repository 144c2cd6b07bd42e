/*
 * Carries the four arguments of the payment dashboard screen and converts them to and from a
 * Bundle and a SavedStateHandle. toBundle pairs with fromBundle, and toSavedStateHandle pairs with
 * fromSavedStateHandle; all four use the same four string keys. screenType is stored as Parcelable
 * or Serializable, depending on which interface PaymentDashboardScreenType is found at run time to
 * implement. The other three values are plain nullable strings.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.dashboard

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * Every field has a default, so an empty Bundle or handle restores
 * PaymentDashboardFragmentArgs(null, DASHBOARD, null, null).
 */
@StabilityInferred(parameters = 1)
data class PaymentDashboardFragmentArgs(
  val selectedSenderAccountNumber: String? = null,
  val screenType: PaymentDashboardScreenType = PaymentDashboardScreenType.DASHBOARD,
  val query: String? = null,
  val source: String? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The key is written even when the value is null, so containsKey is true on the reading side
    // and the value read back is null.
    result.putString("selectedSenderAccountNumber", this.selectedSenderAccountNumber)
    // The Parcelable check runs first, so a type implementing both interfaces is written as
    // Parcelable; if it implements neither, no screenType entry is written.
    if (Parcelable::class.java.isAssignableFrom(PaymentDashboardScreenType::class.java)) {
      result.putParcelable("screenType", this.screenType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PaymentDashboardScreenType::class.java)) {
      result.putSerializable("screenType", this.screenType as Serializable)
    }
    result.putString("query", this.query)
    result.putString("source", this.source)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["selectedSenderAccountNumber"] = this.selectedSenderAccountNumber
    if (Parcelable::class.java.isAssignableFrom(PaymentDashboardScreenType::class.java)) {
      result["screenType"] = this.screenType as Parcelable
    } else if (Serializable::class.java.isAssignableFrom(PaymentDashboardScreenType::class.java)) {
      result["screenType"] = this.screenType as Serializable
    }
    result["query"] = this.query
    result["source"] = this.source
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PaymentDashboardFragmentArgs {
      // Points the Bundle at this class's loader so a Parcelable or Serializable screenType can be
      // unmarshalled into the app's own class.
      bundle.classLoader = PaymentDashboardFragmentArgs::class.java.classLoader
      val __selectedSenderAccountNumber : String?
      if (bundle.containsKey("selectedSenderAccountNumber")) {
        __selectedSenderAccountNumber = bundle.getString("selectedSenderAccountNumber")
      } else {
        __selectedSenderAccountNumber = null
      }
      val __screenType : PaymentDashboardScreenType
      // An absent key gets the DASHBOARD default, but a key present with a null value throws
      // IllegalArgumentException, because screenType is non-null.
      if (bundle.containsKey("screenType")) {
        // Either interface is accepted when reading, because bundle.get returns the stored value
        // whichever put method wrote it.
        if (Parcelable::class.java.isAssignableFrom(PaymentDashboardScreenType::class.java) ||
            Serializable::class.java.isAssignableFrom(PaymentDashboardScreenType::class.java)) {
          __screenType = bundle.get("screenType") as PaymentDashboardScreenType?
              ?: throw IllegalArgumentException("Argument \"screenType\" is marked as non-null but was passed a null value.")
        } else {
          throw UnsupportedOperationException(PaymentDashboardScreenType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __screenType = PaymentDashboardScreenType.DASHBOARD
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
      return PaymentDashboardFragmentArgs(__selectedSenderAccountNumber, __screenType, __query,
          __source)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        PaymentDashboardFragmentArgs {
      val __selectedSenderAccountNumber : String?
      if (savedStateHandle.contains("selectedSenderAccountNumber")) {
        __selectedSenderAccountNumber = savedStateHandle["selectedSenderAccountNumber"]
      } else {
        __selectedSenderAccountNumber = null
      }
      val __screenType : PaymentDashboardScreenType?
      if (savedStateHandle.contains("screenType")) {
        if (Parcelable::class.java.isAssignableFrom(PaymentDashboardScreenType::class.java) ||
            Serializable::class.java.isAssignableFrom(PaymentDashboardScreenType::class.java)) {
          // The untyped get is read as PaymentDashboardScreenType? through the declared type, so a
          // stored null reaches the check below and throws.
          __screenType = savedStateHandle["screenType"]
          if (__screenType == null) {
            throw IllegalArgumentException("Argument \"screenType\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(PaymentDashboardScreenType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __screenType = PaymentDashboardScreenType.DASHBOARD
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
      return PaymentDashboardFragmentArgs(__selectedSenderAccountNumber, __screenType, __query,
          __source)
    }
  }
}
