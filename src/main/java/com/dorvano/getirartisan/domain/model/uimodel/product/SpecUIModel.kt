/*
 * Holds one spec with its list of sub spec items; it can be put in a Parcelable bundle and used as
 * artisan adapter data. Selection lives on each sub spec item, and both lookups scan subSpecs in
 * order for the first item whose isSelected is true. Equality and hashing are written by hand over
 * id, title and subSpecs, so slug and isChipType never affect them.
 */
package com.dorvano.getirartisan.domain.model.uimodel.product

import android.os.Parcelable
import com.dorvano.commonlibrary.domain.model.UIModel
import com.dorvano.local.common.base.ArtisanBaseAdapterData
import kotlinx.parcelize.Parcelize

@Parcelize
data class SpecUIModel(
    override var id: String?,
    var title: String? = null,
    var slug: String? = null,
    var subSpecs: ArrayList<SpecItemUIModel?>? = null,
    var isChipType: Boolean = false,
) : ArtisanBaseAdapterData, UIModel, Parcelable {

    /**
     * Returns null when subSpecs is null or empty, or when no item is selected; an item whose
     * isSelected is null counts as not selected.
     */
    fun getSelectedSpecItem(): SpecItemUIModel? {
        return subSpecs?.find { it?.isSelected == true }
    }

    // Falls back to the first position when there are no sub specs
    fun getSelectedSpecItemPosition(): Int {
        // When the list exists the result is the first selected index, or -1 when nothing is
        // selected, so an empty list gives -1; for example [unselected, selected, selected] gives
        // 1.
        subSpecs?.let {
            it.forEachIndexed { index, item ->
                if (item?.isSelected == true) {
                    return index
                }
            }
            return -1
        }
        return 0
    }

    // Only id, title and a non-empty list of sub specs take part in equality
    override fun equals(other: Any?): Boolean {
        // contentEquals compares the items pair by pair in order using their own equals, so the
        // same items in a different order are unequal.
        return this.id == (other as SpecUIModel).id &&
                this.title == (other as SpecUIModel?)?.title &&
                !(subSpecs.isNullOrEmpty() && (other as SpecUIModel?)?.subSpecs.isNullOrEmpty()) &&
                (subSpecs?.size == (other as SpecUIModel?)?.subSpecs?.size) &&
                (subSpecs?.toTypedArray() contentEquals
                        (other as SpecUIModel?)?.subSpecs?.toTypedArray())
    }

    override fun hashCode(): Int {
        // Kotlin hashes a null field to 0, so with id, title and subSpecs all null the result is
        // 0.
        var result = id.hashCode()
        result = MULTIPLIER * result + title.hashCode()
        result = MULTIPLIER * result + subSpecs.hashCode()
        return result
    }

    companion object {
        const val MULTIPLIER = 31
    }
}
