/*
 * Carries the optional creditOid navigation argument for the interim payment screens. It converts
 * the argument to and from a Bundle or a SavedStateHandle under the same key. Both readers return
 * null when the key is absent, so a missing argument and a stored null give the same result.
 */
package com.dorvano.finance.gfloans.prensentation.interimpayment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LoanInterimPaymentFragmentArgs(val creditOid: String? = null) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putString("creditOid", this@LoanInterimPaymentFragmentArgs.creditOid)
    }

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().also {
        it["creditOid"] = this@LoanInterimPaymentFragmentArgs.creditOid
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoanInterimPaymentFragmentArgs {
            bundle.classLoader = LoanInterimPaymentFragmentArgs::class.java.classLoader
            return LoanInterimPaymentFragmentArgs(
                creditOid = if (bundle.containsKey("creditOid")) {
                    bundle.getString("creditOid")
                } else {
                    null
                }
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LoanInterimPaymentFragmentArgs =
            LoanInterimPaymentFragmentArgs(
                creditOid = if (savedStateHandle.contains("creditOid")) {
                    // This is the generic get, with its String? type taken from the creditOid
                    // parameter. A value of another type under this key would not match it.
                    savedStateHandle["creditOid"]
                } else {
                    null
                }
            )
    }
}
