/*
 * Holds the optional card ID passed to the camera-permission screen and converts it to and from a
 * Bundle or SavedStateHandle under the key "cardId". Both readers return a null cardId when the
 * key is absent instead of throwing.
 */
package com.dorvano.finance.gfcards.ui.qrPayment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class QRCameraPermissionFragmentArgs(
  public val cardId: String? = null
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("cardId", this.cardId)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("cardId", this.cardId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): QRCameraPermissionFragmentArgs {
      // Setting the class loader before reading lets the bundle unmarshal its contents with this
      // class's loader.
      bundle.classLoader = QRCameraPermissionFragmentArgs::class.java.classLoader
      val __cardId : String?
      if (bundle.containsKey("cardId")) {
        __cardId = bundle.getString("cardId")
      } else {
        __cardId = null
      }
      return QRCameraPermissionFragmentArgs(__cardId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        QRCameraPermissionFragmentArgs {
      val __cardId : String?
      if (savedStateHandle.contains("cardId")) {
        // A key that is present but holds null also gives null, the same result as the absent
        // case.
        __cardId = savedStateHandle["cardId"]
      } else {
        __cardId = null
      }
      return QRCameraPermissionFragmentArgs(__cardId)
    }
  }
}
