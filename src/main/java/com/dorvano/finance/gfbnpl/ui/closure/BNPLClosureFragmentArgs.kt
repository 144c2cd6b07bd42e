/*
 * Carries the optional account number argument for the closure screen as a typed object that
 * converts to and from a Bundle or a SavedStateHandle. The two writers and the two readers all use
 * the key "accountNumber", so that string must match in all four places or the value is lost. Both
 * a missing key and a stored null give a null accountNumber.
 */
package com.dorvano.finance.gfbnpl.ui.closure

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class BNPLClosureFragmentArgs(
    val accountNumber: String? = null,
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
        fun fromBundle(bundle: Bundle): BNPLClosureFragmentArgs {
            // The class loader is set before reading so the bundle can unparcel its contents with
            // this class's loader.
            bundle.setClassLoader(BNPLClosureFragmentArgs::class.java.classLoader)
            val __accountNumber : String?
            if (bundle.containsKey("accountNumber")) {
                __accountNumber = bundle.getString("accountNumber")
            } else {
                __accountNumber = null
            }
            return BNPLClosureFragmentArgs(
                accountNumber = __accountNumber,
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                BNPLClosureFragmentArgs {
            val __accountNumber : String?
            if (savedStateHandle.contains("accountNumber")) {
                // The indexed get returns whatever is stored under the key, typed here as a
                // nullable String.
                __accountNumber = savedStateHandle["accountNumber"]
            } else {
                __accountNumber = null
            }
            return BNPLClosureFragmentArgs(
                accountNumber = __accountNumber,
            )
        }
    }
}
