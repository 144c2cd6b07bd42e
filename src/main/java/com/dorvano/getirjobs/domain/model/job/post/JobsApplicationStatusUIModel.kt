/*
 * Carries an application status id and text, and makes it Parcelable by hand so it can travel in a
 * Bundle or Intent. writeToParcel and createFromParcel must agree on field order: a presence flag,
 * the id only when present, then the text.
 */
package com.dorvano.getirjobs.domain.model.job.post

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.dorvano.core.ui.model.UiModel

@Keep
data class JobsApplicationStatusUIModel(
    var id: Int?,
    var text: String?
) : UiModel, Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A leading 0/1 flag marks whether the nullable id follows
        val id = id
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id)
        }
        out.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JobsApplicationStatusUIModel> {
        override fun createFromParcel(parcel: Parcel): JobsApplicationStatusUIModel {
            // A 0 flag means no id int follows, so the next read is the text. For example, id 3
            // and text "Pending" are written as 1, 3, "Pending".
            return JobsApplicationStatusUIModel(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<JobsApplicationStatusUIModel?> {
            // Parcelable arrays are created empty and filled by the framework.
            return arrayOfNulls(size)
        }
    }
}
