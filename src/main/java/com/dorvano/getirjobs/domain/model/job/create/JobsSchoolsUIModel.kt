/*
 * Wraps an optional mutable list of school records for Parcel transport. The writer emits a
 * presence flag, a count and then each record inline. CREATOR rebuilds a new ArrayList by reading
 * the same count of records.
 */
package com.dorvano.getirjobs.domain.model.job.create

import android.os.Parcel
import android.os.Parcelable
import com.dorvano.core.ui.model.UiModel

data class JobsSchoolsUIModel(
    var list: MutableList<JobsSchoolUIModel>?
) : UiModel, Parcelable {

    // A presence flag, then the size and each element.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val list = this.list
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For two schools the parcel starts with 1 and then 2, followed by both records in
            // list order.
            parcel.writeInt(list.size)
            for (model in list) {
                model.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JobsSchoolsUIModel> {
        override fun createFromParcel(parcel: Parcel): JobsSchoolsUIModel {
            val list: ArrayList<JobsSchoolUIModel>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                // The list is a val assigned once in each branch, so after this point it is
                // non-null and add can be called.
                list = ArrayList(size)
                repeat(size) {
                    list.add(JobsSchoolUIModel.CREATOR.createFromParcel(parcel))
                }
            }
            return JobsSchoolsUIModel(list)
        }

        override fun newArray(size: Int): Array<JobsSchoolsUIModel?> {
            return arrayOfNulls(size)
        }
    }
}
