/*
 * Carries one required navigation argument, an account number, and moves it between this data
 * class and a Bundle or a SavedStateHandle under the key "accountNumber". The write methods and
 * the read factories use the same key, so a round trip yields an equal instance. Both read paths
 * throw IllegalArgumentException when the key is absent and also when it holds null, so every
 * instance holds a non-null string.
 */
package com.dorvano.finance.gfacc.account.ui.accountfilter

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AccountTransactionFilterFragmentArgs(
    public val accountNumber: String
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("accountNumber", this.accountNumber)
        return result
    }

    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("accountNumber", this.accountNumber)
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): AccountTransactionFilterFragmentArgs {
            // The class loader is set before any read so the Bundle unparcels its contents with
            // this class's loader.
            bundle.setClassLoader(AccountTransactionFilterFragmentArgs::class.java.classLoader)
            val __accountNumber : String?
            if (bundle.containsKey("accountNumber")) {
                __accountNumber = bundle.getString("accountNumber")
                // A key that is present but holds null gets its own message, separate from an
                // absent key; both throw because accountNumber has no default.
                if (__accountNumber == null) {
                    throw IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"accountNumber\" is missing and does not have an android:defaultValue")
            }
            return AccountTransactionFilterFragmentArgs(__accountNumber)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AccountTransactionFilterFragmentArgs {
            val __accountNumber : String?
            if (savedStateHandle.contains("accountNumber")) {
                __accountNumber = savedStateHandle.get("accountNumber")
                if (__accountNumber == null) {
                    throw IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"accountNumber\" is missing and does not have an android:defaultValue")
            }
            return AccountTransactionFilterFragmentArgs(__accountNumber)
        }
    }
}
