/*
 * Carries the single required navigation argument requestedProductType, converting it to and from
 * a Bundle and a SavedStateHandle under the same string key. Both readers reject a missing key or
 * a null value with IllegalArgumentException, so a round trip through toBundle and then fromBundle
 * gives back an equal object.
 */
package com.dorvano.finance.gfdob.presentation.loan.activeapplication

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ActiveLoanApplicationFragmentArgs(
    val requestedProductType: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The key string here must match the one each reader looks up; a mismatch makes fromBundle
        // throw as if the argument were missing.
        result.putString("requestedProductType", this.requestedProductType)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("requestedProductType", this.requestedProductType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ActiveLoanApplicationFragmentArgs {
            bundle.classLoader = ActiveLoanApplicationFragmentArgs::class.java.classLoader
            val requestedProductType : String?
            if (bundle.containsKey("requestedProductType")) {
                requestedProductType = bundle.getString("requestedProductType")
                // requireNotNull throws IllegalArgumentException, so a bundle holding the key with
                // a null value fails the same way as a missing key, only with a different message.
                requireNotNull(requestedProductType) { "Argument \"requestedProductType\" is marked as non-null but was passed a null value." }
            } else {
                throw IllegalArgumentException("Required argument \"requestedProductType\" is missing and does not have an android:defaultValue")
            }
            return ActiveLoanApplicationFragmentArgs(requestedProductType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ActiveLoanApplicationFragmentArgs {
            val requestedProductType : String?
            if (savedStateHandle.contains("requestedProductType")) {
                requestedProductType = savedStateHandle["requestedProductType"]
                if (requestedProductType == null) {
                    throw IllegalArgumentException("Argument \"requestedProductType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"requestedProductType\" is missing and does not have an android:defaultValue")
            }
            return ActiveLoanApplicationFragmentArgs(requestedProductType)
        }
    }
}
