/*
 * Carries two optional texts for a transaction bottom sheet and makes them Parcelable, writing and
 * reading the two strings in the same fixed order.
 */
package com.dorvano.getiraccount.network.model

import android.os.Parcel
import android.os.Parcelable

data class WalletTransactionBottomSheetDetail(
	val balanceAfterTransactionText: String?,
	val transactionDescriptionText: String?
): Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(balanceAfterTransactionText)
		out.writeString(transactionDescriptionText)
	}

	companion object {

		@JvmField
		val CREATOR = object: Parcelable.Creator<WalletTransactionBottomSheetDetail> {
			override fun createFromParcel(parcel: Parcel): WalletTransactionBottomSheetDetail {
				// The first read is the balance text and the second the description; either may be
				// null.
				return WalletTransactionBottomSheetDetail(
					parcel.readString(),
					parcel.readString()
				)
			}

			override fun newArray(size: Int): Array<WalletTransactionBottomSheetDetail?> {
				return arrayOfNulls(size)
			}
		}


	}

}
