/*
 * Holds the two optional navigation arguments of the instruction payment tool screen, an
 * instruction id and a source, and turns them into or out of a Bundle or a SavedStateHandle under
 * the keys "instructionId" and "source".
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.instruction.paymenttool

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class InstructionPaymentToolFragmentArgs(
    val instructionId: String? = null,
    val source: String? = null
) : NavArgs {
    /**
     * Both keys are always written, even when the value is null, so the keys the from-methods
     * check for are present in the output.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("instructionId", this.instructionId)
        result.putString("source", this.source)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("instructionId", this.instructionId)
        result.set("source", this.source)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InstructionPaymentToolFragmentArgs {
            // Sets the class loader on the bundle before any value is read from it.
            bundle.setClassLoader(InstructionPaymentToolFragmentArgs::class.java.classLoader)
            // A missing key gives null, the same as the constructor default, so a bundle with
            // neither key yields InstructionPaymentToolFragmentArgs(null, null).
            return InstructionPaymentToolFragmentArgs(
                if (bundle.containsKey("instructionId")) bundle.getString("instructionId") else null,
                if (bundle.containsKey("source")) bundle.getString("source") else null
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InstructionPaymentToolFragmentArgs {
            return InstructionPaymentToolFragmentArgs(
                if (savedStateHandle.contains("instructionId")) savedStateHandle.get("instructionId") as String? else null,
                if (savedStateHandle.contains("source")) savedStateHandle.get("source") as String? else null
            )
        }
    }
}
