/*
 * On the injected dispatcher, walks each sub category of the selected category and takes up to its
 * first three item entries, then builds an array holding only the entries taken.
 */
package com.dorvano.market.domain.usecase.category

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.commonlibrary.di.module.GetirDefaultDispatcher
import com.dorvano.core.domain.model.business.MarketCategoryBO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@StabilityInferred(parameters = 0)
class CategoryListViewEventUseCase @Inject constructor(
    @GetirDefaultDispatcher
    private val dispatcher: CoroutineDispatcher,
) {

    suspend operator fun invoke(param: Param) {
        withContext(dispatcher) {
            // A null selected category ends the call with no work, and a null sub category list
            // counts as empty.
            if (param.selectedCategory == null) return@withContext
            (param.selectedCategory.subCategories ?: emptyList()).forEach { bo ->
                // Collects at most the first three item entries of the sub category.
                val slots = arrayOfNulls<String>(3)
                // This replaces a null item list on the caller's own sub category object with an
                // empty ArrayList.
                if (bo.items == null) bo.items = ArrayList()
                var count = 0
                for (index in bo.items?.indices ?: emptyList()) {
                    // Stopping at index 3 keeps count within 0..3, so with five items count ends
                    // at 3.
                    if (index == 3) break
                    if (bo.items != null) slots[index] = bo.items?.getOrNull(index)
                    count++
                }
                // With two items, this gives an array of length 2 holding items 0 and 1.
                val imageList = Array(count) { slots[it] }
            }
        }
    }

    data class Param(val selectedCategory: MarketCategoryBO?)
}
