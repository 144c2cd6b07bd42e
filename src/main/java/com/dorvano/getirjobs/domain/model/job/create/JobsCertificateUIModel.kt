/*
 * Holds a certificate's optional id, date, institution and name, and round-trips it through an
 * Android Parcel. Each nullable number is preceded by an int flag, 1 when present and 0 when null,
 * so a null id writes one int and a present id writes two. The strings rely on writeString's own
 * null handling. JobsCertificatesUIModel calls this creator and writeToParcel once for each list
 * entry.
 */
package com.dorvano.getirjobs.domain.model.job.create

import android.os.Parcel
import android.os.Parcelable

import com.dorvano.core.ui.model.UiModel

data class JobsCertificateUIModel(
    var id: Int?,
    var date: Long?,
    var institution: String?,
    var name: String?
) : UiModel, Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobsCertificateUIModel> =
            object : Parcelable.Creator<JobsCertificateUIModel> {
                override fun createFromParcel(source: Parcel): JobsCertificateUIModel {
                    val id: Int? =
                        if (source.readInt() != 0) source.readInt() else null
                    val date: Long? =
                        if (source.readInt() != 0) source.readLong() else null
                    val institution: String? =
                        source.readString()
                    val name: String? =
                        source.readString()
                    return JobsCertificateUIModel(id, date, institution, name)
                }

                override fun newArray(size: Int): Array<JobsCertificateUIModel?> = arrayOfNulls(size)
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
        // The date is written with writeLong, so the reader must use readLong. For example, id 5
        // with a null date writes the ints 1, 5, 0 before the two strings.
        date?.let {
            dest.writeInt(1)
            dest.writeLong(it)
        } ?: run {
            dest.writeInt(0)
        }
        dest.writeString(institution)
        dest.writeString(name)
    }
}
