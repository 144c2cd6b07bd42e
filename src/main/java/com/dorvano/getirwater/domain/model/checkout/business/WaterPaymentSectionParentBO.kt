/*
 * Holds a titled group of payment sections and looks up sections by type code through property
 * getters. It parcels itself by writing each section's fields in sequence, and createFromParcel
 * rebuilds them with WaterPaymentSectionBO.createFromParcel, so both sides must agree on that
 * nested format.
 */
package com.dorvano.getirwater.domain.model.checkout.business

import android.os.Parcel
import android.os.Parcelable

data class WaterPaymentSectionParentBO(
    var title: String? = null,
    var showAll: Boolean = false,
    var sections: ArrayList<WaterPaymentSectionBO> = arrayListOf()
) : Parcelable {

    /**
     * Returns the first section whose type matches, or null when none matches; a later section
     * with the same type is never reached. The getters below search again on every read, so they
     * reflect later changes to sections.
     */
    private fun findSectionByType(type: Int): WaterPaymentSectionBO? {
        return sections.firstOrNull {
            it.type == type
        }
    }

    // Section type codes: 1 online, 2 door step, 3 Getir account, 4 BKM
    val online get() = findSectionByType(1)

    val doorStep get() = findSectionByType(2)

    val getirAccount get() = findSectionByType(3)

    val bkm get() = findSectionByType(4)

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        // showAll is written as an int and read back as true for any non-zero value.
        out.writeInt(if (showAll) 1 else 0)
        // No presence flag is written because sections is never null; the count tells the reader
        // how many sections to rebuild.
        out.writeInt(sections.size)
        sections.forEach {
            it.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WaterPaymentSectionParentBO> {
        override fun createFromParcel(parcel: Parcel): WaterPaymentSectionParentBO {
            return WaterPaymentSectionParentBO(
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.let {
                    val size = it.readInt()
                    val paymentSectionList = ArrayList<WaterPaymentSectionBO>(size)
                    repeat(size) {
                        paymentSectionList.add(WaterPaymentSectionBO.createFromParcel(parcel))
                    }
                    paymentSectionList
                }
            )
        }

        override fun newArray(size: Int): Array<WaterPaymentSectionParentBO?> {
            return arrayOfNulls(size)
        }
    }
}
