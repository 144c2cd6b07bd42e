/*
 * Carries the one optional string argument "isFromBNPL" for the product list screen. It converts
 * that argument to and from a Bundle or a SavedStateHandle, using the same key in every direction.
 * A value written by toBundle or toSavedStateHandle reads back unchanged through the matching from
 * method.
 */
package com.dorvano.finance.gfdob.presentation.products.list

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

@StabilityInferred(parameters = 1)
data class ProductListFragmentArgs(
    val isFromBNPL: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result =
            Bundle().also {
                // putString stores a null value under the key too, so the key is always present
                // after toBundle, even when the value is null.
                it.putString("isFromBNPL", this.isFromBNPL)
            }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result =
            SavedStateHandle().also {
                it["isFromBNPL"] = this.isFromBNPL
            }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductListFragmentArgs {
            bundle.setClassLoader(ProductListFragmentArgs::class.java.classLoader)
            // A missing key and a stored null both give null, so callers cannot tell the two cases
            // apart after parsing.
            return ProductListFragmentArgs(
                if (bundle.containsKey("isFromBNPL")) {
                    bundle.getString("isFromBNPL")
                } else {
                    null
                },
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProductListFragmentArgs {
            return ProductListFragmentArgs(
                if (savedStateHandle.contains("isFromBNPL")) {
                    savedStateHandle.get<String>("isFromBNPL")
                } else {
                    null
                },
            )
        }
    }
}
