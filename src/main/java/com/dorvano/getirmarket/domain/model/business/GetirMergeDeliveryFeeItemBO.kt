/*
 * Holds a label and a fee as nullable strings and writes them to an Android Parcel in that order.
 * The delivery-fee info class embeds these items in its own parcel by calling writeToParcel and
 * createFromParcel directly.
 */
package com.dorvano.getirmarket.domain.model.business

import android.os.Parcel
import android.os.Parcelable

data class GetirMergeDeliveryFeeItemBO(
    val label: String?,
    val fee: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetirMergeDeliveryFeeItemBO> = object : Parcelable.Creator<GetirMergeDeliveryFeeItemBO> {
            // Reads label then fee, the same order writeToParcel uses. A null written for either
            // string comes back as null.
            override fun createFromParcel(parcel: Parcel): GetirMergeDeliveryFeeItemBO {
                return GetirMergeDeliveryFeeItemBO(
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<GetirMergeDeliveryFeeItemBO?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(label)
        out.writeString(fee)
    }
}
