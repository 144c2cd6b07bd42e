/*
 * Carries a promo group response as a tree. Data holds the tabs and a selected tab id, each Tab
 * holds Sections, each Section holds Items, and each Item wraps one CampaignBO. Every level is
 * Parcelable and writes its fields in a fixed order that its Parcel constructor reads back in the
 * same order, so changing one side without the other corrupts every value after it. Nullable lists
 * are written as a presence flag (0 for null, 1 for present), then the size, then each element
 * through the element's own writeToParcel.
 */
package com.dorvano.getirmarket.api.model

import android.os.Parcel
import android.os.Parcelable
import com.dorvano.common.api.model.base.BaseResponseModel
import com.dorvano.core.domain.model.business.CampaignBO
import com.google.gson.annotations.SerializedName

data class GetPromoGroupResponseModel(val data: Data?) : BaseResponseModel(), Parcelable {
    /**
     * Reads the presence flag written by writeToParcel: 0 restores null data, and any other value
     * lets Data read the rest of the parcel.
     */
    constructor(source: Parcel) : this(source.readInt().let { if (it == 0) null else Data(source) })

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        if (data == null) {
            writeInt(0)
        } else {
            writeInt(1)
            data.writeToParcel(this, flags)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetPromoGroupResponseModel> = object : Parcelable.Creator<GetPromoGroupResponseModel> {
            override fun createFromParcel(source: Parcel): GetPromoGroupResponseModel = GetPromoGroupResponseModel(source)
            override fun newArray(size: Int): Array<GetPromoGroupResponseModel?> = arrayOfNulls(size)
        }
    }

    /**
     * Holds the tab list and the id of the selected tab. Both may be null, and the parcel keeps a
     * null list distinct from an empty one.
     */
    data class Data(
            val tabs: ArrayList<Tab>? = null,
            val selectedTabId: String? = null
    ) : Parcelable {
        /**
         * Reads the flag, the size, the tabs, then selectedTabId. For two tabs the parcel holds 1,
         * 2, tab, tab, id; an empty list holds 1, 0 and comes back empty, not null.
         */
        constructor(source: Parcel) : this(
                source.readInt().let {
                    if (it == 0) {
                        null
                    } else {
                        ArrayList<Tab>().apply {
                            // The upper bound is the size int, read once before the first Tab
                            // reads its own fields.
                            for (i in 0 until source.readInt()) {
                                add(Tab(source))
                            }
                        }
                    }
                },
                source.readString()
        )

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            if (tabs == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(tabs.size)
                for (i in tabs) {
                    i.writeToParcel(this, flags)
                }
            }
            // Written after the tabs in every case, so the constructor must read it last.
            writeString(selectedTabId)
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

    data class Tab(
            val tabId: String? = null,
            val title: String? = null,
            val sections: ArrayList<Section>? = null
    ) : Parcelable {
        /**
         * Reads tabId, title, then the sections in the flag, size, elements layout that
         * writeToParcel below produces.
         */
        constructor(source: Parcel) : this(
                source.readString(),
                source.readString(),
                source.readInt().let {
                    if (it == 0) {
                        null
                    } else {
                        ArrayList<Section>().apply {
                            for (i in 0 until source.readInt()) {
                                add(Section(source))
                            }
                        }
                    }
                }
        )

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeString(tabId)
            writeString(title)
            if (sections == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(sections.size)
                for (i in sections) {
                    i.writeToParcel(this, flags)
                }
            }
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Tab> = object : Parcelable.Creator<Tab> {
                override fun createFromParcel(source: Parcel): Tab = Tab(source)
                override fun newArray(size: Int): Array<Tab?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * type defaults to 0 and is written as a plain int, so it is never null in the parcel.
     */
    data class Section(
            val type: Int = 0,
            val title: String? = null,
            val items: ArrayList<Item>? = null
    ) : Parcelable {
        /**
         * Reads type, title, then items in the same flag, size, elements order used by
         * writeToParcel.
         */
        constructor(source: Parcel) : this(
                source.readInt(),
                source.readString(),
                source.readInt().let {
                    if (it == 0) {
                        null
                    } else {
                        ArrayList<Item>().apply {
                            for (i in 0 until source.readInt()) {
                                add(Item(source))
                            }
                        }
                    }
                }
        )

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeInt(type)
            writeString(title)
            if (items == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(items.size)
                for (i in items) {
                    i.writeToParcel(this, flags)
                }
            }
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Section> = object : Parcelable.Creator<Section> {
                override fun createFromParcel(source: Parcel): Section = Section(source)
                override fun newArray(size: Int): Array<Section?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * With Gson, the JSON key data fills campaign. campaign is a var, so it can be replaced after
     * parsing.
     */
    data class Item(
            val type: Int = 0,
            @SerializedName("data")
            var campaign: CampaignBO? = null
    ) : Parcelable {
        /**
         * campaign is read as a Java-serialized object rather than through a Parcelable creator. A
         * null written by writeSerializable reads back as null and passes the nullable cast.
         */
        constructor(source: Parcel) : this(
                source.readInt(),
                source.readSerializable() as CampaignBO?
        )

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeInt(type)
            writeSerializable(campaign)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Item> = object : Parcelable.Creator<Item> {
                override fun createFromParcel(source: Parcel): Item = Item(source)
                override fun newArray(size: Int): Array<Item?> = arrayOfNulls(size)
            }
        }
    }
}
