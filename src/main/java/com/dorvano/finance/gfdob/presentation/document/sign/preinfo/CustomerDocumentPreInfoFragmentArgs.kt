/*
 * Holds the six optional string arguments of the pre-info screen and converts them to and from a
 * Bundle and a SavedStateHandle. Each field uses the same key name in all four conversions, so
 * renaming a key means changing it in every method and wherever the sender fills the bundle. A
 * missing key and a key holding null both read back as null, so a round trip through either
 * container gives an equal instance.
 */
package com.dorvano.finance.gfdob.presentation.document.sign.preinfo

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CustomerDocumentPreInfoFragmentArgs(
  val authCode: String? = null,
  val sdkToken: String? = null,
  val identificationNumber: String? = null,
  val subTitleText: String? = null,
  val messageText: String? = null,
  val buttonText: String? = null,
) : NavArgs {
  /**
   * Every field is written, nulls included, so the bundle always holds all six keys; fromBundle
   * then finds each key present and reads the stored null back.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("authCode", this.authCode)
    result.putString("sdkToken", this.sdkToken)
    result.putString("identificationNumber", this.identificationNumber)
    result.putString("subTitleText", this.subTitleText)
    result.putString("messageText", this.messageText)
    result.putString("buttonText", this.buttonText)
    return result
  }

  /**
   * Mirrors toBundle for callers that read arguments through a SavedStateHandle; null fields are
   * stored as present keys with null values.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("authCode", this.authCode)
    result.set("sdkToken", this.sdkToken)
    result.set("identificationNumber", this.identificationNumber)
    result.set("subTitleText", this.subTitleText)
    result.set("messageText", this.messageText)
    result.set("buttonText", this.buttonText)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CustomerDocumentPreInfoFragmentArgs {
      // The loader is set before the first read, since that read is what unparcels the bundle's
      // contents.
      bundle.classLoader = CustomerDocumentPreInfoFragmentArgs::class.java.classLoader
      val __authCode : String?
      if (bundle.containsKey("authCode")) {
        __authCode = bundle.getString("authCode")
      } else {
        __authCode = null
      }
      val __sdkToken : String?
      if (bundle.containsKey("sdkToken")) {
        __sdkToken = bundle.getString("sdkToken")
      } else {
        __sdkToken = null
      }
      val __identificationNumber : String?
      if (bundle.containsKey("identificationNumber")) {
        __identificationNumber = bundle.getString("identificationNumber")
      } else {
        __identificationNumber = null
      }
      val __subTitleText : String?
      if (bundle.containsKey("subTitleText")) {
        __subTitleText = bundle.getString("subTitleText")
      } else {
        __subTitleText = null
      }
      val __messageText : String?
      if (bundle.containsKey("messageText")) {
        __messageText = bundle.getString("messageText")
      } else {
        __messageText = null
      }
      val __buttonText : String?
      if (bundle.containsKey("buttonText")) {
        __buttonText = bundle.getString("buttonText")
      } else {
        __buttonText = null
      }
      // Arguments are passed by position, so their order must match the constructor's parameter
      // order.
      return CustomerDocumentPreInfoFragmentArgs(__authCode, __sdkToken, __identificationNumber,
          __subTitleText, __messageText, __buttonText)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CustomerDocumentPreInfoFragmentArgs {
      val __authCode : String?
      if (savedStateHandle.contains("authCode")) {
        __authCode = savedStateHandle["authCode"]
      } else {
        __authCode = null
      }
      val __sdkToken : String?
      if (savedStateHandle.contains("sdkToken")) {
        __sdkToken = savedStateHandle["sdkToken"]
      } else {
        __sdkToken = null
      }
      val __identificationNumber : String?
      if (savedStateHandle.contains("identificationNumber")) {
        __identificationNumber = savedStateHandle["identificationNumber"]
      } else {
        __identificationNumber = null
      }
      val __subTitleText : String?
      if (savedStateHandle.contains("subTitleText")) {
        __subTitleText = savedStateHandle["subTitleText"]
      } else {
        __subTitleText = null
      }
      val __messageText : String?
      if (savedStateHandle.contains("messageText")) {
        __messageText = savedStateHandle["messageText"]
      } else {
        __messageText = null
      }
      val __buttonText : String?
      if (savedStateHandle.contains("buttonText")) {
        __buttonText = savedStateHandle["buttonText"]
      } else {
        __buttonText = null
      }
      return CustomerDocumentPreInfoFragmentArgs(__authCode, __sdkToken, __identificationNumber,
          __subTitleText, __messageText, __buttonText)
    }
  }
}
