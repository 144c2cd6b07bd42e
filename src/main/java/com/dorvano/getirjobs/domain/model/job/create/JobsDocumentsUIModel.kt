/*
 * Wraps an optional list of document records so the whole list can cross a Parcel. The writer
 * emits a presence flag, then the element count, then each element's own fields through its
 * writeToParcel. CREATOR mirrors this by reading the flag and count and rebuilding each element
 * through JobsDocumentUIModel.CREATOR, so the element format must match on both sides.
 */
package com.dorvano.getirjobs.domain.model.job.create

import android.os.Parcel
import android.os.Parcelable
import com.dorvano.core.ui.model.UiModel

data class JobsDocumentsUIModel(
    var list: MutableList<JobsDocumentUIModel>?
) : UiModel, Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        val list = this.list
        if (list == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(list.size)
            for (model in list) {
                model.writeToParcel(out, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<JobsDocumentsUIModel> {
            override fun createFromParcel(parcel: Parcel): JobsDocumentsUIModel {
                // A null list and an empty list stay distinct: null is a single 0, while an empty
                // list is 1 followed by a count of 0.
                val list: MutableList<JobsDocumentUIModel>? = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val items = ArrayList<JobsDocumentUIModel>(size)
                    for (index in 0 until size) {
                        items.add(JobsDocumentUIModel.CREATOR.createFromParcel(parcel))
                    }
                    items
                }
                return JobsDocumentsUIModel(list)
            }

            override fun newArray(size: Int): Array<JobsDocumentsUIModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
