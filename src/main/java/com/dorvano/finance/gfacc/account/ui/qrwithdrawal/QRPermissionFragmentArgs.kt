/*
 * Carries the two string arguments, account id and amount, that a screen in the QR withdrawal flow
 * receives, and converts them to and from a Bundle or a SavedStateHandle under the keys
 * "accountId" and "amount". The to-methods write both values. The companion's from-methods read
 * them back and reject any key that is absent or holds null, so a successful read always yields
 * two non-null strings. The key names must match on the writing and reading sides, because a key
 * renamed on only one side makes every read throw IllegalArgumentException.
 */
package com.dorvano.finance.gfacc.account.ui.qrwithdrawal

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * amount stays text here: nothing in this class parses or range-checks it, so an empty or
 * non-numeric string passes through unchanged.
 */
data class QRPermissionFragmentArgs(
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
        fun fromBundle(bundle: Bundle): QRPermissionFragmentArgs {
            bundle.classLoader = QRPermissionFragmentArgs::class.java.classLoader
            val __accountId : String
            // containsKey separates two failures. A missing key reaches the else branch, while a
            // key stored with a null value passes this check and fails at the elvis throw. For
            // example, a bundle that holds only accountId fails on amount with the
            // missing-argument message.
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
            return QRPermissionFragmentArgs(__accountId, __amount)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): QRPermissionFragmentArgs {
            // Declared nullable because reading from the handle may return null. After the null
            // check the compiler treats the value as String, so the constructor call below accepts
            // it.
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
            return QRPermissionFragmentArgs(__accountId, __amount)
        }
    }
}
