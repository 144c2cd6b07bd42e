/*
 * Holds the single required navigation argument, a LoanExecuteModel, stored under the key
 * "executeModel". The model can be written to or read from either a Bundle or a SavedStateHandle.
 * On every path the storage kind is chosen at runtime from the model class: Parcelable is tried
 * first, then Serializable. A class that is neither makes each method throw. Both readers also
 * reject a missing key or a null value, so an instance always holds a non-null model.
 */
package com.dorvano.finance.gfloans.prensentation.application.execute

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorvano.finance.gfloans.domain.model.application.execute.LoanExecuteModel
import java.io.Serializable

data class LoanExecuteSuccessFragmentArgs(
  val executeModel: LoanExecuteModel
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked before Serializable, so a model class that implements both is always
    // stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(LoanExecuteModel::class.java)) {
      result.putParcelable("executeModel", this.executeModel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LoanExecuteModel::class.java)) {
      result.putSerializable("executeModel", this.executeModel as Serializable)
    } else {
      // This is reached only when the model class implements neither interface, so no Bundle is
      // returned.
      throw UnsupportedOperationException(LoanExecuteModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same branching as toBundle, but stores the model in a new SavedStateHandle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(LoanExecuteModel::class.java)) {
      result.set("executeModel", this.executeModel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LoanExecuteModel::class.java)) {
      result.set("executeModel", this.executeModel as Serializable)
    } else {
      throw UnsupportedOperationException(LoanExecuteModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LoanExecuteSuccessFragmentArgs {
      // Setting the class loader lets the Bundle unmarshal the model class when it is read.
      bundle.classLoader = LoanExecuteSuccessFragmentArgs::class.java.classLoader
      val __executeModel : LoanExecuteModel?
      if (bundle.containsKey("executeModel")) {
        if (Parcelable::class.java.isAssignableFrom(LoanExecuteModel::class.java) ||
            Serializable::class.java.isAssignableFrom(LoanExecuteModel::class.java)) {
          // The untyped Bundle lookup is cast to a nullable model, so a stored null passes the
          // cast and is caught by the check below.
          __executeModel = bundle.get("executeModel") as LoanExecuteModel?
        } else {
          throw UnsupportedOperationException(LoanExecuteModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that exists but holds null is rejected, because the model is non-null.
        if (__executeModel == null) {
          throw IllegalArgumentException("Argument \"executeModel\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A missing key throws, because there is no default value to fall back on.
        throw IllegalArgumentException("Required argument \"executeModel\" is missing and does not have an android:defaultValue")
      }
      return LoanExecuteSuccessFragmentArgs(__executeModel)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LoanExecuteSuccessFragmentArgs {
      val __executeModel : LoanExecuteModel?
      if (savedStateHandle.contains("executeModel")) {
        if (Parcelable::class.java.isAssignableFrom(LoanExecuteModel::class.java) ||
            Serializable::class.java.isAssignableFrom(LoanExecuteModel::class.java)) {
          // The typed lookup may return null, and the check below handles that case.
          __executeModel = savedStateHandle.get<LoanExecuteModel?>("executeModel")
        } else {
          throw UnsupportedOperationException(LoanExecuteModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__executeModel == null) {
          throw IllegalArgumentException("Argument \"executeModel\" is marked as non-null but was passed a null value")
        }
      } else {
        // Just like fromBundle, a missing key throws instead of producing an args object without a
        // model.
        throw IllegalArgumentException("Required argument \"executeModel\" is missing and does not have an android:defaultValue")
      }
      return LoanExecuteSuccessFragmentArgs(__executeModel)
    }
  }
}
