/*
 * Carries a title, an image URL, a description and an optional list of fee items through an
 * Android Parcel. writeToParcel writes the three strings, then a presence flag, then the list
 * size, and then each item's own fields inline. createFromParcel reads these back in the same
 * order and rebuilds each item with the item class's CREATOR.
 */
package com.dorvano.getirmarket.domain.model.business

import android.os.Parcel
import android.os.Parcelable

class GetirMergeDeliveryFeeInfoBO(
    val title: String?,
    val imageURL: String?,
    val description: String?,
    val layers: List<GetirMergeDeliveryFeeItemBO>?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetirMergeDeliveryFeeInfoBO> = object : Parcelable.Creator<GetirMergeDeliveryFeeInfoBO> {
            override fun createFromParcel(parcel: Parcel): GetirMergeDeliveryFeeInfoBO {
                val title = parcel.readString()
                val imageURL = parcel.readString()
                val description = parcel.readString()
                var layers: ArrayList<GetirMergeDeliveryFeeItemBO>? = null
                // A flag of 0 restores null, so a null list stays distinct from an empty one. An
                // empty list is written as 1 then 0 and comes back as an empty ArrayList.
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    layers = ArrayList(size)
                    for (idx in 0 until size) {
                        // Items are written by calling writeToParcel directly, with no class name,
                        // so they must be read with this CREATOR rather than readParcelable.
                        layers.add(GetirMergeDeliveryFeeItemBO.CREATOR.createFromParcel(parcel))
                    }
                }
                return GetirMergeDeliveryFeeInfoBO(title, imageURL, description, layers)
            }

            override fun newArray(size: Int): Array<GetirMergeDeliveryFeeInfoBO?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(imageURL)
        out.writeString(description)
        if (layers == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(layers.size)
            // For example, two items are written as 1, 2, label1, fee1, label2, fee2.
            for (idx in layers) {
                idx.writeToParcel(out, flags)
            }
        }
    }
}
