/*
 * Describes a store with its location, region, categories, products, delivery duration and a
 * product map keyed by string. Gson fills it from JSON, and it moves between Android components as
 * a Parcelable. writeToParcel emits each nullable field as an int flag, 0 for null and 1 for
 * present, followed by the value, and lists and the map also emit their size before their
 * elements. createFromParcel reads the same fields in the same order, so any added or reordered
 * field must change both methods together.
 */
package com.dorvano.getirmarket.domain.model.business

import android.os.Parcel
import android.os.Parcelable

import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.core.domain.model.business.DeliveryDurationBO
import com.dorvano.core.domain.model.business.MarketCategoryBO
import com.dorvano.core.domain.model.business.MarketProductBO
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

import java.util.ArrayList
import java.util.HashMap

class GetirMergeStoreBO(
    @SerializedName("id")
    val id: String?,

    @SerializedName("status")
    val status: Int?,

    @SerializedName("lat")
    val lat: Double?,

    @SerializedName("lon")
    val lon: Double?,

    @SerializedName("region")
    val region: Int?,

    @SerializedName("categories")
    val categories: ArrayList<MarketCategoryBO>?,

    @SerializedName("customCategories")
    val customCategories: ArrayList<MarketCategoryBO>?,

    @SerializedName("items")
    val items: ArrayList<MarketProductBO>?,

    @SerializedName("deliveryDuration")
    var deliveryDuration: DeliveryDurationBO?,

    @SerializedName("mappedProducts")
    val mappedProducts: HashMap<String, MarketProductBO>?
) : Parcelable {
    /**
     * Substitutes 0.0 for a missing coordinate, so lat 41.0 with lon null gives LatLon(41.0, 0.0),
     * and a store with neither maps to (0.0, 0.0).
     */
    val latLon: LatLon
        get() = LatLon(lat ?: 0.0, lon ?: 0.0)

    companion object CREATOR : Parcelable.Creator<GetirMergeStoreBO> {
        override fun createFromParcel(parcel: Parcel): GetirMergeStoreBO {
            val id = parcel.readString()

            // Each flag read here must come before its value read; reading a value when the flag
            // was 0 would consume the next field's bytes and shift every later read.
            val status: Int?
            if (parcel.readInt() == 0) {
                status = null
            } else {
                status = parcel.readInt()
            }

            val lat: Double?
            if (parcel.readInt() == 0) {
                lat = null
            } else {
                lat = parcel.readDouble()
            }

            val lon: Double?
            if (parcel.readInt() == 0) {
                lon = null
            } else {
                lon = parcel.readDouble()
            }

            val region: Int?
            if (parcel.readInt() == 0) {
                region = null
            } else {
                region = parcel.readInt()
            }

            // A list with two categories arrives as 1, 2, then the two categories' own data; an
            // empty list arrives as 1, 0 and comes back as an empty list rather than null.
            val categories: ArrayList<MarketCategoryBO>?
            if (parcel.readInt() == 0) {
                categories = null
            } else {
                val size = parcel.readInt()
                categories = ArrayList(size)
                repeat(size) {
                    // Elements were written with writeToParcel alone, with no class name, so the
                    // reader must name the concrete type to rebuild them.
                    categories.add(parcelableCreator<MarketCategoryBO>().createFromParcel(parcel))
                }
            }

            val customCategories: ArrayList<MarketCategoryBO>?
            if (parcel.readInt() == 0) {
                customCategories = null
            } else {
                val size = parcel.readInt()
                customCategories = ArrayList(size)
                repeat(size) {
                    customCategories.add(parcelableCreator<MarketCategoryBO>().createFromParcel(parcel))
                }
            }

            val items: ArrayList<MarketProductBO>?
            if (parcel.readInt() == 0) {
                items = null
            } else {
                val size = parcel.readInt()
                items = ArrayList(size)
                repeat(size) {
                    // Products are read with their Parcelable creator, matching what
                    // writeToParcel stored.
                    items.add(parcelableCreator<MarketProductBO>().createFromParcel(parcel))
                }
            }

            val deliveryDuration: DeliveryDurationBO?
            if (parcel.readInt() == 0) {
                deliveryDuration = null
            } else {
                deliveryDuration = parcelableCreator<DeliveryDurationBO>().createFromParcel(parcel)
            }

            val mappedProducts: HashMap<String, MarketProductBO>?
            if (parcel.readInt() == 0) {
                mappedProducts = null
            } else {
                val size = parcel.readInt()
                mappedProducts = HashMap(size)
                repeat(size) {
                    // Each entry is a key string followed by a product, matching the writer's
                    // key-then-value loop; the key is asserted non-null because the map's key type
                    // is non-null String.
                    mappedProducts[parcel.readString()!!] = parcelableCreator<MarketProductBO>().createFromParcel(parcel)
                }
            }

            return GetirMergeStoreBO(
                id,
                status,
                lat,
                lon,
                region,
                categories,
                customCategories,
                items,
                deliveryDuration,
                mappedProducts
            )
        }

        override fun newArray(size: Int): Array<GetirMergeStoreBO?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because none of the written fields is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The id is written alone with no flag, because writeString stores null itself and readString
     * returns it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        if (status == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(status)
        }
        if (lat == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(lat)
        }
        if (lon == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(lon)
        }
        if (region == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(region)
        }
        if (categories == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(categories.size)
            categories.forEach { it.writeToParcel(dest, flags) }
        }
        if (customCategories == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(customCategories.size)
            customCategories.forEach { it.writeToParcel(dest, flags) }
        }
        if (items == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(items.size)
            items.forEach { it.writeToParcel(dest, flags) }
        }
        if (deliveryDuration == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The assertion is needed because deliveryDuration is a var, so Kotlin cannot
            // smart-cast it after the null check.
            deliveryDuration!!.writeToParcel(dest, flags)
        }
        if (mappedProducts == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(mappedProducts.size)
            // Entries are written in the HashMap's iteration order; the reader rebuilds a map from
            // them, so that order does not matter.
            mappedProducts.forEach {
                dest.writeString(it.key)
                it.value.writeToParcel(dest, flags)
            }
        }
    }
}
