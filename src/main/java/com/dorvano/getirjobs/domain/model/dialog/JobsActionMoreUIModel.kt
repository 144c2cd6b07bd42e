/*
 * Holds a resource id, a text and a click callback that receives the item itself, and makes them
 * Parcelable. writeToParcel writes the resource id, then the text, then the callback, and CREATOR
 * reads them back in that same order.
 */
package com.dorvano.getirjobs.domain.model.dialog

import android.os.Parcel
import android.os.Parcelable
import com.dorvano.core.ui.model.UiModel
import java.io.Serializable

data class JobsActionMoreUIModel(val resourceId: Int,
                                 val text: String,
                                 val itemClickListener: ((JobsActionMoreUIModel) -> Unit)) : Parcelable, UiModel {

    /**
     * The write order here must match the read order in createFromParcel, or fields would be read
     * from the wrong positions.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(resourceId)
        out.writeString(text)
        // The click listener is parcelled as a serialized lambda
        out.writeSerializable(itemClickListener as Serializable)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<JobsActionMoreUIModel> {
        /**
         * Rebuilds the item from the parcel and casts the serializable value back to the
         * callback's function type.
         */
        override fun createFromParcel(parcel: Parcel) = JobsActionMoreUIModel(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readSerializable() as ((JobsActionMoreUIModel) -> Unit))

        override fun newArray(size: Int): Array<JobsActionMoreUIModel?> {
            return arrayOfNulls(size)
        }
    }
}
