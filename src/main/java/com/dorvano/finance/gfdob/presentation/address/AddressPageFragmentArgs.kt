/*
 * Carries the optional productType navigation argument for the address page. It converts that
 * argument to and from a Bundle or a SavedStateHandle, always under the key "productType". Both
 * readers return null for productType when the key is absent, so a missing argument and an
 * explicit null come out the same.
 */
package com.dorvano.finance.gfdob.presentation.address

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AddressPageFragmentArgs(
    val productType: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("productType", this.productType)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("productType", this.productType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddressPageFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read.
            bundle.setClassLoader(AddressPageFragmentArgs::class.java.classLoader)
            val tmpProductType = if (bundle.containsKey("productType")) {
                bundle.getString("productType")
            } else {
                null
            }
            return AddressPageFragmentArgs(tmpProductType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddressPageFragmentArgs {
            val tmpProductType = if (savedStateHandle.contains("productType")) {
                savedStateHandle.get<String>("productType")
            } else {
                null
            }
            return AddressPageFragmentArgs(tmpProductType)
        }
    }
}
