/*
 * Holds one optional navigation argument, cardEvent, and converts it to and from a Bundle or a
 * SavedStateHandle under the same "cardEvent" key. Both readers return null when the key is
 * absent, which matches the constructor default. A round trip therefore keeps both a set value and
 * null.
 */
package com.dorvano.finance.gfcards.ui.profileCardSettings

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

@StabilityInferred(parameters = 1)
data class ProfileCardSettingsFragmentArgs(
  val cardEvent: String? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The key is written even when cardEvent is null, so the resulting Bundle always contains
    // "cardEvent".
    result.putString("cardEvent", this.cardEvent)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("cardEvent", this.cardEvent)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProfileCardSettingsFragmentArgs {
      // The class loader is set before any value is read from the bundle.
      bundle.setClassLoader(ProfileCardSettingsFragmentArgs::class.java.classLoader)
      val __cardEvent : String?
      if (bundle.containsKey("cardEvent")) {
        __cardEvent = bundle.getString("cardEvent")
      } else {
        __cardEvent = null
      }
      return ProfileCardSettingsFragmentArgs(__cardEvent)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProfileCardSettingsFragmentArgs {
      val __cardEvent : String?
      if (savedStateHandle.contains("cardEvent")) {
        __cardEvent = savedStateHandle["cardEvent"]
      } else {
        __cardEvent = null
      }
      return ProfileCardSettingsFragmentArgs(__cardEvent)
    }
  }
}
