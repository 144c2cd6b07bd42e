/*
 * Holds a shop's id, its name and its closed, retail and gifting flags for adapter lists and
 * parcel transfer.
 */
package com.dorvano.getirartisan.domain.model.uimodel.product

import android.os.Parcelable
import com.dorvano.commonlibrary.domain.model.UIModel
import com.dorvano.local.common.base.ArtisanBaseAdapterData
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShopUIModel(
    override var id: String?,
    var name: String? = null,
    var isClosed: Boolean = false,
    var isRetail: Boolean = false,
    var isGifting: Boolean = false
) : ArtisanBaseAdapterData, UIModel, Parcelable {

    override fun equals(other: Any?): Boolean {
        // Identical references return true at once, and any argument that is not a ShopUIModel
        // returns false before the fields are read.
        if (this === other) return true
        if (other !is ShopUIModel) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (isClosed != other.isClosed) return false
        if (isRetail != other.isRetail) return false
        if (isGifting != other.isGifting) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the five fields that equals checks with a multiplier of 31, and a null id or name
        // adds 0.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + isClosed.hashCode()
        result = 31 * result + isRetail.hashCode()
        result = 31 * result + isGifting.hashCode()
        return result
    }
}
