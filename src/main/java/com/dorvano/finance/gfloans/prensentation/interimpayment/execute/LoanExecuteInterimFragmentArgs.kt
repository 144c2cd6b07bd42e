/*
 * Carries one required navigation argument, the interim execute model, under the key
 * "executeModel", and moves it into and out of a Bundle or a SavedStateHandle. Each direction
 * checks at run time whether the model type is Parcelable or Serializable, and tries Parcelable
 * first. A type that is neither causes UnsupportedOperationException, and a missing or null value
 * on read causes IllegalArgumentException. Values written by toBundle are read back by fromBundle,
 * and values written by toSavedStateHandle are read back by fromSavedStateHandle.
 */
package com.dorvano.finance.gfloans.prensentation.interimpayment.execute

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorvano.finance.gfloans.domain.model.interimpayment.LoanInterimExecuteModel
import java.io.Serializable

/**
 * As a data class, two instances are equal when their execute models are equal.
 */
data class LoanExecuteInterimFragmentArgs(
    val executeModel: LoanInterimExecuteModel
) :
    NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a model type that implements both interfaces is stored
        // with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(LoanInterimExecuteModel::class.java)) {
            result.putParcelable("executeModel", this.executeModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(
                LoanInterimExecuteModel::class
                    .java
            )
        ) {
            result.putSerializable("executeModel", this.executeModel as Serializable)
        } else {
            // The type check happens at call time, so a model type that is neither Parcelable nor
            // Serializable only fails when the arguments are written.
            throw UnsupportedOperationException(
                LoanInterimExecuteModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(LoanInterimExecuteModel::class.java)) {
            result.set("executeModel", this.executeModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(
                LoanInterimExecuteModel::class
                    .java
            )
        ) {
            result.set("executeModel", this.executeModel as Serializable)
        } else {
            throw UnsupportedOperationException(
                LoanInterimExecuteModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoanExecuteInterimFragmentArgs {
            // The class loader is set so that the model's class can be found when the stored value
            // is unparceled.
            bundle.classLoader = LoanExecuteInterimFragmentArgs::class.java.classLoader
            val __executeModel : LoanInterimExecuteModel?
            if (bundle.containsKey("executeModel")) {
                if (Parcelable::class.java.isAssignableFrom(LoanInterimExecuteModel::class.java) ||
                    Serializable::class.java
                        .isAssignableFrom(LoanInterimExecuteModel::class.java)
                ) {
                    // A single get reads either a parcelable or a serializable value. If a value
                    // of another type is stored under the key, this cast throws
                    // ClassCastException.
                    __executeModel = bundle.get("executeModel") as LoanInterimExecuteModel?
                } else {
                    throw UnsupportedOperationException(
                        LoanInterimExecuteModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // The key can be present with a null value. That case is rejected here, separately
                // from a missing key.
                if (__executeModel == null) {
                    throw IllegalArgumentException(
                        "Argument \"executeModel\" is marked as non-null but was passed a null value."
                    )
                }
            } else {
                // There is no default value, so an absent key is always an error.
                throw IllegalArgumentException(
                    "Required argument \"executeModel\" is missing and does not have an" +
                        " android:defaultValue"
                )
            }
            return LoanExecuteInterimFragmentArgs(__executeModel)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LoanExecuteInterimFragmentArgs {
            val __executeModel : LoanInterimExecuteModel?
            if (savedStateHandle.contains("executeModel")) {
                if (Parcelable::class.java.isAssignableFrom(LoanInterimExecuteModel::class.java) ||
                    Serializable::class.java
                        .isAssignableFrom(LoanInterimExecuteModel::class.java)
                ) {
                    __executeModel = savedStateHandle["executeModel"]
                } else {
                    throw UnsupportedOperationException(
                        LoanInterimExecuteModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // As in fromBundle, a present but null value is rejected.
                if (__executeModel == null) {
                    throw IllegalArgumentException(
                        "Argument \"executeModel\" is marked as non-null but was passed a null value"
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"executeModel\" is missing and does not have an" +
                        " android:defaultValue"
                )
            }
            // This point is reached only when the value was present and not null.
            return LoanExecuteInterimFragmentArgs(__executeModel)
        }
    }
}
