/*
 * Represents a product category with its products and sub-categories, and parcels the whole tree.
 * Each list is written as a presence flag, then its length, then every element through that
 * element's own writeToParcel. createFromParcel reads the same sequence back through the element
 * types' CREATORs. The two methods must stay in step, since any change in order, or in the element
 * classes' own parcel layout, shifts every read that follows.
 */
package com.dorvano.getirartisan.domain.model.business

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ArtisanProductCategoryBO(@SerializedName("id") var id: String?,
                                    @SerializedName("name") var name: String?,
                                    @SerializedName("imageURL") var imageUrl: String?,
                                    @SerializedName("products") var products: ArrayList<ArtisanProductBO>?,
                                    @SerializedName("menuSubCategories") var subCategories: ArrayList<ArtisanProductSubCategoryBO>?) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ArtisanProductCategoryBO> {
            override fun createFromParcel(source: Parcel): ArtisanProductCategoryBO {
                val id = source.readString()
                val name = source.readString()
                val imageUrl = source.readString()

                var products: ArrayList<ArtisanProductBO>? = null
                var subCategories: ArrayList<ArtisanProductSubCategoryBO>? = null

                // A flag of 0 leaves products null rather than empty, so the two cases stay
                // distinct across the round trip: null is written as [0] and an empty list as [1,
                // 0].
                if (source.readInt() != 0) {
                    val productsSize = source.readInt()
                    // The loop reads exactly productsSize elements, which leaves the parcel
                    // positioned at the sub-categories flag.
                    products = ArrayList(productsSize)
                    for (i in 0 until productsSize) {
                        products.add(ArtisanProductBO.CREATOR.createFromParcel(source))
                    }
                }

                if (source.readInt() != 0) {
                    val subCategoriesSize = source.readInt()
                    subCategories = ArrayList(subCategoriesSize)
                    for (i in 0 until subCategoriesSize) {
                        subCategories.add(ArtisanProductSubCategoryBO.CREATOR.createFromParcel(source))
                    }
                }

                return ArtisanProductCategoryBO(id, name, imageUrl, products, subCategories)
            }

            override fun newArray(size: Int): Array<ArtisanProductCategoryBO?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(imageUrl)

        if (products == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(products!!.size)
            products!!.forEach {
                // Elements are written inline with no per-element marker, so
                // ArtisanProductBO.CREATOR must read back exactly what this writes.
                it.writeToParcel(dest, flags)
            }
        }

        if (subCategories == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(subCategories!!.size)
            subCategories!!.forEach {
                // Same layout as products, so a mismatch in ArtisanProductSubCategoryBO's parcel
                // format corrupts only this tail of the parcel.
                it.writeToParcel(dest, flags)
            }
        }
    }
}
