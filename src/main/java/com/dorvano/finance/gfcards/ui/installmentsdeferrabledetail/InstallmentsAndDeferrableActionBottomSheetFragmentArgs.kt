/*
 * Holds six nullable string arguments for a navigation destination and converts them to and from a
 * Bundle or a SavedStateHandle, using the property names as keys. toBundle pairs with fromBundle,
 * and toSavedStateHandle with fromSavedStateHandle. Both readers require the first five keys and
 * throw IllegalArgumentException when one is absent, while bkmUniqueMerchantId falls back to null.
 * Only the presence of a key is checked, not its value, so a key stored with a null value passes
 * and reads back as null. Both writers put all six keys, including null ones, so their output
 * always reads back without error.
 */
package com.dorvano.finance.gfcards.ui.installmentsdeferrabledetail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Implements NavArgs; bkmUniqueMerchantId is the only property with a default, matching the one
 * key that both readers treat as optional.
 */
data class InstallmentsAndDeferrableActionBottomSheetFragmentArgs(
    val cardId: String?,
    val transactionId: String?,
    val transactionDescription: String?,
    val currentInstallmentCount: String?,
    val transactionProcessType: String?,
    val bkmUniqueMerchantId: String? = null
) : NavArgs {
    /**
     * Writes every property, null ones too, so containsKey is true for all six keys when
     * fromBundle reads them back; leaving out a null put would make fromBundle throw for that
     * argument.
     */
    fun toBundle(): Bundle = Bundle().apply {
        putString("cardId", this@InstallmentsAndDeferrableActionBottomSheetFragmentArgs.cardId)
        putString("transactionId", this@InstallmentsAndDeferrableActionBottomSheetFragmentArgs.transactionId)
        putString("transactionDescription", this@InstallmentsAndDeferrableActionBottomSheetFragmentArgs.transactionDescription)
        putString("currentInstallmentCount", this@InstallmentsAndDeferrableActionBottomSheetFragmentArgs.currentInstallmentCount)
        putString("transactionProcessType", this@InstallmentsAndDeferrableActionBottomSheetFragmentArgs.transactionProcessType)
        putString("bkmUniqueMerchantId", this@InstallmentsAndDeferrableActionBottomSheetFragmentArgs.bkmUniqueMerchantId)
    }

    /**
     * Sets the same six keys as toBundle through the handle's index operator; a null value still
     * registers the key, so contains in fromSavedStateHandle finds it.
     */
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().also {
        it["cardId"] = this@InstallmentsAndDeferrableActionBottomSheetFragmentArgs.cardId
        it["transactionId"] = this@InstallmentsAndDeferrableActionBottomSheetFragmentArgs.transactionId
        it["transactionDescription"] = this@InstallmentsAndDeferrableActionBottomSheetFragmentArgs.transactionDescription
        it["currentInstallmentCount"] = this@InstallmentsAndDeferrableActionBottomSheetFragmentArgs.currentInstallmentCount
        it["transactionProcessType"] = this@InstallmentsAndDeferrableActionBottomSheetFragmentArgs.transactionProcessType
        it["bkmUniqueMerchantId"] = this@InstallmentsAndDeferrableActionBottomSheetFragmentArgs.bkmUniqueMerchantId
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InstallmentsAndDeferrableActionBottomSheetFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read from
            // it.
            bundle.classLoader =
                    InstallmentsAndDeferrableActionBottomSheetFragmentArgs::class.java.classLoader
            // Each required key is checked with containsKey before reading. A missing key throws,
            // while a present key with a null value gives null; for example, a bundle holding
            // cardId=null yields cardId == null without an error.
            val cardId : String?
            if (bundle.containsKey("cardId")) {
                cardId = bundle.getString("cardId")
            } else {
                throw IllegalArgumentException("Required argument \"cardId\" is missing and does not have an android:defaultValue")
            }
            val transactionId : String?
            if (bundle.containsKey("transactionId")) {
                transactionId = bundle.getString("transactionId")
            } else {
                throw IllegalArgumentException("Required argument \"transactionId\" is missing and does not have an android:defaultValue")
            }
            val transactionDescription : String?
            if (bundle.containsKey("transactionDescription")) {
                transactionDescription = bundle.getString("transactionDescription")
            } else {
                throw IllegalArgumentException("Required argument \"transactionDescription\" is missing and does not have an android:defaultValue")
            }
            val currentInstallmentCount : String?
            if (bundle.containsKey("currentInstallmentCount")) {
                currentInstallmentCount = bundle.getString("currentInstallmentCount")
            } else {
                throw IllegalArgumentException("Required argument \"currentInstallmentCount\" is missing and does not have an android:defaultValue")
            }
            val transactionProcessType : String?
            if (bundle.containsKey("transactionProcessType")) {
                transactionProcessType = bundle.getString("transactionProcessType")
            } else {
                throw IllegalArgumentException("Required argument \"transactionProcessType\" is missing and does not have an android:defaultValue")
            }
            // This key is optional: when absent it becomes null, the same result as a key stored
            // with a null value, so the two cases cannot be told apart afterwards.
            val bkmUniqueMerchantId : String?
            if (bundle.containsKey("bkmUniqueMerchantId")) {
                bkmUniqueMerchantId = bundle.getString("bkmUniqueMerchantId")
            } else {
                bkmUniqueMerchantId = null
            }
            // Values are passed positionally in declaration order; because every parameter is
            // String?, reordering the constructor parameters would silently swap values rather
            // than fail to compile.
            return InstallmentsAndDeferrableActionBottomSheetFragmentArgs(cardId, transactionId, transactionDescription, currentInstallmentCount, transactionProcessType, bkmUniqueMerchantId)
        }

        /**
         * Mirrors fromBundle key for key, with the same required and optional rules, but sets no
         * class loader; values are read through the handle's get operator into String? locals.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                InstallmentsAndDeferrableActionBottomSheetFragmentArgs {
            val cardId : String?
            if (savedStateHandle.contains("cardId")) {
                cardId = savedStateHandle["cardId"]
            } else {
                throw IllegalArgumentException("Required argument \"cardId\" is missing and does not have an android:defaultValue")
            }
            val transactionId : String?
            if (savedStateHandle.contains("transactionId")) {
                transactionId = savedStateHandle["transactionId"]
            } else {
                throw IllegalArgumentException("Required argument \"transactionId\" is missing and does not have an android:defaultValue")
            }
            val transactionDescription : String?
            if (savedStateHandle.contains("transactionDescription")) {
                transactionDescription = savedStateHandle["transactionDescription"]
            } else {
                throw IllegalArgumentException("Required argument \"transactionDescription\" is missing and does not have an android:defaultValue")
            }
            val currentInstallmentCount : String?
            if (savedStateHandle.contains("currentInstallmentCount")) {
                currentInstallmentCount = savedStateHandle["currentInstallmentCount"]
            } else {
                throw IllegalArgumentException("Required argument \"currentInstallmentCount\" is missing and does not have an android:defaultValue")
            }
            val transactionProcessType : String?
            if (savedStateHandle.contains("transactionProcessType")) {
                transactionProcessType = savedStateHandle["transactionProcessType"]
            } else {
                throw IllegalArgumentException("Required argument \"transactionProcessType\" is missing and does not have an android:defaultValue")
            }
            // Same fallback as in fromBundle: an absent bkmUniqueMerchantId and one stored as null
            // both end up null.
            val bkmUniqueMerchantId : String?
            if (savedStateHandle.contains("bkmUniqueMerchantId")) {
                bkmUniqueMerchantId = savedStateHandle["bkmUniqueMerchantId"]
            } else {
                bkmUniqueMerchantId = null
            }
            // Same positional order as in fromBundle, so both readers must be kept in step with
            // the constructor.
            return InstallmentsAndDeferrableActionBottomSheetFragmentArgs(cardId, transactionId, transactionDescription, currentInstallmentCount, transactionProcessType, bkmUniqueMerchantId)
        }
    }
}
