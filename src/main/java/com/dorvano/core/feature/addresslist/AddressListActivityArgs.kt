/*
 * Carries one integer navigation argument, the address list source tab, and moves it into and out
 * of a Bundle or a SavedStateHandle under a single shared key, falling back to 0 whenever that key
 * is absent.
 */
package com.dorvano.core.feature.addresslist

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

@Suppress("UNCHECKED_CAST")
@StabilityInferred(parameters = 1)
data class AddressListActivityArgs(
    val addressListSourceTab: Int = 0
) : NavArgs {
    /**
     * Writes under the same key that fromBundle reads, so a round trip gives back an equal
     * instance.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("addressListSourceTab", this.addressListSourceTab)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("addressListSourceTab", this.addressListSourceTab)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddressListActivityArgs {
            bundle.setClassLoader(AddressListActivityArgs::class.java.classLoader)
            val addressListSourceTab : Int
            // A missing key yields 0, the same value as the constructor default.
            if (bundle.containsKey("addressListSourceTab")) {
                addressListSourceTab = bundle.getInt("addressListSourceTab")
            } else {
                addressListSourceTab = 0
            }
            return AddressListActivityArgs(addressListSourceTab)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddressListActivityArgs {
            val addressListSourceTab : Int?
            if (savedStateHandle.contains("addressListSourceTab")) {
                addressListSourceTab = savedStateHandle.get<Int?>("addressListSourceTab")
                // Unlike fromBundle, a key that is present but holds null is rejected rather than
                // defaulted, so set("addressListSourceTab", null) followed by this call throws.
                if (addressListSourceTab == null) {
                    throw IllegalArgumentException("Argument \"addressListSourceTab\" of type integer does not support null values")
                }
            } else {
                addressListSourceTab = 0
            }
            return AddressListActivityArgs(addressListSourceTab)
        }
    }
}
