/*
 * Lets an education status entry (id and name) be written to and rebuilt from a Parcel, with the
 * id behind a 0/1 presence flag and the name written as a plain string.
 */
package com.dorvano.getirjobs.domain.model.job.create

import android.os.Parcel
import android.os.Parcelable
import com.dorvano.core.ui.model.UiModel

data class JobsEducationStatusUIModel(
    var id: Int?,
    var name: String?
) : UiModel, Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        val id = this.id
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id)
        }
        out.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<JobsEducationStatusUIModel> {
            override fun createFromParcel(parcel: Parcel): JobsEducationStatusUIModel {
                // Kotlin evaluates these arguments left to right, so the flag and id are consumed
                // before the name, matching the write order.
                return JobsEducationStatusUIModel(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<JobsEducationStatusUIModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
