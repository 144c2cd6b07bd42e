/*
 * Holds the three navigation arguments of the success screen and converts them to and from a
 * Bundle or a SavedStateHandle. Both writers store every field under its own name, and both
 * readers restore each field from the same key. When a key is absent, the readers fall back to the
 * constructor default. The readers differ in how they treat a stored null: only the
 * SavedStateHandle path rejects null for closeable, while null strings pass through either way.
 */
package com.dorvano.finance.gfdashboard.ui.dashboard.missingparts.success

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class MissingPartsAddAddressSuccessPageFragmentArgs(

    val closeable: Boolean = true,

    val vendorId: String? = null,

    val tvsText: String? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("closeable", this.closeable)
        result.putString("vendorId", this.vendorId)
        result.putString("tvsText", this.tvsText)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("closeable", this.closeable)
        result.set("vendorId", this.vendorId)
        result.set("tvsText", this.tvsText)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MissingPartsAddAddressSuccessPageFragmentArgs {
            bundle.classLoader = MissingPartsAddAddressSuccessPageFragmentArgs::class.java.classLoader
            val __closeable : Boolean
            // Example: a bundle holding only vendorId = "v1" yields closeable = true, vendorId =
            // "v1" and tvsText = null.
            if (bundle.containsKey("closeable")) {
                __closeable = bundle.getBoolean("closeable")
            } else {
                __closeable = true
            }
            val __vendorId : String?
            if (bundle.containsKey("vendorId")) {
                __vendorId = bundle.getString("vendorId")
            } else {
                __vendorId = null
            }
            val __tvsText : String?
            if (bundle.containsKey("tvsText")) {
                __tvsText = bundle.getString("tvsText")
            } else {
                __tvsText = null
            }
            return MissingPartsAddAddressSuccessPageFragmentArgs(__closeable, __vendorId, __tvsText)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                MissingPartsAddAddressSuccessPageFragmentArgs {
            // Typed as nullable because the handle can hold null for this key; the check below
            // turns that into an exception instead of passing null to the non-null Boolean
            // parameter.
            val __closeable : Boolean?
            if (savedStateHandle.contains("closeable")) {
                __closeable = savedStateHandle["closeable"]
                if (__closeable == null) {
                    throw IllegalArgumentException("Argument \"closeable\" of type boolean does not support null values")
                }
            } else {
                __closeable = true
            }
            val __vendorId : String?
            if (savedStateHandle.contains("vendorId")) {
                // A stored null is accepted for both string arguments, unlike closeable.
                __vendorId = savedStateHandle["vendorId"]
            } else {
                __vendorId = null
            }
            val __tvsText : String?
            if (savedStateHandle.contains("tvsText")) {
                __tvsText = savedStateHandle["tvsText"]
            } else {
                __tvsText = null
            }
            return MissingPartsAddAddressSuccessPageFragmentArgs(__closeable, __vendorId, __tvsText)
        }
    }
}
