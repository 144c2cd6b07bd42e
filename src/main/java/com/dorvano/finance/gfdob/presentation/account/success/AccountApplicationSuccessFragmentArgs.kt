/*
 * Carries two boolean navigation arguments for the success screen and converts them to and from a
 * Bundle or a SavedStateHandle under the same two key strings. Each reader falls back to the
 * constructor defaults when a key is absent: false for the hidden request and true for the card
 * selection. Writers and readers must agree on those key strings.
 */
package com.dorvano.finance.gfdob.presentation.account.success

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AccountApplicationSuccessFragmentArgs(
  val hiddenPhysicalCardRequest: Boolean = false,
  val physicalCardSelected: Boolean = true
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("hiddenPhysicalCardRequest", this.hiddenPhysicalCardRequest)
    result.putBoolean("physicalCardSelected", this.physicalCardSelected)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("hiddenPhysicalCardRequest", this.hiddenPhysicalCardRequest)
    result.set("physicalCardSelected", this.physicalCardSelected)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AccountApplicationSuccessFragmentArgs {
      // The class loader is set before any read so that values needing unparceling resolve against
      // this class's loader.
      bundle.setClassLoader(AccountApplicationSuccessFragmentArgs::class.java.classLoader)
      val _hiddenPhysicalCardRequest : Boolean
      // An absent key yields the default, while a present key is read as it is, so a stored false
      // stays false.
      if (bundle.containsKey("hiddenPhysicalCardRequest")) {
        _hiddenPhysicalCardRequest = bundle.getBoolean("hiddenPhysicalCardRequest")
      } else {
        _hiddenPhysicalCardRequest = false
      }
      val _physicalCardSelected : Boolean
      if (bundle.containsKey("physicalCardSelected")) {
        _physicalCardSelected = bundle.getBoolean("physicalCardSelected")
      } else {
        _physicalCardSelected = true
      }
      return AccountApplicationSuccessFragmentArgs(_hiddenPhysicalCardRequest,
          _physicalCardSelected)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AccountApplicationSuccessFragmentArgs {
      // Unlike the Bundle path, a key that is present with a null value throws an exception
      // instead of taking the default. For example, a handle holding physicalCardSelected = null
      // throws, while a handle without that key gives true.
      val _hiddenPhysicalCardRequest : Boolean?
      if (savedStateHandle.contains("hiddenPhysicalCardRequest")) {
        _hiddenPhysicalCardRequest = savedStateHandle.get<Boolean?>("hiddenPhysicalCardRequest")
        if (_hiddenPhysicalCardRequest == null) {
          throw IllegalArgumentException("Argument \"hiddenPhysicalCardRequest\" of type boolean does not support null values")
        }
      } else {
        _hiddenPhysicalCardRequest = false
      }
      val _physicalCardSelected : Boolean?
      if (savedStateHandle.contains("physicalCardSelected")) {
        _physicalCardSelected = savedStateHandle.get<Boolean?>("physicalCardSelected")
        if (_physicalCardSelected == null) {
          throw IllegalArgumentException("Argument \"physicalCardSelected\" of type boolean does not support null values")
        }
      } else {
        _physicalCardSelected = true
      }
      return AccountApplicationSuccessFragmentArgs(_hiddenPhysicalCardRequest,
          _physicalCardSelected)
    }
  }
}
