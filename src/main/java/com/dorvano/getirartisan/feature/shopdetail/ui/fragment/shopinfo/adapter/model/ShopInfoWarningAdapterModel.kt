/*
 * Parcelable row data for the warning entry; its title carries the warning text and doubles as its
 * id.
 */
package com.dorvano.getirartisan.feature.shopdetail.ui.fragment.shopinfo.adapter.model

import android.os.Parcelable
import com.dorvano.local.common.base.ArtisanBaseAdapterData
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShopInfoWarningAdapterModel(
    val title: String
) : ArtisanBaseAdapterData, Parcelable {
    override val id: String
        get() = title

    // Compared by id and content; other is expected to be a ShopInfoWarningAdapterModel
    override fun equals(other: Any?): Boolean {
        return id == (other as ShopInfoWarningAdapterModel).id && title == other.title
    }

    override fun hashCode(): Int {
        // Computed as h(id)*33 + h(title); since id returns title, both terms come from the same
        // string.
        return id.hashCode() * 33 + title.hashCode()
    }

    companion object
}
