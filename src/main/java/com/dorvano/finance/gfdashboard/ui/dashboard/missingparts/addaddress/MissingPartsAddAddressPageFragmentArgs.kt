/*
 * Carries the single boolean navigation argument closeable between this object and a Bundle or
 * SavedStateHandle, in both directions. Each reader falls back to true when the key is absent,
 * which matches the constructor default.
 */
package com.dorvano.finance.gfdashboard.ui.dashboard.missingparts.addaddress

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

data class MissingPartsAddAddressPageFragmentArgs(
    val closeable: Boolean = true
) : androidx.navigation.NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("closeable", this.closeable)
        return result
    }

    /**
     * Builds a fresh handle that holds only this argument, in the shape fromSavedStateHandle reads
     * back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("closeable", this.closeable)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MissingPartsAddAddressPageFragmentArgs {
            // The class loader is set before any key is read, so the bundle unparcels its contents
            // with this class's loader.
            bundle.classLoader = MissingPartsAddAddressPageFragmentArgs::class.java.classLoader
            val __closeable : Boolean
            // A missing key gives true here, because getBoolean alone would return false for an
            // absent key.
            if (bundle.containsKey("closeable")) {
                __closeable = bundle.getBoolean("closeable")
            } else {
                __closeable = true
            }
            return MissingPartsAddAddressPageFragmentArgs(__closeable)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                MissingPartsAddAddressPageFragmentArgs {
            val __closeable : Boolean?
            if (savedStateHandle.contains("closeable")) {
                __closeable = savedStateHandle["closeable"]
                // A key that is present but holds null is rejected rather than defaulted, so only
                // an absent key falls back to true.
                if (__closeable == null) {
                    throw IllegalArgumentException("Argument \"closeable\" of type boolean does " +
                            "not support null values")
                }
            } else {
                __closeable = true
            }
            return MissingPartsAddAddressPageFragmentArgs(__closeable)
        }
    }
}
