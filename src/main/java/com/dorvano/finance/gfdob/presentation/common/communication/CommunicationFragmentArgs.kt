/*
 * Carries one Boolean navigation argument, getirInfoPermission, between a typed object and either
 * a Bundle or a SavedStateHandle. Both writers store the value under the same key. Both readers
 * fall back to false when that key is absent, so a missing argument and an explicit false read the
 * same.
 */
package com.dorvano.finance.gfdob.presentation.common.communication

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CommunicationFragmentArgs(
  val getirInfoPermission: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("getirInfoPermission", this.getirInfoPermission)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("getirInfoPermission", this.getirInfoPermission)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CommunicationFragmentArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.classLoader = CommunicationFragmentArgs::class.java.classLoader
      val __getirInfoPermission : Boolean
      // A bundle without the key yields false, so an empty Bundle gives
      // CommunicationFragmentArgs(false).
      if (bundle.containsKey("getirInfoPermission")) {
        __getirInfoPermission = bundle.getBoolean("getirInfoPermission")
      } else {
        __getirInfoPermission = false
      }
      return CommunicationFragmentArgs(__getirInfoPermission)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CommunicationFragmentArgs {
      val __getirInfoPermission : Boolean?
      if (savedStateHandle.contains("getirInfoPermission")) {
        __getirInfoPermission = savedStateHandle["getirInfoPermission"]
        // If the key is present but holds null, the value is rejected with an exception rather
        // than mapped to false, because the field is a non-null Boolean.
        if (__getirInfoPermission == null) {
          throw IllegalArgumentException("Argument \"getirInfoPermission\" of type boolean does not support null values")
        }
      } else {
        __getirInfoPermission = false
      }
      return CommunicationFragmentArgs(__getirInfoPermission)
    }
  }
}
