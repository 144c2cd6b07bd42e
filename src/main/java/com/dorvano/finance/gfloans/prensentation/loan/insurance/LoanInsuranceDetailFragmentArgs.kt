/*
 * Holds the optional creditOid navigation argument for the insurance detail screen. It converts
 * the argument to and from a Bundle or a SavedStateHandle, always under the key "creditOid".
 */
package com.dorvano.finance.gfloans.prensentation.loan.insurance

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

@StabilityInferred(parameters = 1)
data class LoanInsuranceDetailFragmentArgs(
    val creditOid: String? = null
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putString("creditOid", creditOid)
    }

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set("creditOid", creditOid)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoanInsuranceDetailFragmentArgs {
            // Sets the bundle's class loader to this class's own loader, so the bundle's values
            // can be unpacked.
            bundle.classLoader = LoanInsuranceDetailFragmentArgs::class.java.classLoader
            // A missing key and a stored null both give a null creditOid, so callers must handle
            // null.
            val creditOid = if (bundle.containsKey("creditOid")) {
                bundle.getString("creditOid")
            } else {
                null
            }

            return LoanInsuranceDetailFragmentArgs(creditOid)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LoanInsuranceDetailFragmentArgs {
            // Follows the same rule as fromBundle: an absent key or a null value yields null.
            val creditOid = if (savedStateHandle.contains("creditOid")) {
                savedStateHandle.get<String?>("creditOid")
            } else {
                null
            }

            return LoanInsuranceDetailFragmentArgs(creditOid)
        }
    }
}
