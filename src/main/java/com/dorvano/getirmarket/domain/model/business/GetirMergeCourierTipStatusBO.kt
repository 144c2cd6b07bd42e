/*
 * Carries a single tip record of five strings and four ints, and flattens it into an Android
 * Parcel and rebuilds it from one. The write and read sides must handle the fields in the same
 * order, because a Parcel carries no field names.
 */
package com.dorvano.getirmarket.domain.model.business

import android.os.Parcel
import android.os.Parcelable

data class GetirMergeCourierTipStatusBO(
    val id: String,
    val courier: String,
    val order: String,
    val paymentOrderId: String,
    val client: String,
    val serviceType: Int,
    val amount: Int,
    val status: Int,
    val paymentStatus: Int
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetirMergeCourierTipStatusBO> = object : Parcelable.Creator<GetirMergeCourierTipStatusBO> {
            override fun createFromParcel(parcel: Parcel): GetirMergeCourierTipStatusBO {
                // The reads follow writeToParcel's order of five strings then four ints. The !!
                // throws if a null string comes back, which cannot happen for parcels written by
                // this class, since every string field is non-null.
                return GetirMergeCourierTipStatusBO(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<GetirMergeCourierTipStatusBO?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(courier)
        out.writeString(order)
        out.writeString(paymentOrderId)
        out.writeString(client)
        out.writeInt(serviceType)
        out.writeInt(amount)
        out.writeInt(status)
        out.writeInt(paymentStatus)
    }
}
