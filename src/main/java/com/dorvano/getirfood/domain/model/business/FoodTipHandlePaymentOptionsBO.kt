/*
 * Flattens an active payment method and an optional list of payment options into an Android Parcel
 * and rebuilds them from one. writeToParcel and the CREATOR's createFromParcel must keep the same
 * field order so that each value is read back into the field it came from.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcel
import android.os.Parcelable

import com.dorvano.core.domain.model.business.PaymentOptionBO

import java.util.ArrayList

/**
 * Parcel layout is the active method, then a 0/1 presence flag, then the count and each option
 * parcelled. createFromParcel must read in this same order.
 */
data class FoodTipHandlePaymentOptionsBO(val activePaymentMethod: Int, val paymentOptions: ArrayList<PaymentOptionBO>?) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(activePaymentMethod)
        // Copying the property into a local lets the null check narrow it to a non-null list for
        // the loop.
        val paymentOptions = this.paymentOptions
        // A leading 0/1 flag marks whether the list is present
        if (paymentOptions == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The count goes first so the reader can presize the list and read exactly that many
            // entries.
            out.writeInt(paymentOptions.size)
            for (paymentOption in paymentOptions) {
                out.writeParcelable(paymentOption, flags)
            }
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<FoodTipHandlePaymentOptionsBO> {
        override fun createFromParcel(parcel: Parcel): FoodTipHandlePaymentOptionsBO {
            val activePaymentMethod = parcel.readInt()
            val paymentOptions: ArrayList<PaymentOptionBO>?
            if (parcel.readInt() == 0) {
                paymentOptions = null
            } else {
                val size = parcel.readInt()
                paymentOptions = ArrayList(size)
                for (i in 0 until size) {
                    // The PaymentOptionBO class loader lets the parcel resolve that type, and the
                    // cast fails if an entry reads back as null.
                    paymentOptions.add(parcel.readParcelable<PaymentOptionBO>(PaymentOptionBO::class.java.classLoader) as PaymentOptionBO)
                }
            }
            return FoodTipHandlePaymentOptionsBO(activePaymentMethod, paymentOptions)
        }

        /**
         * Returns an array of nulls of the requested size.
         */
        override fun newArray(size: Int): Array<FoodTipHandlePaymentOptionsBO?> = arrayOfNulls(size)
    }
}
