/*
 * Carries the optional account number for the KMH settings screen and converts it to and from a
 * Bundle or a SavedStateHandle under the same "accountNumber" key, so each reader finds what the
 * matching writer stored.
 */
package com.dorvano.finance.gfkmh.ui.settings

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the KMH settings screen.
 *
 * @property accountNumber account number of the KMH account.
 * */
data class KmhSettingsFragmentArgs(
    val accountNumber: String? = null,
) : NavArgs {
    fun toBundle() = bundleOf(
        "accountNumber" to accountNumber,
    )

    fun toSavedStateHandle() = SavedStateHandle().apply {
        // A null account number is still stored, so contains() later returns true and the read
        // gives null.
        this["accountNumber"] = accountNumber
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): KmhSettingsFragmentArgs {
            // The class loader is set before reading so the bundle can unparcel its values with
            // this class's loader.
            bundle.classLoader = KmhSettingsFragmentArgs::class.java.classLoader
            // A missing key gives null, the same as the default, so an empty bundle yields args
            // equal to KmhSettingsFragmentArgs().
            return KmhSettingsFragmentArgs(
                accountNumber = if (bundle.containsKey("accountNumber")) bundle.getString("accountNumber") else null
            )

        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): KmhSettingsFragmentArgs {
            // This mirrors fromBundle, where an absent key gives a null account number.
            return KmhSettingsFragmentArgs(
                accountNumber = if (savedStateHandle.contains("accountNumber")) savedStateHandle["accountNumber"] else null
            )
        }
    }
}
