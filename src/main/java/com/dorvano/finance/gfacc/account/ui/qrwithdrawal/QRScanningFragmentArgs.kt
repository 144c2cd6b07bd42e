/*
 * Holds the account id and amount for the QR scanning destination and moves them between this data
 * class, a Bundle and a SavedStateHandle using the keys "accountId" and "amount". toBundle and
 * toSavedStateHandle store both strings. fromBundle and fromSavedStateHandle require each key to
 * be present and non-null and throw IllegalArgumentException otherwise. Its fields and keys are
 * the same as those of QRPermissionFragmentArgs, and the permission screen's
 * actionToQrScanningFragment takes this same pair of parameters.
 */
package com.dorvano.finance.gfacc.account.ui.qrwithdrawal

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Both fields are non-null strings. amount is never converted to a number here, so whatever text
 * the caller passed arrives as is.
 */
data class QRScanningFragmentArgs(
    val accountId: String,
    val amount: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("accountId", this.accountId)
        result.putString("amount", this.amount)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("accountId", this.accountId)
        result.set("amount", this.amount)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): QRScanningFragmentArgs {
            bundle.classLoader = QRScanningFragmentArgs::class.java.classLoader
            val __accountId : String
            // A key that is absent takes the else branch, while a key present but mapped to null
            // gets past this check and throws at the elvis. For example, a bundle with amount but
            // no accountId fails here, before amount is read.
            if (bundle.containsKey("accountId")) {
                __accountId = bundle.getString("accountId") ?: throw IllegalArgumentException("Argument \"accountId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"accountId\" is missing and does not have an android:defaultValue")
            }
            val __amount : String
            if (bundle.containsKey("amount")) {
                __amount = bundle.getString("amount") ?: throw IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue")
            }
            return QRScanningFragmentArgs(__accountId, __amount)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): QRScanningFragmentArgs {
            // Nullable only until the check below; once null is ruled out the compiler narrows it
            // to String, which lets the constructor call accept it.
            val __accountId : String?
            if (savedStateHandle.contains("accountId")) {
                __accountId = savedStateHandle["accountId"]
                if (__accountId == null) {
                    throw IllegalArgumentException("Argument \"accountId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"accountId\" is missing and does not have an android:defaultValue")
            }
            val __amount : String?
            if (savedStateHandle.contains("amount")) {
                __amount = savedStateHandle["amount"]
                if (__amount == null) {
                    throw IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue")
            }
            // Reached only when both keys were present with non-null values; every other path has
            // already thrown.
            return QRScanningFragmentArgs(__accountId, __amount)
        }
    }
}
