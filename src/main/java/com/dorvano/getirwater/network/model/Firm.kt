/*
 * Wraps a firm id so it can be written to and read from an Android Parcel, with the id stored as a
 * single string.
 */
package com.dorvano.getirwater.network.model

import android.os.Parcel
import android.os.Parcelable

data class Firm(val id: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Firm> {
        override fun createFromParcel(parcel: Parcel): Firm {
            return Firm(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Firm?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Firm> = Creator()
    }
}
