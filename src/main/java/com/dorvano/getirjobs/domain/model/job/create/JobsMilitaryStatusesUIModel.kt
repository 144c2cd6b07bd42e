/*
 * Wraps an optional mutable list of military status entries for Parcel transport. The writer emits
 * a flag, the element count and then each element's own fields. CREATOR reverses these steps, so
 * both sides must keep the same layout.
 */
package com.dorvano.getirjobs.domain.model.job.create

import android.os.Parcel
import android.os.Parcelable
import com.dorvano.core.ui.model.UiModel

data class JobsMilitaryStatusesUIModel(
    var list: MutableList<JobsMilitaryStatusUIModel>?
) : UiModel, Parcelable {

    // A presence flag, then the size and each element.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val list = this.list
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count is written before the elements because the elements carry no terminator.
            // For three statuses the reader sees 1, then 3, then three element records.
            parcel.writeInt(list.size)
            for (model in list) {
                model.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JobsMilitaryStatusesUIModel> {
        override fun createFromParcel(parcel: Parcel): JobsMilitaryStatusesUIModel {
            val list: ArrayList<JobsMilitaryStatusUIModel>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                list = ArrayList(size)
                repeat(size) {
                    // repeat runs exactly size times, so a size of 0 gives an empty list rather
                    // than null.
                    list.add(JobsMilitaryStatusUIModel.CREATOR.createFromParcel(parcel))
                }
            }
            return JobsMilitaryStatusesUIModel(list)
        }

        override fun newArray(size: Int): Array<JobsMilitaryStatusesUIModel?> {
            return arrayOfNulls(size)
        }
    }
}
