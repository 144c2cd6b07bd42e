/*
 * Carries the account-create screen's single optional argument, the customer phone number, to and
 * from a Navigation Bundle or a SavedStateHandle. The to-methods write it under the
 * "customerPhoneNumber" key. The from-methods read it back from that key and fall back to null
 * when the key is absent.
 */
package com.dorvano.finance.gfdob.presentation.account.create

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AccountCreateFragmentArgs(
    val customerPhoneNumber: String? = null,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The key is written even when the number is null, so it is always present in the Bundle
        // that toBundle returns.
        result.putString("customerPhoneNumber", this.customerPhoneNumber)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("customerPhoneNumber", this.customerPhoneNumber)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountCreateFragmentArgs {
            // The class loader is set before any read, so unparcelling uses this class's loader.
            bundle.classLoader = AccountCreateFragmentArgs::class.java.classLoader
            val __customerPhoneNumber : String?
            if (bundle.containsKey("customerPhoneNumber")) {
                __customerPhoneNumber = bundle.getString("customerPhoneNumber")
            } else {
                __customerPhoneNumber = null
            }
            return AccountCreateFragmentArgs(__customerPhoneNumber)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AccountCreateFragmentArgs {
            val __customerPhoneNumber : String?
            if (savedStateHandle.contains("customerPhoneNumber")) {
                __customerPhoneNumber = savedStateHandle["customerPhoneNumber"]
            } else {
                __customerPhoneNumber = null
            }
            return AccountCreateFragmentArgs(__customerPhoneNumber)
        }
    }
}
