/*
 * Carries an optional section title and an optional list of payment options across Android
 * Parcels. writeToParcel writes the title, a presence flag, then the count and each item, and
 * CREATOR.createFromParcel reads the same fields in the same order, so changing one side requires
 * changing the other.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcel
import android.os.Parcelable
import com.dorvano.core.domain.model.business.PaymentOptionBO

data class FoodPaymentOptionsBO(
        var sectionTitle: String? = null,
        var data: ArrayList<PaymentOptionBO>? = null
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(sectionTitle)
        if (data == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The count precedes the items so the reader knows how many to read; for example, two
            // options write 1, then 2, then two parcelables.
            out.writeInt(data!!.size)
            for (bo in data!!) {
                // Items are written as Parcelables; PaymentOptionBO is a Parcelable.
                out.writeParcelable(bo, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FoodPaymentOptionsBO> {
        override fun createFromParcel(parcel: Parcel): FoodPaymentOptionsBO {
            val sectionTitle = parcel.readString()
            val data: ArrayList<PaymentOptionBO>?
            // A leading 0 marks a null list; otherwise the size and the parcelled items follow
            if (parcel.readInt() == 0) {
                data = null
            } else {
                val size = parcel.readInt()
                data = ArrayList(size)
                var i = 0
                // A stored size of 0 yields an empty, non-null list, unlike the null-flag case.
                while (i != size) {
                    // PaymentOptionBO's class loader is passed so the parcel can resolve each
                    // item's class when rebuilding it.
                    data.add(parcel.readParcelable<PaymentOptionBO>(PaymentOptionBO::class.java.classLoader) as PaymentOptionBO)
                    i++
                }
            }
            return FoodPaymentOptionsBO(sectionTitle, data)
        }

        override fun newArray(size: Int): Array<FoodPaymentOptionsBO?> {
            return arrayOfNulls(size)
        }
    }
}
