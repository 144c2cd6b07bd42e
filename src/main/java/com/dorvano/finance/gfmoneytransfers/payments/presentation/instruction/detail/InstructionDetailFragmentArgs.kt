/*
 * Carries the optional instruction id and source passed to the instruction detail destination. It
 * converts them to and from a Bundle or a SavedStateHandle under the keys "instructionId" and
 * "source". Both readers give null for a missing key, so a round trip keeps each value, nulls
 * included.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.instruction.detail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class InstructionDetailFragmentArgs(
  val instructionId: String? = null,
  val source: String? = null
) : NavArgs {
  @Suppress("unused", "deprecation")
  fun toBundle(): Bundle {
    val result = Bundle()
    // A null field is still written under its key, so the key exists and reads back as null.
    result.putString("instructionId", this.instructionId)
    result.putString("source", this.source)
    return result
  }

  @Suppress("unused")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("instructionId", this.instructionId)
    result.set("source", this.source)
    return result
  }

  companion object {
    @JvmStatic
    @Suppress("unused")
    fun fromBundle(bundle: Bundle): InstructionDetailFragmentArgs {
      // Sets this class's loader on the bundle before any value is read from it.
      bundle.setClassLoader(InstructionDetailFragmentArgs::class.java.classLoader)
      // A missing key and a key holding null both produce null, so callers cannot tell the two
      // apart.
      val instructionId: String? = if (bundle.containsKey("instructionId")) {
        bundle.getString("instructionId")
      } else {
        null
      }
      val source: String? = if (bundle.containsKey("source")) {
        bundle.getString("source")
      } else {
        null
      }
      return InstructionDetailFragmentArgs(
          instructionId = instructionId,
          source = source
      )
    }

    @JvmStatic
    @Suppress("unused", "DEPRECATION")
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InstructionDetailFragmentArgs {
      val instructionId: String? = if (savedStateHandle.contains("instructionId")) {
        // The generic get is typed by the String? declaration. Its value is returned as stored,
        // with no conversion.
        savedStateHandle["instructionId"]
      } else {
        null
      }
      val source: String? = if (savedStateHandle.contains("source")) {
        savedStateHandle["source"]
      } else {
        null
      }
      // Builds the args from the two values read above, so a handle made by toSavedStateHandle
      // reads back as an equal data class.
      return InstructionDetailFragmentArgs(
          instructionId = instructionId,
          source = source
      )
    }
  }
}
