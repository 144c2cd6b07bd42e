/*
 * Holds a titled description block with optional tags and an ordering number, and carries it
 * across Parcels by hand. The tag list is written as a presence flag, then its size, then each tag
 * through its own writeToParcel. createFromParcel reads that same sequence, using
 * parcelableCreator to rebuild each MarketProductTag.
 */
package com.dorvano.core.domain.model.business

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class Descriptions(var tags: ArrayList<MarketProductTag>? = null,
                        val title: String = "",
                        val content: String = "",
                        val order: Int = 0) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Descriptions> = object : Parcelable.Creator<Descriptions> {
            override fun createFromParcel(parcel: Parcel) = Descriptions(
                    if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                        ArrayList<MarketProductTag>(size).apply {
                            for (i in 0 until size) {
                                add(parcelableCreator<MarketProductTag>().createFromParcel(parcel))
                            }
                        }
                    },
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<Descriptions>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            // The tag block must be written before the strings and order because the reader
            // consumes it first.
            tags?.run {
                writeInt(1)
                writeInt(size)
                forEach { item ->
                    item.writeToParcel(dest, flags)
                }
            } ?: writeInt(0)
            writeString(title)
            writeString(content)
            writeInt(order)
        }
    }
}
