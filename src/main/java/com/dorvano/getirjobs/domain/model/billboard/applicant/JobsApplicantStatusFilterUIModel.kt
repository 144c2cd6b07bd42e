/*
 * Makes a status filter option with a nullable id and nullable text parcelable by hand.
 * writeToParcel emits a presence flag, then the id only when present, then the text, and CREATOR
 * reads these back in exactly that order.
 */
package com.dorvano.getirjobs.domain.model.billboard.applicant

import android.os.Parcel
import android.os.Parcelable

import com.dorvano.core.ui.model.UiModel

data class JobsApplicantStatusFilterUIModel(
    var id: Int?,
    var text: String?
) : UiModel, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0/1 flag marks whether the id follows
        val id = id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        // Text always follows the optional id, so the reader must consume the flag and any id
        // before reading it.
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JobsApplicantStatusFilterUIModel> {
        override fun createFromParcel(parcel: Parcel): JobsApplicantStatusFilterUIModel {
            // The flag is read first: 0 yields a null id without reading another Int; otherwise
            // the next Int is the id, so a parcel holding 1, 7, then text rebuilds id 7.
            return JobsApplicantStatusFilterUIModel(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<JobsApplicantStatusFilterUIModel?> {
            return arrayOfNulls(size)
        }
    }
}
