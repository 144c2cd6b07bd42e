/*
 * Carries the optional account number for the time-deposit maturity options screen and converts it
 * to and from a Bundle or a SavedStateHandle under the single key "accountNumber". The to-methods
 * write that key even when the value is null, and the from-methods treat a missing key like a
 * stored null, so a round trip gives back an equal instance.
 */
package com.dorvano.finance.gfacc.account.ui.accountcreation.timedeposit.maturityoptions

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TimeDepositMaturityOptionsFragmentArgs(
    val accountNumber: String? = null,
)  : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
            result.putString("accountNumber", this.accountNumber)
        return result
    }

    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
            result["accountNumber"] = this.accountNumber
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): TimeDepositMaturityOptionsFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.classLoader = TimeDepositMaturityOptionsFragmentArgs::class.java.classLoader
            val __accountNumber : String?
            if (bundle.containsKey("accountNumber")) {
                __accountNumber = bundle.getString("accountNumber")
            } else {
                __accountNumber = null
            }
            return TimeDepositMaturityOptionsFragmentArgs(
                accountNumber = __accountNumber
            )
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TimeDepositMaturityOptionsFragmentArgs {
            val __accountNumber : String?
            if (savedStateHandle.contains("accountNumber")) {
                // An absent key and a stored null both end up as null here.
                __accountNumber = savedStateHandle["accountNumber"]
            } else {
                // With no key, the account number falls back to null, the same value as the
                // constructor's default.
                __accountNumber = null
            }
            return TimeDepositMaturityOptionsFragmentArgs(
                accountNumber = __accountNumber
            )
        }
    }
}
