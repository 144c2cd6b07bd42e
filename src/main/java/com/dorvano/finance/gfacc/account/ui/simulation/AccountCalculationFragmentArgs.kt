/*
 * Holds four optional string arguments for AccountCalculationFragment and converts them to and
 * from a Bundle or a SavedStateHandle under the same four keys. The writers store every key, even
 * when its value is null. The readers check that a key is present before reading it, so a missing
 * key and a stored null both come back as null. Because of this, fromBundle(toBundle()) gives back
 * equal values.
 */
package com.dorvano.finance.gfacc.account.ui.simulation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Args for AccountCalculationFragment.
 */
data class AccountCalculationFragmentArgs(
    val source: String? = null,
    val tabIndex: String? = null,
    val showOnly: String? = null,
    val currencyCode: String? = null,
) : NavArgs {

    /**
     * Puts all four keys even when a value is null, so fromBundle later finds each key present and
     * reads null back.
     */
    fun toBundle(): Bundle {
        return Bundle().apply {
            putString("source", source)
            putString("tabIndex", tabIndex)
            putString("showOnly", showOnly)
            putString("currencyCode", currencyCode)
        }
    }

    /**
     * Mirrors toBundle: it sets all four keys, with nulls included, on a new handle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        return SavedStateHandle().apply {
            set("source", source)
            set("tabIndex", tabIndex)
            set("showOnly", showOnly)
            set("currencyCode", currencyCode)
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountCalculationFragmentArgs {
            // Sets the class loader before any read, so any unparcelling of the bundle's contents
            // uses this class's loader.
            bundle.classLoader = AccountCalculationFragmentArgs::class.java.classLoader
            return AccountCalculationFragmentArgs(
                source = if (bundle.containsKey("source")) bundle.getString("source") else null,
                tabIndex = if (bundle.containsKey("tabIndex")) bundle.getString("tabIndex") else null,
                showOnly = if (bundle.containsKey("showOnly")) bundle.getString("showOnly") else null,
                currencyCode = if (bundle.containsKey("currencyCode")) bundle.getString("currencyCode") else null,
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AccountCalculationFragmentArgs {
            // Each key is read only when the handle contains it; otherwise the field stays null,
            // the same as the default.
            return AccountCalculationFragmentArgs(
                source = if (savedStateHandle.contains("source")) savedStateHandle["source"] else null,
                tabIndex = if (savedStateHandle.contains("tabIndex")) savedStateHandle["tabIndex"] else null,
                showOnly = if (savedStateHandle.contains("showOnly")) savedStateHandle["showOnly"] else null,
                currencyCode = if (savedStateHandle.contains("currencyCode")) savedStateHandle["currencyCode"] else null,
            )
        }
    }
}
