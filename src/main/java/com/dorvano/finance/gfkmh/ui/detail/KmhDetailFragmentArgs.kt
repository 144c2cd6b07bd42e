/*
 * Holds the detail screen's two navigation arguments: an optional related account number and a tab
 * index that defaults to 0. It converts them to and from a Bundle or a SavedStateHandle under the
 * keys "relatedAccountNumber" and "tabIndex". When reading, a missing key falls back to the same
 * default the constructor uses, so writing and then reading back gives an equal instance.
 */
package com.dorvano.finance.gfkmh.ui.detail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class KmhDetailFragmentArgs(
  val relatedAccountNumber: String? = null,
  val tabIndex: Int = 0
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("relatedAccountNumber", this.relatedAccountNumber)
    result.putInt("tabIndex", this.tabIndex)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("relatedAccountNumber", this.relatedAccountNumber)
    result.set("tabIndex", this.tabIndex)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): KmhDetailFragmentArgs {
      // Sets this class's loader on the bundle before any value is read from it.
      bundle.setClassLoader(KmhDetailFragmentArgs::class.java.classLoader)
      val __relatedAccountNumber : String?
      if (bundle.containsKey("relatedAccountNumber")) {
        __relatedAccountNumber = bundle.getString("relatedAccountNumber")
      } else {
        __relatedAccountNumber = null
      }
      val __tabIndex : Int
      // Checking the key first means an absent key gives 0, not whatever getInt would return for
      // it.
      if (bundle.containsKey("tabIndex")) {
        __tabIndex = bundle.getInt("tabIndex")
      } else {
        __tabIndex = 0
      }
      return KmhDetailFragmentArgs(__relatedAccountNumber, __tabIndex)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): KmhDetailFragmentArgs {
      val __relatedAccountNumber : String?
      if (savedStateHandle.contains("relatedAccountNumber")) {
        __relatedAccountNumber = savedStateHandle["relatedAccountNumber"]
      } else {
        __relatedAccountNumber = null
      }
      // Nullable here only so that a stored null can be detected and rejected below.
      val __tabIndex : Int?
      if (savedStateHandle.contains("tabIndex")) {
        __tabIndex = savedStateHandle["tabIndex"]
        // A key that is present but holds null throws; only a missing key falls back to 0.
        if (__tabIndex == null) {
          throw IllegalArgumentException("Argument \"tabIndex\" of type integer does not support null values")
        }
      } else {
        __tabIndex = 0
      }
      return KmhDetailFragmentArgs(__relatedAccountNumber, __tabIndex)
    }
  }
}
