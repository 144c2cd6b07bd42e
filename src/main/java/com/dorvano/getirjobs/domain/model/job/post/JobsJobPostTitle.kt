/*
 * Holds a job post title with a nullable id and makes it Parcelable by hand. writeToParcel writes
 * a presence flag, the id only when present, then the title, and createFromParcel must read in
 * that same order.
 */
package com.dorvano.getirjobs.domain.model.job.post

import android.os.Parcel
import android.os.Parcelable

data class JobsJobPostTitle(
    var id: Int?,
    var title: String?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A leading 0/1 flag marks whether the nullable id follows
        val id = id
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id)
        }
        out.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JobsJobPostTitle> {
        override fun createFromParcel(parcel: Parcel): JobsJobPostTitle {
            // Example: id 7 with title "Cook" is read back from 1, 7, "Cook", while a null id is
            // read from 0 followed by the title.
            return JobsJobPostTitle(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<JobsJobPostTitle?> {
            return arrayOfNulls(size)
        }
    }
}
