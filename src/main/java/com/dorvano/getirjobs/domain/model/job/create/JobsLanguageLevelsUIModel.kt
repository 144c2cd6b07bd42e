/*
 * Carries an optional list of language level models across an Android Parcel. The writer puts a
 * presence flag, the list size and then each element's own fields. The reader takes the flag,
 * allocates an ArrayList of that size and decodes that many elements in turn, so both methods
 * share one fixed layout.
 */
package com.dorvano.getirjobs.domain.model.job.create

import android.os.Parcel
import android.os.Parcelable
import com.dorvano.core.ui.model.UiModel

data class JobsLanguageLevelsUIModel(
    var list: List<JobsLanguageLevelUIModel>?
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

    companion object CREATOR : Parcelable.Creator<JobsLanguageLevelsUIModel> {
        override fun createFromParcel(parcel: Parcel): JobsLanguageLevelsUIModel {
            val list: ArrayList<JobsLanguageLevelUIModel>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                // The size comes from the stream, so it must equal the number of elements written
                // after it.
                val size = parcel.readInt()
                list = ArrayList(size)
                repeat(size) {
                    list.add(JobsLanguageLevelUIModel.CREATOR.createFromParcel(parcel))
                }
            }
            return JobsLanguageLevelsUIModel(list)
        }

        override fun newArray(size: Int): Array<JobsLanguageLevelsUIModel?> {
            return arrayOfNulls(size)
        }
    }

}
