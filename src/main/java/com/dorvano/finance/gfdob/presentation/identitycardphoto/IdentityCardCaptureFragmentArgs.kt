/*
 * Carries the two optional navigation arguments of the identity card capture screen. It converts
 * them to and from a Bundle or a SavedStateHandle under the same string keys. Both fields default
 * to null, and each reader maps a missing key to null, so a round trip keeps absent values absent.
 */
package com.dorvano.finance.gfdob.presentation.identitycardphoto

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class IdentityCardCaptureFragmentArgs(
    val identityType: String? = null,
    val productType: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("identityType", this.identityType)
        result.putString("productType", this.productType)
        return result
    }

    /**
     * Nulls are written too, so both keys exist in the handle even when their values are absent;
     * the readers then see the key and get null.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("identityType", this.identityType)
        result.set("productType", this.productType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): IdentityCardCaptureFragmentArgs {
            // Sets the class loader before any key is read, so unparcelling uses this class's
            // loader.
            bundle.classLoader = IdentityCardCaptureFragmentArgs::class.java.classLoader
            val __identityType : String?
            if (bundle.containsKey("identityType")) {
                __identityType = bundle.getString("identityType")
            } else {
                __identityType = null
            }
            val __productType : String?
            if (bundle.containsKey("productType")) {
                __productType = bundle.getString("productType")
            } else {
                __productType = null
            }
            return IdentityCardCaptureFragmentArgs(__identityType, __productType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                IdentityCardCaptureFragmentArgs {
            // This is the reader IdentityCardCaptureViewModel uses at construction, so these
            // values decide the card type there.
            val __identityType : String?
            if (savedStateHandle.contains("identityType")) {
                __identityType = savedStateHandle.get<String?>("identityType")
            } else {
                __identityType = null
            }
            val __productType : String?
            if (savedStateHandle.contains("productType")) {
                __productType = savedStateHandle.get<String?>("productType")
            } else {
                __productType = null
            }
            return IdentityCardCaptureFragmentArgs(__identityType, __productType)
        }
    }
}
