/*
 * Holds the single optional requestId argument for the Masterpass enrollment screen. It moves that
 * value to and from a Bundle or a SavedStateHandle under the key "requestId", the same key the
 * card activation directions write. A missing key, or a key holding null, gives a null requestId.
 */
package com.dorvano.finance.gfcards.ui.cardactivation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

public data class MasterpassEnrollmentFragmentArgs(
  public val requestId: String? = null,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("requestId", this.requestId)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("requestId", this.requestId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): MasterpassEnrollmentFragmentArgs {
      // Sets the bundle's class loader before requestId is read from it.
      bundle.setClassLoader(MasterpassEnrollmentFragmentArgs::class.java.classLoader)
      val __requestId : String?
      if (bundle.containsKey("requestId")) {
        __requestId = bundle.getString("requestId")
      } else {
        __requestId = null
      }
      return MasterpassEnrollmentFragmentArgs(__requestId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        MasterpassEnrollmentFragmentArgs {
      val __requestId : String?
      if (savedStateHandle.contains("requestId")) {
        // A present key holding null also yields null; unlike a boolean argument, nothing here is
        // rejected.
        __requestId = savedStateHandle["requestId"]
      } else {
        __requestId = null
      }
      return MasterpassEnrollmentFragmentArgs(__requestId)
    }
  }
}
