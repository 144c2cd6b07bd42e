/*
 * Parcels an optional list of driving licence records by writing a 0/1 presence flag, the list
 * size and then each element's fields in list order. CREATOR reads the same flag and size and
 * rebuilds each element with JobsDrivingLicenseUIModel.CREATOR, so element order is kept and the
 * element format must match on both sides.
 */
package com.dorvano.getirjobs.domain.model.job.create

import android.os.Parcel
import android.os.Parcelable
import com.dorvano.core.ui.model.UiModel

data class JobsDrivingLicensesUIModel(
    var list: MutableList<JobsDrivingLicenseUIModel>?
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
        val CREATOR = object : Parcelable.Creator<JobsDrivingLicensesUIModel> {
            override fun createFromParcel(parcel: Parcel): JobsDrivingLicensesUIModel {
                // Two elements with ids 3 and null are laid out as 1, 2, then 1, 3, name, then 0,
                // name.
                val list: MutableList<JobsDrivingLicenseUIModel>? = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val items = ArrayList<JobsDrivingLicenseUIModel>(size)
                    for (index in 0 until size) {
                        items.add(JobsDrivingLicenseUIModel.CREATOR.createFromParcel(parcel))
                    }
                    items
                }
                return JobsDrivingLicensesUIModel(list)
            }

            override fun newArray(size: Int): Array<JobsDrivingLicensesUIModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
