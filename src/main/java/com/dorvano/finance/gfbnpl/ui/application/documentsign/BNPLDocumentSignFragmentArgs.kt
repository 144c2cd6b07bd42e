/*
 * Carries the optional document id and name for the document-signing screen. It converts them to
 * and from a Bundle or a SavedStateHandle under the keys documentId and documentName. Both readers
 * treat a missing key the same as a stored null, so Args(null, null) comes back unchanged after a
 * round trip.
 */
package com.dorvano.finance.gfbnpl.ui.application.documentsign

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class BNPLDocumentSignFragmentArgs(
  val documentId: String? = null,
  val documentName: String? = null
) : NavArgs {
  /**
   * Both keys are always written, even when null, so a later reader finds them present.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("documentId", this.documentId)
    result.putString("documentName", this.documentName)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["documentId"] = this.documentId
    result["documentName"] = this.documentName
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BNPLDocumentSignFragmentArgs {
      // Set before any value is read, so the bundle unparcels with this class's loader.
      bundle.classLoader = BNPLDocumentSignFragmentArgs::class.java.classLoader
      // Example: a bundle holding only documentId = "d1" yields Args("d1", null).
      val __documentId : String?
      if (bundle.containsKey("documentId")) {
        __documentId = bundle.getString("documentId")
      } else {
        __documentId = null
      }
      val __documentName : String?
      if (bundle.containsKey("documentName")) {
        __documentName = bundle.getString("documentName")
      } else {
        __documentName = null
      }
      return BNPLDocumentSignFragmentArgs(__documentId, __documentName)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        BNPLDocumentSignFragmentArgs {
      // Mirrors fromBundle: an absent key gives null rather than an error.
      val __documentId : String?
      if (savedStateHandle.contains("documentId")) {
         __documentId = savedStateHandle["documentId"]
      } else {
        __documentId = null
      }
      val __documentName : String?
      if (savedStateHandle.contains("documentName")) {
         __documentName = savedStateHandle["documentName"]
      } else {
        __documentName = null
      }
      return BNPLDocumentSignFragmentArgs(__documentId, __documentName)
    }
  }
}
