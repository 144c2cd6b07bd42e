/*
 * Holds the success screen's single navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "earlyReleaseCompleteModel". Both writers check at runtime
 * whether the model class is Parcelable or Serializable to choose how to store it, and throw
 * UnsupportedOperationException if it is neither. Both readers require the key to be present even
 * though its value may be null, and throw IllegalArgumentException when it is absent. The key
 * string must stay identical in all four methods or a round trip fails.
 */
package com.dorvano.finance.gfcards.ui.cashAdvance.earlyRelease

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorvano.finance.gfcards.domain.model.cashAdvanceEarlyRelease.CashAdvanceEarlyReleaseCompleteModel
import java.io.Serializable

data class CashAdvanceEarlyReleaseSuccessFragmentArgs(
  val earlyReleaseCompleteModel: CashAdvanceEarlyReleaseCompleteModel?
) : NavArgs {
  /**
   * A null model is still stored under the key, so fromBundle later finds the key and returns an
   * args object with a null model instead of throwing.
   */
  @Suppress("CHANGING_ARGUMENTS_EXECUTION_ORDER_FOR_NAMED_VARARGS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The test is on the declared class, not on the value, so every call takes the same branch
    // whether or not the model is null.
    if (Parcelable::class.java.isAssignableFrom(CashAdvanceEarlyReleaseCompleteModel::class.java)) {
      result.putParcelable("earlyReleaseCompleteModel", this.earlyReleaseCompleteModel)
    } else if (Serializable::class.java.isAssignableFrom(CashAdvanceEarlyReleaseCompleteModel::class.java)) {
      // Casting to the nullable Serializable keeps null values storable.
      result.putSerializable("earlyReleaseCompleteModel", this.earlyReleaseCompleteModel as Serializable?)
    } else {
      throw UnsupportedOperationException(CashAdvanceEarlyReleaseCompleteModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Both branches call set with the same key and value; only the static type of the value differs.
   */
  @Suppress("CHANGING_ARGUMENTS_EXECUTION_ORDER_FOR_NAMED_VARARGS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(CashAdvanceEarlyReleaseCompleteModel::class.java)) {
      result.set("earlyReleaseCompleteModel", this.earlyReleaseCompleteModel)
    } else if (Serializable::class.java.isAssignableFrom(CashAdvanceEarlyReleaseCompleteModel::class.java)) {
      result.set("earlyReleaseCompleteModel", this.earlyReleaseCompleteModel as Serializable?)
    } else {
      throw UnsupportedOperationException(CashAdvanceEarlyReleaseCompleteModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CashAdvanceEarlyReleaseSuccessFragmentArgs {
      // Without the fragment's class loader, unparcelling the model class from the Bundle can fail
      // with ClassNotFoundException.
      bundle.classLoader = CashAdvanceEarlyReleaseSuccessFragmentArgs::class.java.classLoader
      val __earlyReleaseCompleteModel : CashAdvanceEarlyReleaseCompleteModel?
      if (bundle.containsKey("earlyReleaseCompleteModel")) {
        if (Parcelable::class.java.isAssignableFrom(CashAdvanceEarlyReleaseCompleteModel::class.java) ||
            Serializable::class.java.isAssignableFrom(CashAdvanceEarlyReleaseCompleteModel::class.java)) {
          // A stored value of another type fails here with ClassCastException.
          __earlyReleaseCompleteModel = bundle.get("earlyReleaseCompleteModel") as CashAdvanceEarlyReleaseCompleteModel?
        } else {
          throw UnsupportedOperationException(CashAdvanceEarlyReleaseCompleteModel::class.java.name
              + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // The argument has no default value, so an absent key cannot be filled in and is treated
        // as an error.
        throw IllegalArgumentException("Required argument \"earlyReleaseCompleteModel\" is missing and does not have an android:defaultValue")
      }
      return CashAdvanceEarlyReleaseSuccessFragmentArgs(__earlyReleaseCompleteModel)
    }

    /**
     * Same rules as fromBundle, minus the class-loader step, because the handle holds values
     * directly.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CashAdvanceEarlyReleaseSuccessFragmentArgs {
      val __earlyReleaseCompleteModel : CashAdvanceEarlyReleaseCompleteModel?
      if (savedStateHandle.contains("earlyReleaseCompleteModel")) {
        if (Parcelable::class.java.isAssignableFrom(CashAdvanceEarlyReleaseCompleteModel::class.java) ||
            Serializable::class.java.isAssignableFrom(CashAdvanceEarlyReleaseCompleteModel::class.java)) {
          __earlyReleaseCompleteModel =
              savedStateHandle.get<CashAdvanceEarlyReleaseCompleteModel?>("earlyReleaseCompleteModel")
        } else {
          throw UnsupportedOperationException(CashAdvanceEarlyReleaseCompleteModel::class.java.name
              + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"earlyReleaseCompleteModel\" is missing and does not have an android:defaultValue")
      }
      return CashAdvanceEarlyReleaseSuccessFragmentArgs(__earlyReleaseCompleteModel)
    }
  }
}
