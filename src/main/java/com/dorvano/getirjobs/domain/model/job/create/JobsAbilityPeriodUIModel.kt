/*
 * Carries an optional id and name, and flattens them into a Parcel in a fixed order that
 * createFromParcel reads back in the same order.
 */
package com.dorvano.getirjobs.domain.model.job.create

import android.os.Parcel
import android.os.Parcelable

import com.dorvano.core.ui.model.UiModel

data class JobsAbilityPeriodUIModel(
        var id: Int?,
        var name: String?
) : UiModel, Parcelable {
    companion object CREATOR : Parcelable.Creator<JobsAbilityPeriodUIModel> {
        override fun createFromParcel(parcel: Parcel): JobsAbilityPeriodUIModel {
            return JobsAbilityPeriodUIModel(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<JobsAbilityPeriodUIModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null id writes just 0. Id 5 writes 1 then 5, and the reader checks that flag before
        // reading a value.
        id.let {
            if (it == null)
                out.writeInt(0)
            else {
                out.writeInt(1)
                out.writeInt(it)
            }
        }
        // The name is written after the id. writeString also accepts null, which readString
        // returns as null.
        out.writeString(name)
    }
}
