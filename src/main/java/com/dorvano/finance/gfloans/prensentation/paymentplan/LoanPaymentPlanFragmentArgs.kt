/*
 * Moves the payment plan screen's one required argument, a credit id stored under the key
 * "creditOid", between a typed value and the Bundle or SavedStateHandle forms. Each writer and its
 * matching reader use the same key, so toBundle output comes back through fromBundle and
 * toSavedStateHandle output through fromSavedStateHandle. Neither reader has a default: a missing
 * key or a null value throws IllegalArgumentException.
 */
package com.dorvano.finance.gfloans.prensentation.paymentplan

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LoanPaymentPlanFragmentArgs(val creditOid: String) : NavArgs {
    /**
     * Builds a fresh Bundle that holds only the credit id, in the form fromBundle expects to read
     * back.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("creditOid", this.creditOid)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["creditOid"] = this.creditOid
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoanPaymentPlanFragmentArgs {
            bundle.classLoader = LoanPaymentPlanFragmentArgs::class.java.classLoader
            // Checking for the key before reading it lets a missing argument and one stored as
            // null fail with different messages.
            if (bundle.containsKey("creditOid")) {
                val creditOid = bundle.getString("creditOid")
                if (creditOid != null) {
                    return LoanPaymentPlanFragmentArgs(creditOid)
                } else {
                    throw IllegalArgumentException("Argument \"creditOid\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"creditOid\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LoanPaymentPlanFragmentArgs {
            if (savedStateHandle.contains("creditOid")) {
                val creditOid = savedStateHandle.get<String>("creditOid")
                if (creditOid != null) {
                    return LoanPaymentPlanFragmentArgs(creditOid)
                } else {
                    throw IllegalArgumentException("Argument \"creditOid\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"creditOid\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
