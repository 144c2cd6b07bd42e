/*
 * Maps a pager index to a category in a list that also holds custom categories, doing the lookup
 * on the default dispatcher when invoked.
 */
package com.dorvano.market.domain.usecase.category

import com.dorvano.commonlibrary.di.module.GetirDefaultDispatcher
import com.dorvano.core.domain.model.business.MarketCategoryBO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetSelectedCategoryUseCase @Inject constructor(
    @GetirDefaultDispatcher private val dispatcher: CoroutineDispatcher,
) {
    data class Param(
        val categories: List<MarketCategoryBO>,
        val pageIndex: Int,
    )

    // Shifts the page index past the custom categories up to that page
    fun getSelectedCategory(
        categories: List<MarketCategoryBO>,
        pageIndex: Int,
    ): MarketCategoryBO {
        var removedPosition = 0
        /**
         * For [custom X, A, B] and pageIndex 0, one custom entry is found, so categories[1], which
         * is A, is returned; an entry whose flag is null is treated as non-custom.
         */
        for (categoryIndex in 0..pageIndex) {
            if (categories[categoryIndex].isCustomCategory == true) {
                removedPosition++
            }
        }
        /**
         * An index outside the list throws IndexOutOfBoundsException, either here or in the loop
         * above.
         */
        return categories[pageIndex + removedPosition]
    }

    suspend operator fun invoke(param: Param): MarketCategoryBO = withContext(dispatcher) {
        return@withContext getSelectedCategory(
            param.categories,
            param.pageIndex,
        )
    }
}
