/*
 * Describes one product detail tab for adapter lists and parcel transfer. Equality and hashing
 * cover title, description, cellType and slug, but not noteText or tabCount. The visibility checks
 * depend on whether cellType is NOTE.
 */
package com.dorvano.getirartisan.domain.model.uimodel.product

import android.os.Parcelable
import com.dorvano.commonlibrary.domain.model.UIModel
import com.dorvano.commonlibrary.extensions.hasText
import com.dorvano.local.common.base.ArtisanBaseAdapterData
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductTabUIModel(
    var title: String? = null,
    var description: String? = null,
    var cellType: String? = null,
    var slug: String? = null,
    var noteText: String? = null,
    var tabCount: Int = 0
) : ArtisanBaseAdapterData, UIModel, Parcelable {

    // A tab is identified by its title
    override val id: String?
        get() = title

    override fun equals(other: Any?): Boolean {
        val tabUIModel = other as ProductTabUIModel
        // Because id returns title, the first check repeats the title check; two tabs that differ
        // only in noteText or tabCount compare equal.
        return id == tabUIModel.id &&
                title == tabUIModel.title &&
                description == tabUIModel.description &&
                cellType == tabUIModel.cellType &&
                slug == tabUIModel.slug
    }

    /**
     * Folds in the same fields that equals compares, so equal tabs get equal hashes; a null field
     * adds 0.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = TAB_HASH * result + (title?.hashCode() ?: 0)
        result = TAB_HASH * result + (description?.hashCode() ?: 0)
        result = TAB_HASH * result + (cellType?.hashCode() ?: 0)
        result = TAB_HASH * result + (slug?.hashCode() ?: 0)
        return result
    }

    fun isNoteTab(): Boolean {
        return CELL_TYPE_NOTE == cellType
    }

    /**
     * A note tab never shows a description, whatever its description holds.
     */
    fun isDescriptionVisible(): Boolean {
        return !isNoteTab() && description.hasText()
    }

    fun isTabVisible(): Boolean {
        // && binds before ||, so a non-note tab needs text in both title and description, while a
        // note tab needs only a title; for example, cellType NOTE with a title and a null
        // description gives true.
        return !isNoteTab() && title.hasText() && description.hasText() || isNoteTab() && title.hasText()
    }

    companion object {
        private const val TAB_HASH = 32
        const val CELL_TYPE_FEATURES = "FEATURES"
        const val CELL_TYPE_INFORMATION = "INFORMATION"
        const val CELL_TYPE_CANCELRETURN = "CANCELRETURN"
        const val CELL_TYPE_NOTE = "NOTE"
    }
}
