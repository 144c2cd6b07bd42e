/*
 * Holds an id and name pair and writes them to an Android Parcel; CREATOR reads them back in the
 * same order.
 */
package com.dorvano.getirjobs.domain.model.job.create

import android.os.Parcel
import android.os.Parcelable
import com.dorvano.core.ui.model.UiModel

data class JobsGenderUIModel(
    var id: Int?,
    var name: String?
) : UiModel, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A present id writes 1 and then the id, so 5 gives 1, 5; a null id writes only the 0
        // below, which is read back as null.
        id?.let { parcel.writeInt(1) }
        parcel.writeInt(id ?: 0)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JobsGenderUIModel> {
        override fun createFromParcel(parcel: Parcel) = JobsGenderUIModel(
            id = if (parcel.readInt() == 0) null else parcel.readInt(),
            name = parcel.readString()
        )

        override fun newArray(size: Int): Array<JobsGenderUIModel?> = arrayOfNulls(size)
    }

}
