/*
 * Carries the optional changeType navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle under the same "changeType" key. A missing key in either source gives null, and
 * so does a stored null.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.registeredreceiver.change.account

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RegisteredReceiverMergeSeparateFragmentArgs(
    val changeType: String? = null,
) : NavArgs {
    /**
     * The key is written even when changeType is null, so fromBundle finds it present and reads
     * back null.
     */
    fun toBundle() = Bundle().apply {
        putString("changeType", this@RegisteredReceiverMergeSeparateFragmentArgs.changeType)
    }

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().also {
        it["changeType"] = changeType
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RegisteredReceiverMergeSeparateFragmentArgs {
            bundle.setClassLoader(RegisteredReceiverMergeSeparateFragmentArgs::class.java.classLoader)
            return RegisteredReceiverMergeSeparateFragmentArgs(
                changeType = if (bundle.containsKey("changeType")) {
                    bundle.getString("changeType")
                } else {
                    null
                }
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RegisteredReceiverMergeSeparateFragmentArgs {
            return RegisteredReceiverMergeSeparateFragmentArgs(
                changeType = if (savedStateHandle.contains("changeType")) {
                    savedStateHandle["changeType"]
                } else {
                    null
                }
            )
        }
    }
}
