/*
 * Carries a courier tip status plus an optional retry interval through an Android Parcel. The
 * status is written first, then a presence flag, then the interval if there is one, and CREATOR
 * reads them back in the same order.
 */
package com.dorvano.getirmarket.domain.model.dto

import android.os.Parcel
import android.os.Parcelable

import com.dorvano.getirmarket.domain.model.business.GetirMergeCourierTipStatusBO

data class CourierTipStatusDTO(
    val courierTipStatusBO: GetirMergeCourierTipStatusBO,
    val retryInterval : Int?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CourierTipStatusDTO> = object : Parcelable.Creator<CourierTipStatusDTO> {
            override fun createFromParcel(source: Parcel): CourierTipStatusDTO {
                return CourierTipStatusDTO(
                    GetirMergeCourierTipStatusBO.CREATOR.createFromParcel(source),
                    // a leading 0 marks a missing retry interval, otherwise the value follows
                    if (source.readInt() == 0) null else source.readInt(),
                )
            }

            override fun newArray(size: Int): Array<CourierTipStatusDTO?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The status must come before the flag because createFromParcel reads it first; reordering
        // would misalign every later read.
        courierTipStatusBO.writeToParcel(dest, flags)
        if (retryInterval == null) {
            dest.writeInt(0)
        } else {
            // An interval of 0 is written as flag 1 then 0, so it reads back as 0, not null.
            dest.writeInt(1)
            dest.writeInt(retryInterval)
        }
    }
}
