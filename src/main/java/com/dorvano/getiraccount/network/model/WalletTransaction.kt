/*
 * Holds one wallet transaction's type, direction, date and display texts, and makes it Parcelable.
 * writeToParcel writes every field as a string in declaration order, and CREATOR rebuilds the
 * object by reading them back in exactly that order, so both lists must change together.
 */
package com.dorvano.getiraccount.network.model

import android.os.Parcel
import android.os.Parcelable

data class WalletTransaction(
	val type: TransactionType,
	val description: String?,
	val beforeBalanceText: String,
	val afterBalanceText: String,
	val transactionDate: String,
	val transactionDirection: TransactionDirection,
	val amountText: String,
	val transactionTypeText: String
): Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		// Enums travel as their constant names; TransactionType.valueOf in CREATOR throws if the
		// name is unknown.
		out.writeString(type.name)
		out.writeString(description)
		out.writeString(beforeBalanceText)
		out.writeString(afterBalanceText)
		out.writeString(transactionDate)
		out.writeString(transactionDirection.name)
		out.writeString(amountText)
		out.writeString(transactionTypeText)
	}

	companion object {

		@JvmField
		val CREATOR = object: Parcelable.Creator<WalletTransaction> {
			override fun createFromParcel(parcel: Parcel): WalletTransaction {
				// Only description may come back null; every other read is asserted non-null with
				// !!, so a null there throws.
				return WalletTransaction(
					TransactionType.valueOf(parcel.readString()!!),
					parcel.readString(),
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readString()!!,
					TransactionDirection.valueOf(parcel.readString()!!),
					parcel.readString()!!,
					parcel.readString()!!
				)
			}

			override fun newArray(size: Int): Array<WalletTransaction?> {
				return arrayOfNulls(size)
			}
		}
	}
}
