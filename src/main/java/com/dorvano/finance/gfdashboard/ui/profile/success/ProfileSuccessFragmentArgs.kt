/*
 * Holds six optional string navigation arguments for the profile success screen and converts them
 * to and from a Bundle and a SavedStateHandle. Each conversion uses the property names as keys, so
 * writing with toBundle and reading with fromBundle (or the SavedStateHandle pair) gives back an
 * equal instance. A key that is absent, or that holds null, reads back as null, which matches the
 * constructor defaults.
 */
package com.dorvano.finance.gfdashboard.ui.profile.success

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Every field defaults to null, so an instance with no arguments is valid and the fragment uses
 * its own fallbacks.
 */
public data class ProfileSuccessFragmentArgs(
  public val title: String? = null,
  public val subTitle: String? = null,
  public val message: String? = null,
  public val selectedOption: String? = null,
  public val selectedTime: String? = null,
  public val lottie: String? = null,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Null values are still written, so the key exists afterwards but reads back as null.
    result.putString("title", this.title)
    result.putString("subTitle", this.subTitle)
    result.putString("message", this.message)
    result.putString("selectedOption", this.selectedOption)
    result.putString("selectedTime", this.selectedTime)
    result.putString("lottie", this.lottie)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // As with the Bundle, a null field is stored under its key rather than being left out.
    result["title"] = this.title
    result["subTitle"] = this.subTitle
    result["message"] = this.message
    result["selectedOption"] = this.selectedOption
    result["selectedTime"] = this.selectedTime
    result["lottie"] = this.lottie
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ProfileSuccessFragmentArgs {
      // Sets the loader used when the bundle unparcels its contents before any value is read.
      bundle.setClassLoader(ProfileSuccessFragmentArgs::class.java.classLoader)
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
      } else {
        __title = null
      }
      val __subTitle : String?
      if (bundle.containsKey("subTitle")) {
        __subTitle = bundle.getString("subTitle")
      } else {
        __subTitle = null
      }
      val __message : String?
      if (bundle.containsKey("message")) {
        __message = bundle.getString("message")
      } else {
        __message = null
      }
      val __selectedOption : String?
      if (bundle.containsKey("selectedOption")) {
        __selectedOption = bundle.getString("selectedOption")
      } else {
        __selectedOption = null
      }
      val __selectedTime : String?
      if (bundle.containsKey("selectedTime")) {
        __selectedTime = bundle.getString("selectedTime")
      } else {
        __selectedTime = null
      }
      val __lottie : String?
      if (bundle.containsKey("lottie")) {
        __lottie = bundle.getString("lottie")
      } else {
        __lottie = null
      }
      // Arguments are positional and all share the type String?, so this order must match the
      // constructor's declaration order or fields would silently swap.
      return ProfileSuccessFragmentArgs(__title, __subTitle, __message, __selectedOption,
          __selectedTime, __lottie)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProfileSuccessFragmentArgs {
      val __title : String?
      if (savedStateHandle.contains("title")) {
        __title = savedStateHandle["title"]
      } else {
        __title = null
      }
      val __subTitle : String?
      if (savedStateHandle.contains("subTitle")) {
        __subTitle = savedStateHandle["subTitle"]
      } else {
        __subTitle = null
      }
      val __message : String?
      if (savedStateHandle.contains("message")) {
        __message = savedStateHandle["message"]
      } else {
        __message = null
      }
      val __selectedOption : String?
      if (savedStateHandle.contains("selectedOption")) {
        __selectedOption = savedStateHandle["selectedOption"]
      } else {
        __selectedOption = null
      }
      val __selectedTime : String?
      if (savedStateHandle.contains("selectedTime")) {
        __selectedTime = savedStateHandle["selectedTime"]
      } else {
        __selectedTime = null
      }
      val __lottie : String?
      if (savedStateHandle.contains("lottie")) {
        __lottie = savedStateHandle["lottie"]
      } else {
        __lottie = null
      }
      // Same positional order as in fromBundle; it must follow the constructor's declaration
      // order.
      return ProfileSuccessFragmentArgs(__title, __subTitle, __message, __selectedOption,
          __selectedTime, __lottie)
    }
  }
}
