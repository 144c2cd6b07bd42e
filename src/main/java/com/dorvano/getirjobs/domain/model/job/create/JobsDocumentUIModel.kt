/*
 * Lets a document record (id, creation time, URL, extension, file name, size in KB and name) cross
 * an Android Parcel and be rebuilt from one. writeToParcel emits the seven fields in constructor
 * order, and CREATOR reads them in that same order, so moving a field on only one side shifts
 * every later field. The two Int fields carry a 0/1 presence flag before their value, while the
 * five strings go through writeString/readString directly.
 */
package com.dorvano.getirjobs.domain.model.job.create

import android.os.Parcel
import android.os.Parcelable
import com.dorvano.core.ui.model.UiModel

data class JobsDocumentUIModel(
    val id: Int?,
    val createdAt: String?,
    val documentURL: String?,
    val ext: String?,
    val fileName: String?,
    val fileSizeAsKB: Int?,
    val name: String?
) : UiModel, Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        val id = this.id
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id)
        }
        out.writeString(createdAt)
        out.writeString(documentURL)
        out.writeString(ext)
        out.writeString(fileName)
        // For example, fileSizeAsKB=null writes a single 0, and the reader then moves straight on
        // to name.
        val fileSizeAsKB = this.fileSizeAsKB
        if (fileSizeAsKB == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(fileSizeAsKB)
        }
        out.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<JobsDocumentUIModel> {
            override fun createFromParcel(parcel: Parcel): JobsDocumentUIModel {
                return JobsDocumentUIModel(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<JobsDocumentUIModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
