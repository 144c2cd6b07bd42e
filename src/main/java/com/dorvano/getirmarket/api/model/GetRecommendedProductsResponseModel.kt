/*
 * Holds recommended products and the transaction id that comes with them, and moves both through a
 * Parcel. The outer model writes only Data and rebuilds Data from the same parcel. Data writes the
 * product count, each MarketProductBO, then transactionId, and its constructor reads them in that
 * order.
 */
package com.dorvano.getirmarket.api.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.dorvano.common.api.model.base.BaseResponseModel
import com.dorvano.core.domain.model.business.MarketProductBO

data class GetRecommendedProductsResponseModel(val data: Data) : BaseResponseModel(), Parcelable {
    constructor(source: Parcel) : this(
            Data(source)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        data.writeToParcel(dest, flags)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetRecommendedProductsResponseModel> = object : Parcelable.Creator<GetRecommendedProductsResponseModel> {
            override fun createFromParcel(source: Parcel): GetRecommendedProductsResponseModel = GetRecommendedProductsResponseModel(source)
            override fun newArray(size: Int): Array<GetRecommendedProductsResponseModel?> = arrayOfNulls(size)
        }
    }

    data class Data(
            val products: ArrayList<MarketProductBO>,
            val transactionId: String
    ) : Parcelable {
        /**
         * transactionId is read with a cast to the non-null String, which throws if the parcel
         * holds null at that position. writeToParcel always writes the non-null field.
         */
        constructor(source: Parcel) : this(
                ArrayList<MarketProductBO>().apply {
                    for (i in 0 until source.readInt()) {
                        // Each product is read with its Parcelable creator, as writeToParcel wrote it.
                        add(parcelableCreator<MarketProductBO>().createFromParcel(source))
                    }
                },
                source.readString() as String
        )

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeInt(products.size)
            for (i in products) {
                // dest is the same Parcel as this inside with(dest), so each product is written in
                // sequence after the count.
                i.writeToParcel(dest, flags)
            }
            // Written after all products, so the count must be right for the constructor to reach
            // this value.
            writeString(transactionId)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Data> = object : Parcelable.Creator<Data> {
                override fun createFromParcel(source: Parcel): Data = Data(source)
                override fun newArray(size: Int): Array<Data?> = arrayOfNulls(size)
            }
        }
    }
}
