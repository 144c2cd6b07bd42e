/*
 * Holds the optional account number for the digital statement screen and converts it to and from a
 * Bundle or a SavedStateHandle under the key "accountNumber". The companion readers rebuild the
 * args from either container, and the instance writers make new ones, so a value written by
 * toBundle reads back unchanged through fromBundle.
 */
package com.dorvano.finance.gfkmh.ui.digitalstatement

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

@StabilityInferred(parameters = 1)
data class KmhDigitalStatementFragmentArgs(
  val accountNumber: String? = null,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("accountNumber", this.accountNumber)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("accountNumber", this.accountNumber)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): KmhDigitalStatementFragmentArgs {
      // The bundle's class loader is set to this class's own loader before any value is read.
      bundle.classLoader = KmhDigitalStatementFragmentArgs::class.java.classLoader
      // A missing key and a stored null both give null, because toBundle writes the key even when
      // accountNumber is null.
      val __accountNumber : String?
      if (bundle.containsKey("accountNumber")) {
        __accountNumber = bundle.getString("accountNumber")
      } else {
        __accountNumber = null
      }
      return KmhDigitalStatementFragmentArgs(
        __accountNumber
      )
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        KmhDigitalStatementFragmentArgs {
      val __accountNumber : String?
      if (savedStateHandle.contains("accountNumber")) {
        __accountNumber = savedStateHandle["accountNumber"]
      } else {
        __accountNumber = null
      }
      return KmhDigitalStatementFragmentArgs(
        __accountNumber
      )
    }
  }
}
