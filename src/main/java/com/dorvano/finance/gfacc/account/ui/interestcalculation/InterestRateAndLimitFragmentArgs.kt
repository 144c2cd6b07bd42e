/*
 * Carries the two navigation arguments of the interest rate and limit screen, a tab index kept as
 * text and the isDobFlow flag. It converts them to and from a Bundle or a SavedStateHandle under
 * the keys "tabIndex" and "isDobFlow". Both read paths fall back to the constructor defaults when
 * a key is absent.
 */
package com.dorvano.finance.gfacc.account.ui.interestcalculation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class InterestRateAndLimitFragmentArgs(
    val tabIndex: String? = null,
    val isDobFlow: Boolean = false,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("tabIndex", tabIndex)
        result.putBoolean("isDobFlow", isDobFlow)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("tabIndex", tabIndex)
        result.set("isDobFlow", isDobFlow)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InterestRateAndLimitFragmentArgs {
            bundle.classLoader = InterestRateAndLimitFragmentArgs::class.java.classLoader
            // A missing "tabIndex" key yields null, the same as the constructor default.
            val tabIndex : String? = if (bundle.containsKey("tabIndex")) {
                bundle.getString("tabIndex")
            } else {
                null
            }
            val isDobFlow : Boolean =             if (bundle.containsKey("isDobFlow")) {
                bundle.getBoolean("isDobFlow")
            } else {
                false
            }
            return InterestRateAndLimitFragmentArgs(tabIndex,isDobFlow)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle:
                SavedStateHandle): InterestRateAndLimitFragmentArgs {
            val tabIndex : String? = if (savedStateHandle.contains("tabIndex")) {
                savedStateHandle["tabIndex"]
            } else {
                null
            }
            // A missing key gives false, but a key that is present with a null value throws
            // IllegalArgumentException, because the Boolean field cannot hold null.
            val isDobFlow : Boolean =             if (savedStateHandle.contains("isDobFlow")) {
                savedStateHandle["isDobFlow"]
                    ?: throw IllegalArgumentException("Argument \"isDobFlow\" of type boolean does not support null values")
            } else {
                false
            }
            return InterestRateAndLimitFragmentArgs(tabIndex,isDobFlow)
        }
    }
}
