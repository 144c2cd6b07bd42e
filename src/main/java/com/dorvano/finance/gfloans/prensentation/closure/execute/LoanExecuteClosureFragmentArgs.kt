/*
 * Carries one required LoanExecuteClosureModel under the key "executeClosureModel" and converts it
 * to and from a Bundle or a SavedStateHandle. Each conversion checks at runtime whether the model
 * class is Parcelable or Serializable, and throws UnsupportedOperationException when it is
 * neither. Reading back throws IllegalArgumentException when the key is absent or holds null, so a
 * built instance always has a non-null model.
 */
package com.dorvano.finance.gfloans.prensentation.closure.execute

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorvano.finance.gfloans.domain.model.closure.LoanExecuteClosureModel
import java.io.Serializable

public data class LoanExecuteClosureFragmentArgs(
  public val executeClosureModel: LoanExecuteClosureModel
) : NavArgs {
  /**
   * The model type is not statically Parcelable or Serializable, so the casts are guarded by the
   * runtime checks rather than by the compiler.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a model implementing both interfaces is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(LoanExecuteClosureModel::class.java)) {
      result.putParcelable("executeClosureModel", this.executeClosureModel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LoanExecuteClosureModel::class.java)) {
      result.putSerializable("executeClosureModel", this.executeClosureModel as Serializable)
    } else {
      throw UnsupportedOperationException(LoanExecuteClosureModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    // Mirrors toBundle, so a Parcelable model is stored in its Parcelable form and anything else
    // falls through to the Serializable check.
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(LoanExecuteClosureModel::class.java)) {
      result.set("executeClosureModel", this.executeClosureModel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LoanExecuteClosureModel::class.java)) {
      result.set("executeClosureModel", this.executeClosureModel as Serializable)
    } else {
      throw UnsupportedOperationException(LoanExecuteClosureModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): LoanExecuteClosureFragmentArgs {
      // The class loader is set so the model class can be found when the bundle is unparceled.
      bundle.setClassLoader(LoanExecuteClosureFragmentArgs::class.java.classLoader)
      val __executeClosureModel : LoanExecuteClosureModel?
      if (bundle.containsKey("executeClosureModel")) {
        if (Parcelable::class.java.isAssignableFrom(LoanExecuteClosureModel::class.java) ||
            Serializable::class.java.isAssignableFrom(LoanExecuteClosureModel::class.java)) {
          // The cast accepts null, which the check below then rejects.
          __executeClosureModel = bundle.get("executeClosureModel") as LoanExecuteClosureModel?
        } else {
          throw UnsupportedOperationException(LoanExecuteClosureModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is reported differently from a missing key, which
        // is handled below.
        if (__executeClosureModel == null) {
          throw IllegalArgumentException("Argument \"executeClosureModel\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"executeClosureModel\" is missing and does not have an android:defaultValue")
      }
      return LoanExecuteClosureFragmentArgs(__executeClosureModel)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LoanExecuteClosureFragmentArgs {
      val __executeClosureModel : LoanExecuteClosureModel?
      if (savedStateHandle.contains("executeClosureModel")) {
        if (Parcelable::class.java.isAssignableFrom(LoanExecuteClosureModel::class.java) ||
            Serializable::class.java.isAssignableFrom(LoanExecuteClosureModel::class.java)) {
          // The typed read is an unchecked cast; a value of another type would fail only when
          // first used as the model.
          __executeClosureModel = savedStateHandle["executeClosureModel"]
        } else {
          throw UnsupportedOperationException(LoanExecuteClosureModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__executeClosureModel == null) {
          // Same rule as fromBundle: present but null is rejected, so both read paths give
          // identical results.
          throw IllegalArgumentException("Argument \"executeClosureModel\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"executeClosureModel\" is missing and does not have an android:defaultValue")
      }
      return LoanExecuteClosureFragmentArgs(__executeClosureModel)
    }
  }
}
