/*
 * Carries the seven navigation arguments of an address info screen and converts them to and from a
 * Bundle and a SavedStateHandle. The writers store every field under its property name, nulls
 * included. The readers look up the same keys and fall back to the constructor defaults when a key
 * is absent, so a value written by one side reads back unchanged. Only the SavedStateHandle reader
 * rejects a null stored under a boolean key.
 */
package com.dorvano.finance.gfdob.presentation.addressv3.info

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * These defaults must match the fallbacks in both readers, because a missing key yields exactly
 * these values. backVisible is the only field that defaults to true.
 */
data class DobAddressInfoFragmentArgs(
    val productType: String? = null,
    val productId: String? = null,
    val addressId: String? = null,
    val redirectedWithSuggestion: Boolean = false,
    val processPhase: String? = null,
    val autoLocation: Boolean = false,
    val backVisible: Boolean = true
) : NavArgs {
    /**
     * putString with a null value still creates the key, so fromBundle finds the key and reads
     * null back, which is the same as the default.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("productType", this.productType)
        result.putString("productId", this.productId)
        result.putString("addressId", this.addressId)
        result.putBoolean("redirectedWithSuggestion", this.redirectedWithSuggestion)
        result.putString("processPhase", this.processPhase)
        result.putBoolean("autoLocation", this.autoLocation)
        result.putBoolean("backVisible", this.backVisible)
        return result
    }

    /**
     * The keys mirror toBundle exactly, so a handle built here reads back through
     * fromSavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["productType"] = productType
        result["productId"] = productId
        result["addressId"] = addressId
        result["redirectedWithSuggestion"] = redirectedWithSuggestion
        result["processPhase"] = processPhase
        result["autoLocation"] = autoLocation
        result["backVisible"] = backVisible
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DobAddressInfoFragmentArgs {
            bundle.setClassLoader(DobAddressInfoFragmentArgs::class.java.classLoader)
            // The arguments are positional and follow constructor order. productType, productId
            // and addressId are all String?, so reordering the constructor would swap their values
            // without a compile error.
            return DobAddressInfoFragmentArgs(
                if (bundle.containsKey("productType")) bundle.getString("productType") else null,
                if (bundle.containsKey("productId")) bundle.getString("productId") else null,
                if (bundle.containsKey("addressId")) bundle.getString("addressId") else null,
                if (bundle.containsKey("redirectedWithSuggestion")) bundle.getBoolean("redirectedWithSuggestion") else false,
                if (bundle.containsKey("processPhase")) bundle.getString("processPhase") else null,
                if (bundle.containsKey("autoLocation")) bundle.getBoolean("autoLocation") else false,
                if (bundle.containsKey("backVisible")) bundle.getBoolean("backVisible") else true
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DobAddressInfoFragmentArgs {
            return DobAddressInfoFragmentArgs(
                if (savedStateHandle.contains("productType")) savedStateHandle["productType"] else null,
                if (savedStateHandle.contains("productId")) savedStateHandle["productId"] else null,
                if (savedStateHandle.contains("addressId")) savedStateHandle["addressId"] else null,
                if (savedStateHandle.contains("redirectedWithSuggestion")) {
                    // A key that is present with a null value throws here instead of falling back
                    // to the default, for example a handle holding redirectedWithSuggestion =
                    // null.
                    savedStateHandle.get<Boolean>("redirectedWithSuggestion") ?: throw IllegalArgumentException("Argument \"redirectedWithSuggestion\" of type boolean does not support null values")
                } else {
                    false
                },
                if (savedStateHandle.contains("processPhase")) savedStateHandle["processPhase"] else null,
                if (savedStateHandle.contains("autoLocation")) {
                    savedStateHandle.get<Boolean>("autoLocation") ?: throw IllegalArgumentException("Argument \"autoLocation\" of type boolean does not support null values")
                } else {
                    false
                },
                if (savedStateHandle.contains("backVisible")) {
                    savedStateHandle.get<Boolean>("backVisible") ?: throw IllegalArgumentException("Argument \"backVisible\" of type boolean does not support null values")
                } else {
                    true
                }
            )
        }
    }
}
