/*
 * Groups a section title, an optional default option and an optional list of smart-filter choices,
 * and writes them to a Parcel in a fixed order. The list is written as its size followed by each
 * item's own writeToParcel output. createFromParcel rebuilds each item through
 * ArtisanFilterSmartOptionBO.CREATOR, so the field order in both classes must stay in step.
 */
package com.dorvano.getirartisan.domain.model.business

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class ArtisanFilterSmartOptionsBO(
    var sectionTitle: String? = null,
    var defaultOption: Int? = null,
    var data: ArrayList<ArtisanFilterSmartOptionBO>? = null
) : ArtisanBaseFilterBO(), Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ArtisanFilterSmartOptionsBO> =
            object : Parcelable.Creator<ArtisanFilterSmartOptionsBO> {
                override fun createFromParcel(src: Parcel): ArtisanFilterSmartOptionsBO =
                    ArtisanFilterSmartOptionsBO(
                        src.readString(),
                        if (src.readInt() == 0) null else (src.readInt()),
                        if (src.readInt() == 0) null else {
                            src.readInt().let {
                                // Sized to the count just read, so adding the items does not need
                                // to grow the list.
                                val arrayList = ArrayList<ArtisanFilterSmartOptionBO>(it)
                                repeat(it) {
                                    arrayList.add(ArtisanFilterSmartOptionBO.CREATOR.createFromParcel(src))
                                }
                                arrayList
                            }
                        }
                    )

                override fun newArray(size: Int): Array<ArtisanFilterSmartOptionsBO?> =
                    arrayOfNulls(size)
            }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
        writeString(sectionTitle)
        if (defaultOption == null) writeInt(0)
        else {
            writeInt(1)
            writeInt(defaultOption!!)
        }
        if (data == null) writeInt(0)
        else {
            writeInt(1)
            // The !! is needed because data is a var property and cannot be smart cast after the
            // null check above.
            data!!.apply {
                writeInt(this.size)
                this.forEach {
                    it.writeToParcel(dest, flags)
                }
            }

        }
    }

}
