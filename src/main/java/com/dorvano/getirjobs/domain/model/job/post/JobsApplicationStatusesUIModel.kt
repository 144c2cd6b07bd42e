/*
 * Parcels a nullable list of application statuses by writing a presence flag, the element count,
 * then each element through its own writeToParcel. createFromParcel reads these back in the same
 * order. A null list writes only 0, while an empty list writes 1 then 0, so the two stay distinct
 * after a round trip.
 */
package com.dorvano.getirjobs.domain.model.job.post

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.dorvano.core.ui.model.UiModel

@Keep
data class JobsApplicationStatusesUIModel(
    var list: List<JobsApplicationStatusUIModel>?
) : UiModel, Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (list == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // A mutable var property cannot be smart-cast after the null check, hence the repeated
            // !!.
            out.writeInt(list!!.size)
            // Elements are written inline with no per-element marker, so reading must call
            // JobsApplicationStatusUIModel.createFromParcel directly, once per counted element.
            list!!.forEach { it.writeToParcel(out, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JobsApplicationStatusesUIModel> {
        override fun createFromParcel(parcel: Parcel): JobsApplicationStatusesUIModel {
            return JobsApplicationStatusesUIModel(
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<JobsApplicationStatusUIModel>(size).apply {
                        repeat(size) { add(JobsApplicationStatusUIModel.createFromParcel(parcel)) }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<JobsApplicationStatusesUIModel?> {
            return arrayOfNulls(size)
        }
    }
}
