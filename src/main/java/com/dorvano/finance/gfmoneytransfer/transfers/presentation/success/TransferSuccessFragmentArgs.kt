/*
 * Holds the arguments of the transfer success screen and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "data", "buttons", "flowType" and "isComeFromDecider". toBundle
 * pairs with fromBundle and toSavedStateHandle with fromSavedStateHandle, so each reader depends
 * on the keys its writer uses. data and buttons are required and a missing or null value throws
 * IllegalArgumentException. When their keys are absent, flowType falls back to null and
 * isComeFromDecider to false.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.success

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import java.io.Serializable

/**
 * buttons is an IntArray, so the data class equals and hashCode compare it by reference: two
 * instances holding equal button values in different arrays are not equal.
 */
@StabilityInferred(parameters = 0)
public data class TransferSuccessFragmentArgs(
  public val `data`: SuccessModel,
  public val buttons: IntArray,
  public val flowType: String? = null,
  public val isComeFromDecider: Boolean = false
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // SuccessModel must be Parcelable or Serializable, because a Bundle cannot hold any other
    // object. Parcelable wins when both apply, and neither throws UnsupportedOperationException
    // before anything else is written.
    if (Parcelable::class.java.isAssignableFrom(SuccessModel::class.java)) {
      result.putParcelable("data", this.`data` as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SuccessModel::class.java)) {
      result.putSerializable("data", this.`data` as Serializable)
    } else {
      throw UnsupportedOperationException(SuccessModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // A null flowType is still stored under its key. fromBundle then finds the key present and
    // reads null back, which matches the absent-key default.
    result.putString("flowType", this.flowType)
    result.putIntArray("buttons", this.buttons)
    result.putBoolean("isComeFromDecider", this.isComeFromDecider)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(SuccessModel::class.java)) {
      result.set("data", this.`data` as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SuccessModel::class.java)) {
      result.set("data", this.`data` as Serializable)
    } else {
      throw UnsupportedOperationException(SuccessModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("flowType", this.flowType)
    result.set("buttons", this.buttons)
    result.set("isComeFromDecider", this.isComeFromDecider)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): TransferSuccessFragmentArgs {
      // The class loader is set before any read so that a parcelled SuccessModel can be rebuilt
      // with this module's classes.
      bundle.classLoader = TransferSuccessFragmentArgs::class.java.classLoader
      val __data : SuccessModel?
      if (bundle.containsKey("data")) {
        if (Parcelable::class.java.isAssignableFrom(SuccessModel::class.java) ||
            Serializable::class.java.isAssignableFrom(SuccessModel::class.java)) {
          // The same untyped get serves both the Parcelable and the Serializable form, and the
          // cast is to a nullable type so that the null check below can report it.
          __data = bundle.get("data") as SuccessModel?
        } else {
          throw UnsupportedOperationException(SuccessModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key, so data is
        // never null in the result.
        if (__data == null) {
          throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
      }
      val __flowType : String?
      if (bundle.containsKey("flowType")) {
        __flowType = bundle.getString("flowType")
      } else {
        __flowType = null
      }
      val __buttons : IntArray?
      if (bundle.containsKey("buttons")) {
        // getIntArray returns null for a stored null, and also for a value of another type, and
        // both cases throw here.
        __buttons = bundle.getIntArray("buttons")
        if (__buttons == null) {
          throw IllegalArgumentException("Argument \"buttons\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"buttons\" is missing and does not have an android:defaultValue")
      }
      val __isComeFromDecider : Boolean
      if (bundle.containsKey("isComeFromDecider")) {
        // getBoolean cannot yield null here, so a present key always produces a plain true or
        // false.
        __isComeFromDecider = bundle.getBoolean("isComeFromDecider")
      } else {
        __isComeFromDecider = false
      }
      // Values are read in a different order from the constructor's parameters, so they are passed
      // positionally as data, buttons, flowType, isComeFromDecider.
      return TransferSuccessFragmentArgs(__data, __buttons, __flowType, __isComeFromDecider)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TransferSuccessFragmentArgs {
      val __data : SuccessModel?
      if (savedStateHandle.contains("data")) {
        if (Parcelable::class.java.isAssignableFrom(SuccessModel::class.java) ||
            Serializable::class.java.isAssignableFrom(SuccessModel::class.java)) {
          // The handle returns the stored object as is, so unlike fromBundle no class loader has
          // to be set first.
          __data = savedStateHandle.get<SuccessModel?>("data")
        } else {
          throw UnsupportedOperationException(SuccessModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__data == null) {
          throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
      }
      val __flowType : String?
      if (savedStateHandle.contains("flowType")) {
        __flowType = savedStateHandle["flowType"]
      } else {
        __flowType = null
      }
      val __buttons : IntArray?
      if (savedStateHandle.contains("buttons")) {
        __buttons = savedStateHandle["buttons"]
        if (__buttons == null) {
          throw IllegalArgumentException("Argument \"buttons\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"buttons\" is missing and does not have an android:defaultValue")
      }
      // Unlike fromBundle, this read is nullable because the handle can hold null. A present key
      // with null throws, while a missing key gives false. For example, a handle with
      // "isComeFromDecider" set to null fails, but one without that key yields false.
      val __isComeFromDecider : Boolean?
      if (savedStateHandle.contains("isComeFromDecider")) {
        __isComeFromDecider = savedStateHandle["isComeFromDecider"]
        if (__isComeFromDecider == null) {
          throw IllegalArgumentException("Argument \"isComeFromDecider\" of type boolean does not support null values")
        }
      } else {
        __isComeFromDecider = false
      }
      // The result carries the same four values that toSavedStateHandle wrote, with flowType
      // possibly null.
      return TransferSuccessFragmentArgs(__data, __buttons, __flowType, __isComeFromDecider)
    }
  }
}
