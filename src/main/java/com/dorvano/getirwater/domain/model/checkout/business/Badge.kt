/*
 * Holds a short and a long badge text and flattens them into a Parcel as two strings, in the same
 * order that createFromParcel reads them back.
 */
package com.dorvano.getirwater.domain.model.checkout.business

import android.os.Parcel
import android.os.Parcelable

data class Badge(var smallText: String?=null, var longText: String?=null) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(smallText)
        out.writeString(longText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Badge> {
        override fun createFromParcel(parcel: Parcel): Badge {
            // Reads smallText and then longText; a null written by writeString comes back as null.
            return Badge(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Badge?> {
            return arrayOfNulls(size)
        }
    }
}
