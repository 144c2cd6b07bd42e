/*
 * Carries an optional list of education status models through an Android Parcel. writeToParcel
 * emits a presence flag, then the count, then each element's fields in list order.
 * createFromParcel reads the same values in the same order and rebuilds each element through its
 * CREATOR, so the two methods must change together.
 */
package com.dorvano.getirjobs.domain.model.job.create

import android.os.Parcel
import android.os.Parcelable
import com.dorvano.core.ui.model.UiModel

data class JobsEducationStatusesUIModel(
    var list: List<JobsEducationStatusUIModel>?
) : UiModel, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copied into a local so Kotlin can smart-cast the mutable property to non-null for the
        // size read and the loop.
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

    companion object CREATOR : Parcelable.Creator<JobsEducationStatusesUIModel> {
        override fun createFromParcel(parcel: Parcel): JobsEducationStatusesUIModel {
            val list: ArrayList<JobsEducationStatusUIModel>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                list = ArrayList(size)
                repeat(size) {
                    list.add(JobsEducationStatusUIModel.CREATOR.createFromParcel(parcel))
                }
            }
            return JobsEducationStatusesUIModel(list)
        }

        override fun newArray(size: Int): Array<JobsEducationStatusesUIModel?> {
            return arrayOfNulls(size)
        }
    }

}
