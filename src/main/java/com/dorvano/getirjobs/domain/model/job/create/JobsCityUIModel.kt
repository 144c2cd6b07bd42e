/*
 * Lets a city record (id, name, latitude, longitude) be written to an Android Parcel and rebuilt
 * from it by CREATOR. Fields go out in constructor order and must be read back in the same order.
 * A present number takes two slots and an absent one takes one, so the reader and the writer must
 * agree field by field.
 */
package com.dorvano.getirjobs.domain.model.job.create

import android.os.Parcel
import android.os.Parcelable
import com.dorvano.core.ui.model.UiModel

data class JobsCityUIModel(
    var id: Int?,
    var name: String?,
    var lat: Double?,
    var lon: Double?
) : UiModel, Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Nullable values are preceded by a 0 (null) or 1 (present) marker.
        val id = this.id
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id)
        }
        out.writeString(name)
        // The mutable properties are copied into locals so the null check and the write see one
        // value and the Double smart cast holds.
        val lat = this.lat
        if (lat == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(lat)
        }
        val lon = this.lon
        if (lon == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(lon)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<JobsCityUIModel> {
            override fun createFromParcel(parcel: Parcel): JobsCityUIModel {
                // Arguments are evaluated left to right, so the reads follow the write order. For
                // example, id=7, no lat and lon=2.5 come back from 1, 7, name, 0, 1, 2.5.
                return JobsCityUIModel(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble()
                )
            }

            override fun newArray(size: Int): Array<JobsCityUIModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
