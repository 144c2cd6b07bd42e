/*
 * Carries the two optional navigation arguments of the account selection screen and converts them
 * to and from a Bundle or a SavedStateHandle under the keys "type" and "pageTitle". A missing key
 * and a stored null both come back as null, so a round trip through either form gives an equal
 * instance.
 */
package com.dorvano.finance.gfacc.account.ui.accountselection

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class AccountSelectionFragmentArgs(
  val type: String? = null,
  val pageTitle: String? = null
) : NavArgs {

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val __outBundle = Bundle()
    // Null values are still written, so the key exists afterward even when the field is null.
    __outBundle.putString("type", this.type)
    __outBundle.putString("pageTitle", this.pageTitle)
    return __outBundle
  }


  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val __outSavedStateHandle = SavedStateHandle()
    __outSavedStateHandle.set("type", this.type)
    __outSavedStateHandle.set("pageTitle", this.pageTitle)
    return __outSavedStateHandle
  }


  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AccountSelectionFragmentArgs {
      // Set before any read so that stored values resolve with this class's loader.
      bundle.setClassLoader(AccountSelectionFragmentArgs::class.java.classLoader)
      val __type : String?
      if (bundle.containsKey("type")) {
        __type = bundle.getString("type")
      } else {
        __type  = null
      }
      val __pageTitle : String?
      if (bundle.containsKey("pageTitle")) {
        __pageTitle = bundle.getString("pageTitle")
      } else {
        __pageTitle  = null
      }
      return AccountSelectionFragmentArgs(__type, __pageTitle)
    }


    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AccountSelectionFragmentArgs {
      val __type : String?
      if (savedStateHandle.contains("type")) {
        __type = savedStateHandle["type"]
      } else {
        __type  = null
      }
      val __pageTitle : String?
      if (savedStateHandle.contains("pageTitle")) {
        __pageTitle = savedStateHandle["pageTitle"]
      } else {
        __pageTitle  = null
      }
      return AccountSelectionFragmentArgs(__type, __pageTitle)
    }
  }
}
