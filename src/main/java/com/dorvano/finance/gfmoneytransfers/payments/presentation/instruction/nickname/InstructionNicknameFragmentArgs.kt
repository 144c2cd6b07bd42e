/*
 * Carries the two optional arguments of the instruction nickname screen and converts them to and
 * from a Bundle or a SavedStateHandle under the keys "instructionId" and "source". Both directions
 * use the same key strings, so a value written by toBundle is read back by fromBundle.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.instruction.nickname

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class InstructionNicknameFragmentArgs(
  public val instructionId: String? = null,
  public val source: String? = null,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("instructionId", this.instructionId)
    result.putString("source", this.source)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("instructionId", this.instructionId)
    result.set("source", this.source)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): InstructionNicknameFragmentArgs {
      // The class loader is set before any read, so the bundle unparcels with this class's loader.
      bundle.setClassLoader(InstructionNicknameFragmentArgs::class.java.classLoader)
      val __instructionId : String?
      if (bundle.containsKey("instructionId")) {
        __instructionId = bundle.getString("instructionId")
      } else {
        __instructionId = null
      }
      val __source : String?
      if (bundle.containsKey("source")) {
        __source = bundle.getString("source")
      } else {
        __source = null
      }
      return InstructionNicknameFragmentArgs(__instructionId, __source)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        InstructionNicknameFragmentArgs {
      val __instructionId : String?
      if (savedStateHandle.contains("instructionId")) {
        __instructionId = savedStateHandle["instructionId"]
      } else {
        __instructionId = null
      }
      val __source : String?
      if (savedStateHandle.contains("source")) {
        __source = savedStateHandle["source"]
      } else {
        __source = null
      }
      return InstructionNicknameFragmentArgs(__instructionId, __source)
    }
  }
}
