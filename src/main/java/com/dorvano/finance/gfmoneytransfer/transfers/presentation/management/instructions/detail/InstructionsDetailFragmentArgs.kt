/*
 * Carries an optional instruction number to the instructions detail screen, stored under the
 * "instructionNo" key. The from methods rebuild the args from the Bundle or SavedStateHandle that
 * toBundle and toSavedStateHandle write.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.instructions.detail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class InstructionsDetailFragmentArgs(
    val instructionNo: String? = null,
) : NavArgs {
    fun toBundle(): Bundle {
        return Bundle().apply {
            putString("instructionNo", this@InstructionsDetailFragmentArgs.instructionNo)
        }
    }

    fun toSavedStateHandle(): SavedStateHandle {
        return SavedStateHandle().apply {
            set("instructionNo", instructionNo)
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InstructionsDetailFragmentArgs {
            // Sets the class loader before any read, so values unparcelled from the bundle resolve
            // against this app's classes.
            bundle.classLoader = InstructionsDetailFragmentArgs::class.java.classLoader
            // A missing key yields null, matching the constructor default; a key stored with a
            // null value also yields null.
            val __instructionNo = if (bundle.containsKey("instructionNo")) {
                bundle.getString("instructionNo")
            } else {
                null
            }
            return InstructionsDetailFragmentArgs(__instructionNo)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InstructionsDetailFragmentArgs {
            val __instructionNo : String? = if (savedStateHandle.contains("instructionNo")) {
                savedStateHandle["instructionNo"]
            } else {
                null
            }
            return InstructionsDetailFragmentArgs(__instructionNo)
        }
    }
}
