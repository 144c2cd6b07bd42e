/*
 * Carries the optional creditOid navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key creditOid. A missing key reads back as null, and writing stores
 * null when the id is absent, so a round trip keeps null as null.
 */
package com.dorvano.finance.gfloans.prensentation.installment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LoanInstallmentFragmentArgs(
    val creditOid: String? = null
) : NavArgs {

    @Suppress("CanBeVal", "UNCHECKED_CAST")
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putString("creditOid", this.creditOid)
        return __result
    }

    @Suppress("CanBeVal", "UNCHECKED_CAST")
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result.set("creditOid", this.creditOid)
        return __result
    }
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoanInstallmentFragmentArgs {
            // Sets the class loader before reading so that values in the bundle resolve with this
            // class's loader.
            bundle.classLoader = LoanInstallmentFragmentArgs::class.java.classLoader
            val __creditOid : String?
            if (bundle.containsKey("creditOid")) {
                __creditOid = bundle.getString("creditOid")
            } else {
                __creditOid = null
            }
            return LoanInstallmentFragmentArgs(__creditOid)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LoanInstallmentFragmentArgs {
            val __creditOid : String?
            if (savedStateHandle.contains("creditOid")) {
                __creditOid = savedStateHandle.get<String?>("creditOid")
            } else {
                __creditOid = null
            }
            return LoanInstallmentFragmentArgs(__creditOid)
        }
    }
}
