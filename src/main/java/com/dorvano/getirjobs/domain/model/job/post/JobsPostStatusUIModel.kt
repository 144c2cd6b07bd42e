/*
 * Holds a post status id and text and makes the pair Parcelable by hand. The parcel layout is a
 * presence flag, then the id when it is present, then the text. createFromParcel must read the
 * values in exactly that order.
 */
package com.dorvano.getirjobs.domain.model.job.post

import android.os.Parcel
import android.os.Parcelable
import com.dorvano.core.ui.model.UiModel

data class JobsPostStatusUIModel(
    var id: Int?,
    var text: String?
) : UiModel, Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            // A leading flag marks whether the id is present
            val currentId = id
            // A null id writes only the flag, so (null, "x") becomes 0 then "x", while id 7
            // becomes 1, 7, then the text.
            if (currentId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(currentId)
            }
            writeString(text)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobsPostStatusUIModel> =
            object : Parcelable.Creator<JobsPostStatusUIModel> {

                // takeIf turns a 0 flag into null, so the second int is read only when the flag
                // was nonzero.
                override fun createFromParcel(parcel: Parcel) = JobsPostStatusUIModel(
                    parcel.readInt().takeIf { it != 0 }?.run {
                        parcel.readInt()
                    },
                    parcel.readString()
                )

                override fun newArray(size: Int): Array<JobsPostStatusUIModel?> =
                    arrayOfNulls(size)
            }
    }
}
