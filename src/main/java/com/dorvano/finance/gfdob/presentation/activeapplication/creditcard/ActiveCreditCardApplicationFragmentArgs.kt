/*
 * Carries the one required navigation argument, requestedProductType, for the active credit card
 * application fragment, and converts it to and from a Bundle or a SavedStateHandle under the same
 * key. The to* methods write the key, and the from* factories read it back. Those factories reject
 * a missing key or a null value with IllegalArgumentException, so a round trip returns an equal
 * instance.
 */
package com.dorvano.finance.gfdob.presentation.activeapplication.creditcard

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ActiveCreditCardApplicationFragmentArgs(
	val requestedProductType: String
) : NavArgs {
	fun toBundle(): Bundle {
		val result = Bundle()
		result.putString("requestedProductType", this.requestedProductType)
		return result
	}

	fun toSavedStateHandle(): SavedStateHandle {
		val result = SavedStateHandle()
		result.set("requestedProductType", this.requestedProductType)
		return result
	}

	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): ActiveCreditCardApplicationFragmentArgs {
			// Set before reading so that any unparcelling of the bundle uses this class's loader.
			bundle.classLoader = ActiveCreditCardApplicationFragmentArgs::class.java.classLoader
			// Declared nullable for the read. After the null check Kotlin smart-casts it to String
			// for the constructor.
			val __requestedProductType : String?
			if (bundle.containsKey("requestedProductType")) {
				__requestedProductType = bundle.getString("requestedProductType")
				if (__requestedProductType == null) {
					throw IllegalArgumentException("Argument \"requestedProductType\" is marked as non-null but was passed a null value.")
				}
			} else {
				throw IllegalArgumentException("Required argument \"requestedProductType\" is missing and does not have an android:defaultValue")
			}
			return ActiveCreditCardApplicationFragmentArgs(__requestedProductType)
		}

		@JvmStatic
		fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
		ActiveCreditCardApplicationFragmentArgs {
			val __requestedProductType : String?
			if (savedStateHandle.contains("requestedProductType")) {
				// A key that is present but holds null is rejected below, separately from a
				// missing key.
				__requestedProductType = savedStateHandle["requestedProductType"]
				if (__requestedProductType == null) {
					throw IllegalArgumentException("Argument \"requestedProductType\" is marked as non-null but was passed a null value")
				}
			} else {
				throw IllegalArgumentException("Required argument \"requestedProductType\" is missing and does not have an android:defaultValue")
			}
			return ActiveCreditCardApplicationFragmentArgs(__requestedProductType)
		}
	}
}
