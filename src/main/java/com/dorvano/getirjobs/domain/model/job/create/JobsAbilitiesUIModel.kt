/*
 * Wraps a nullable list of ability models and moves it through an Android Parcel. writeToParcel
 * writes a presence flag, then the count, then each item by that item's own writeToParcel. The
 * CREATOR reads the same sequence back, so both sides must change together.
 */
package com.dorvano.getirjobs.domain.model.job.create

import android.os.Parcel
import android.os.Parcelable

import com.dorvano.core.ui.model.UiModel

data class JobsAbilitiesUIModel(
        var list: List<JobsAbilityUIModel>?
) : UiModel, Parcelable {
    companion object CREATOR : Parcelable.Creator<JobsAbilitiesUIModel> {
        override fun createFromParcel(parcel: Parcel): JobsAbilitiesUIModel {
            return JobsAbilitiesUIModel(
                    if (parcel.readInt() == 0) null else {
                        val arrayList = mutableListOf<JobsAbilityUIModel>()
                        // The count is read only once, when the range is built, so a stored 2
                        // gives exactly two item reads.
                        for (i in 0 until parcel.readInt()) {
                            arrayList.add(JobsAbilityUIModel.CREATOR.createFromParcel(parcel))
                        }
                        arrayList
                    }
            )
        }

        override fun newArray(size: Int): Array<JobsAbilitiesUIModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        list.let {
            if (it == null)
                out.writeInt(0)
            else {
                out.writeInt(1)
                out.writeInt(it.size)
                it.forEach {
                    it.writeToParcel(out,flags)
                }
            }
        }
    }
}
