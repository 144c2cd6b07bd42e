/*
 * Wraps an optional certificate list and puts it into a parcel by handing each element to
 * JobsCertificateUIModel. The layout is a presence flag, then the element count, then each
 * certificate back to back. A null list writes only a 0 flag. An empty list writes 1 and 0 and
 * reads back as an empty list, not null.
 */
package com.dorvano.getirjobs.domain.model.job.create

import android.os.Parcel
import android.os.Parcelable

import com.dorvano.core.ui.model.UiModel

data class JobsCertificatesUIModel(
    var list: List<JobsCertificateUIModel>?
) : UiModel, Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobsCertificatesUIModel> =
            object : Parcelable.Creator<JobsCertificatesUIModel> {
                override fun createFromParcel(source: Parcel): JobsCertificatesUIModel {
                    // Elements carry no end marker, so the stored count tells the loop to stop
                    // after exactly that many certificates.
                    val list = if (source.readInt() == 0) null
                    else {
                        val size = source.readInt()
                        ArrayList<JobsCertificateUIModel>(size).apply {
                            repeat(size) {
                                add(JobsCertificateUIModel.CREATOR.createFromParcel(source))
                            }
                        }
                    }
                    return JobsCertificatesUIModel(list)
                }

                override fun newArray(size: Int) = arrayOfNulls<JobsCertificatesUIModel>(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        list?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { certificate ->
                certificate.writeToParcel(dest, flags)
            }
        } ?: run {
            dest.writeInt(0)
        }
    }
}
