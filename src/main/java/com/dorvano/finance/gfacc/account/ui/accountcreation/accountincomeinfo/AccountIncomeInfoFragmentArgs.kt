/*
 * Holds the four navigation arguments of the income info screen and converts them to and from a
 * Bundle or a SavedStateHandle. Both readers give a missing key the same default as the
 * constructor: null for the two strings and false for the two booleans. A round trip through
 * toBundle and fromBundle therefore yields an equal instance. The key strings are repeated as
 * literals in all four methods, so renaming one means changing it in every place.
 */
package com.dorvano.finance.gfacc.account.ui.accountcreation.accountincomeinfo

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The defaults here must stay in step with the else branches of both readers, or an empty Bundle
 * and an empty SavedStateHandle would produce different values.
 */
data class AccountIncomeInfoFragmentArgs(
    val currencyType: String? = null,
    val currencyCodeList: String? = null,
    val showAll: Boolean = false,
    val isFromTimeDeposit: Boolean = false
) : NavArgs {
    /**
     * Every key is written, even when a string is null, so the result always has four keys and
     * fromBundle takes its getString path rather than its default path.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("currencyType", this.currencyType)
        result.putString("currencyCodeList", this.currencyCodeList)
        result.putBoolean("showAll", this.showAll)
        result.putBoolean("isFromTimeDeposit", this.isFromTimeDeposit)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // A null string is stored as a present key with a null value, and fromSavedStateHandle
        // accepts that for strings.
        result.set("currencyType", this.currencyType)
        result.set("currencyCodeList", this.currencyCodeList)
        result.set("showAll", this.showAll)
        result.set("isFromTimeDeposit", this.isFromTimeDeposit)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountIncomeInfoFragmentArgs {
            // The class loader is set before any key is read so that any unparcelling the Bundle
            // does while answering containsKey or get uses this class's loader.
            bundle.classLoader = AccountIncomeInfoFragmentArgs::class.java.classLoader
            val __currencyType : String?
            if (bundle.containsKey("currencyType")) {
                __currencyType = bundle.getString("currencyType")
            } else {
                __currencyType = null
            }
            val __currencyCodeList : String?
            if (bundle.containsKey("currencyCodeList")) {
                __currencyCodeList = bundle.getString("currencyCodeList")
            } else {
                __currencyCodeList = null
            }
            val __showAll : Boolean
            // Checking containsKey first keeps the false fallback explicit and in the same form as
            // the nullable string branches above.
            if (bundle.containsKey("showAll")) {
                __showAll = bundle.getBoolean("showAll")
            } else {
                __showAll = false
            }
            val __isFromTimeDeposit : Boolean
            if (bundle.containsKey("isFromTimeDeposit")) {
                __isFromTimeDeposit = bundle.getBoolean("isFromTimeDeposit")
            } else {
                __isFromTimeDeposit = false
            }
            return AccountIncomeInfoFragmentArgs(__currencyType, __currencyCodeList, __showAll, __isFromTimeDeposit)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AccountIncomeInfoFragmentArgs
                {
            // Unlike fromBundle, this reader treats a key that is present but holds null
            // differently for strings and booleans: strings accept it, booleans reject it.
            val __currencyType : String?
            if (savedStateHandle.contains("currencyType")) {
                __currencyType = savedStateHandle["currencyType"]
            } else {
                __currencyType = null
            }
            val __currencyCodeList : String?
            if (savedStateHandle.contains("currencyCodeList")) {
                __currencyCodeList = savedStateHandle["currencyCodeList"]
            } else {
                __currencyCodeList = null
            }
            val __showAll : Boolean?
            if (savedStateHandle.contains("showAll")) {
                __showAll = savedStateHandle["showAll"]
                // For example, a handle with "showAll" set to null throws here, while a handle
                // without the key at all gives false.
                if (__showAll == null) {
                    throw IllegalArgumentException("Argument \"showAll\" of type boolean does not support null values")
                }
            } else {
                __showAll = false
            }
            val __isFromTimeDeposit : Boolean?
            if (savedStateHandle.contains("isFromTimeDeposit")) {
                __isFromTimeDeposit = savedStateHandle["isFromTimeDeposit"]
                // This is the same rule as for showAll: an absent key gives false, but a present
                // key holding null is rejected.
                if (__isFromTimeDeposit == null) {
                    throw IllegalArgumentException("Argument \"isFromTimeDeposit\" of type boolean does not support null values")
                }
            } else {
                __isFromTimeDeposit = false
            }
            return AccountIncomeInfoFragmentArgs(__currencyType, __currencyCodeList, __showAll, __isFromTimeDeposit)
        }
    }
}
