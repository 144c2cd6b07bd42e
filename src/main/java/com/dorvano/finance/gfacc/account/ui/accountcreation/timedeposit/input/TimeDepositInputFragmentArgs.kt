/*
 * Carries the optional currency code argument for the time deposit input screen, converting it to
 * and from a Bundle or a SavedStateHandle under the single key currencyCode. toBundle pairs with
 * fromBundle, and toSavedStateHandle pairs with fromSavedStateHandle. On either read path an
 * absent key yields null, the same value as the constructor default.
 */
package com.dorvano.finance.gfacc.account.ui.accountcreation.timedeposit.input

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

@StabilityInferred(parameters = 1)
data class TimeDepositInputFragmentArgs(
    val currencyCode: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("currencyCode", this.currencyCode)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["currencyCode"] = currencyCode
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TimeDepositInputFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read
            // from it.
            bundle.classLoader = TimeDepositInputFragmentArgs::class.java.classLoader
            val __currencyCode : String?
            if (bundle.containsKey("currencyCode")) {
                __currencyCode = bundle.getString("currencyCode")
            } else {
                __currencyCode = null
            }
            return TimeDepositInputFragmentArgs(
                currencyCode = __currencyCode
                )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                TimeDepositInputFragmentArgs {
            val __currencyCode : String?
            if (savedStateHandle.contains("currencyCode")) {
                // A key that is present but holds null also gives null, so a null value and a
                // missing key end up the same.
                __currencyCode = savedStateHandle["currencyCode"]
            } else {
                __currencyCode = null
            }
            return TimeDepositInputFragmentArgs(
                currencyCode = __currencyCode
            )
        }
    }
}
