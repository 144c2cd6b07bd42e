/*
 * Parcels an optional list of gender models. writeToParcel emits 0 for a null list; otherwise it
 * writes 1, the count and each element in order. createFromParcel mirrors this, sizing an
 * ArrayList from the count and filling it through JobsGenderUIModel.CREATOR.
 */
package com.dorvano.getirjobs.domain.model.job.create

import android.os.Parcel
import android.os.Parcelable
import com.dorvano.core.ui.model.UiModel

data class JobsGendersUIModel(
    var list: List<JobsGenderUIModel>?
) : UiModel, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val list = this.list
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            // Elements are written inline with no type marker, so each must write exactly the
            // fields its CREATOR reads back.
            for (model in list) {
                model.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JobsGendersUIModel> {
        override fun createFromParcel(parcel: Parcel): JobsGendersUIModel {
            val list: ArrayList<JobsGenderUIModel>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                list = ArrayList(size)
                repeat(size) {
                    list.add(JobsGenderUIModel.CREATOR.createFromParcel(parcel))
                }
            }
            return JobsGendersUIModel(list)
        }

        override fun newArray(size: Int): Array<JobsGendersUIModel?> {
            return arrayOfNulls(size)
        }
    }

}
