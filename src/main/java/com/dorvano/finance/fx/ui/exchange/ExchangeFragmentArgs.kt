/*
 * Carries the five navigation arguments of the exchange screen and converts them between a Bundle,
 * a SavedStateHandle and this typed value. The write methods put every field under a fixed string
 * key, and the two companion readers look up the same keys, so a key renamed in one place must be
 * renamed in all four. The readers fill in defaults for absent keys and reject an explicit null
 * for the three currency fields, while the two account fields accept null either way.
 */
package com.dorvano.finance.fx.ui.exchange

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Defaults apply when a caller omits an argument: ExchangeFragmentArgs() gives the pair USD/TRY,
 * with USD as currencyTo, TRY as currencyFrom and no accounts.
 */
@StabilityInferred(parameters = 1)
data class ExchangeFragmentArgs(
    val currencyPairCode: String = "USD/TRY",
    val currencyTo: String = "USD",
    val currencyFrom: String = "TRY",
    val accountTo: String? = null,
    val accountFrom: String? = null
) : NavArgs {
    /**
     * Writes all five keys even when an account is null, so the key exists with a null value;
     * fromBundle reads that back as null, the same as a missing key.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("currencyPairCode", this.currencyPairCode)
        result.putString("currencyTo", this.currencyTo)
        result.putString("currencyFrom", this.currencyFrom)
        result.putString("accountTo", this.accountTo)
        result.putString("accountFrom", this.accountFrom)
        return result
    }

    /**
     * Uses the same keys as toBundle, so fromSavedStateHandle can read the result back into an
     * equal instance.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("currencyPairCode", this.currencyPairCode)
        result.set("currencyTo", this.currencyTo)
        result.set("currencyFrom", this.currencyFrom)
        result.set("accountTo", this.accountTo)
        result.set("accountFrom", this.accountFrom)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ExchangeFragmentArgs {
            // Sets the class loader before any get call so the bundle unparcels its contents with
            // this class's loader.
            bundle.classLoader = ExchangeFragmentArgs::class.java.classLoader
            val __currencyPairCode : String?
            if (bundle.containsKey("currencyPairCode")) {
                __currencyPairCode = bundle.getString("currencyPairCode")
                if (__currencyPairCode == null) {
                    throw IllegalArgumentException("Argument \"currencyPairCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                __currencyPairCode = "USD/TRY"
            }
            val __currencyTo : String?
            if (bundle.containsKey("currencyTo")) {
                __currencyTo = bundle.getString("currencyTo")
                if (__currencyTo == null) {
                    throw IllegalArgumentException("Argument \"currencyTo\" is marked as non-null but was passed a null value.")
                }
            } else {
                __currencyTo = "USD"
            }
            val __currencyFrom : String?
            if (bundle.containsKey("currencyFrom")) {
                __currencyFrom = bundle.getString("currencyFrom")
                if (__currencyFrom == null) {
                    throw IllegalArgumentException("Argument \"currencyFrom\" is marked as non-null but was passed a null value.")
                }
            } else {
                __currencyFrom = "TRY"
            }
            val __accountTo : String?
            if (bundle.containsKey("accountTo")) {
                __accountTo = bundle.getString("accountTo")
            } else {
                __accountTo = null
            }
            val __accountFrom : String?
            if (bundle.containsKey("accountFrom")) {
                __accountFrom = bundle.getString("accountFrom")
            } else {
                __accountFrom = null
            }
            return ExchangeFragmentArgs(__currencyPairCode, __currencyTo, __currencyFrom, __accountTo, __accountFrom)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ExchangeFragmentArgs {
            // Mirrors fromBundle key by key with the same defaults and null rules, reading from a
            // SavedStateHandle instead.
            val __currencyPairCode : String?
            if (savedStateHandle.contains("currencyPairCode")) {
                __currencyPairCode = savedStateHandle["currencyPairCode"]
                if (__currencyPairCode == null) {
                    throw IllegalArgumentException("Argument \"currencyPairCode\" is marked as non-null but was passed a null value")
                }
            } else {
                __currencyPairCode = "USD/TRY"
            }
            val __currencyTo : String?
            if (savedStateHandle.contains("currencyTo")) {
                __currencyTo = savedStateHandle["currencyTo"]
                if (__currencyTo == null) {
                    throw IllegalArgumentException("Argument \"currencyTo\" is marked as non-null but was passed a null value")
                }
            } else {
                __currencyTo = "USD"
            }
            val __currencyFrom : String?
            if (savedStateHandle.contains("currencyFrom")) {
                __currencyFrom = savedStateHandle["currencyFrom"]
                if (__currencyFrom == null) {
                    throw IllegalArgumentException("Argument \"currencyFrom\" is marked as non-null but was passed a null value")
                }
            } else {
                __currencyFrom = "TRY"
            }
            val __accountTo : String?
            if (savedStateHandle.contains("accountTo")) {
                __accountTo = savedStateHandle["accountTo"]
            } else {
                __accountTo = null
            }
            val __accountFrom : String?
            if (savedStateHandle.contains("accountFrom")) {
                __accountFrom = savedStateHandle["accountFrom"]
            } else {
                __accountFrom = null
            }
            return ExchangeFragmentArgs(__currencyPairCode, __currencyTo, __currencyFrom,
                    __accountTo, __accountFrom)
        }
    }
}
