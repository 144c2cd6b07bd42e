/*
 * Carries the NFC screen's one navigation argument, whether OCR is available. It is written to and
 * read from a Bundle or SavedStateHandle under the key ocrAvailable, and defaults to true when the
 * key is absent.
 */
package com.dorvano.finance.gfkyc.dob.ui.nfc

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DobNfcFragmentArgs(
  val ocrAvailable: Boolean = true
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("ocrAvailable", this.ocrAvailable)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("ocrAvailable", this.ocrAvailable)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DobNfcFragmentArgs {
      bundle.setClassLoader(DobNfcFragmentArgs::class.java.classLoader)
      val __ocrAvailable : Boolean
      if (bundle.containsKey("ocrAvailable")) {
        __ocrAvailable = bundle.getBoolean("ocrAvailable")
      } else {
        // Matches the constructor default, so an empty bundle yields DobNfcFragmentArgs(true).
        __ocrAvailable = true
      }
      return DobNfcFragmentArgs(__ocrAvailable)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        DobNfcFragmentArgs {
      val __ocrAvailable : Boolean?
      if (savedStateHandle.contains("ocrAvailable")) {
        // A key that is present but holds null is rejected with an exception instead of falling
        // back to true; only a missing key gets the default.
        __ocrAvailable = savedStateHandle["ocrAvailable"]
        if (__ocrAvailable == null) {
          throw IllegalArgumentException("Argument \"ocrAvailable\" of type boolean does not support null values")
        }
      } else {
        __ocrAvailable = true
      }
      return DobNfcFragmentArgs(__ocrAvailable)
    }
  }
}
