/*
 * Holds one work-experience entry and converts it to and from an Android Parcel. Each nullable
 * number is written as an int flag (1 present, 0 absent), followed by the value only when present;
 * the strings go in directly. createFromParcel must read id, endDate, establishment, position and
 * startDate in exactly this order, or every later field is misread.
 */
package com.dorvano.getirjobs.domain.model.job.create

import android.os.Parcel
import android.os.Parcelable
import com.dorvano.core.ui.model.UiModel

data class JobsExperienceUIModel(
    val id: Int?,
    val endDate: Long?,
    val establishment: String?,
    val position: String?,
    val startDate: Long?
) : UiModel, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id
            ?.let {
                1
            } ?: 0)
        id?.let {
            parcel.writeInt(it)
        }
        parcel.writeInt(endDate
            ?.let {
                1
            } ?: 0)
        endDate?.let {
            parcel.writeLong(it)
        }
        parcel.writeString(establishment)
        parcel.writeString(position)
        parcel.writeInt(startDate
            ?.let {
                1
            } ?: 0)
        startDate?.let {
            parcel.writeLong(it)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JobsExperienceUIModel> {
        /**
         * Each flag is read before the value it guards; for example, a null endDate yields just 0,
         * so the next readString starts at establishment.
         */
        override fun createFromParcel(parcel: Parcel) = JobsExperienceUIModel(
            id = if (parcel.readInt() == 0) null else parcel.readInt(),
            endDate = if (parcel.readInt() == 0) null else parcel.readLong(),
            establishment = parcel.readString(),
            position = parcel.readString(),
            startDate = if (parcel.readInt() == 0) null else parcel.readLong()
        )

        override fun newArray(size: Int): Array<JobsExperienceUIModel?> = arrayOfNulls(size)
    }
}
