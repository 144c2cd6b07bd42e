/*
 * Describes a grid of categories with its column count, design flags and spacing, and decides when
 * two grids count as equal.
 */
package com.dorvano.market.ui.model

import com.dorvano.commonlibrary.domain.model.UIModel
import com.dorvano.core.ui.model.Spacing

data class CategoryGrid(
    val categories: List<CategoryUIModel>,
    val spanCount: Int,
    val isGMore: Boolean,
    val isNewDesign: Boolean,
    val spacing: Spacing = Spacing(),
) : UIModel {

    // Grids are compared only by their categories, ignoring ready-basket categories.
    override fun equals(other: Any?): Boolean {
        if (other !is CategoryGrid) {
            return false
        }
        // [A, ready-basket B] equals [A], but order still counts, so [A, C] differs from [C, A].
        val list1 = categories.filter { !it.isReadyBasketCategory }
        val list2 = other.categories.filter { !it.isReadyBasketCategory }
        return list1 == list2
    }

    override fun hashCode(): Int {
        // Every grid gets one hash code, so equal grids always hash alike.
        return javaClass.hashCode()
    }
}
