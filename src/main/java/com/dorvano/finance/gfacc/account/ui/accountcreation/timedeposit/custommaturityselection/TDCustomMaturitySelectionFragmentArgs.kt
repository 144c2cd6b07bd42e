/*
 * Carries the two optional navigation arguments of the custom maturity selection screen,
 * currencyCode and amount. It converts them to and from a Bundle or a SavedStateHandle under the
 * same two string keys, so what the to- methods write is what the from- methods read back.
 */
package com.dorvano.finance.gfacc.account.ui.accountcreation.timedeposit.custommaturityselection

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TDCustomMaturitySelectionFragmentArgs(
    val currencyCode: String? = null,
    val amount: String? = null
) : NavArgs {

    fun toBundle(): Bundle {
        // Both keys are written even when their value is null, so a round trip reads null back,
        // the same result a missing key gives.
        return Bundle().apply {
            putString("currencyCode", currencyCode)
            putString("amount", amount)
        }
    }

    fun toSavedStateHandle(): SavedStateHandle {
        return SavedStateHandle().apply {
            set("currencyCode", currencyCode)
            set("amount", amount)
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TDCustomMaturitySelectionFragmentArgs {
            // Set before the first read so the bundle unpacks its contents with this class's
            // loader.
            bundle.setClassLoader(TDCustomMaturitySelectionFragmentArgs::class.java.classLoader)
            return TDCustomMaturitySelectionFragmentArgs(
                if (!bundle.containsKey("currencyCode")) {
                    null
                } else {
                    bundle.getString("currencyCode")
                },
                if (!bundle.containsKey("amount")) {
                    null
                } else {
                    bundle.getString("amount")
                }
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TDCustomMaturitySelectionFragmentArgs {
            return TDCustomMaturitySelectionFragmentArgs(
                if (savedStateHandle.contains("currencyCode")) {
                    savedStateHandle.get<String>("currencyCode")
                } else {
                    null
                },
                if (savedStateHandle.contains("amount")) {
                    savedStateHandle.get<String>("amount")
                } else {
                    null
                }
            )
        }
    }
}
