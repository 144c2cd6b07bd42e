/*
 * Holds one selectable spec option, with its value, color, stock and selection state, plus its
 * position and parentPosition in a list; both positions are -1 until they are set.
 */
package com.dorvano.getirartisan.domain.model.uimodel.product

import android.os.Parcelable
import com.dorvano.commonlibrary.domain.model.UIModel
import com.dorvano.local.common.base.ArtisanBaseAdapterData
import kotlinx.parcelize.Parcelize

@Parcelize
data class SpecItemUIModel(
    override var id: String?,
    var value: String? = null,
    var color: String? = null,
    var hasStock: Boolean = false,
    var isSelected: Boolean = false,
    var position: Int = -1,
    var parentPosition: Int = -1
) : ArtisanBaseAdapterData, UIModel, Parcelable {

    override fun equals(other: Any?): Boolean {
        other as SpecItemUIModel

        // Color and parentPosition are not compared, so options that differ only in those are
        // equal; isSelected and position are compared, so changing the selection or moving the
        // item changes equality.
        if (id != other.id) return false
        if (value != other.value) return false
        if (isSelected != other.isSelected) return false
        if (hasStock != other.hasStock) return false
        if (position != other.position) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes exactly the five fields that equals checks, so equal items always get equal
        // hashes.
        var result = id?.hashCode() ?: 0
        result = MULTIPLIER * result + (value?.hashCode() ?: 0)
        result = MULTIPLIER * result + isSelected.hashCode()
        result = MULTIPLIER * result + hasStock.hashCode()
        result = MULTIPLIER * result + position.hashCode()
        return result
    }

    companion object {
        const val MULTIPLIER = 31
    }
}
