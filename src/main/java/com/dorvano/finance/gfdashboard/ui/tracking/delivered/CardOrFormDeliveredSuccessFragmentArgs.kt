/*
 * Holds the three optional navigation arguments of the delivered success screen and converts them
 * to and from a Bundle or a SavedStateHandle under the keys subTitleKey, messageKey and
 * lottieName. Each field defaults to null, and both readers treat an absent key the same as a
 * stored null, so a round trip keeps every value.
 */
package com.dorvano.finance.gfdashboard.ui.tracking.delivered

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class CardOrFormDeliveredSuccessFragmentArgs(
  public val subTitleKey: String? = null,
  public val messageKey: String? = null,
  public val lottieName: String? = null,
) : NavArgs {
  /**
   * Writes all three keys even when a value is null, so fromBundle later finds each key and reads
   * back null.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("subTitleKey", this.subTitleKey)
    result.putString("messageKey", this.messageKey)
    result.putString("lottieName", this.lottieName)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("subTitleKey", this.subTitleKey)
    result.set("messageKey", this.messageKey)
    result.set("lottieName", this.lottieName)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CardOrFormDeliveredSuccessFragmentArgs {
      // The class loader is set before any read so the bundle unparcels its contents with this
      // class's loader.
      bundle.setClassLoader(CardOrFormDeliveredSuccessFragmentArgs::class.java.classLoader)
      // Absent keys yield null, matching the constructor defaults; e.g. a bundle holding only
      // messageKey gives a null subtitle and lottie name.
      val __subTitleKey : String?
      if (bundle.containsKey("subTitleKey")) {
        __subTitleKey = bundle.getString("subTitleKey")
      } else {
        __subTitleKey = null
      }
      val __messageKey : String?
      if (bundle.containsKey("messageKey")) {
        __messageKey = bundle.getString("messageKey")
      } else {
        __messageKey = null
      }
      val __lottieName : String?
      if (bundle.containsKey("lottieName")) {
        __lottieName = bundle.getString("lottieName")
      } else {
        __lottieName = null
      }
      return CardOrFormDeliveredSuccessFragmentArgs(__subTitleKey, __messageKey, __lottieName)
    }

    /**
     * Mirrors fromBundle for a SavedStateHandle, checking each key with contains and then reading
     * it with a typed get.
     */
    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CardOrFormDeliveredSuccessFragmentArgs {
      val __subTitleKey : String?
      if (savedStateHandle.contains("subTitleKey")) {
        __subTitleKey = savedStateHandle["subTitleKey"]
      } else {
        __subTitleKey = null
      }
      val __messageKey : String?
      if (savedStateHandle.contains("messageKey")) {
        __messageKey = savedStateHandle["messageKey"]
      } else {
        __messageKey = null
      }
      val __lottieName : String?
      if (savedStateHandle.contains("lottieName")) {
        __lottieName = savedStateHandle["lottieName"]
      } else {
        __lottieName = null
      }
      return CardOrFormDeliveredSuccessFragmentArgs(__subTitleKey, __messageKey, __lottieName)
    }
  }
}
