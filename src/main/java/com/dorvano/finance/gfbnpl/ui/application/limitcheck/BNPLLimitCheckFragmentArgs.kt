/*
 * Carries the single optional actionType navigation argument of the limit-check screen, converting
 * it to and from a Bundle or a SavedStateHandle under the key "actionType". The view model builds
 * its copy through fromSavedStateHandle, so both sides must use the same key.
 */
package com.dorvano.finance.gfbnpl.ui.application.limitcheck

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

@StabilityInferred(parameters = 1)
data class BNPLLimitCheckFragmentArgs(
    val actionType : String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BNPLLimitCheckFragmentArgs {
            // Points the bundle's class loader at this class's loader before any value is read
            // from it.
            bundle.classLoader = BNPLLimitCheckFragmentArgs::class.java.classLoader
            return BNPLLimitCheckFragmentArgs(
                actionType = if (bundle.containsKey("actionType")) bundle.getString("actionType") else null,
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BNPLLimitCheckFragmentArgs {
            return BNPLLimitCheckFragmentArgs(
                actionType = if (savedStateHandle.contains("actionType")) savedStateHandle["actionType"] else null,
            )
        }
    }
    fun toBundle(): Bundle {
        val result = Bundle()
        // The key is written even when actionType is null, so a round trip keeps the key present
        // with a null value.
        result.putString("actionType", this.actionType)

        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["actionType"] = this.actionType

        return result
    }
}
