/*
 * Holds the one optional customer phone number passed to the account update screen, and moves it
 * to and from a Bundle or a SavedStateHandle, always under the key "customerPhoneNumber". The two
 * writers and the two readers must keep that key identical, or a round trip loses the value and
 * reads back the empty-string default.
 */
package com.dorvano.finance.gfdob.presentation.account.update

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AccountUpdateFragmentArgs(
    val customerPhoneNumber: String? = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("customerPhoneNumber", customerPhoneNumber)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("customerPhoneNumber", customerPhoneNumber)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountUpdateFragmentArgs {
            bundle.classLoader = AccountUpdateFragmentArgs::class.java.classLoader
            // A key stored with a null value still counts as present, so the result can be null;
            // only a missing key gives the "" default.
            val __customerPhoneNumber : String?
            if (bundle.containsKey("customerPhoneNumber")) {
                __customerPhoneNumber = bundle.getString("customerPhoneNumber")
            } else {
                __customerPhoneNumber = ""
            }
            return AccountUpdateFragmentArgs(__customerPhoneNumber)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AccountUpdateFragmentArgs {
            val __customerPhoneNumber : String?
            if (savedStateHandle.contains("customerPhoneNumber")) {
                __customerPhoneNumber = savedStateHandle["customerPhoneNumber"]
            } else {
                __customerPhoneNumber = ""
            }
            return AccountUpdateFragmentArgs(__customerPhoneNumber)
        }
    }
}
