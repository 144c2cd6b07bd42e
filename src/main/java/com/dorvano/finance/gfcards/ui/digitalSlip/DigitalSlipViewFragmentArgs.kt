/*
 * Carries four optional navigation arguments for the digital slip view screen and converts them to
 * and from a Bundle and a SavedStateHandle. The to-methods write every key, even when its value is
 * null. The from-methods read a key only when it is present and otherwise use null, which matches
 * the constructor defaults. So an empty Bundle or handle yields an instance with all four fields
 * null.
 */
package com.dorvano.finance.gfcards.ui.digitalSlip

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DigitalSlipViewFragmentArgs(
	val cardId: String? = null,
	val referenceNumber: String? = null,
	val transactionDate: String? = null,
	val cardType: String? = null,
) : NavArgs {
	/**
	 * Uses putString for each field, so a null field still creates its key, and fromBundle later
	 * finds that key and reads null back.
	 */
	fun toBundle(): Bundle {
		val result = Bundle()
		result.putString("cardId", this.cardId)
		result.putString("referenceNumber", this.referenceNumber)
		result.putString("transactionDate", this.transactionDate)
		result.putString("cardType", this.cardType)
		return result
	}

	fun toSavedStateHandle(): SavedStateHandle {
		val result = SavedStateHandle()
		result["cardId"] = this.cardId
		result["referenceNumber"] = this.referenceNumber
		result["transactionDate"] = this.transactionDate
		result["cardType"] = this.cardType
		return result
	}

	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): DigitalSlipViewFragmentArgs {
			// Sets the class loader before any read so unparcelling uses the loader that loaded
			// this class.
			bundle.classLoader = DigitalSlipViewFragmentArgs::class.java.classLoader
			// A missing key and a key stored with null both end as null; for example, a Bundle
			// holding only cardType "X" gives cardType "X" and the other three fields null.
			val __cardId : String?
			if (bundle.containsKey("cardId")) {
				__cardId = bundle.getString("cardId")
			} else {
				__cardId = null
			}
			val __referenceNumber : String?
			if (bundle.containsKey("referenceNumber")) {
				__referenceNumber = bundle.getString("referenceNumber")
			} else {
				__referenceNumber = null
			}
			val __transactionDate : String?
			if (bundle.containsKey("transactionDate")) {
				__transactionDate = bundle.getString("transactionDate")
			} else {
				__transactionDate = null
			}
			val __cardType : String?
			if (bundle.containsKey("cardType")) {
				__cardType = bundle.getString("cardType")
			} else {
				__cardType = null
			}
			return DigitalSlipViewFragmentArgs(__cardId, __referenceNumber, __transactionDate, __cardType)
		}

		@JvmStatic
		fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
				DigitalSlipViewFragmentArgs {
			// Same rule as fromBundle: an absent key gives null, and a present key's stored value
			// is assigned to a String? local.
			val __cardId : String?
			if (savedStateHandle.contains("cardId")) {
				__cardId = savedStateHandle["cardId"]
			} else {
				__cardId = null
			}
			val __referenceNumber : String?
			if (savedStateHandle.contains("referenceNumber")) {
				__referenceNumber = savedStateHandle["referenceNumber"]
			} else {
				__referenceNumber = null
			}
			val __transactionDate : String?
			if (savedStateHandle.contains("transactionDate")) {
				__transactionDate = savedStateHandle["transactionDate"]
			} else {
				__transactionDate = null
			}
			val __cardType : String?
			if (savedStateHandle.contains("cardType")) {
				__cardType = savedStateHandle["cardType"]
			} else {
				__cardType = null
			}
			return DigitalSlipViewFragmentArgs(__cardId, __referenceNumber, __transactionDate,
					__cardType)
		}
	}
}
