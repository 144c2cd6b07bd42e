/*
 * Converts the single required navigation argument, executeModel, between a typed data class and a
 * Bundle or SavedStateHandle under the key "executeModel". The writers check at run time whether
 * LoanInsuranceCancelExecuteModel is Parcelable or Serializable and store it with the matching
 * call. The readers accept either kind, then demand that the key exists and holds a non-null
 * value. If the type is neither kind, every path throws UnsupportedOperationException, and a
 * missing or null value makes the readers throw IllegalArgumentException.
 */
package com.dorvano.finance.gfloans.prensentation.loan.insurance.execute

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorvano.finance.gfloans.domain.model.insurance.LoanInsuranceCancelExecuteModel
import java.io.Serializable

data class LoanExecuteInsuranceFragmentArgs(
    val executeModel: LoanInsuranceCancelExecuteModel
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a type that implements both is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(LoanInsuranceCancelExecuteModel::class.java)) {
            result.putParcelable("executeModel", this.executeModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LoanInsuranceCancelExecuteModel::class.java)) {
            result.putSerializable("executeModel", this.executeModel as Serializable)
        } else {
            throw UnsupportedOperationException(LoanInsuranceCancelExecuteModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle with the same key and the same type checks, for code that reads arguments
     * from a SavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(LoanInsuranceCancelExecuteModel::class.java)) {
            result.set("executeModel", this.executeModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LoanInsuranceCancelExecuteModel::class.java)) {
            result.set("executeModel", this.executeModel as Serializable)
        } else {
            throw UnsupportedOperationException(LoanInsuranceCancelExecuteModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoanExecuteInsuranceFragmentArgs {
            // Sets the class loader so a Parcelable model class can be resolved when the bundle is
            // unparcelled.
            bundle.classLoader = LoanExecuteInsuranceFragmentArgs::class.java.classLoader
            val __executeModel : LoanInsuranceCancelExecuteModel?
            if (bundle.containsKey("executeModel")) {
                if (Parcelable::class.java.isAssignableFrom(LoanInsuranceCancelExecuteModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(LoanInsuranceCancelExecuteModel::class.java)) {
                    // The untyped get followed by a nullable cast lets a stored null reach the
                    // check below instead of failing the cast.
                    __executeModel = bundle.get("executeModel") as LoanInsuranceCancelExecuteModel?
                } else {
                    throw UnsupportedOperationException(LoanInsuranceCancelExecuteModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected separately from a missing key,
                // with its own message.
                if (__executeModel == null) {
                    throw IllegalArgumentException("Argument \"executeModel\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"executeModel\" is missing and does not have an android:defaultValue")
            }
            return LoanExecuteInsuranceFragmentArgs(__executeModel)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LoanExecuteInsuranceFragmentArgs {
            val __executeModel : LoanInsuranceCancelExecuteModel?
            if (savedStateHandle.contains("executeModel")) {
                if (Parcelable::class.java.isAssignableFrom(LoanInsuranceCancelExecuteModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(LoanInsuranceCancelExecuteModel::class.java)) {
                    // The typed get yields null when the stored value is null, which the check
                    // below turns into an exception.
                    __executeModel = savedStateHandle.get<LoanInsuranceCancelExecuteModel>("executeModel")
                } else {
                    throw UnsupportedOperationException(LoanInsuranceCancelExecuteModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__executeModel == null) {
                    throw IllegalArgumentException("Argument \"executeModel\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"executeModel\" is missing and does not have an android:defaultValue")
            }
            // Both failure branches throw, so __executeModel is known to be non-null here and
            // needs no assertion.
            return LoanExecuteInsuranceFragmentArgs(__executeModel)
        }
    }
}
