/*
 * Carries one required navigation argument, a PaymentPlanDetailListModel, and converts it to and
 * from a Bundle or a SavedStateHandle under the key "paymentDetailList". The two writers choose
 * Parcelable or Serializable storage by inspecting the model class at runtime. The two readers
 * apply the same class check and also require the key to be present with a non-null value.
 * PaymentDetailViewModel builds its arguments through fromSavedStateHandle, so those reader rules
 * decide whether that view model can be created.
 */
package com.dorvano.finance.gfloans.prensentation.application.update

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorvano.finance.gfloans.domain.model.PaymentPlanDetailListModel
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class PaymentDetailFragmentArgs(
    val paymentDetailList: PaymentPlanDetailListModel
) : NavArgs {
    @Suppress("CHANGING_ARGUMENTS_EXECUTION_ORDER_FOR_NAMED_VARARGS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a model class implementing both interfaces is stored as
        // Parcelable; the cast cannot fail once the class test has passed.
        if (Parcelable::class.java.isAssignableFrom(PaymentPlanDetailListModel::class.java)) {
            result.putParcelable("paymentDetailList",
                this.paymentDetailList as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentPlanDetailListModel::class.java)) {
            result.putSerializable("paymentDetailList",
                this.paymentDetailList as Serializable)
        } else {
            // The branch depends only on the model class, never on the instance, so either every
            // call throws here or none does.
            throw UnsupportedOperationException(PaymentPlanDetailListModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CHANGING_ARGUMENTS_EXECUTION_ORDER_FOR_NAMED_VARARGS")
    fun toSavedStateHandle(): SavedStateHandle {
        // Uses the same branch order and key as toBundle, so a value written here is found again
        // by fromSavedStateHandle.
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(PaymentPlanDetailListModel::class.java)) {
            result.set("paymentDetailList",
                this.paymentDetailList as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentPlanDetailListModel::class.java)) {
            result.set("paymentDetailList",
                this.paymentDetailList as Serializable)
        } else {
            throw UnsupportedOperationException(PaymentPlanDetailListModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentDetailFragmentArgs {
            // The class loader is set before any read so that a parcelled model can be resolved
            // when the Bundle is unparcelled.
            bundle.classLoader = PaymentDetailFragmentArgs::class.java.classLoader
            val __paymentDetailList : PaymentPlanDetailListModel?
            if (bundle.containsKey("paymentDetailList")) {
                if (Parcelable::class.java.isAssignableFrom(PaymentPlanDetailListModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(PaymentPlanDetailListModel::class.java)) {
                    // The untyped get accepts a value stored by either the Parcelable or the
                    // Serializable branch; the nullable cast lets a stored null through to the
                    // check below instead of failing here.
                    __paymentDetailList = bundle.get("paymentDetailList") as PaymentPlanDetailListModel?
                } else {
                    throw UnsupportedOperationException(PaymentPlanDetailListModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__paymentDetailList == null) {
                    throw IllegalArgumentException("Argument \"paymentDetailList\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key and a present-but-null value are reported separately: the first
                // throws here, the second throws in the null check above.
                throw IllegalArgumentException("Required argument \"paymentDetailList\" is missing and does not have an android:defaultValue")
            }
            return PaymentDetailFragmentArgs(__paymentDetailList)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PaymentDetailFragmentArgs {
            val __paymentDetailList : PaymentPlanDetailListModel?
            if (savedStateHandle.contains("paymentDetailList")) {
                if (Parcelable::class.java.isAssignableFrom(PaymentPlanDetailListModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(PaymentPlanDetailListModel::class.java)) {
                    // Unlike fromBundle, no class loader is set before this typed read.
                    __paymentDetailList = savedStateHandle.get<PaymentPlanDetailListModel?>("paymentDetailList")
                } else {
                    throw UnsupportedOperationException(PaymentPlanDetailListModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__paymentDetailList == null) {
                    throw IllegalArgumentException("Argument \"paymentDetailList\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"paymentDetailList\" is missing and does not have an android:defaultValue")
            }
            // After the null checks above, the local is smart-cast to non-null, which the non-null
            // constructor parameter requires.
            return PaymentDetailFragmentArgs(__paymentDetailList)
        }
    }
}
