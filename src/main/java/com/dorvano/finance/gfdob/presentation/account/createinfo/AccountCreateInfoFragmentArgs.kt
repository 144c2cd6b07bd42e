/*
 * Carries the optional customer phone number into the account-creation info screen. It converts
 * the value between this data class, a Bundle and a SavedStateHandle. All four conversions use the
 * single key "customerPhoneNumber", so writers and readers must agree on it. A missing key and a
 * stored null both come back as null.
 */
package com.dorvano.finance.gfdob.presentation.account.createinfo

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AccountCreateInfoFragmentArgs(
    val customerPhoneNumber: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // putString stores the key even when the value is null, so fromBundle sees containsKey as
        // true and reads null back.
        result.putString("customerPhoneNumber", this.customerPhoneNumber)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["customerPhoneNumber"] = this.customerPhoneNumber
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountCreateInfoFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = AccountCreateInfoFragmentArgs::class.java.classLoader
            val customerPhoneNumber: String?
            if (bundle.containsKey("customerPhoneNumber")) {
                customerPhoneNumber = bundle.getString("customerPhoneNumber")
            } else {
                customerPhoneNumber = null
            }

            return AccountCreateInfoFragmentArgs(customerPhoneNumber)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AccountCreateInfoFragmentArgs {
            val customerPhoneNumber: String?
            if (savedStateHandle.contains("customerPhoneNumber")) {
                // The cast throws ClassCastException if a non-String value was stored under the
                // key.
                customerPhoneNumber = savedStateHandle["customerPhoneNumber"] as String?
            } else {
                customerPhoneNumber = null
            }

            return AccountCreateInfoFragmentArgs(customerPhoneNumber)
        }
    }
}
