/*
 * Carries the optional account number for the rename screen and moves it to and from a Bundle or a
 * SavedStateHandle under the key accountNumber.
 */
package com.dorvano.finance.gfacc.account.ui.accountrename

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AccountRenameFragmentArgs(
    val accountNumber: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The key is written even when the value is null, so the reading side finds the key and
        // reads null.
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
        fun fromBundle(bundle: Bundle): AccountRenameFragmentArgs {
            // The class loader is set before reading so the bundle can load the classes of its
            // values.
            bundle.setClassLoader(AccountRenameFragmentArgs::class.java.classLoader)
            val __accountNumber : String?
            if (bundle.containsKey("accountNumber")) {
                __accountNumber = bundle.getString("accountNumber")
            } else {
                __accountNumber = null
            }
            return AccountRenameFragmentArgs(__accountNumber)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AccountRenameFragmentArgs {
            val __accountNumber : String?
            if (savedStateHandle.contains("accountNumber")) {
                __accountNumber = savedStateHandle["accountNumber"]
            } else {
                __accountNumber = null
            }
            return AccountRenameFragmentArgs(__accountNumber)
        }
    }
}
