package com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.registeredreceiver.detail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Fragment navigation argument container for transfer union id.
 *
 * Purpose:
 * - Carries the transfer union identifier required to initialize registered
 * receiver detail screen data.
 *
 * Behavior:
 * - Supports Safe Args conversion from both [Bundle] and [SavedStateHandle].
 */
data class RegisteredReceiverDetailFragmentArgs(
    val transferUnionId: String? = null,
) : NavArgs {

    /**
     * Converts args to bundle
     */
    fun toBundle(): Bundle {
        // A null id is still written under the key, so fromBundle finds the key and reads null
        // back.
        return Bundle().apply {
            putString("transferUnionId", transferUnionId)
        }
    }

    fun toSavedStateHandle(): SavedStateHandle {
        return SavedStateHandle().apply {
            set("transferUnionId", transferUnionId)
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RegisteredReceiverDetailFragmentArgs {
            // Set before any read so values are unparcelled with this class's loader.
            bundle.classLoader = RegisteredReceiverDetailFragmentArgs::class.java.classLoader
            // A missing key and a stored null both give a null id.
            return RegisteredReceiverDetailFragmentArgs(
                transferUnionId = if (bundle.containsKey("transferUnionId")) bundle.getString("transferUnionId") else null,
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RegisteredReceiverDetailFragmentArgs {
            // Reads the same key as toSavedStateHandle writes, so a round trip keeps the id.
            return RegisteredReceiverDetailFragmentArgs(
                transferUnionId = if (savedStateHandle.contains("transferUnionId")) savedStateHandle["transferUnionId"] else null,
            )
        }
    }
}
