/*
 * Carries the optional transactionID navigation argument for the verify screen. It converts the
 * argument to and from a Bundle or a SavedStateHandle under the same key, so either form
 * round-trips to an equal instance.
 */
package com.dorvano.finance.gflogin.ui.security.verify

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MobileVerifyFragmentArgs(
    val transactionID: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The key is written even when transactionID is null, so containsKey is true afterwards
        // and fromBundle still yields null.
        result.putString("transactionID", this.transactionID)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("transactionID", this.transactionID)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MobileVerifyFragmentArgs {
            // The class loader is set before reading so the bundle can unparcel its values with
            // this app's classes.
            bundle.setClassLoader(MobileVerifyFragmentArgs::class.java.classLoader)
            val __transactionID : String?
            if (bundle.containsKey("transactionID")) {
                __transactionID = bundle.getString("transactionID")
            } else {
                __transactionID = null
            }
            return MobileVerifyFragmentArgs(__transactionID)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MobileVerifyFragmentArgs {
            val __transactionID : String?
            if (savedStateHandle.contains("transactionID")) {
                // Same rule as fromBundle: an absent key and a key holding null both produce a
                // null transactionID.
                __transactionID = savedStateHandle["transactionID"]
            } else {
                __transactionID = null
            }
            return MobileVerifyFragmentArgs(__transactionID)
        }
    }
}
