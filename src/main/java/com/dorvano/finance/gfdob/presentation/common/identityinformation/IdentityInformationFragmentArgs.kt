/*
 * Holds one optional string navigation argument stored under the key "isFromBNPL" and moves it
 * both ways between a Bundle and a SavedStateHandle. The writing and reading methods must use that
 * same key string, or the value reads back as null.
 */
package com.dorvano.finance.gfdob.presentation.common.identityinformation

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

@StabilityInferred(parameters = 1)
data class IdentityInformationFragmentArgs(
    val isFromBNPL: String? = null
) : NavArgs {
    fun toBundle() = Bundle().also {
        it.putString("isFromBNPL", isFromBNPL)
    }

    fun toSavedStateHandle() = SavedStateHandle().also {
        it["isFromBNPL"] = isFromBNPL
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): IdentityInformationFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read from
            // it.
            bundle.classLoader = IdentityInformationFragmentArgs::class.java.classLoader
            // A missing key and a key stored with a null value both give a null argument, so the
            // two cases can't be told apart afterwards.
            val __isFromBNPL = if (bundle.containsKey("isFromBNPL")) {
                bundle.getString("isFromBNPL")
            } else {
                null
            }

            return IdentityInformationFragmentArgs(__isFromBNPL)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): IdentityInformationFragmentArgs {
            // A handle made by toSavedStateHandle reads back here to an equal object, whether the
            // value is null or not.
            val __isFromBNPL: String? = if (savedStateHandle.contains("isFromBNPL")) {
                savedStateHandle["isFromBNPL"]
            } else {
                null
            }

            return IdentityInformationFragmentArgs(__isFromBNPL)
        }
    }
}
