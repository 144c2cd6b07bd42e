/*
 * Carries the one required paymentDetailList argument of the payment plan detail screen and
 * converts it to and from a Bundle or a SavedStateHandle under the same key. Writing uses
 * Parcelable when the model type implements it, falls back to Serializable, and throws otherwise.
 * Reading checks that the key is present, that the type is supported and that the value is not
 * null, and throws UnsupportedOperationException or IllegalArgumentException when a check fails.
 */
package com.dorvano.finance.gfloans.prensentation.interimpayment.paymentplan

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorvano.finance.gfloans.domain.model.interimpayment.InterimPaymentDetailModel
import java.io.Serializable

/**
 * As a data class, two args holding equal models compare equal, and copy() can swap the model.
 */
data class LoanInterimPaymentPlanDetailFragmentArgs(
    val paymentDetailList: InterimPaymentDetailModel
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check runs on the declared class, not on the instance, so every call takes the same
        // branch; Parcelable wins when the type implements both.
        if (Parcelable::class.java.isAssignableFrom(InterimPaymentDetailModel::class.java)) {
            result.putParcelable("paymentDetailList", this.paymentDetailList as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InterimPaymentDetailModel::class.java)) {
            result.putSerializable("paymentDetailList", this.paymentDetailList as Serializable)
        } else {
            throw UnsupportedOperationException(InterimPaymentDetailModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    /**
     * Mirrors toBundle, storing the same key and value in a new SavedStateHandle for
     * fromSavedStateHandle to read back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(InterimPaymentDetailModel::class.java)) {
            result.set("paymentDetailList", this.paymentDetailList as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InterimPaymentDetailModel::class.java)) {
            result.set("paymentDetailList", this.paymentDetailList as Serializable)
        } else {
            throw UnsupportedOperationException(InterimPaymentDetailModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoanInterimPaymentPlanDetailFragmentArgs {
            // Sets the class loader so this app's own Parcelable or Serializable model classes can
            // be unmarshalled when the value is read.
            bundle.classLoader = LoanInterimPaymentPlanDetailFragmentArgs::class.java.classLoader
            val paymentDetailList: InterimPaymentDetailModel
            if (bundle.containsKey("paymentDetailList")) {
                if (!Parcelable::class.java.isAssignableFrom(InterimPaymentDetailModel::class.java) && !Serializable::class.java.isAssignableFrom(
                        InterimPaymentDetailModel::class.java
                    )
                ) {
                    throw UnsupportedOperationException(InterimPaymentDetailModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    // The key may be present with a null value, which is rejected here with
                    // IllegalArgumentException; a value of another type would instead fail the
                    // cast with ClassCastException.
                    paymentDetailList = bundle["paymentDetailList"] as InterimPaymentDetailModel? ?: throw IllegalArgumentException(
                        "Argument \"paymentDetailList\" is marked as non-null but was passed a null value."
                    )
                    return LoanInterimPaymentPlanDetailFragmentArgs(paymentDetailList)
                }
            } else {
                throw IllegalArgumentException("Required argument \"paymentDetailList\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LoanInterimPaymentPlanDetailFragmentArgs {
            val paymentDetailList: InterimPaymentDetailModel
            if (savedStateHandle.contains("paymentDetailList")) {
                if (!Parcelable::class.java.isAssignableFrom(InterimPaymentDetailModel::class.java) && !Serializable::class.java.isAssignableFrom(
                        InterimPaymentDetailModel::class.java
                    )
                ) {
                    throw UnsupportedOperationException(InterimPaymentDetailModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    // Applies the same null rule as fromBundle, so a null stored under the key is
                    // rejected here rather than reaching the non-null constructor parameter.
                    paymentDetailList = savedStateHandle["paymentDetailList"] as InterimPaymentDetailModel? ?: throw IllegalArgumentException(
                        "Argument \"paymentDetailList\" is marked as non-null but was passed a null value"
                    )
                    return LoanInterimPaymentPlanDetailFragmentArgs(paymentDetailList)
                }
            } else {
                throw IllegalArgumentException("Required argument \"paymentDetailList\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
