/*
 * Holds one school record with an optional id, department, name and two Long dates, and sends it
 * through an Android Parcel. Each nullable number is preceded by a flag, and strings use
 * writeString. Unlike the list wrappers, the fields are val, so an instance cannot change after it
 * is built.
 */
package com.dorvano.getirjobs.domain.model.job.create

import android.os.Parcel
import android.os.Parcelable
import com.dorvano.core.ui.model.UiModel

data class JobsSchoolUIModel(
    val id: Int?,

    val department: String?,

    val endDate: Long?,

    val name: String?,

    val startDate: Long?
) : UiModel, Parcelable {

    // Nullable values are preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(department)
        val endDate = this.endDate
        if (endDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // writeLong keeps the full 64-bit value, and the reader must use readLong at the
            // matching position.
            parcel.writeLong(endDate)
        }
        parcel.writeString(name)
        val startDate = this.startDate
        if (startDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(startDate)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JobsSchoolUIModel> {
        override fun createFromParcel(parcel: Parcel): JobsSchoolUIModel {
            // The reads follow the writes: flag and id, department, flag and endDate, name, then
            // flag and startDate. Reordering either side would shift every later value.
            return JobsSchoolUIModel(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<JobsSchoolUIModel?> {
            return arrayOfNulls(size)
        }
    }
}
