package com.dorvano.market.ui.model

import com.dorvano.commonlibrary.domain.model.UIModel
import com.dorvano.commonlibrary.extensions.orZero
import com.dorvano.market.domain.model.business.MarketFilterSortType
import com.dorvano.market.domain.model.business.MarketFilterType
import com.dorvano.market.domain.model.business.MarketSelectionMethod

/**
 * Holds one market filter option for display, with its parent filter, image size and a mutable
 * selection flag, and classifies the option by comparing its integer type and selection codes with
 * the market enums' codes.
 */
data class MarketFilterOptionUIModel(
    val name: String,
    val value: String,
    var isSelected: Boolean,
    val parentSlug: String,
    val parentName: String,
    val type: Int,
    val selectionMethod: Int,
    val isSingleSelection: Boolean,
    val imageUrl: String,
    val imageHeight: Int,
    val imageWidth: Int,
) : UIModel {

    /**
     * A getter rather than a stored copy, so it always reflects later changes to isSelected.
     */
    val isSelectedState: Boolean get() = isSelected

    val displayName: String get() = name

    val valueText: String get() = value

    /**
     * A selectionMethod matching neither enum code makes both this and isOrSelection false.
     */
    fun isAndSelection(): Boolean = selectionMethod == MarketSelectionMethod.AND.method

    fun isOrSelection(): Boolean = selectionMethod == MarketSelectionMethod.OR.method

    fun isSortType(): Boolean = MarketFilterType.Sort.type == normalizedType()

    /**
     * isSortType and isMultiSelect compare against this value rather than type directly.
     */
    fun normalizedType(): Int = type.orZero()

    fun isMultiSelect(): Boolean = MarketFilterType.MultiSelect.type == normalizedType()

    /**
     * An empty value also counts as the default sort, alongside the Default sort code.
     */
    fun isDefaultSort(): Boolean =
        value.isEmpty() || value == MarketFilterSortType.Default.type
}
