/*
 * Sends a basket position and an animation flag through a Parcel: the LatLon as a Serializable,
 * then the flag as an int, read back in that same order.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcel
import android.os.Parcelable

import com.dorvano.commonfeatures.model.business.LatLon

data class HandleBasketMarkerBO(val basketLatLon: LatLon?, val shouldAnimate: Boolean = true) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(basketLatLon)
        // The reader treats any nonzero int as true, so both values come back unchanged.
        val booleanValue = if (shouldAnimate) 1 else 0
        out.writeInt(booleanValue)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<HandleBasketMarkerBO> {
        override fun createFromParcel(parcel: Parcel): HandleBasketMarkerBO {
            val basketLatLon = parcel.readSerializable() as LatLon?
            val shouldAnimate = parcel.readInt() != 0
            return HandleBasketMarkerBO(basketLatLon, shouldAnimate)
        }

        override fun newArray(size: Int): Array<HandleBasketMarkerBO?> = arrayOfNulls(size)
    }
}
