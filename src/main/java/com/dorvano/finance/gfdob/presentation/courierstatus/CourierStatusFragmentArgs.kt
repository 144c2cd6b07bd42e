/*
 * Converts this fragment's two navigation arguments between the data class and its Bundle and
 * SavedStateHandle forms, using the keys "deliveryType" and "showAsRoot" in both directions. Both
 * readers throw IllegalArgumentException when deliveryType is absent or null. When showAsRoot is
 * absent, they fall back to the string "true".
 */
package com.dorvano.finance.gfdob.presentation.courierstatus

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/** A CourierStatusFragment supports navigation arguments. */
public data class CourierStatusFragmentArgs(
  public val deliveryType: String,
  public val showAsRoot: String? = "true"
) : NavArgs {
  /** Returns a @NonNull Bundle containing the information of the passed arguments */
  public fun toBundle(): Bundle {
    val __outBundle = Bundle()
    // Key names must match the ones read back in fromBundle, or the round trip loses the value.
    __outBundle.putString("deliveryType", this.deliveryType)
    // Written even when null, so fromBundle later finds the key and keeps null instead of applying
    // the "true" default.
    __outBundle.putString("showAsRoot", this.showAsRoot)
    return __outBundle
  }

  /** Returns a @NonNull SavedStateHandle containing the information of the passed arguments */
  public fun toSavedStateHandle(): SavedStateHandle {
    val __outSavedStateHandle = SavedStateHandle()
    __outSavedStateHandle.set("deliveryType", this.deliveryType)
    __outSavedStateHandle.set("showAsRoot", this.showAsRoot)
    return __outSavedStateHandle
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CourierStatusFragmentArgs {
      // Tells the bundle which class loader to use when it unparcels its contents before any value
      // is read.
      bundle.setClassLoader(CourierStatusFragmentArgs::class.java.classLoader)
      val __deliveryType : String?
      if (bundle.containsKey("deliveryType")) {
        __deliveryType = bundle.getString("deliveryType")
        // A key that is present but holds null is rejected just like a missing key, because
        // deliveryType is non-null in the constructor.
        if (__deliveryType == null) {
          throw IllegalArgumentException("Argument \"deliveryType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"deliveryType\" is missing and does not have an android:defaultValue")
      }
      val __showAsRoot : String?
      if (bundle.containsKey("showAsRoot")) {
        // A stored null is kept as null. Only an absent key falls back to "true", so
        // {showAsRoot=null} gives null while {} gives "true".
        __showAsRoot = bundle.getString("showAsRoot")
      } else {
        __showAsRoot = "true"
      }
      return CourierStatusFragmentArgs(__deliveryType, __showAsRoot)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CourierStatusFragmentArgs {
      val __deliveryType : String?
      if (savedStateHandle.contains("deliveryType")) {
        // The stored value is read into a String? variable, so the null check below is the only
        // guard before the constructor.
        __deliveryType = savedStateHandle["deliveryType"]
        if (__deliveryType == null) {
          throw IllegalArgumentException("Argument \"deliveryType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"deliveryType\" is missing and does not have an android:defaultValue")
      }
      val __showAsRoot : String?
      if (savedStateHandle.contains("showAsRoot")) {
        // As in fromBundle, a stored null stays null and only a missing key gets the "true"
        // default.
        __showAsRoot = savedStateHandle["showAsRoot"]
      } else {
        __showAsRoot = "true"
      }
      return CourierStatusFragmentArgs(__deliveryType, __showAsRoot)
    }
  }
}
