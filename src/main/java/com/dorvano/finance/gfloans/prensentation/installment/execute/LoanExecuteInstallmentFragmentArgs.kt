/*
 * Carries the single required executeModel argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "executeModel". Writing checks the model class at runtime and
 * stores it as Parcelable if possible, otherwise as Serializable. Reading accepts either form and
 * casts the stored value back to the model type. Both readers throw IllegalArgumentException when
 * the key is missing or holds null. All four conversions throw UnsupportedOperationException when
 * the model type is neither Parcelable nor Serializable.
 */
package com.dorvano.finance.gfloans.prensentation.installment.execute

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorvano.finance.gfloans.domain.model.installment.LoanExecuteInstallmentPaymentModel
import java.io.Serializable

/**
 * Navigation arguments of LoanExecuteInstallmentFragment.
 */
data class LoanExecuteInstallmentFragmentArgs(
    val executeModel: LoanExecuteInstallmentPaymentModel
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a model implementing both is always stored
        // as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(LoanExecuteInstallmentPaymentModel::class.java)) {
            result.putParcelable("executeModel", this.executeModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LoanExecuteInstallmentPaymentModel::class.java)) {
            result.putSerializable("executeModel", this.executeModel as Serializable)
        } else {
            // The unsupported-type failure is raised only when the arguments are converted, not
            // when this class is constructed.
            throw UnsupportedOperationException(LoanExecuteInstallmentPaymentModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle with the same key and the same Parcelable-first order, so values written
     * here can be read by fromSavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(LoanExecuteInstallmentPaymentModel::class.java)) {
            result.set("executeModel", this.executeModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LoanExecuteInstallmentPaymentModel::class.java)) {
            result.set("executeModel", this.executeModel as Serializable)
        } else {
            throw UnsupportedOperationException(LoanExecuteInstallmentPaymentModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoanExecuteInstallmentFragmentArgs {
            // The class loader is set before reading so a Parcelable model can be unmarshalled
            // with this module's classes.
            bundle.setClassLoader(LoanExecuteInstallmentFragmentArgs::class.java.classLoader)
            val __executeModel : LoanExecuteInstallmentPaymentModel?
            if (bundle.containsKey("executeModel")) {
                if (Parcelable::class.java.isAssignableFrom(LoanExecuteInstallmentPaymentModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(LoanExecuteInstallmentPaymentModel::class.java)) {
                    // A stored value of some other type fails this cast with ClassCastException
                    // rather than the IllegalArgumentException below.
                    __executeModel = bundle.get("executeModel") as LoanExecuteInstallmentPaymentModel?
                } else {
                    throw UnsupportedOperationException(LoanExecuteInstallmentPaymentModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Covers the case where the key is present but explicitly mapped to null.
                if (__executeModel == null) {
                    throw IllegalArgumentException("Argument \"executeModel\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key is an error because the argument has no default value.
                throw IllegalArgumentException("Required argument \"executeModel\" is missing and does not have an android:defaultValue")
            }
            return LoanExecuteInstallmentFragmentArgs(__executeModel)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LoanExecuteInstallmentFragmentArgs {
            val __executeModel : LoanExecuteInstallmentPaymentModel?
            if (savedStateHandle.contains("executeModel")) {
                if (Parcelable::class.java.isAssignableFrom(LoanExecuteInstallmentPaymentModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(LoanExecuteInstallmentPaymentModel::class.java)) {
                    __executeModel = savedStateHandle.get<LoanExecuteInstallmentPaymentModel?>("executeModel")
                } else {
                    throw UnsupportedOperationException(LoanExecuteInstallmentPaymentModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // As in fromBundle, a key that is present but holds null is rejected.
                if (__executeModel == null) {
                    throw IllegalArgumentException("Argument \"executeModel\" is marked as non-null but was passed a null value")
                }
            } else {
                // A missing key is rejected just as in fromBundle.
                throw IllegalArgumentException("Required argument \"executeModel\" is missing and does not have an android:defaultValue")
            }
            return LoanExecuteInstallmentFragmentArgs(__executeModel)
        }
    }
}
