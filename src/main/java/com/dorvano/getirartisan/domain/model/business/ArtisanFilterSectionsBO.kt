/*
 * Carries a filter screen's title and its optional option groups, and moves them into and out of
 * an Android Parcel. writeToParcel writes the fields in a fixed order, and CREATOR reads them back
 * in that same order. Any field that is added, removed or reordered must therefore change on both
 * sides together.
 */
package com.dorvano.getirartisan.domain.model.business

import android.os.Parcel
import android.os.Parcelable

/**
 * paymentOptions has no default value, so every caller must pass it explicitly, even when it is
 * null; createFromParcel does this too.
 */
data class ArtisanFilterSectionsBO(
    var title: String? = null,
    var cuisines: FilterCuisineOptionsBOArtisan? = null,
    var deliveryOptions: FilterSortOptionsBOArtisan? = null,
    var smartFilterOptions: ArtisanFilterSmartOptionsBO? = null,
    var paymentOptions: FilterPaymentOptionsBOArtisan?,
    var minBasketSizeOptions: FilterMinMaxBasketBOArtisan? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ArtisanFilterSectionsBO> =
            object : Parcelable.Creator<ArtisanFilterSectionsBO> {
                override fun createFromParcel(src: Parcel): ArtisanFilterSectionsBO =
                    ArtisanFilterSectionsBO(
                        src.readString(),
                        if (src.readInt() == 0) null else FilterCuisineOptionsBOArtisan.CREATOR.createFromParcel(src),
                        if (src.readInt() == 0) null else FilterSortOptionsBOArtisan.CREATOR.createFromParcel(src),
                        if (src.readInt() == 0) null else ArtisanFilterSmartOptionsBO.CREATOR.createFromParcel(
                            src
                        ),
                        if (src.readInt() == 0) null else FilterPaymentOptionsBOArtisan.CREATOR.createFromParcel(
                            src
                        ),
                        src.readValue(ArtisanFilterSectionsBO::class.java.classLoader) as FilterMinMaxBasketBOArtisan?
                    )

                override fun newArray(size: Int): Array<ArtisanFilterSectionsBO?> =
                    arrayOfNulls(size)
            }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        if (cuisines == null) writeInt(0)
        else {
            writeInt(1)
            // The !! is needed because a var property cannot be smart cast after a null check; the
            // check above already rules out null here.
            cuisines!!.writeToParcel(dest, flags)
        }
        if (deliveryOptions == null) writeInt(0)
        else {
            writeInt(1)
            deliveryOptions!!.writeToParcel(dest, flags)
        }
        if (smartFilterOptions == null) writeInt(0)
        else {
            writeInt(1)
            smartFilterOptions!!.writeToParcel(dest, flags)
        }
        if (paymentOptions == null) writeInt(0)
        else {
            writeInt(1)
            paymentOptions!!.writeToParcel(dest, flags)
        }
        // Written last to match the readValue call at the end of createFromParcel.
        writeValue(minBasketSizeOptions)
    }

}
