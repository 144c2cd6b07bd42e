/*
 * Carries the three optional string arguments of the lottery init screen and converts them to and
 * from a Bundle and a SavedStateHandle. Every method uses the same three literal keys, so a key
 * renamed in one method must be renamed in all four for a round trip to keep its value.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.lottery.init

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

public data class LotteryInitFragmentArgs(
    public val source: String? = null,
    public val companyId: String? = null,
    public val registeredBillId: String? = null,
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        // A null value is still stored under its key, and reading it back gives null, the same
        // result as an absent key.
        result.putString("source", this.source)
        result.putString("companyId", this.companyId)
        result.putString("registeredBillId", this.registeredBillId)
        return result
    }

    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("source", this.source)
        result.set("companyId", this.companyId)
        result.set("registeredBillId", this.registeredBillId)
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): LotteryInitFragmentArgs {
            // Sets the class loader before any read, so the bundle unparcels its contents with
            // this class's loader.
            bundle.setClassLoader(LotteryInitFragmentArgs::class.java.classLoader)
            // An absent key gives null rather than an error, so fromBundle(Bundle()) returns
            // LotteryInitFragmentArgs(null, null, null).
            val __source : String?
            if (bundle.containsKey("source")) {
                __source = bundle.getString("source")
            } else {
                __source = null
            }
            val __companyId : String?
            if (bundle.containsKey("companyId")) {
                __companyId = bundle.getString("companyId")
            } else {
                __companyId = null
            }
            val __registeredBillId : String?
            if (bundle.containsKey("registeredBillId")) {
                __registeredBillId = bundle.getString("registeredBillId")
            } else {
                __registeredBillId = null
            }
            return LotteryInitFragmentArgs(__source, __companyId, __registeredBillId)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                LotteryInitFragmentArgs {
            // Follows the same absent-key rule as fromBundle. A key that is present can still give
            // null from get.
            val __source : String?
            if (savedStateHandle.contains("source")) {
                __source = savedStateHandle.get<String?>("source")
            } else {
                __source = null
            }
            val __companyId : String?
            if (savedStateHandle.contains("companyId")) {
                __companyId = savedStateHandle.get<String?>("companyId")
            } else {
                __companyId = null
            }
            val __registeredBillId : String?
            if (savedStateHandle.contains("registeredBillId")) {
                __registeredBillId = savedStateHandle.get<String?>("registeredBillId")
            } else {
                __registeredBillId = null
            }
            return LotteryInitFragmentArgs(__source, __companyId, __registeredBillId)
        }
    }
}
