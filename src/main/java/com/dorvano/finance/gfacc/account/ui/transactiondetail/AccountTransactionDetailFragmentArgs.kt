/*
 * Carries the three string arguments the transaction-detail screen needs and converts them to and
 * from a Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write each field under a
 * key equal to its property name. fromBundle and fromSavedStateHandle read the same keys back and
 * throw IllegalArgumentException on any missing or null value, so a round trip gives back an equal
 * object. The key strings must stay identical across all four methods, because nothing else ties
 * them together.
 */
package com.dorvano.finance.gfacc.account.ui.transactiondetail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AccountTransactionDetailFragmentArgs(
    val accountNumber: String,
    val transactionId: String,
    val date: String,
) : NavArgs {
    @Suppress("CHECKRESULT")
    fun toBundle(): Bundle {
        // A new Bundle is built on every call, so changing the returned bundle never touches this
        // object.
        val result = Bundle()
        result.putString("accountNumber", this.accountNumber)
        result.putString("transactionId", this.transactionId)
        result.putString("date", this.date)
        return result
    }

    @Suppress("CHECKRESULT")
    fun toSavedStateHandle(): SavedStateHandle {
        // Starts empty, so the handle holds exactly the three keys that fromSavedStateHandle later
        // checks for.
        val result = SavedStateHandle()
        result.set("accountNumber", this.accountNumber)
        result.set("transactionId", this.transactionId)
        result.set("date", this.date)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountTransactionDetailFragmentArgs {
            // Sets the class loader the Bundle uses when it unparcels its contents, before any key
            // is read.
            bundle.classLoader = AccountTransactionDetailFragmentArgs::class.java.classLoader
            val __accountNumber : String?
            if (bundle.containsKey("accountNumber")) {
                __accountNumber = bundle.getString("accountNumber")
                if (__accountNumber == null) {
                    throw IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"accountNumber\" is missing and does not have an android:defaultValue")
            }
            val __transactionId : String?
            if (bundle.containsKey("transactionId")) {
                __transactionId = bundle.getString("transactionId")
                if (__transactionId == null) {
                    throw IllegalArgumentException("Argument \"transactionId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"transactionId\" is missing and does not have an android:defaultValue")
            }
            // Checks run in declaration order. For example, a bundle holding only accountNumber
            // and transactionId passes both earlier checks and throws the missing-argument error
            // here, so no partial object is ever returned.
            val __date : String?
            if (bundle.containsKey("date")) {
                __date = bundle.getString("date")
                if (__date == null) {
                    throw IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue")
            }
            // Reached only when all three locals are non-null, which lets them smart-cast from
            // String? to String for the constructor.
            return AccountTransactionDetailFragmentArgs(__accountNumber,  __transactionId,  __date)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AccountTransactionDetailFragmentArgs {
            val __accountNumber : String?
            if (savedStateHandle.contains("accountNumber")) {
                __accountNumber = savedStateHandle["accountNumber"]
                if (__accountNumber == null) {
                    throw IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"accountNumber\" is missing and does not have an android:defaultValue")
            }
            val __transactionId : String?
            if (savedStateHandle.contains("transactionId")) {
                __transactionId = savedStateHandle["transactionId"]
                if (__transactionId == null) {
                    throw IllegalArgumentException("Argument \"transactionId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"transactionId\" is missing and does not have an android:defaultValue")
            }
            val __date : String?
            if (savedStateHandle.contains("date")) {
                __date = savedStateHandle["date"]
                if (__date == null) {
                    throw IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue")
            }
            return AccountTransactionDetailFragmentArgs(__accountNumber, __transactionId, __date)
        }
    }
}
