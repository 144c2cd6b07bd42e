/*
 * Holds the single required documentId navigation argument and converts it to and from a Bundle or
 * SavedStateHandle under the key "documentId". Both factory methods throw IllegalArgumentException
 * when the key is absent or maps to null. A constructed instance therefore always has a non-null
 * id.
 */
package com.dorvano.finance.gfcards.ui.mycards

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

@StabilityInferred(parameters = 1)
data class StatementSummaryPdfFragmentArgs(
  val documentId: String,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("documentId", this.documentId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("documentId", this.documentId)
    return result
  }

  companion object {
    @Suppress("CanBeVal", "DEPRECATION")
    @JvmStatic
    fun fromBundle(bundle: Bundle): StatementSummaryPdfFragmentArgs {
      // Sets the class loader on the bundle before any values are read from it.
      bundle.setClassLoader(StatementSummaryPdfFragmentArgs::class.java.classLoader)
      val __documentId : String?
      if (bundle.containsKey("documentId")) {
        __documentId = bundle.getString("documentId")
        // Catches a key that is present but holds null, for example one written with
        // putString("documentId", null).
        if (__documentId == null) {
          throw IllegalArgumentException("Argument \"documentId\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A missing key cannot fall back to a default, so the read fails here.
        throw IllegalArgumentException("Required argument \"documentId\" is missing and does not have an android:defaultValue")
      }
      return StatementSummaryPdfFragmentArgs(__documentId)
    }

    @Suppress("CanBeVal")
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): StatementSummaryPdfFragmentArgs {
      val __documentId : String?
      if (savedStateHandle.contains("documentId")) {
        // The indexed read returns the stored value typed as String?, and the null check below
        // then rejects null.
        __documentId = savedStateHandle["documentId"]
        if (__documentId == null) {
          throw IllegalArgumentException("Argument \"documentId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"documentId\" is missing and does not have an android:defaultValue")
      }
      return StatementSummaryPdfFragmentArgs(__documentId)
    }
  }
}
