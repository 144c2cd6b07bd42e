/*
 * Carries one optional showAsRoot navigation argument for the income screen and converts it to and
 * from a Bundle or a SavedStateHandle under the same key, so either source yields an equal
 * instance.
 */
package com.dorvano.finance.gfdob.presentation.common.income

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class IncomeFragmentArgs(
    val showAsRoot: String? = null
) : NavArgs {
    fun toBundle() = Bundle().apply {
        putString("showAsRoot", this@IncomeFragmentArgs.showAsRoot)
    }

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set("showAsRoot", this@IncomeFragmentArgs.showAsRoot)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): IncomeFragmentArgs {
            // Sets the class loader on the bundle before reading, so stored values are unpacked
            // with this class's loader.
            bundle.classLoader = IncomeFragmentArgs::class.java.classLoader
            val __showAsRoot : String?
            if (bundle.containsKey("showAsRoot")) {
                __showAsRoot = bundle.getString("showAsRoot")
            } else {
                __showAsRoot = null
            }
            return IncomeFragmentArgs(__showAsRoot)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): IncomeFragmentArgs {
            val __showAsRoot : String?
            __showAsRoot = if (savedStateHandle.contains("showAsRoot")) {
                savedStateHandle["showAsRoot"]
            } else {
                null
            }
            return IncomeFragmentArgs(__showAsRoot)
        }
    }
}
