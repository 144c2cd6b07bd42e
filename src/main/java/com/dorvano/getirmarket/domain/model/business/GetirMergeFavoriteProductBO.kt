/*
 * Pairs an id with a MarketProductBO, maps the JSON keys through Gson's @SerializedName, and
 * carries both fields through an Android Parcel. The product is written with writeParcelable and
 * read back with MarketProductBO's class loader.
 */
package com.dorvano.getirmarket.domain.model.business

import android.os.Parcel
import android.os.Parcelable
import com.dorvano.core.domain.model.business.MarketProductBO
import com.google.gson.annotations.SerializedName

data class GetirMergeFavoriteProductBO(
    @SerializedName("id")
    val id: String?,
    @SerializedName("product")
    val product: MarketProductBO?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetirMergeFavoriteProductBO> = object : Parcelable.Creator<GetirMergeFavoriteProductBO> {
            override fun createFromParcel(parcel: Parcel): GetirMergeFavoriteProductBO {
                return GetirMergeFavoriteProductBO(
                    parcel.readString(),
                    parcel.readParcelable(MarketProductBO::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<GetirMergeFavoriteProductBO?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeParcelable(product, flags)
    }
}
