/*
 * Holds a merged order that Gson fills from JSON using the SerializedName keys, and lets it travel
 * through an Android Parcel. writeToParcel writes the properties in declaration order. Each
 * nullable list, nested object or Int gets an int marker first: 1 if present, 0 if null. The
 * Parcel constructor reads them back in exactly that order. The nested AmountFields type applies
 * the same list scheme to checkoutAmounts.
 */
package com.dorvano.getirmarket.domain.model.business

import android.os.Parcel
import android.os.Parcelable
import com.dorvano.core.domain.model.business.BaseOrderBO
import com.dorvano.core.domain.model.business.CheckoutAmountBO
import com.dorvano.core.domain.model.business.DeliveryDurationBO
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.domain.model.business.RateObject
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class GetirMergeOrderBO(@SerializedName("fields") val fields: ArrayList<CheckoutAmountBO>?,
                             @SerializedName("products") val products: ArrayList<MarketProductBO>?,
                             @SerializedName("totalPrice") val totalPrice: String?,
                             @SerializedName("totalPriceText") val totalPriceText: String?,
                             @SerializedName("cashbackAmountText") val cashBackAmountText: String?,
                             @SerializedName("formattedCreatedAt") var formattedCreatedAt: String?,
                             @SerializedName("checkoutAmounts") val checkoutAmounts: AmountFields?,
                             @SerializedName("rate") val rate: RateObject?,
                             @SerializedName("cardName") val cardName: String?,
                             @SerializedName("cardNo") val cardNo: String?,
                             @SerializedName("cardBrand") val cardBrand: String?,
                             @SerializedName("paymentMethod") val paymentMethod: Int?,
                             @SerializedName("logoUrl") val logoUrl: String?,
                             @SerializedName("countryCode") val countryCode: String?) : BaseOrderBO(), Parcelable {
    // region Parcelable
    override fun describeContents(): Int = 0

    /**
     * Reads values in the order writeToParcel writes them. Each list is read as its marker, then
     * its size, then that many items built by the element type's parcelize creator. For example, a
     * two-item list arrives as 1, 2, item, item, and a null list as a single 0.
     */
    constructor(parcel: Parcel) : this(
            parcel.run { if (readInt() == 0) null else ArrayList<CheckoutAmountBO>().also { for (i in 0 until readInt()) it.add(parcelableCreator<CheckoutAmountBO>().createFromParcel(parcel)) } },
            parcel.run { if (readInt() == 0) null else ArrayList<MarketProductBO>().also { for (i in 0 until readInt()) it.add(parcelableCreator<MarketProductBO>().createFromParcel(parcel)) } },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.run { if (readInt() == 0) null else AmountFields.createFromParcel(parcel) },
            parcel.readParcelable(RateObject::class.java.classLoader),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.run { if (readInt() == 0) null else readInt() },
            parcel.readString(),
            parcel.readString()
    ) {
        // Runs after the primary constructor, because deliveryDuration is not one of its
        // parameters, so it is read from the tail of the parcel.
        deliveryDuration = parcel.run { if (readInt() == 0) null else parcelableCreator<DeliveryDurationBO>().createFromParcel(parcel) }
    }

    /**
     * Every branch must write exactly the values the constructor reads. A missing 0 marker or a
     * reordered property would shift every later read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        fields?.let {
            writeInt(1)
            // The size follows the marker so the reader knows how many items come next. An empty
            // list writes 1 then 0 and is rebuilt as an empty list, not null.
            writeInt(it.size)
            it.forEach {
                it.writeToParcel(out, flags)
            }
        } ?: run { writeInt(0) }
        // Products use writeToParcel like fields. The constructor reads each list the matching
        // way, so both sides must change together.
        products?.let {
            writeInt(1)
            writeInt(it.size)
            it.forEach {
                it.writeToParcel(out, flags)
            }
        } ?: run { writeInt(0) }
        // Strings need no marker because writeString accepts null and readString returns it.
        writeString(totalPrice)
        writeString(totalPriceText)
        writeString(cashBackAmountText)
        writeString(formattedCreatedAt)
        checkoutAmounts?.let {
            writeInt(1)
            it.writeToParcel(out, flags)
        } ?: run { writeInt(0) }
        // No marker is written here: writeParcelable stores null itself, and the constructor
        // reads it back as nullable.
        writeParcelable(rate, flags)
        writeString(cardName)
        writeString(cardNo)
        writeString(cardBrand)
        // writeInt cannot carry null, so the Int is marked. A paymentMethod of 3 is written as 1,
        // 3, and a null one as just 0.
        paymentMethod?.let {
            writeInt(1)
            writeInt(it)
        } ?: run { writeInt(0) }
        writeString(logoUrl)
        writeString(countryCode)
        // deliveryDuration is BaseOrderBO's, so it goes last and the constructor body reads it.
        deliveryDuration?.let {
            writeInt(1)
            it.writeToParcel(out, flags)
        } ?: run { writeInt(0) }
    }

    /**
     * Android looks up the companion named CREATOR to rebuild instances from a parcel, so this
     * object delegates to the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<GetirMergeOrderBO> {
        override fun createFromParcel(parcel: Parcel): GetirMergeOrderBO = GetirMergeOrderBO(parcel)

        /**
         * Gives an array of the requested size filled with nulls, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<GetirMergeOrderBO?> = arrayOfNulls(size)
    }
    // endregion

    data class AmountFields(@SerializedName("fields") val fields: ArrayList<CheckoutAmountBO>?) : Parcelable {
        // region Parcelable
        override fun describeContents(): Int = 0

        /**
         * Reads the marker, size and items in the same layout that this class's writeToParcel
         * produces.
         */
        constructor(parcel: Parcel) : this(
                parcel.run { if (readInt() == 0) null else ArrayList<CheckoutAmountBO>().also { for (i in 0 until readInt()) it.add(parcelableCreator<CheckoutAmountBO>().createFromParcel(parcel)) } }
        )

        /**
         * Writes only the fields list, using the same 1 or 0 marker and size prefix as the outer
         * class. The outer class adds its own marker for the whole AmountFields before calling
         * this.
         */
        override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
            fields?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach {
                    it.writeToParcel(out, flags)
                }
            } ?: run { writeInt(0) }
        }

        /**
         * Lets the outer constructor and Android rebuild an AmountFields without going through its
         * own marker.
         */
        companion object CREATOR : Parcelable.Creator<AmountFields> {
            override fun createFromParcel(parcel: Parcel): AmountFields = AmountFields(parcel)

            override fun newArray(size: Int): Array<AmountFields?> = arrayOfNulls(size)
        }
        // endregion
    }
}
