/*
 * Carries the five arguments of the account-creation screen and converts them to and from a Bundle
 * and a SavedStateHandle. All four converters use the same five string keys, so whatever toBundle
 * writes, fromBundle reads back, and the same holds for the handle pair. If a key is renamed in
 * one converter only, reading that argument quietly falls back to its default. Absent keys give
 * the constructor defaults: false for the three flags and null for the two strings.
 */
package com.dorvano.finance.gfacc.account.ui.accountcreation.currencyselection

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Defaults here match the fallbacks in both factory methods, so an instance built with no
 * parameters equals one read from an empty Bundle or an empty SavedStateHandle.
 */
data class AccountCreationFragmentArgs(
    val isComingFromIncomeInfo : Boolean = false,
    val currencyType : String? = null,
    val currencyCodeList : String? = null,
    val showAll : Boolean = false,
    val isFromTimeDeposit : Boolean = false
) : NavArgs {
    /**
     * Every field is written, null strings included, so fromBundle finds each key present; a null
     * currencyType survives the round trip because getString returns the stored null.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isComingFromIncomeInfo", this.isComingFromIncomeInfo)
        result.putString("currencyType", this.currencyType)
        result.putString("currencyCodeList", this.currencyCodeList)
        result.putBoolean("showAll", this.showAll)
        result.putBoolean("isFromTimeDeposit", this.isFromTimeDeposit)
        return result
    }

    /**
     * Null strings are stored as real entries, so fromSavedStateHandle sees the key through
     * contains and reads null, which it accepts for the two string arguments.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["isComingFromIncomeInfo"] = this.isComingFromIncomeInfo
        result["currencyType"] = this.currencyType
        result["currencyCodeList"] = this.currencyCodeList
        result["showAll"] = this.showAll
        result["isFromTimeDeposit"] = this.isFromTimeDeposit
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountCreationFragmentArgs {
            // Objects unparcelled from this bundle are then created with the loader that loaded
            // this class.
            bundle.setClassLoader(AccountCreationFragmentArgs::class.java.classLoader)
            val tmpIsComingFromIncomeInfo : Boolean
            // The key check makes the fallback explicit: a missing key yields false, the same
            // value as the constructor default.
            if (bundle.containsKey("isComingFromIncomeInfo")) {
                tmpIsComingFromIncomeInfo = bundle.getBoolean("isComingFromIncomeInfo")
            } else {
                tmpIsComingFromIncomeInfo = false
            }
            // For strings, a present key holding null and an absent key both give null, so the two
            // cases cannot be told apart after parsing.
            val tmpCurrencyType : String?
            if (bundle.containsKey("currencyType")) {
                tmpCurrencyType = bundle.getString("currencyType")
            } else {
                tmpCurrencyType = null
            }
            val tmpCurrencyCodeList : String?
            if (bundle.containsKey("currencyCodeList")) {
                tmpCurrencyCodeList = bundle.getString("currencyCodeList")
            } else {
                tmpCurrencyCodeList = null
            }
            val tmpShowAll : Boolean
            if (bundle.containsKey("showAll")) {
                tmpShowAll = bundle.getBoolean("showAll")
            } else {
                tmpShowAll = false
            }
            val tmpIsFromTimeDeposit : Boolean
            if (bundle.containsKey("isFromTimeDeposit")) {
                tmpIsFromTimeDeposit = bundle.getBoolean("isFromTimeDeposit")
            } else {
                tmpIsFromTimeDeposit = false
            }
            return AccountCreationFragmentArgs(tmpIsComingFromIncomeInfo, tmpCurrencyType,
                    tmpCurrencyCodeList, tmpShowAll, tmpIsFromTimeDeposit)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AccountCreationFragmentArgs {
            // Nullable because the handle's typed lookup returns a nullable value; a stored null
            // for a boolean key is rejected below rather than coerced to false.
            val tmpIsComingFromIncomeInfo : Boolean?
            if (savedStateHandle.contains("isComingFromIncomeInfo")) {
                tmpIsComingFromIncomeInfo = savedStateHandle["isComingFromIncomeInfo"]
                // Example: a handle where isComingFromIncomeInfo is set to null throws here,
                // whereas a handle without that key at all yields false.
                if (tmpIsComingFromIncomeInfo == null) {
                    throw IllegalArgumentException("Argument \"isComingFromIncomeInfo\" of type boolean does not support null values")
                }
            } else {
                tmpIsComingFromIncomeInfo = false
            }
            // Unlike the three booleans, the string arguments accept a stored null without error.
            val tmpCurrencyType : String?
            if (savedStateHandle.contains("currencyType")) {
                tmpCurrencyType = savedStateHandle["currencyType"]
            } else {
                tmpCurrencyType = null
            }
            val tmpCurrencyCodeList : String?
            if (savedStateHandle.contains("currencyCodeList")) {
                tmpCurrencyCodeList = savedStateHandle["currencyCodeList"]
            } else {
                tmpCurrencyCodeList = null
            }
            val tmpShowAll : Boolean?
            if (savedStateHandle.contains("showAll")) {
                tmpShowAll = savedStateHandle["showAll"]
                if (tmpShowAll == null) {
                    throw IllegalArgumentException("Argument \"showAll\" of type boolean does not support null values")
                }
            } else {
                tmpShowAll = false
            }
            val tmpIsFromTimeDeposit : Boolean?
            if (savedStateHandle.contains("isFromTimeDeposit")) {
                tmpIsFromTimeDeposit = savedStateHandle["isFromTimeDeposit"]
                if (tmpIsFromTimeDeposit == null) {
                    throw IllegalArgumentException("Argument \"isFromTimeDeposit\" of type boolean does not support null values")
                }
            } else {
                tmpIsFromTimeDeposit = false
            }
            return AccountCreationFragmentArgs(tmpIsComingFromIncomeInfo, tmpCurrencyType,
                    tmpCurrencyCodeList, tmpShowAll, tmpIsFromTimeDeposit)
        }
    }
}
