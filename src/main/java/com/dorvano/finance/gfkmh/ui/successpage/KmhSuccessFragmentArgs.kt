/*
 * Carries the single required SuccessModel argument between a Bundle or SavedStateHandle and a
 * typed data class, always under the key "successModel". Writing uses Parcelable if SuccessModel
 * implements it, otherwise Serializable, and throws UnsupportedOperationException if it implements
 * neither. Reading checks the same condition, then rejects a missing key or a null value with
 * IllegalArgumentException.
 */
package com.dorvano.finance.gfkmh.ui.successpage

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorvano.finance.gfkmh.domain.model.successpage.SuccessModel
import java.io.Serializable

data class KmhSuccessFragmentArgs(
  val successModel: SuccessModel
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check runs at runtime, but its answer is fixed for SuccessModel, so the same branch is
    // taken on every call; a type implementing both interfaces is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(SuccessModel::class.java)) {
      result.putParcelable("successModel", this.successModel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SuccessModel::class.java)) {
      result.putSerializable("successModel", this.successModel as Serializable)
    } else {
      throw UnsupportedOperationException(SuccessModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Same branching as toBundle, but the value goes into a new SavedStateHandle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(SuccessModel::class.java)) {
      result.set("successModel", this.successModel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SuccessModel::class.java)) {
      result.set("successModel", this.successModel as Serializable)
    } else {
      throw UnsupportedOperationException(SuccessModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): KmhSuccessFragmentArgs {
      // Sets the class loader first so that a Parcelable SuccessModel can be rebuilt with this
      // app's classes when it is read.
      bundle.setClassLoader(KmhSuccessFragmentArgs::class.java.classLoader)
      val __successModel : SuccessModel?
      if (bundle.containsKey("successModel")) {
        if (Parcelable::class.java.isAssignableFrom(SuccessModel::class.java) ||
            Serializable::class.java.isAssignableFrom(SuccessModel::class.java)) {
          // Reads the value the same way whether it was stored as Parcelable or Serializable; a
          // stored value of another type fails the cast with ClassCastException.
          __successModel = bundle.get("successModel") as SuccessModel?
        } else {
          throw UnsupportedOperationException(SuccessModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present with a null value is rejected like a missing one, so the returned
        // args never hold null.
        if (__successModel == null) {
          throw IllegalArgumentException("Argument \"successModel\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"successModel\" is missing and does not have an android:defaultValue")
      }
      return KmhSuccessFragmentArgs(__successModel)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): KmhSuccessFragmentArgs {
      val __successModel : SuccessModel?
      if (savedStateHandle.contains("successModel")) {
        if (Parcelable::class.java.isAssignableFrom(SuccessModel::class.java) ||
            Serializable::class.java.isAssignableFrom(SuccessModel::class.java)) {
          // The null and missing-key rules match fromBundle, so both read paths accept and reject
          // the same inputs.
          __successModel = savedStateHandle.get<SuccessModel?>("successModel")
        } else {
          throw UnsupportedOperationException(SuccessModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__successModel == null) {
          throw IllegalArgumentException("Argument \"successModel\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"successModel\" is missing and does not have an android:defaultValue")
      }
      return KmhSuccessFragmentArgs(__successModel)
    }
  }
}
