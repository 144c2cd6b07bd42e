/*
 * Holds the three optional string inputs of the Kolas screen and moves them to and from a Bundle
 * or a SavedStateHandle under the same keys. toBundle and fromBundle form an inverse pair, as do
 * toSavedStateHandle and fromSavedStateHandle. A field written as null and a key that is missing
 * both read back as null.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.kolas

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

@StabilityInferred(parameters = 1)
public data class KolasFragmentArgs(
  public val kolasType: String? = null,
  public val referenceId: String? = null,
  public val referenceType: String? = null
) : NavArgs {
  /**
   * Every key is written even when its value is null, so fromBundle finds each one present.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("kolasType", this.kolasType)
    result.putString("referenceId", this.referenceId)
    result.putString("referenceType", this.referenceType)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("kolasType", this.kolasType)
    result.set("referenceId", this.referenceId)
    result.set("referenceType", this.referenceType)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): KolasFragmentArgs {
      // The class loader is set before any read, so values unparcelled from this Bundle resolve
      // classes through the loader that loaded this class.
      bundle.classLoader = KolasFragmentArgs::class.java.classLoader
      val __kolasType : String?
      if (bundle.containsKey("kolasType")) {
        __kolasType = bundle.getString("kolasType")
      } else {
        __kolasType = null
      }
      val __referenceId : String?
      if (bundle.containsKey("referenceId")) {
        __referenceId = bundle.getString("referenceId")
      } else {
        __referenceId = null
      }
      val __referenceType : String?
      if (bundle.containsKey("referenceType")) {
        __referenceType = bundle.getString("referenceType")
      } else {
        __referenceType = null
      }
      return KolasFragmentArgs(__kolasType, __referenceId, __referenceType)
    }

    /**
     * Mirrors fromBundle for a SavedStateHandle, using contains instead of containsKey and with no
     * class loader step.
     */
    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): KolasFragmentArgs {
      val __kolasType : String?
      if (savedStateHandle.contains("kolasType")) {
        __kolasType = savedStateHandle["kolasType"]
      } else {
        __kolasType = null
      }
      val __referenceId : String?
      if (savedStateHandle.contains("referenceId")) {
        __referenceId = savedStateHandle["referenceId"]
      } else {
        __referenceId = null
      }
      val __referenceType : String?
      if (savedStateHandle.contains("referenceType")) {
        __referenceType = savedStateHandle["referenceType"]
      } else {
        __referenceType = null
      }
      return KolasFragmentArgs(__kolasType, __referenceId, __referenceType)
    }
  }
}
