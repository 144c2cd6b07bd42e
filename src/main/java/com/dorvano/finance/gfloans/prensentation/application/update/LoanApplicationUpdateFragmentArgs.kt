/*
 * Carries one required LoanSaveApplicationModel into the loan application update screen and
 * converts it to and from a Bundle or a SavedStateHandle under the key "saveApplicationModel".
 * When writing, the code checks the model's class at runtime and stores it as Parcelable first,
 * falling back to Serializable. When reading, either form is accepted, and a missing key or a null
 * value is rejected with IllegalArgumentException. toBundle pairs with fromBundle and
 * toSavedStateHandle with fromSavedStateHandle, so the key string has to stay identical in all
 * four.
 */
package com.dorvano.finance.gfloans.prensentation.application.update

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorvano.finance.gfloans.domain.model.application.save.LoanSaveApplicationModel
import java.io.Serializable

@StabilityInferred(parameters = 0)
data class LoanApplicationUpdateFragmentArgs(
  val saveApplicationModel: LoanSaveApplicationModel
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check looks at the declared class, not the instance, so the same branch is taken for
    // every value; a model that implements both interfaces is always stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(LoanSaveApplicationModel::class.java)) {
      result.putParcelable("saveApplicationModel", this.saveApplicationModel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LoanSaveApplicationModel::class.java)) {
      result.putSerializable("saveApplicationModel", this.saveApplicationModel as Serializable)
    } else {
      // This branch is reached only if the model type implements neither interface, in which case
      // no bundle can ever be produced.
      throw UnsupportedOperationException(LoanSaveApplicationModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(LoanSaveApplicationModel::class.java)) {
      result.set("saveApplicationModel", this.saveApplicationModel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LoanSaveApplicationModel::class.java)) {
      result.set("saveApplicationModel", this.saveApplicationModel as Serializable)
    } else {
      throw UnsupportedOperationException(LoanSaveApplicationModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LoanApplicationUpdateFragmentArgs {
      // The bundle is given this class's loader before get, so it can resolve the app's model
      // class while unmarshalling a stored Parcelable.
      bundle.classLoader = LoanApplicationUpdateFragmentArgs::class.java.classLoader
      val __saveApplicationModel : LoanSaveApplicationModel?
      if (bundle.containsKey("saveApplicationModel")) {
        if (Parcelable::class.java.isAssignableFrom(LoanSaveApplicationModel::class.java) ||
            Serializable::class.java.isAssignableFrom(LoanSaveApplicationModel::class.java)) {
          // get returns whichever form was stored, and the cast turns it back into the model type;
          // a value of some other type under this key would throw ClassCastException here.
          __saveApplicationModel = bundle.get("saveApplicationModel") as LoanSaveApplicationModel?
        } else {
          throw UnsupportedOperationException(LoanSaveApplicationModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is reported apart from a missing key, because the
        // constructor takes a non-null model.
        if (__saveApplicationModel == null) {
          throw IllegalArgumentException("Argument \"saveApplicationModel\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"saveApplicationModel\" is missing and does not have an android:defaultValue")
      }
      return LoanApplicationUpdateFragmentArgs(__saveApplicationModel)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LoanApplicationUpdateFragmentArgs {
      val __saveApplicationModel : LoanSaveApplicationModel?
      if (savedStateHandle.contains("saveApplicationModel")) {
        if (Parcelable::class.java.isAssignableFrom(LoanSaveApplicationModel::class.java) ||
            Serializable::class.java.isAssignableFrom(LoanSaveApplicationModel::class.java)) {
          // No class loader step is done here; the value is read by key, typed as nullable, so the
          // check below can reject a stored null.
          __saveApplicationModel = savedStateHandle.get<LoanSaveApplicationModel?>("saveApplicationModel")
        } else {
          throw UnsupportedOperationException(LoanSaveApplicationModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__saveApplicationModel == null) {
          throw IllegalArgumentException("Argument \"saveApplicationModel\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"saveApplicationModel\" is missing and does not have an android:defaultValue")
      }
      return LoanApplicationUpdateFragmentArgs(__saveApplicationModel)
    }
  }
}
