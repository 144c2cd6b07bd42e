/*
 * Wraps the single optional CreateCardApplicationResultModel argument of the result screen and
 * moves it in and out of a Bundle or a SavedStateHandle under the key createCardApplicationModel.
 * The model type is tested by reflection, so writers try Parcelable first and Serializable second,
 * while readers accept either. A null model is still written under the key and reads back as null.
 * A missing key also gives null.
 */
package com.dorvano.finance.gfcards.ui.debitCardApplication

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorvano.finance.gfcards.domain.model.cardApplication.CreateCardApplicationResultModel
import java.io.Serializable

data class CardApplicationResultFragmentArgs(
  val createCardApplicationModel: CreateCardApplicationResultModel? = null,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is made on the class, not the instance, so the branch is fixed for the type. A
    // type that is both Parcelable and Serializable always takes the Parcelable branch.
    if (Parcelable::class.java.isAssignableFrom(CreateCardApplicationResultModel::class.java)) {
      result.putParcelable("createCardApplicationModel", this.createCardApplicationModel as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CreateCardApplicationResultModel::class.java)) {
      result.putSerializable("createCardApplicationModel",
          this.createCardApplicationModel as Serializable?)
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(CreateCardApplicationResultModel::class.java)) {
      result.set("createCardApplicationModel", this.createCardApplicationModel as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CreateCardApplicationResultModel::class.java)) {
      result.set("createCardApplicationModel", this.createCardApplicationModel as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CardApplicationResultFragmentArgs {
      // The loader is set before get so that a Parcelable model defined in this module can be
      // unmarshalled.
      bundle.classLoader = CardApplicationResultFragmentArgs::class.java.classLoader
      val __model : CreateCardApplicationResultModel?
      if (bundle.containsKey("createCardApplicationModel")) {
        // The type check only runs once the key exists. A type that is neither Parcelable nor
        // Serializable throws here instead of giving null.
        if (Parcelable::class.java.isAssignableFrom(CreateCardApplicationResultModel::class.java) ||
            Serializable::class.java.isAssignableFrom(CreateCardApplicationResultModel::class.java)) {
          // This is an untyped get followed by a nullable cast, so a stored value of another type
          // fails with ClassCastException.
          __model = bundle.get("createCardApplicationModel") as CreateCardApplicationResultModel?
        } else {
          throw UnsupportedOperationException(CreateCardApplicationResultModel::class.java.name
              + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __model = null
      }
      return CardApplicationResultFragmentArgs(__model)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CardApplicationResultFragmentArgs {
      val __model : CreateCardApplicationResultModel?
      if (savedStateHandle.contains("createCardApplicationModel")) {
        if (Parcelable::class.java.isAssignableFrom(CreateCardApplicationResultModel::class.java) ||
            Serializable::class.java.isAssignableFrom(CreateCardApplicationResultModel::class.java)) {
          // Mirrors fromBundle: an absent key gives null, an unsupported type throws, and a stored
          // value of the wrong type fails the cast.
          __model = savedStateHandle["createCardApplicationModel"] as CreateCardApplicationResultModel?
        } else {
          throw UnsupportedOperationException(CreateCardApplicationResultModel::class.java.name
              + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __model = null
      }
      return CardApplicationResultFragmentArgs(__model)
    }
  }
}
