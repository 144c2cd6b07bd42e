/*
 * Holds the two optional string arguments of the statement-date-change screen and converts them to
 * and from a Bundle and a SavedStateHandle under the keys "accountNumber" and "selectedItemKey".
 * Each writer has a matching reader using the same keys, so a value written by one comes back
 * unchanged from the other.
 */
package com.dorvano.finance.gfkmh.ui.statementdatechange

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class KmhStatementDateChangeFragmentArgs(
    val accountNumber: String? = null,
    val selectedItemKey: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Null values are written as well, so both keys are always present in a bundle built here,
        // even when the fields are null.
        result.putString("accountNumber", this.accountNumber)
        result.putString("selectedItemKey", this.selectedItemKey)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["accountNumber"] = this.accountNumber
        result["selectedItemKey"] = this.selectedItemKey
        return result
    }

    public companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): KmhStatementDateChangeFragmentArgs
            {
            bundle.setClassLoader(KmhStatementDateChangeFragmentArgs::class.java.classLoader)
            // A missing key and a key stored as null both give null, so a bundle built elsewhere
            // without these keys still yields an instance with both fields null.
            var accountNumber : String? =
                    if(bundle.containsKey("accountNumber"))         bundle.getString("accountNumber") else null
            var selectedItemKey : String? =
                    if(bundle.containsKey("selectedItemKey"))         bundle.getString("selectedItemKey") else null
            return KmhStatementDateChangeFragmentArgs(accountNumber, selectedItemKey)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): KmhStatementDateChangeFragmentArgs
            {
            // Reads follow the same rule as fromBundle: an absent key gives null, so an empty
            // handle produces an instance with both fields null.
            var accountNumber : String? =
                    if(savedStateHandle.contains("accountNumber"))         savedStateHandle["accountNumber"] else null
            var selectedItemKey : String? =
                    if(savedStateHandle.contains("selectedItemKey"))         savedStateHandle["selectedItemKey"] else null
            return KmhStatementDateChangeFragmentArgs(accountNumber, selectedItemKey)
        }
    }
}
