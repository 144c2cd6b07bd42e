/*
 * Holds a product subcategory with its name, image URL and products, filled from JSON through Gson
 * serialized names, and makes it Parcelable by hand. The order in writeToParcel (id, name,
 * imageUrl, then products) is the order in which createFromParcel reads them back, so a new field
 * must go into both methods at the same spot.
 */
package com.dorvano.getirartisan.domain.model.business

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class ArtisanProductSubCategoryBO(@SerializedName("id") var id: String?,
                                       @SerializedName("name") var name: String?,
                                       @SerializedName("imageUrl") var imageUrl: String?,
                                       @SerializedName("products") var products: ArrayList<ArtisanProductBO>?) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ArtisanProductSubCategoryBO> = object : Parcelable.Creator<ArtisanProductSubCategoryBO> {
            override fun createFromParcel(parcel: Parcel): ArtisanProductSubCategoryBO {
                val id = parcel.readString()
                val name = parcel.readString()
                val imageUrl = parcel.readString()
                val products = if (parcel.readInt() == 0) null else ArrayList<ArtisanProductBO>().also { o ->
                    repeat(parcel.readInt()) {
                        o += ArtisanProductBO.CREATOR.createFromParcel(parcel)
                    }
                }
                return ArtisanProductSubCategoryBO(id, name, imageUrl, products)
            }

            override fun newArray(size: Int) = arrayOfNulls<ArtisanProductSubCategoryBO>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(imageUrl)
        // Writes 0 for a null list, or 1 followed by the size and then each product in turn.
        // createFromParcel uses this flag to tell a null list from an empty one, and uses the size
        // to know how many nested products to read before it stops.
        if (products == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(products!!.size)
            products?.forEach {
                it.writeToParcel(out, flags)
            }
        }
    }
}
