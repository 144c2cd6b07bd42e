/*
 * Sealed state hierarchy for a category detail screen, letting a when over it cover every case
 * without an else branch.
 */
package com.dorvano.market.feature.category

import com.dorvano.common.feature.basketprogressbar.abtest.BasketProgressStatusVariant

sealed class CategoryDetailViewState {
    object Idle : CategoryDetailViewState()
    /**
     * Both ids may be null.
     */
    data class SetCategoryStatePagerAdapter(val categoryId: String?, val subCategoryId: String?, val categoryPosition: Int) :
        CategoryDetailViewState()
    data class BasketProgressBarData(val basketProgressBarStatus: BasketProgressStatusVariant.BasketProgressBarStatus) :
        CategoryDetailViewState()
}
