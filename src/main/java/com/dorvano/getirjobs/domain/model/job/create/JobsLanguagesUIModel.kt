/*
 * Wraps an optional mutable list of language entries and writes it to a Parcel as a flag, a count
 * and then each entry. CREATOR reads these back in the same order into a new ArrayList.
 */
package com.dorvano.getirjobs.domain.model.job.create

import android.os.Parcel
import android.os.Parcelable
import com.dorvano.core.ui.model.UiModel

data class JobsLanguagesUIModel(
    var list: MutableList<JobsLanguageUIModel>?
) : UiModel, Parcelable {

    // A presence flag, then the size and each element.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val list = this.list
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (model in list) {
                // Each element writes its fields inline with no type tag, so every element is read
                // back through JobsLanguageUIModel.CREATOR.
                model.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JobsLanguagesUIModel> {
        override fun createFromParcel(parcel: Parcel): JobsLanguagesUIModel {
            val list: ArrayList<JobsLanguageUIModel>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                // A null list and an empty list stay distinct: null writes only flag 0, while
                // empty writes flag 1 and size 0. The size also sets the ArrayList's initial
                // capacity.
                val size = parcel.readInt()
                list = ArrayList(size)
                repeat(size) {
                    list.add(JobsLanguageUIModel.CREATOR.createFromParcel(parcel))
                }
            }
            return JobsLanguagesUIModel(list)
        }

        override fun newArray(size: Int): Array<JobsLanguagesUIModel?> {
            return arrayOfNulls(size)
        }
    }
}
