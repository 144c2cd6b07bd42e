/*
 * Parcelable row data for one shop info entry; its id is the title, so entries with the same title
 * share an id.
 */
package com.dorvano.getirartisan.feature.shopdetail.ui.fragment.shopinfo.adapter.model

import android.os.Parcelable
import com.dorvano.local.common.base.ArtisanBaseAdapterData
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShopInfoAdapterModel(
    val title: String,
    val description: String,
) : ArtisanBaseAdapterData, Parcelable {
    override val id: String
        get() = title

    // Compared by id and content; other is expected to be a ShopInfoAdapterModel
    override fun equals(other: Any?): Boolean {
        return id == (other as ShopInfoAdapterModel).id && title == other.title && description == other.description
    }

    override fun hashCode(): Int {
        // Because id returns title, the title's hash enters twice: (h(id)*33 + h(title))*33 +
        // h(description).
        return (id.hashCode() * 33 + title.hashCode()) * 33 + description.hashCode()
    }

    companion object
}
