/*
 * Describes one payment section: a title, a type code, an optional badge and payment options that
 * Gson fills from the options key. Options are added through addOption and read as a copy.
 * writeToParcel and createFromParcel must visit the fields in the same order with the same
 * presence flags.
 */
package com.dorvano.getirwater.domain.model.checkout.business

import android.os.Parcel
import android.os.Parcelable
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.google.gson.annotations.SerializedName

data class WaterPaymentSectionBO(
    var title: String? = null,
    var type: Int? = 0,
    var badge: Badge? = null,
    @SerializedName("options") private var _options: ArrayList<PaymentOptionBO>? = null
) : Parcelable {

    /**
     * Creates the backing list on first use, so a section parsed without options can still take
     * one.
     */
    fun addOption(paymentOptionBO: PaymentOptionBO) {
        if (_options == null) _options = arrayListOf()
        _options?.add(paymentOptionBO)
    }

    val options: List<PaymentOptionBO>
        get() {
            // Returns a copy, so callers cannot change the backing list; a null list reads as
            // empty.
            return _options?.toList() ?: emptyList()
        }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        // Each nullable field is preceded by a 1 or 0 flag; for example, type 2, no badge and two
        // options write title, 1, 2, 0, 1, 2 and then both options.
        type?.let { out.writeInt(1); out.writeInt(it) } ?: out.writeInt(0)
        // The badge is written inline without a class name, so the reader calls Badge.CREATOR
        // directly.
        badge?.let { out.writeInt(1); it.writeToParcel(out, flags) } ?: out.writeInt(0)
        _options?.let {
            out.writeInt(1)
            out.writeInt(it.size)
            it.forEach { item ->
                out.writeParcelable(item, flags)
            }
        } ?: kotlin.run { out.writeInt(0) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WaterPaymentSectionBO> {
        override fun createFromParcel(parcel: Parcel): WaterPaymentSectionBO {
            // Each nullable value is preceded by a presence flag (0 = null)
            return WaterPaymentSectionBO(
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else Badge.CREATOR.createFromParcel(parcel) },
                parcel.readInt().let {
                    if (it == 0) null else {
                        val size = parcel.readInt()
                        ArrayList<PaymentOptionBO>(size).apply {
                            repeat(size) {
                                add(parcel.readParcelable<PaymentOptionBO>(PaymentOptionBO::class.java.classLoader) as PaymentOptionBO)
                            }
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<WaterPaymentSectionBO?> {
            return arrayOfNulls(size)
        }
    }
}
