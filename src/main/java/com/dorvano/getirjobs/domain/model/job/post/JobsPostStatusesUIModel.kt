/*
 * Wraps an optional list of post statuses and parcels it by hand. Each item is written inline
 * through JobsPostStatusUIModel's own writeToParcel and read back with that class's CREATOR. Both
 * sides therefore depend on the item layout staying in step.
 */
package com.dorvano.getirjobs.domain.model.job.post

import android.os.Parcel
import android.os.Parcelable
import com.dorvano.core.ui.model.UiModel

data class JobsPostStatusesUIModel(
    var list: List<JobsPostStatusUIModel>?
) : UiModel, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            // A leading flag marks whether the list is present
            val currentList = list
            if (currentList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The count tells the reader how many items follow, so two statuses give 1, 2,
                // then each item's fields in list order.
                writeInt(currentList.size)
                currentList.forEach { item ->
                    item.writeToParcel(out, flags)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobsPostStatusesUIModel> =
            object : Parcelable.Creator<JobsPostStatusesUIModel> {
                override fun createFromParcel(parcel: Parcel) = JobsPostStatusesUIModel(
                    parcel.readInt().takeIf { it != 0 }?.run {
                        val size = parcel.readInt()
                        val list = ArrayList<JobsPostStatusUIModel>(size)
                        repeat(size) {
                            list.add(JobsPostStatusUIModel.CREATOR.createFromParcel(parcel))
                        }
                        list
                    }
                )

                override fun newArray(size: Int): Array<JobsPostStatusesUIModel?> = arrayOfNulls(size)
            }
    }
}
