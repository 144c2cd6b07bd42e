/*
 * Holds one delivery time choice with its display texts, state flags and a loosely typed
 * properties map, and carries it across Android Parcels by hand. writeToParcel and
 * CREATOR.createFromParcel must handle the same fifteen fields in the same order. Booleans travel
 * as 1/0 ints, and the properties map travels as a Serializable. getSlotId reads a slot id from
 * properties only while the option is selected.
 */
package com.dorvano.core.domain.model.business

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.internal.LinkedTreeMap

data class DeliveryTimeOptionBO(var key: String,
                                val text: String,
                                var tag: String? = null,
                                var timeIntervalText: String? = null,
                                var isSelected: Boolean = false,
                                var isActive: Boolean = false,
                                var feeInfoText: String? = null,
                                var strikeThroughInfoText: String? = null,
                                var isChangeButtonEnabled: Boolean = false,
                                var changeButtonText: String? = null,
                                var messageText: String? = null,
                                var logo: String? = null,
                                var properties: LinkedTreeMap<String, Any?>? = null,
                                var slotInfoText: String? = null,
                                var slotInfoImageUrl: String? = null) : Parcelable {

    /**
     * Returns null when the option is not selected, when properties is null, when it has no
     * "slotId" key, or when that value is not a String, because the as? cast yields null; for
     * example, a selected option with properties {"slotId": 42} gives null.
     */
    fun getSlotId(): String? {
        return if (isSelected)
            (properties?.get("slotId") as? String)
        else null
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryTimeOptionBO> = object : Parcelable.Creator<DeliveryTimeOptionBO> {
            // Reads in exactly the order writeToParcel writes, so adding or moving a field on one
            // side without the other shifts every later value. The !! on key and text throws if
            // the parcel holds null there.
            override fun createFromParcel(parcel: Parcel) = DeliveryTimeOptionBO(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readSerializable() as LinkedTreeMap<String, Any?>?,
                    parcel.readString(),
                    parcel.readString())

            override fun newArray(size: Int) = arrayOfNulls<DeliveryTimeOptionBO>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(key)
            writeString(text)
            writeString(tag)
            writeString(timeIntervalText)
            writeInt(if (isSelected) 1 else 0)
            writeInt(if (isActive) 1 else 0)
            writeString(feeInfoText)
            writeString(strikeThroughInfoText)
            writeInt(if (isChangeButtonEnabled) 1 else 0)
            writeString(changeButtonText)
            writeString(messageText)
            writeString(logo)
            writeSerializable(properties)
            writeString(slotInfoText)
            writeString(slotInfoImageUrl)
        }
    }
}
