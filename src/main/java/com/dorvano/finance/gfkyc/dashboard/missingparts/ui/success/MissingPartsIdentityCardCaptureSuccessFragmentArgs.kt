/*
 * Holds the success screen's navigation arguments, a single closeable flag that defaults to true.
 * It converts that flag to and from a Bundle or a SavedStateHandle under the key "closeable". Both
 * readers fall back to true when the key is missing, so a caller that passes no arguments gets a
 * closeable screen.
 */
package com.dorvano.finance.gfkyc.dashboard.missingparts.ui.success

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MissingPartsIdentityCardCaptureSuccessFragmentArgs(
    val closeable: Boolean = true
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("closeable", this.closeable)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["closeable"] = this.closeable
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MissingPartsIdentityCardCaptureSuccessFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = MissingPartsIdentityCardCaptureSuccessFragmentArgs::class.java.classLoader
            val __closeable : Boolean
            if (bundle.containsKey("closeable")) {
                __closeable = bundle.getBoolean("closeable")
            } else {
                __closeable = true
            }
            return MissingPartsIdentityCardCaptureSuccessFragmentArgs(__closeable)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle) : MissingPartsIdentityCardCaptureSuccessFragmentArgs {
            val __closeable : Boolean?
            if (savedStateHandle.contains("closeable")) {
                __closeable = savedStateHandle["closeable"]
                // A key that is present but holds null is rejected with IllegalArgumentException
                // rather than replaced by the default of true.
                if (__closeable == null) {
                    throw IllegalArgumentException("Argument \"closeable\" of type boolean does not support null values")
                }
            } else {
                __closeable = true
            }
            return MissingPartsIdentityCardCaptureSuccessFragmentArgs(__closeable)
        }
    }
}
