/*
 * Holds the optional productType navigation argument for the biometric permission screen and
 * converts it to and from a Bundle or a SavedStateHandle. All four conversions use the same
 * "productType" key, so changing it in one place breaks the round trip.
 */
package com.dorvano.finance.gfkyc.dob.ui.biometric

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DobBiometricPermissionFragmentArgs(
    val productType: String? = null
) : NavArgs {
    /**
     * putString stores the key even when productType is null, so fromBundle then finds the key and
     * reads back null, the same result as a missing key.
     */
    fun toBundle(): Bundle =
        Bundle().apply {
            this.putString("productType", this@DobBiometricPermissionFragmentArgs.productType)
        }

    fun toSavedStateHandle(): SavedStateHandle =
        SavedStateHandle().apply {
            this["productType"] = this@DobBiometricPermissionFragmentArgs.productType
        }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DobBiometricPermissionFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read
            // from it.
            bundle.classLoader = DobBiometricPermissionFragmentArgs::class.java.classLoader
            val __productType: String?
            __productType = if (bundle.containsKey("productType")) {
                bundle.getString("productType")
            } else {
                null
            }
            return DobBiometricPermissionFragmentArgs(__productType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DobBiometricPermissionFragmentArgs {
            val __productType: String?
            __productType = if (savedStateHandle.contains("productType")) {
                savedStateHandle.get<String?>("productType")
            } else {
                null
            }
            return DobBiometricPermissionFragmentArgs(__productType)
        }
    }
}
