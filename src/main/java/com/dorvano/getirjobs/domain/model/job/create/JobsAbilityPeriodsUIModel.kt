/*
 * Wraps a nullable list of period models and writes it to an Android Parcel as a presence flag, an
 * item count, and each item's own parcel fields. createFromParcel rebuilds the list by reading
 * those values in the same order and passing each item to JobsAbilityPeriodUIModel.CREATOR.
 */
package com.dorvano.getirjobs.domain.model.job.create

import android.os.Parcel
import android.os.Parcelable

import com.dorvano.core.ui.model.UiModel

data class JobsAbilityPeriodsUIModel(
        var list: List<JobsAbilityPeriodUIModel>?
) : UiModel, Parcelable {
    companion object CREATOR : Parcelable.Creator<JobsAbilityPeriodsUIModel> {
        override fun createFromParcel(parcel: Parcel): JobsAbilityPeriodsUIModel {
            return JobsAbilityPeriodsUIModel(
                    if (parcel.readInt() == 0) null else {
                        val arrayList = mutableListOf<JobsAbilityPeriodUIModel>()
                        for (i in 0 until parcel.readInt()) {
                            arrayList.add(JobsAbilityPeriodUIModel.CREATOR.createFromParcel(parcel))
                        }
                        arrayList
                    }
            )
        }

        override fun newArray(size: Int): Array<JobsAbilityPeriodsUIModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null list writes only 0. A two-item list writes 1, 2, then each item, so an empty list
        // still reads back as empty rather than null.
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
