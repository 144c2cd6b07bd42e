/*
 * Carries a driving licence entry (id and name) through a Parcel. A 0/1 flag goes before the id,
 * then the name follows, and CREATOR reads these slots back in the same order.
 */
package com.dorvano.getirjobs.domain.model.job.create

import android.os.Parcel
import android.os.Parcelable
import com.dorvano.core.ui.model.UiModel

data class JobsDrivingLicenseUIModel(
    var id: Int?,
    var name: String?
) : UiModel, Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        val id = this.id
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id)
        }
        out.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<JobsDrivingLicenseUIModel> {
            override fun createFromParcel(parcel: Parcel): JobsDrivingLicenseUIModel {
                // For example, a null id writes only a 0 before the name, so the reader returns
                // null for id and reads the name next.
                return JobsDrivingLicenseUIModel(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<JobsDrivingLicenseUIModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
