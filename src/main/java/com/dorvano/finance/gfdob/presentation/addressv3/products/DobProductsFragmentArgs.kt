/*
 * Carries the products screen's two optional string arguments and converts them to and from a
 * Bundle or a SavedStateHandle. Both directions use the same key names, so each reader recovers
 * what the matching writer stored.
 */
package com.dorvano.finance.gfdob.presentation.addressv3.products

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DobProductsFragmentArgs(
    val productType: String? = null,
    val processPhase: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Null values are still written, so the key exists and reads back as null.
        result.putString("productType", this.productType)
        result.putString("processPhase", this.processPhase)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("productType", this.productType)
        result.set("processPhase", this.processPhase)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DobProductsFragmentArgs {
            bundle.classLoader = DobProductsFragmentArgs::class.java.classLoader
            // A missing key and a key stored as null both give null, so an empty Bundle yields
            // args with both fields null, matching the constructor defaults.
            val productType = if (bundle.containsKey("productType")) {
                bundle.getString("productType")
            } else {
                null
            }
            val processPhase = if (bundle.containsKey("processPhase")) {
                bundle.getString("processPhase")
            } else {
                null
            }
            return DobProductsFragmentArgs(productType, processPhase)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DobProductsFragmentArgs {
            // Same rule as for Bundle: absent keys map to null.
            val productType = if (savedStateHandle.contains("productType")) {
                savedStateHandle.get<String?>("productType")
            } else {
                null
            }
            val processPhase = if (savedStateHandle.contains("processPhase")) {
                savedStateHandle.get<String?>("processPhase")
            } else {
                null
            }
            return DobProductsFragmentArgs(productType, processPhase)
        }
    }
}
