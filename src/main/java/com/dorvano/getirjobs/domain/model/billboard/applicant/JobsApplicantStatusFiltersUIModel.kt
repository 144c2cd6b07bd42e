/*
 * Parcels a mutable list of status filter options as an item count followed by each item in the
 * single-item layout. CREATOR reads the count, then rebuilds exactly that many items from the same
 * parcel.
 */
package com.dorvano.getirjobs.domain.model.billboard.applicant

import android.os.Parcel
import android.os.Parcelable

import com.dorvano.core.ui.model.UiModel

data class JobsApplicantStatusFiltersUIModel(
    var list: MutableList<JobsApplicantStatusFilterUIModel>
) : UiModel, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first because the reader needs it to know how many items follow.
        parcel.writeInt(list.size)
        list.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JobsApplicantStatusFiltersUIModel> {
        override fun createFromParcel(parcel: Parcel): JobsApplicantStatusFiltersUIModel {
            val size = parcel.readInt()
            val list = ArrayList<JobsApplicantStatusFilterUIModel>(size)
            repeat(size) {
                // Each call advances the shared parcel past one item, so items must be read in
                // their written order; a count of 0 yields an empty list.
                list.add(JobsApplicantStatusFilterUIModel.createFromParcel(parcel))
            }
            return JobsApplicantStatusFiltersUIModel(list)
        }

        override fun newArray(size: Int): Array<JobsApplicantStatusFiltersUIModel?> {
            return arrayOfNulls(size)
        }
    }
}
