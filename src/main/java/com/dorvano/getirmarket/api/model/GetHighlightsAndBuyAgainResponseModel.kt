/*
 * Three nested Parcelable classes write their own parcel format by hand, and each reader must
 * consume values in exactly the order its writer produced them. The response writes its Data, Data
 * writes its Category, and Category writes name, products and type in turn. Every nullable field
 * except the strings is preceded by an int flag, 0 for null and 1 for present. On reading, a flag
 * of 0 means nothing else is read for that field.
 */
package com.dorvano.getirmarket.api.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.dorvano.common.api.model.base.BaseResponseModel
import com.dorvano.core.domain.model.business.MarketProductBO

data class GetHighlightsAndBuyAgainResponseModel(
        val data: Data?
) : BaseResponseModel(), Parcelable {

    data class Data(
            val category: Category? = null
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writing only the 0 flag for a missing category keeps the stream aligned with
            // createFromParcel, which reads this flag before deciding whether to parse a Category.
            if (category == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                category.writeToParcel(dest, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<Data> {
            /**
             * The flag is read first and must be consumed even when it is 0, or the next value
             * would be misread.
             */
            override fun createFromParcel(parcel: Parcel) = Data(
                    category = if (parcel.readInt() == 0) null else Category.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<Data?> = arrayOfNulls(size)
        }
    }

    data class Category(
            val name: String? = null,
            val products: ArrayList<MarketProductBO>? = null,
            val type: Int? = null
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                // writeString records null itself, so name needs no presence flag, and readString
                // restores it first on the way back.
                writeString(name)
                // After the name come a flag, the size and then each element. For example, two
                // products write 1, 2, p1, p2.
                if (products == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(products.size)
                    for (element in products) {
                        element.writeToParcel(dest, flags)
                    }
                }
                // Type follows the same flag-then-value layout: a type of 3 writes 1, 3, and a
                // null type writes only 0.
                if (type == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(type)
                }
            }
        }

        companion object CREATOR : Parcelable.Creator<Category> {
            override fun createFromParcel(parcel: Parcel): Category = Category(
                    name = parcel.readString(),
                    products = if (parcel.readInt() == 0) null else {
                        // The size is read only after a flag of 1. With 1, 2, p1, p2 the loop runs
                        // twice and parses p1 and then p2.
                        val size = parcel.readInt()
                        // The list is created with room for exactly the count read from the
                        // parcel.
                        ArrayList<MarketProductBO>(size).apply {
                            for (i in 0 until size) {
                                // parcelableCreator finds the CREATOR of MarketProductBO, which
                                // must read back exactly what element.writeToParcel wrote.
                                this.add(parcelableCreator<MarketProductBO>().createFromParcel(parcel))
                            }
                        }
                    },
                    type = if (parcel.readInt() == 0) null else parcel.readInt()
            )

            override fun newArray(size: Int): Array<Category?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This outer flag mirrors the one inside Data, so a null data costs a single int.
        if (data == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            data.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<GetHighlightsAndBuyAgainResponseModel> {
        override fun createFromParcel(parcel: Parcel): GetHighlightsAndBuyAgainResponseModel {
            return GetHighlightsAndBuyAgainResponseModel(
                    data = if (parcel.readInt() == 0) null else Data.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<GetHighlightsAndBuyAgainResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}
