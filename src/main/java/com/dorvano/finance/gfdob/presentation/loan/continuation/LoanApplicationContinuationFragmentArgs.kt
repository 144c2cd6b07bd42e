/*
 * Carries the single optional loanLimit navigation argument and converts it to and from a Bundle
 * or a SavedStateHandle, always under the key "loanLimit".
 */
package com.dorvano.finance.gfdob.presentation.loan.continuation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LoanApplicationContinuationFragmentArgs(
    val loanLimit: String? = null,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // A null limit is still written, so the key exists even when it holds no value.
        result.putString("loanLimit", loanLimit)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["loanLimit"] = loanLimit
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoanApplicationContinuationFragmentArgs {
            bundle.classLoader = LoanApplicationContinuationFragmentArgs::class.java.classLoader
            val __loanLimit : String?
            if (bundle.containsKey("loanLimit")) {
                __loanLimit = bundle.getString("loanLimit")
            } else {
                __loanLimit = null
            }
            return LoanApplicationContinuationFragmentArgs(__loanLimit)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LoanApplicationContinuationFragmentArgs {
            val __loanLimit : String?
            if (savedStateHandle.contains("loanLimit")) {
                __loanLimit = savedStateHandle["loanLimit"]
            } else {
                __loanLimit = null
            }
            return LoanApplicationContinuationFragmentArgs(__loanLimit)
        }
    }
}
