/*
 * Carries the one navigation argument, applicationNo, and moves it into and out of a Bundle or a
 * SavedStateHandle under the same "applicationNo" key. Both readers require the key to be present
 * but accept a null value. A key stored as null therefore gives an object with a null
 * applicationNo, while a missing key throws IllegalArgumentException.
 */
package com.dorvano.finance.gfcards.ui.creditcardapplication.agreement

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CCAAgreementsFragmentArgs(
  val applicationNo: String?
) : NavArgs {
  /**
   * putString records the key even for a null applicationNo, so fromBundle on the result finds it
   * and returns an equal object instead of throwing.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("applicationNo", this.applicationNo)
    return result
  }

  /**
   * The key is set even when the value is null, so fromSavedStateHandle on this handle succeeds.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("applicationNo", this.applicationNo)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CCAAgreementsFragmentArgs {
      bundle.classLoader = CCAAgreementsFragmentArgs::class.java.classLoader
      val __applicationNo : String?
      if (bundle.containsKey("applicationNo")) {
        __applicationNo = bundle.getString("applicationNo")
      } else {
        throw IllegalArgumentException("Required argument \"applicationNo\" is missing and does not have an android:defaultValue")
      }
      return CCAAgreementsFragmentArgs(__applicationNo)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CCAAgreementsFragmentArgs {
      val __applicationNo : String?
      if (savedStateHandle.contains("applicationNo")) {
        __applicationNo = savedStateHandle["applicationNo"]
      } else {
        throw IllegalArgumentException("Required argument \"applicationNo\" is missing and does not have an android:defaultValue")
      }
      return CCAAgreementsFragmentArgs(__applicationNo)
    }
  }
}
