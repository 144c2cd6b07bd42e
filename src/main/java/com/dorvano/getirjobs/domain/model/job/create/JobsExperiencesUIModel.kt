/*
 * Wraps an optional list of experience entries for passing through an Android Parcel. The layout
 * is a flag (0 for null), then the size, then each JobsExperienceUIModel written inline with no
 * class tag. That is why createFromParcel calls that type's CREATOR directly.
 */
package com.dorvano.getirjobs.domain.model.job.create

import android.os.Parcel
import android.os.Parcelable
import com.dorvano.core.ui.model.UiModel

data class JobsExperiencesUIModel(
    var list: List<JobsExperienceUIModel>?
) : UiModel, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val list = this.list
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (model in list) {
                model.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JobsExperiencesUIModel> {
        override fun createFromParcel(parcel: Parcel): JobsExperiencesUIModel {
            val list: ArrayList<JobsExperienceUIModel>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                list = ArrayList(size)
                repeat(size) {
                    list.add(JobsExperienceUIModel.CREATOR.createFromParcel(parcel))
                }
            }
            return JobsExperiencesUIModel(list)
        }

        override fun newArray(size: Int): Array<JobsExperiencesUIModel?> {
            return arrayOfNulls(size)
        }
    }

}
