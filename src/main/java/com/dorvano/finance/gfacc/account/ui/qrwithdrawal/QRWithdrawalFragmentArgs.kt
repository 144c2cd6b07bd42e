/*
 * Holds the QR withdrawal screen's single optional argument, an account number. It converts that
 * argument to and from a Bundle or a SavedStateHandle under the "accountNumber" key. Both readers
 * return null when the key is absent, which matches the constructor default, so every round trip
 * keeps the value, including null.
 */
package com.dorvano.finance.gfacc.account.ui.qrwithdrawal

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

public data class QRWithdrawalFragmentArgs(
  public val accountNumber: String? = null
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        // putString stores the key even when the value is null. fromBundle then finds the key and
        // reads back null, giving the same result as a missing key.
        result.putString("accountNumber", this.accountNumber)
        return result
    }

    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["accountNumber"] = this.accountNumber
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): QRWithdrawalFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.setClassLoader(QRWithdrawalFragmentArgs::class.java.classLoader)
            val __accountNumber : String?
            if (bundle.containsKey("accountNumber")) {
                __accountNumber = bundle.getString("accountNumber")
            } else {
                __accountNumber = null
            }
            return QRWithdrawalFragmentArgs(__accountNumber)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): QRWithdrawalFragmentArgs
                {
            val __accountNumber : String?
            if (savedStateHandle.contains("accountNumber")) {
                // The stored value is read as a nullable String. A key holding null gives the same
                // result as a missing key.
                __accountNumber = savedStateHandle["accountNumber"]
            } else {
                __accountNumber = null
            }
            return QRWithdrawalFragmentArgs(__accountNumber)
        }
    }
}
