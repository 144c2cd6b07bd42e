/*
 * Carries the optional account number for the limit update screen and converts it to and from a
 * Bundle or SavedStateHandle under the key "accountNumber". Each reader treats a missing key the
 * same as a stored null. A round trip through toBundle and fromBundle, or through
 * toSavedStateHandle and fromSavedStateHandle, therefore gives back an equal instance.
 */
package com.dorvano.finance.gfkmh.ui.limitupdate

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class KmhLimitUpdateFragmentArgs(
    val accountNumber: String? = null
) : NavArgs {

    @Suppress("UNCHECKED_CAST")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("accountNumber", this.accountNumber)
        return result
    }

    @Suppress("UNCHECKED_CAST")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["accountNumber"] = this.accountNumber
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): KmhLimitUpdateFragmentArgs {
            bundle.classLoader = KmhLimitUpdateFragmentArgs::class.java.classLoader
            val __accountNumber : String?
            if (bundle.containsKey("accountNumber")) {
                __accountNumber = bundle.getString("accountNumber")
            } else {
                __accountNumber = null
            }
            return KmhLimitUpdateFragmentArgs(__accountNumber)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                KmhLimitUpdateFragmentArgs {
            val __accountNumber : String?
            if (savedStateHandle.contains("accountNumber")) {
                __accountNumber = savedStateHandle["accountNumber"]
            } else {
                __accountNumber = null
            }
            return KmhLimitUpdateFragmentArgs(__accountNumber)
        }
    }
}
