/*
 * Holds the single navigation argument isBackVisible, which defaults to false, and converts it to
 * and from a Bundle or a SavedStateHandle under the same key.
 */
package com.dorvano.finance.gfdashboard.ui.campaign.campaigns

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CampaignsTabFragmentArgs(
  val isBackVisible: Boolean = false
) : NavArgs {
  /**
   * Writes the value under the key isBackVisible, the same key that fromBundle reads.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isBackVisible", this.isBackVisible)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isBackVisible", this.isBackVisible)
    return result
  }

  companion object {
    /**
     * Sets the class loader on the bundle before reading from it; a missing key yields false.
     */
    @JvmStatic
    fun fromBundle(bundle: Bundle): CampaignsTabFragmentArgs {
      bundle.setClassLoader(CampaignsTabFragmentArgs::class.java.classLoader)
      val __isBackVisible : Boolean
      if (bundle.containsKey("isBackVisible")) {
        __isBackVisible = bundle.getBoolean("isBackVisible")
      } else {
        __isBackVisible = false
      }
      return CampaignsTabFragmentArgs(__isBackVisible)
    }

    /**
     * A key that is present but holds null throws IllegalArgumentException; a missing key yields
     * false.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CampaignsTabFragmentArgs {
      val __isBackVisible : Boolean?
      if (savedStateHandle.contains("isBackVisible")) {
        __isBackVisible = savedStateHandle["isBackVisible"]
        if (__isBackVisible == null) {
          throw IllegalArgumentException("Argument \"isBackVisible\" of type boolean does not support null values")
        }
      } else {
        __isBackVisible = false
      }
      return CampaignsTabFragmentArgs(__isBackVisible)
    }
  }
}
