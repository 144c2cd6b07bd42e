/*
 * Holds a resource id, label text and click callback for a more-actions item, and lets it pass
 * through a Parcel by writing the three fields in order and rebuilding them in the CREATOR
 * companion.
 */
package com.dorvano.getirjobs.domain.model.detail

import android.os.Parcel
import android.os.Parcelable
import com.dorvano.core.ui.model.MoreActionItem
import java.io.Serializable

data class JobsActionMoreUIModel(
    val resourceId: Int,
    val text: String,
    val itemClickListener: (JobsActionMoreUIModel) -> Unit,
) : Parcelable, MoreActionItem {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(resourceId)
        parcel.writeString(text)
        parcel.writeSerializable(itemClickListener as Serializable)
    }

    companion object CREATOR : Parcelable.Creator<JobsActionMoreUIModel> {

        /**
         * Reads the fields in the order writeToParcel wrote them: the int, then the string, then
         * the serialized callback.
         */
        override fun createFromParcel(parcel: Parcel): JobsActionMoreUIModel {
            return JobsActionMoreUIModel(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readSerializable() as ((JobsActionMoreUIModel) -> Unit)
            )
        }

        override fun newArray(size: Int): Array<JobsActionMoreUIModel?> {
            return arrayOfNulls(size)
        }
    }
}
