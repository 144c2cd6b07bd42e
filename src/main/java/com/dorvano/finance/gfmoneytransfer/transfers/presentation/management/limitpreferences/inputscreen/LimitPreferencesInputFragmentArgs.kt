/*
 * Turns the single required inputData value for the limit preferences input screen into a Bundle
 * or SavedStateHandle and back into a typed object. toBundle and toSavedStateHandle write it under
 * the key "inputData", and fromBundle and fromSavedStateHandle read that same key, so the string
 * must stay identical in all four places. Each path decides how to store or read the value by
 * checking whether the LimitPreferencesInputData class implements Parcelable, then Serializable,
 * and throws UnsupportedOperationException if it implements neither. Reading throws
 * IllegalArgumentException when the key is absent or maps to null.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.limitpreferences.inputscreen

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class LimitPreferencesInputFragmentArgs(
  val inputData: LimitPreferencesInputData
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is made on the declared class, not on the instance, so every call takes the same
    // branch; if the type implements both interfaces, Parcelable wins.
    if (Parcelable::class.java.isAssignableFrom(LimitPreferencesInputData::class.java)) {
      result.putParcelable("inputData", this.inputData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LimitPreferencesInputData::class.java)) {
      result.putSerializable("inputData", this.inputData as Serializable)
    } else {
      throw UnsupportedOperationException(LimitPreferencesInputData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(LimitPreferencesInputData::class.java)) {
      result.set("inputData", this.inputData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LimitPreferencesInputData::class.java)) {
      result.set("inputData", this.inputData as Serializable)
    } else {
      throw UnsupportedOperationException(LimitPreferencesInputData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LimitPreferencesInputFragmentArgs {
      // The class loader is set before reading so that the bundle can rebuild a
      // LimitPreferencesInputData stored as a Parcelable using this app's classes.
      bundle.classLoader = LimitPreferencesInputFragmentArgs::class.java.classLoader
      val __inputData : LimitPreferencesInputData?
      if (bundle.containsKey("inputData")) {
        if (Parcelable::class.java.isAssignableFrom(LimitPreferencesInputData::class.java) ||
            Serializable::class.java.isAssignableFrom(LimitPreferencesInputData::class.java)) {
          // Bundle.get returns whatever was stored under the key, so one cast covers both the
          // Parcelable and the Serializable write paths.
          __inputData = bundle.get("inputData") as LimitPreferencesInputData?
        } else {
          throw UnsupportedOperationException(LimitPreferencesInputData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key, because the
        // constructor needs a non-null value.
        if (__inputData == null) {
          throw IllegalArgumentException("Argument \"inputData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"inputData\" is missing and does not have an android:defaultValue")
      }
      return LimitPreferencesInputFragmentArgs(__inputData)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        LimitPreferencesInputFragmentArgs {
      val __inputData : LimitPreferencesInputData?
      if (savedStateHandle.contains("inputData")) {
        if (Parcelable::class.java.isAssignableFrom(LimitPreferencesInputData::class.java) ||
            Serializable::class.java.isAssignableFrom(LimitPreferencesInputData::class.java)) {
          __inputData = savedStateHandle.get<LimitPreferencesInputData?>("inputData")
        } else {
          throw UnsupportedOperationException(LimitPreferencesInputData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // This applies the same null rule as fromBundle, so both sources accept and reject the
        // same inputs.
        if (__inputData == null) {
          throw IllegalArgumentException("Argument \"inputData\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"inputData\" is missing and does not have an android:defaultValue")
      }
      return LimitPreferencesInputFragmentArgs(__inputData)
    }
  }
}
