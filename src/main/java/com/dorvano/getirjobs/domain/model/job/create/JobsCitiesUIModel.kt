/*
 * Wraps an optional city list and puts it into a parcel by handing each element to
 * JobsCityUIModel's writeToParcel and CREATOR. A 0 flag stands for a null list. Otherwise a 1 flag
 * and the size come before the cities, so three cities write 1, 3 and then each city's own fields.
 */
package com.dorvano.getirjobs.domain.model.job.create

import android.os.Parcel
import android.os.Parcelable

import com.dorvano.core.ui.model.UiModel

data class JobsCitiesUIModel(
    var list: List<JobsCityUIModel>?
) : UiModel, Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobsCitiesUIModel> =
            object : Parcelable.Creator<JobsCitiesUIModel> {
                override fun createFromParcel(source: Parcel): JobsCitiesUIModel {
                    val list = if (source.readInt() == 0) null
                    else {
                        // Reading must follow the write order, since this size tells the loop how
                        // many city records to pull from the same parcel.
                        val size = source.readInt()
                        ArrayList<JobsCityUIModel>(size).apply {
                            repeat(size) {
                                add(JobsCityUIModel.CREATOR.createFromParcel(source))
                            }
                        }
                    }
                    return JobsCitiesUIModel(list)
                }

                override fun newArray(size: Int) = arrayOfNulls<JobsCitiesUIModel>(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        list?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { city ->
                city.writeToParcel(dest, flags)
            }
        } ?: run {
            dest.writeInt(0)
        }
    }
}
