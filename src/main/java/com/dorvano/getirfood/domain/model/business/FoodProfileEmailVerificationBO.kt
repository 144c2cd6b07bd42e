/*
 * Pairs a nullable message with an integer status and parcels them as a string followed by an int.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcel
import android.os.Parcelable

data class FoodProfileEmailVerificationBO(
    val message: String?,
    val status: Int
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(message)
        out.writeInt(status)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FoodProfileEmailVerificationBO> {
        /**
         * Kotlin evaluates arguments left to right, so readString runs before readInt, which
         * matches the write order.
         */
        override fun createFromParcel(parcel: Parcel): FoodProfileEmailVerificationBO =
            FoodProfileEmailVerificationBO(parcel.readString(), parcel.readInt())

        override fun newArray(size: Int): Array<FoodProfileEmailVerificationBO?> = arrayOfNulls(size)
    }
}
