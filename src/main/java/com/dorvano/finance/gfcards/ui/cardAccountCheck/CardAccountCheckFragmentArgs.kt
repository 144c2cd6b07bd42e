/*
 * Carries the optional account number navigation argument and converts it to and from a Bundle or
 * a SavedStateHandle. Both use the key accountNumber, so each from method reads what the matching
 * to method writes.
 */
package com.dorvano.finance.gfcards.ui.cardAccountCheck

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class CardAccountCheckFragmentArgs(
  public val accountNumber: String? = null,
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
    public fun fromBundle(bundle: Bundle): CardAccountCheckFragmentArgs {
      // Sets this class's loader on the bundle before any value is read from it.
      bundle.setClassLoader(CardAccountCheckFragmentArgs::class.java.classLoader)
      val __accountNumber : String?
      if (bundle.containsKey("accountNumber")) {
        __accountNumber = bundle.getString("accountNumber")
      } else {
        __accountNumber = null
      }
      return CardAccountCheckFragmentArgs(__accountNumber)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CardAccountCheckFragmentArgs {
      val __accountNumber : String?
      if (savedStateHandle.contains("accountNumber")) {
        __accountNumber = savedStateHandle["accountNumber"]
      } else {
        __accountNumber = null
      }
      return CardAccountCheckFragmentArgs(__accountNumber)
    }
  }
}
