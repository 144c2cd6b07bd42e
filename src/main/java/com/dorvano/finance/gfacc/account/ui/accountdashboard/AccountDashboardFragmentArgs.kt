/*
 * Carries the dashboard screen's three navigation arguments and converts them to and from a Bundle
 * and a SavedStateHandle, using the same string keys in all four conversions. Each reader falls
 * back to the constructor default when a key is absent, so a round trip through either container
 * gives back an equal instance.
 */
package com.dorvano.finance.gfacc.account.ui.accountdashboard

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AccountDashboardFragmentArgs(

    val accountType : String? = null,

    val currencyType : String? = null,

    val totalBalanceRequest :Boolean = true
) : NavArgs {
    /**
     * All three keys are written even when a value is null, so fromBundle later finds every key
     * present and reads the stored null rather than a default.
     */
    fun toBundle() = Bundle().apply {
        putString("accountType", this@AccountDashboardFragmentArgs.accountType)
        putString("currencyType", this@AccountDashboardFragmentArgs.currencyType)
        putBoolean("totalBalanceRequest", this@AccountDashboardFragmentArgs.totalBalanceRequest)
    }

    /**
     * Nulls are stored under their keys here too, so fromSavedStateHandle reads them back as null
     * instead of applying defaults.
     */
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().also {
        it["accountType"] = this.accountType
        it["currencyType"] = this.currencyType
        it["totalBalanceRequest"] = this.totalBalanceRequest
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountDashboardFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read.
            bundle.classLoader = AccountDashboardFragmentArgs::class.java.classLoader
            return AccountDashboardFragmentArgs(
                    accountType = if (bundle.containsKey("accountType")) bundle.getString("accountType") else null,
                    currencyType = if (bundle.containsKey("currencyType")) bundle.getString("currencyType") else null,
                    totalBalanceRequest = if (bundle.containsKey("totalBalanceRequest")) bundle.getBoolean("totalBalanceRequest") else true
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AccountDashboardFragmentArgs {
            // If totalBalanceRequest is present but holds null, this throws
            // IllegalArgumentException. If it is absent, the value is true, the same as the
            // constructor default.
            return AccountDashboardFragmentArgs(
                    accountType = if (savedStateHandle.contains("accountType")) savedStateHandle["accountType"] else null,
                    currencyType = if (savedStateHandle.contains("currencyType")) savedStateHandle["currencyType"] else null,
                    totalBalanceRequest = if (savedStateHandle.contains("totalBalanceRequest")) savedStateHandle["totalBalanceRequest"] ?: throw IllegalArgumentException(
                "Argument \"totalBalanceRequest\" of type "
                        + "boolean does not support null values") else true
            )
        }
    }
}
