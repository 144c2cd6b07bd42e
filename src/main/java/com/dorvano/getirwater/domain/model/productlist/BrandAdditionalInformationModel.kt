/*
 * Carries one label/value entry with optional header and selection flags, and converts it to and
 * from an Android Parcel. writeToParcel and CREATOR.createFromParcel must handle the four fields
 * in the same order, so changing any field means updating both.
 */
package com.dorvano.getirwater.domain.model.productlist

import android.os.Parcel
import android.os.Parcelable

data class BrandAdditionalInformationModel(
        var isHeader: Boolean? = null,
        var label: String? = null,
        var value: String? = null,
        var isSelected: Boolean? = null) : Parcelable {
    override fun describeContents() = 0

    // Nullable booleans are written as a presence flag followed by the value.
    override fun writeToParcel(out: Parcel, pos: Int) {
        val isHeader = this.isHeader
        if (isHeader == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isHeader) 1 else 0)
        }
        out.writeString(this.label)
        out.writeString(this.value)
        val isSelected = this.isSelected
        if (isSelected == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isSelected) 1 else 0)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<BrandAdditionalInformationModel> = object : Parcelable.Creator<BrandAdditionalInformationModel> {
            // Each Boolean is read as a presence int and then a value int. For example, ints 1
            // then 0 give false, while a leading 0 gives null with no second read, which keeps the
            // following fields aligned.
            override fun createFromParcel(source: Parcel): BrandAdditionalInformationModel = BrandAdditionalInformationModel(
                    if (source.readInt() == 0) null else source.readInt() != 0,
                    source.readString(),
                    source.readString(),
                    if (source.readInt() != 0) source.readInt() != 0 else null
            )

            override fun newArray(size: Int): Array<BrandAdditionalInformationModel?> = arrayOfNulls(size)
        }
    }
}
