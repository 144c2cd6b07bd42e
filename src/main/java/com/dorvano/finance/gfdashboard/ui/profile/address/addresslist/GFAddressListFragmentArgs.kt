/*
 * Holds the six optional arguments of the address-list screen and converts them to and from a
 * Bundle and a SavedStateHandle. Both conversions use the property names as keys. A missing key
 * reads back as null for strings and false for booleans. The key strings must match across all
 * four methods, or values written on one side are read back as defaults on the other.
 */
package com.dorvano.finance.gfdashboard.ui.profile.address.addresslist

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * All fields are optional, so an empty Bundle or SavedStateHandle yields
 * GFAddressListFragmentArgs() with null strings and both flags false.
 */
data class GFAddressListFragmentArgs(
    val addressFlowType: String? = null,
    val selectedAddressId: String? = null,
    val latitude: String? = null,
    val longitude: String? = null,
    val communicationChange: Boolean = false,
    val hasNfc: Boolean = false
): NavArgs {
    /**
     * Every key is written, including null strings, so the result always contains all six keys and
     * fromBundle restores null rather than skipping them.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("addressFlowType", this.addressFlowType)
        result.putString("selectedAddressId", this.selectedAddressId)
        result.putString("latitude", this.latitude)
        result.putString("longitude", this.longitude)
        result.putBoolean("communicationChange", this.communicationChange)
        result.putBoolean("hasNfc", this.hasNfc)
        return result
    }

    /**
     * Every key is set here as well, so a null string stored here reads back as null and a stored
     * boolean reads back unchanged.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("addressFlowType", this.addressFlowType)
        result.set("selectedAddressId", this.selectedAddressId)
        result.set("latitude", this.latitude)
        result.set("longitude", this.longitude)
        result.set("communicationChange", this.communicationChange)
        result.set("hasNfc", this.hasNfc)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) : GFAddressListFragmentArgs {
            // The class loader is assigned before any value is read, so the bundle unparcels its
            // contents with this class's loader.
            bundle.classLoader = GFAddressListFragmentArgs::class.java.classLoader
            // A field falls back to its default only when its key is absent. A present key holding
            // a null string yields null.
            return GFAddressListFragmentArgs(
                addressFlowType = if (bundle.containsKey("addressFlowType")) bundle.getString("addressFlowType") else null,
                selectedAddressId = if (bundle.containsKey("selectedAddressId")) bundle.getString("selectedAddressId") else null,
                latitude = if (bundle.containsKey("latitude")) bundle.getString("latitude") else null,
                longitude = if (bundle.containsKey("longitude")) bundle.getString("longitude") else null,
                communicationChange = if (bundle.containsKey("communicationChange")) bundle.getBoolean("communicationChange") else false,
                hasNfc = if (bundle.containsKey("hasNfc")) bundle.getBoolean("hasNfc") else false
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle : SavedStateHandle) : GFAddressListFragmentArgs {
            // Unlike fromBundle, a boolean key that is present but mapped to null throws
            // IllegalArgumentException. For example, "hasNfc" mapped to null fails, while a handle
            // without "hasNfc" gives false.
            return GFAddressListFragmentArgs(
                addressFlowType = if (savedStateHandle.contains("addressFlowType")) savedStateHandle["addressFlowType"] else null,
                selectedAddressId = if (savedStateHandle.contains("selectedAddressId")) savedStateHandle["selectedAddressId"] else null,
                latitude = if (savedStateHandle.contains("latitude")) savedStateHandle["latitude"] else null,
                longitude = if (savedStateHandle.contains("longitude")) savedStateHandle["longitude"] else null,
                communicationChange = if (savedStateHandle.contains("communicationChange")) savedStateHandle.get<Boolean>("communicationChange") ?: throw IllegalArgumentException("Argument \"communicationChange\" of type boolean does not support null values") else false,
                hasNfc = if (savedStateHandle.contains("hasNfc")) savedStateHandle.get<Boolean>("hasNfc") ?: throw IllegalArgumentException("Argument \"hasNfc\" of type boolean does not support null values") else false
            )
        }
    }
}
