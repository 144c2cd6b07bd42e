/*
 * Computes the zero-based position of a selected category among the non-custom entries of a store
 * list, running the count on the default dispatcher when invoked.
 */
package com.dorvano.market.domain.usecase.category

import com.dorvano.commonlibrary.di.module.GetirDefaultDispatcher
import com.dorvano.core.domain.model.business.MarketCategoryBO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetCategoryPositionUseCase @Inject constructor(
    @GetirDefaultDispatcher private val dispatcher: CoroutineDispatcher,
) {
    data class Param(
        val storeCategoryArrayList: MutableList<MarketCategoryBO>,
        val selectedCategory: MarketCategoryBO?,
    )

    // Counts the non-custom categories before the selected one
    fun getPosition(params: Param): Int {
        var position = 0
        for (index in 0 until params.storeCategoryArrayList.size) {
            val selectedCategoryId = params.selectedCategory?.id
            if (selectedCategoryId != null && selectedCategoryId == params.storeCategoryArrayList[index].id) {
                break
            }

            // For [custom A, B, C] with C selected, A is skipped, B is counted and C stops the
            // loop, giving 1; an entry whose flag is null is not counted.
            if (params.storeCategoryArrayList[index].isCustomCategory == false) {
                position++
            }
        }
        /**
         * With no selection or no matching id, this is the count of all non-custom entries in the
         * list.
         */
        return position
    }

    suspend operator fun invoke(params: Param): Int = withContext(dispatcher) {
        return@withContext getPosition(params)
    }
}
