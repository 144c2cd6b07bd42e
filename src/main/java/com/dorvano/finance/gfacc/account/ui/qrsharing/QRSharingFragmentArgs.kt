/*
 * Carries the optional IBAN and currency code handed to the QR sharing screen, converting them to
 * and from a Bundle or a SavedStateHandle under the keys "iban" and "currencyCode". The writers
 * always put both keys, even when a value is null. The readers fall back to null when a key is
 * absent, so a round trip returns the same two fields.
 */
package com.dorvano.finance.gfacc.account.ui.qrsharing

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class QRSharingFragmentArgs(
    val iban: String? = null,
    val currencyCode: String? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putString("iban", this.iban)
        __result.putString("currencyCode", this.currencyCode)
        return __result
    }
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result.set("iban", this.iban)
        __result.set("currencyCode", this.currencyCode)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): QRSharingFragmentArgs {
            // Gives the bundle this class's loader before any value is read from it.
            bundle.setClassLoader(QRSharingFragmentArgs::class.java.classLoader)
            return QRSharingFragmentArgs(
                iban = if (bundle.containsKey("iban")) bundle.getString("iban") else null,
                currencyCode = if (bundle.containsKey("currencyCode")) bundle.getString("currencyCode") else null
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                QRSharingFragmentArgs {
            return QRSharingFragmentArgs(
                iban = if (savedStateHandle.contains("iban"))
                    savedStateHandle["iban"] else null,
                currencyCode = if (savedStateHandle.contains("currencyCode"))
                    savedStateHandle["currencyCode"] else null
            )
        }
    }
}
