/*
 * Carries the optional account number handed to the closure screen, converting it to and from a
 * Bundle or a SavedStateHandle under the single key "accountNumber". The from-methods give null
 * when the key is absent, and the to-methods write the key even when the value is null.
 */
package com.dorvano.finance.gfkmh.ui.closure

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class KmhClosureFragmentArgs(
    val accountNumber: String? = null,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): KmhClosureFragmentArgs {
            // The class loader is set before any read, so unparcelling uses this class's loader.
            bundle.classLoader = KmhClosureFragmentArgs::class.java.classLoader
            // A missing key and a stored null both give null.
            val __accountNumber = if (bundle.containsKey("accountNumber")) bundle.getString("accountNumber") else null
            return KmhClosureFragmentArgs(__accountNumber)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): KmhClosureFragmentArgs {
            val __accountNumber =
                if (savedStateHandle.contains("accountNumber")) savedStateHandle.get<String>("accountNumber") else null
            return KmhClosureFragmentArgs(__accountNumber)
        }
    }

    /**
     * @return A [Bundle] as arguments for the destination.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // putString stores null too, so after a round trip the key exists and reads back as null.
        result.putString("accountNumber", accountNumber)
        return result
    }

    /**
     * @return A [SavedStateHandle] with arguments for the destination.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["accountNumber"] = accountNumber
        return result
    }
}
