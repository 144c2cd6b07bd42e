/*
 * Carries the optional accountNumber argument for the pickers screen and converts it to and from a
 * Bundle or a SavedStateHandle under the same "accountNumber" key. A missing key and a stored null
 * both give a null accountNumber, so converting a value out and back returns an equal object.
 */
package com.dorvano.finance.gfacc.account.ui.passbook

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PickersFragmentArgs(
    val accountNumber: String? = null
) : NavArgs {
    @Suppress("DEPRECATION")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("accountNumber", accountNumber)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["accountNumber"] = accountNumber
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PickersFragmentArgs {
            bundle.classLoader = PickersFragmentArgs::class.java.classLoader
            val accountNumber : String? = if (bundle.containsKey("accountNumber")) {
                bundle.getString("accountNumber")
            } else {
                null
            }
            return PickersFragmentArgs(accountNumber)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                PickersFragmentArgs {
            // The key is checked first, so an absent key and a key that holds null both end as a
            // null accountNumber.
            val accountNumber : String? = if (savedStateHandle.contains(
                    "accountNumber"
                )
            ) {
                savedStateHandle["accountNumber"]
            } else {
                null
            }
            return PickersFragmentArgs(accountNumber)
        }
    }
}
