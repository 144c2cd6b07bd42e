/*
 * Carries the limit-check screen's two optional string arguments and converts them to and from a
 * Bundle or a SavedStateHandle. The same two keys are used in both directions, so a value written
 * by toBundle or toSavedStateHandle is read back by fromBundle or fromSavedStateHandle, and an
 * absent key becomes null.
 */
package com.dorvano.finance.gfkmh.ui.application.limitcheck

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class KmhLimitCheckFragmentArgs(
    val actionType: String? = null,
    val accountNumber: String? = null
): NavArgs {
    fun toBundle(): Bundle {
        return Bundle().apply {
            putString("actionType", this@KmhLimitCheckFragmentArgs.actionType)
            putString("accountNumber", this@KmhLimitCheckFragmentArgs.accountNumber)
        }
    }

    fun toSavedStateHandle(): SavedStateHandle {
        return SavedStateHandle().apply {
            this["actionType"] = this@KmhLimitCheckFragmentArgs.actionType
            this["accountNumber"] = this@KmhLimitCheckFragmentArgs.accountNumber
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): KmhLimitCheckFragmentArgs {
            // Sets the bundle's class loader to the one that loaded this class before anything is
            // read from it.
            bundle.classLoader = KmhLimitCheckFragmentArgs::class.java.classLoader
            // A missing key and a key stored with a null value both give null, so callers cannot
            // tell the two apart.
            return KmhLimitCheckFragmentArgs(
                actionType = if (bundle.containsKey("actionType")) bundle.getString("actionType") else null,
                accountNumber = if (bundle.containsKey("accountNumber")) bundle.getString("accountNumber") else null,
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): KmhLimitCheckFragmentArgs {
            // The ViewModel builds its arguments through this path, so the keys here must match
            // those written by toSavedStateHandle and the navigation graph.
            return KmhLimitCheckFragmentArgs(
                actionType = if (savedStateHandle.contains("actionType")) savedStateHandle["actionType"] else null,
                accountNumber = if (savedStateHandle.contains("accountNumber")) savedStateHandle["accountNumber"] else null,
            )
        }
    }
}
