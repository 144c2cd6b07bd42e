/*
 * Carries the nickname screen's two optional navigation arguments, registeredBillId and source,
 * and converts them to and from a Bundle or a SavedStateHandle under the same two string keys. The
 * to- methods write both keys even when a value is null, and the from- methods turn a missing key
 * into null. A round trip therefore gives back an equal instance.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.registeredbill.nickname

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RegisteredBillNicknameFragmentArgs(
    val registeredBillId: String? = null,
    val source: String? = null
) : NavArgs {
    /**
     * Both keys are written every time, so on the reading side containsKey is true even when the
     * stored value is null.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("registeredBillId", this.registeredBillId)
        result.putString("source", this.source)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("registeredBillId", this.registeredBillId)
        result.set("source", this.source)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RegisteredBillNicknameFragmentArgs {
            // Set before any read, so the bundle's contents are unpacked with this class's loader.
            bundle.setClassLoader(RegisteredBillNicknameFragmentArgs::class.java.classLoader)
            // A missing key and a key stored with a null value both end up as null here.
            val __registeredBillId : String?
            if (bundle.containsKey("registeredBillId")) {
                __registeredBillId = bundle.getString("registeredBillId")
            } else {
                __registeredBillId = null
            }
            val __source : String?
            if (bundle.containsKey("source")) {
                __source = bundle.getString("source")
            } else {
                __source = null
            }
            return RegisteredBillNicknameFragmentArgs(__registeredBillId, __source)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                RegisteredBillNicknameFragmentArgs {
            // Same rule as fromBundle: a key absent from the handle yields null instead of
            // failing.
            val __registeredBillId : String?
            if (savedStateHandle.contains("registeredBillId")) {
                __registeredBillId = savedStateHandle["registeredBillId"]
            } else {
                __registeredBillId = null
            }
            val __source : String?
            if (savedStateHandle.contains("source")) {
                __source = savedStateHandle["source"]
            } else {
                __source = null
            }
            return RegisteredBillNicknameFragmentArgs(__registeredBillId, __source)
        }
    }
}
