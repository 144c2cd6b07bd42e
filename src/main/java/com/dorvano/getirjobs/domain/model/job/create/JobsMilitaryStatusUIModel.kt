/*
 * Holds one military status option as an optional id and name, and sends it through an Android
 * Parcel. The id is written behind a presence flag and the name as a string, and CREATOR reads
 * them back in that order.
 */
package com.dorvano.getirjobs.domain.model.job.create

import android.os.Parcel
import android.os.Parcelable
import com.dorvano.core.ui.model.UiModel

data class JobsMilitaryStatusUIModel(
    var id: Int?,

    var name: String?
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
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JobsMilitaryStatusUIModel> {
        override fun createFromParcel(parcel: Parcel): JobsMilitaryStatusUIModel {
            // Only a nonzero flag triggers the second readInt, so a null id uses one int and a
            // present id uses two.
            return JobsMilitaryStatusUIModel(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<JobsMilitaryStatusUIModel?> {
            return arrayOfNulls(size)
        }
    }
}
