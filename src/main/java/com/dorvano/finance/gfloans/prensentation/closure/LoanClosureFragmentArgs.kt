/*
 * Carries the optional creditOid argument and converts it to and from a Bundle or a
 * SavedStateHandle; every path uses the same key string, so renaming it in one place breaks the
 * round trip.
 */
package com.dorvano.finance.gfloans.prensentation.closure

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LoanClosureFragmentArgs(
  val creditOid: String? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // A null creditOid is still written, so the key is present and reads back as null.
    result.putString("creditOid", this.creditOid)
    return result
  }
  /**
   * @return a [SavedStateHandle] containing the argument data associated with this NavArgs object.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("creditOid", this.creditOid)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LoanClosureFragmentArgs {
      bundle.setClassLoader(LoanClosureFragmentArgs::class.java.getClassLoader())
      val __creditOid : String?
      if (bundle.containsKey("creditOid")) {
        __creditOid = bundle.getString("creditOid")
      } else {
        __creditOid = null
      }
      return LoanClosureFragmentArgs(__creditOid)
    }
    /**
     * @return a [LoanClosureFragmentArgs] object with the argument data from the [SavedStateHandle].
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        LoanClosureFragmentArgs {
      val __creditOid : String?
      if (savedStateHandle.contains("creditOid")) {
        __creditOid = savedStateHandle["creditOid"]
      } else {
        __creditOid = null
      }
      return LoanClosureFragmentArgs(__creditOid)
    }
  }
}
