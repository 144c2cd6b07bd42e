/*
 * Carries one optional SuccessPageModel as navigation arguments under the key "successModel". It
 * converts the model to and from a Bundle or a SavedStateHandle. Writing checks the model class at
 * runtime and prefers Parcelable over Serializable, while reading accepts either and casts the
 * stored value back. A missing key gives null in both readers, so the key string must match across
 * all four methods.
 */
package com.dorvano.finance.gfcards.ui.successPage

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorvano.finance.gfcards.domain.model.successPage.SuccessPageModel
import java.io.Serializable

data class CardsSuccessPageFragmentArgs(
  val successModel: SuccessPageModel? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // If the model class is neither Parcelable nor Serializable, nothing is stored, and fromBundle
    // then returns a null model.
    if (Parcelable::class.java.isAssignableFrom(SuccessPageModel::class.java)) {
      result.putParcelable("successModel", this.successModel as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(SuccessPageModel::class.java)) {
      result.putSerializable("successModel", this.successModel as Serializable?)
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(SuccessPageModel::class.java)) {
      result.set("successModel", this.successModel as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(SuccessPageModel::class.java)) {
      result.set("successModel", this.successModel as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CardsSuccessPageFragmentArgs {
      // The class loader is set before reading so the model class can be resolved when the bundle
      // is unparceled.
      bundle.classLoader = CardsSuccessPageFragmentArgs::class.java.classLoader
      val __successModel : SuccessPageModel?
      if (bundle.containsKey("successModel")) {
        if (Parcelable::class.java.isAssignableFrom(SuccessPageModel::class.java) ||
            Serializable::class.java.isAssignableFrom(SuccessPageModel::class.java)) {
          // A value of some other type stored under this key makes this cast throw
          // ClassCastException. A stored null stays null.
          __successModel = bundle.get("successModel") as SuccessPageModel?
        } else {
          // Reached only when the key is present but the model class implements neither interface.
          throw UnsupportedOperationException(SuccessPageModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __successModel = null
      }
      return CardsSuccessPageFragmentArgs(__successModel)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CardsSuccessPageFragmentArgs {
      val __successModel : SuccessPageModel?
      if (savedStateHandle.contains("successModel")) {
        if (Parcelable::class.java.isAssignableFrom(SuccessPageModel::class.java) ||
            Serializable::class.java.isAssignableFrom(SuccessPageModel::class.java)) {
          // A key that is present with a null value also gives a null model here.
          __successModel = savedStateHandle.get<SuccessPageModel?>("successModel")
        } else {
          throw UnsupportedOperationException(SuccessPageModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __successModel = null
      }
      return CardsSuccessPageFragmentArgs(__successModel)
    }
  }
}
