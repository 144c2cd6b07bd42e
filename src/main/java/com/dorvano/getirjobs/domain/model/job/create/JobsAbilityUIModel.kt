/*
 * Holds one ability with an optional id, name and experience period, and turns it into an Android
 * Parcel and back. The nullable id and period are each preceded by an int flag: 1 when present, 0
 * when null. The name goes through writeString, which carries null by itself. createFromParcel
 * must read the fields in exactly the order writeToParcel writes them.
 */
package com.dorvano.getirjobs.domain.model.job.create

import android.os.Parcel
import android.os.Parcelable

import com.dorvano.core.ui.model.UiModel

data class JobsAbilityUIModel(
    var id: Int?,
    var name: String?,
    var experiencePeriod: JobsAbilityPeriodUIModel?
) : UiModel, Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobsAbilityUIModel> =
            object : Parcelable.Creator<JobsAbilityUIModel> {
                override fun createFromParcel(source: Parcel): JobsAbilityUIModel {
                    val id: Int? =
                        if (source.readInt() != 0) source.readInt() else null
                    val name: String? =
                        source.readString()
                    val experiencePeriod: JobsAbilityPeriodUIModel? =
                        if (source.readInt() != 0) JobsAbilityPeriodUIModel.CREATOR.createFromParcel(source) else null
                    return JobsAbilityUIModel(id, name, experiencePeriod)
                }

                override fun newArray(size: Int): Array<JobsAbilityUIModel?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        id?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: run {
            dest.writeInt(0)
        }
        dest.writeString(name)
        // The period's own fields follow its flag in the same parcel, so its CREATOR must consume
        // exactly what its writeToParcel emitted, or the read goes out of step.
        experiencePeriod?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: run {
            dest.writeInt(0)
        }
    }
}
