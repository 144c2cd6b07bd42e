/*
 * Models one selectable entry with an id, a text and a mutable selected flag that defaults to
 * false. It is Parcelable: the three fields are written in order and read back in that order by
 * CREATOR.
 */
package com.dorvano.getirjobs.domain.model.dialog

import android.os.Parcel
import android.os.Parcelable
import com.dorvano.core.ui.model.UiModel

data class JobsSelectionUIModel(val itemId: Int,
                                val itemText: String,
                                var selected: Boolean = false) : Parcelable, UiModel {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(itemId)
        out.writeString(itemText)
        // The flag is stored as an int, 1 or 0, and createFromParcel treats any nonzero value as
        // true.
        out.writeInt(if (selected) 1 else 0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<JobsSelectionUIModel> {
        override fun createFromParcel(parcel: Parcel) = JobsSelectionUIModel(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0)

        override fun newArray(size: Int): Array<JobsSelectionUIModel?> {
            return arrayOfNulls(size)
        }
    }
}
