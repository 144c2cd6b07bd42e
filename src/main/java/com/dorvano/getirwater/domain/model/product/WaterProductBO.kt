/*
 * Flattens a water product record into an Android Parcel and rebuilds it, so the record can travel
 * between components. writeToParcel writes every constructor field in a fixed order.
 * CREATOR.createFromParcel reads the fields back in that same order. Nullable numbers, the
 * nullable Boolean and the badge list carry a leading presence flag. The two methods share no
 * state other than the agreed field order, so a change to one must be matched in the other.
 */
package com.dorvano.getirwater.domain.model.product

import android.os.Parcel
import android.os.Parcelable
import com.dorvano.core.domain.model.business.BadgeImages
import com.dorvano.core.domain.model.business.MarketProductBO

data class WaterProductBO (
        var id : String,
        var name: String? = null,
        var shortName: String? = null,
        var struckPriceText: String? = null,
        var priceText: String? = null,
        var price: Double? = null,
        var oldPrice: String? = null,
        var struckPrice: Double? = null,
        var description: String? = null,
        var shortDescription: String? = null,
        var imageURL: String? = null,
        var fullScreenImageURL: String?=null,
        var type: Int = 0,
        var count: Int = 0,
        var productButtonsDisabled: Boolean = false,
        var badgeImages: ArrayList<BadgeImages>?=null,
        var productCellAnimated: Boolean = false,
        var vendorId: String? = null,
        var brandIsOpen: Boolean?=null,
        var categoryId: String? = null,
        var brandName: String? =null,
        var brandPosition: Int = -1,
        var productPosition: Int = -1

) :Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of writes is the wire format; createFromParcel must read the same types in the
     * same sequence, or later fields will be read from the wrong bytes.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(shortName)
        out.writeString(struckPriceText)
        out.writeString(priceText)
        // Nullable values are prefixed with a presence flag
        if(price == null){
            // For price 2.5 the parcel gets 1 then 2.5; for null it gets only 0, so the reader
            // checks the flag before reading a double.
            out.writeInt(0)
        }else{
            out.writeInt(1)
            // The !! is needed because price is a mutable property, so Kotlin cannot smart-cast it
            // after the null check.
            out.writeDouble(price!!)
        }
        out.writeString(oldPrice)
        if(struckPrice == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeDouble(struckPrice!!)
        }
        out.writeString(description)
        out.writeString(shortDescription)
        out.writeString(imageURL)
        out.writeString(fullScreenImageURL)
        out.writeInt(type)
        out.writeInt(count)
        out.writeInt(if (productButtonsDisabled) 1 else 0)
        if(badgeImages == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            // The list is written as flag, size, then each badge via writeParcelable with flags 0;
            // an empty list writes flag 1 and size 0, so it stays distinct from null.
            out.writeInt(badgeImages!!.size)
            for(x in badgeImages!!){
                out.writeParcelable(x, 0)
            }
        }
        out.writeInt(if (productCellAnimated) 1 else 0)
        out.writeString(vendorId)
        if(brandIsOpen == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            // Two ints keep all three states: absent (0), or present (1) followed by 0 for false
            // or 1 for true.
            out.writeInt(if (brandIsOpen!!) 1 else 0)
        }
        out.writeString(categoryId)
        out.writeString(brandName)
        out.writeInt(brandPosition)
        out.writeInt(productPosition)
    }

    companion object CREATOR : Parcelable.Creator<WaterProductBO> {
        override fun createFromParcel(parcel: Parcel): WaterProductBO {
            // Named arguments are evaluated in the order written here, which is what makes these
            // reads follow the write order; a null id fails at the !! with an exception.
            return WaterProductBO(id = parcel.readString()!!, name = parcel.readString(), shortName= parcel.readString(), struckPriceText= parcel.readString(),
                    priceText= parcel.readString(), price= if(parcel.readInt()==0){null}else{parcel.readDouble()}, oldPrice= parcel.readString(), struckPrice= if(parcel.readInt()==0){null}else{parcel.readDouble()},
                    description= parcel.readString(), shortDescription= parcel.readString(), imageURL= parcel.readString(), fullScreenImageURL= parcel.readString(), type= parcel.readInt(),
                    count= parcel.readInt(), productButtonsDisabled = parcel.readInt()!= 0, badgeImages = if(parcel.readInt()==0){null}else{
                // The size is read only after the presence flag is 1, and the list is presized to
                // it.
                val size= parcel.readInt()
                val dummyList = ArrayList<BadgeImages>(size)
                for(x in 0 until size){
                    // Each badge is read with the BadgeImages class loader; a null element throws
                    // at the !!.
                    dummyList.add(parcel.readParcelable<BadgeImages>(BadgeImages::class.java.classLoader)!!)
                }
                dummyList
            }, productCellAnimated= parcel.readInt() != 0, vendorId= parcel.readString(), brandIsOpen= if(parcel.readInt()==0){null}else{parcel.readInt() != 0},
                    categoryId= parcel.readString(), brandName= parcel.readString(), brandPosition= parcel.readInt(), productPosition= parcel.readInt())
        }

        /**
         * Returns an array of the requested size filled with nulls, as Parcelable.Creator
         * requires.
         */
        override fun newArray(size: Int): Array<WaterProductBO?> {
            return arrayOfNulls(size)
        }
    }
}
