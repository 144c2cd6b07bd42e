/*
 * Carries a title, a section title and an optional list of payment options across an Android
 * Parcel. writeToParcel writes both strings, then a presence flag, then the item count and each
 * item; CREATOR reads them back in exactly that order, so a change on one side must be mirrored on
 * the other.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcel
import android.os.Parcelable

import com.dorvano.core.domain.model.business.PaymentOptionBO

data class FoodInnerPaymentOptionsBO(var title: String? = null, var sectionTitle: String? = null, var data: ArrayList<PaymentOptionBO>? = null) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FoodInnerPaymentOptionsBO?> = object : Parcelable.Creator<FoodInnerPaymentOptionsBO?> {
            override fun createFromParcel(source: Parcel): FoodInnerPaymentOptionsBO? {
                val title = source.readString()
                val sectionTitle = source.readString()
                var data: ArrayList<PaymentOptionBO>? = null
                // A zero flag means the list was null, so null comes back as null rather than as
                // an empty list.
                if (source.readInt() != 0) {
                    var i = source.readInt()
                    // The count serves as both initial capacity and loop counter; a count of zero
                    // yields an empty list.
                    data = ArrayList(i)
                    while (i != 0) {
                        // Items are parcelled; PaymentOptionBO is a Parcelable.
                        data.add(source.readParcelable<PaymentOptionBO>(PaymentOptionBO::class.java.classLoader) as PaymentOptionBO)
                        i--
                    }
                }
                return FoodInnerPaymentOptionsBO(title, sectionTitle, data)
            }

            override fun newArray(size: Int): Array<FoodInnerPaymentOptionsBO?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(title)
            writeString(sectionTitle)
            // Writing 1 before the size lets the reader tell a null list from an empty one.
            if (this@FoodInnerPaymentOptionsBO.data != null) {
                this.writeInt(1)
                val data: ArrayList<PaymentOptionBO> = this@FoodInnerPaymentOptionsBO.data!!
                this.writeInt(data.size)
                for (bo in data) {
                    this.writeParcelable(bo, flags)
                }
            } else this.writeInt(0)
        }
    }

}
