/*
 * Holds the one required accountNumber argument for the list screen and converts it to and from a
 * Bundle or a SavedStateHandle under the key "accountNumber". Both companion readers throw
 * IllegalArgumentException when the key is absent or maps to null, so any instance built through
 * them carries a non-null number.
 */
package com.dorvano.finance.gfacc.account.ui.accountkolas

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AccountKolasListFragmentArgs(
    val accountNumber: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("accountNumber", this.accountNumber)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("accountNumber", this.accountNumber)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountKolasListFragmentArgs {
            // Points the bundle at this class's loader before any value is read, so classes
            // unparcelled from it resolve through that loader.
            bundle.classLoader = AccountKolasListFragmentArgs::class.java.classLoader
            val __accountNumber : String?
            if (bundle.containsKey("accountNumber")) {
                __accountNumber = bundle.getString("accountNumber")
                // A present key holding null is rejected separately from a missing key, so the two
                // cases give different messages.
                if (__accountNumber == null) {
                    throw IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"accountNumber\" is missing and does not have an android:defaultValue")
            }
            return AccountKolasListFragmentArgs(__accountNumber)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AccountKolasListFragmentArgs {
            val __accountNumber : String?
            if (savedStateHandle.contains("accountNumber")) {
                __accountNumber = savedStateHandle["accountNumber"]
                if (__accountNumber == null) {
                    throw IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"accountNumber\" is missing and does not have an android:defaultValue")
            }
            return AccountKolasListFragmentArgs(__accountNumber)
        }
    }
}
