/*
 * Sends a dashboard section's title, optional limit and type, and search strings through an
 * Android Parcel field by field, and the nested Creator rebuilds the object by reading in the
 * exact order writeToParcel writes.
 */
package com.dorvano.getirwater.network.model

import android.os.Parcel
import android.os.Parcelable

data class WaterDashboardConfigBO(
        var title: String? = null,
        var limit: Int? = null,
        var type: Int? = null,
        var searchItems: ArrayList<String>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // Nullable Ints are written as a presence flag followed by the value, so a limit of 5
        // gives 1,5 while null gives only 0.
        limit?.let { parcel.writeInt(1);parcel.writeInt(it) } ?: parcel.writeInt(0)
        type?.let { parcel.writeInt(1);parcel.writeInt(it) } ?: parcel.writeInt(0)
        // An empty list writes 1,0 and reads back as an empty list, not null.
        searchItems?.let { parcel.writeInt(1);parcel.writeInt(it.size);it.forEach { parcel.writeString(it) } }
                ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<WaterDashboardConfigBO> {
        // Search items are read back as stored, without null checks
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): WaterDashboardConfigBO {
            return WaterDashboardConfigBO(parcel.readString(), if (parcel.readInt() != 0) parcel.readInt() else null, if (parcel.readInt() != 0) parcel.readInt() else null, if (parcel.readInt() != 0) ArrayList<String?>().apply { for (i in 0 until parcel.readInt()) add(parcel.readString()) } as ArrayList<String> else null)
        }

        override fun newArray(size: Int): Array<WaterDashboardConfigBO?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WaterDashboardConfigBO> = Creator()
    }
}
