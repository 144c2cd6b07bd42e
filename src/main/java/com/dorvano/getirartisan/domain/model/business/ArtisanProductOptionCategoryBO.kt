/*
 * Holds one option category of a product, filled from JSON by Gson through the serialized names,
 * with its min and max counts and its list of options, and carries it between Android components
 * as a Parcel. writeToParcel and CREATOR.createFromParcel must use the same field order: three
 * strings, then two ints, then the options list as a presence flag, a size and each option in its
 * own parcel form. Any field added to the class has to be written and read at the same position in
 * both methods, or every later value will be read misaligned.
 */
package com.dorvano.getirartisan.domain.model.business

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class ArtisanProductOptionCategoryBO(@SerializedName("id") var id: String? = null,
                                          @SerializedName("optionCategory") var optionCategory: String? = null,
                                          @SerializedName("name") var name: String? = null,
                                          @SerializedName("minCount") var minCount: Int = 0,
                                          @SerializedName("maxCount") var maxCount: Int = 0,
                                          @SerializedName("options") var options: ArrayList<ArtisanProductOptionBO>? = null) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ArtisanProductOptionCategoryBO> = object : Parcelable.Creator<ArtisanProductOptionCategoryBO> {
            override fun createFromParcel(parcel: Parcel): ArtisanProductOptionCategoryBO {
                val id = parcel.readString()
                val optionCategory = parcel.readString()
                val name = parcel.readString()
                val minCount = parcel.readInt()
                val maxCount = parcel.readInt()
                // A leading 0 means options was null. Otherwise the next int is the count, and
                // each option is read by ArtisanProductOptionBO's CREATOR, so a null list and an
                // empty list come back as different values. For example, an empty list is written
                // as 1 followed by 0, and reads back as an empty ArrayList rather than null.
                val options = if (parcel.readInt() == 0) null else ArrayList<ArtisanProductOptionBO>().also { o ->
                    repeat(parcel.readInt()) {
                        o += ArtisanProductOptionBO.CREATOR.createFromParcel(parcel)
                    }
                }
                return ArtisanProductOptionCategoryBO(id, optionCategory, name, minCount, maxCount, options)
            }

            override fun newArray(size: Int) = arrayOfNulls<ArtisanProductOptionCategoryBO>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(optionCategory)
        out.writeString(name)
        out.writeInt(minCount)
        out.writeInt(maxCount)
        if (options == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(options!!.size)
            options?.forEach {
                it.writeToParcel(out, flags)
            }
        }
    }
}
