/*
 * Finds a category's display name by id on the injected dispatcher and returns an empty string
 * whenever there is no usable name.
 */
package com.dorvano.market.domain.usecase.home

import com.dorvano.core.domain.model.business.MarketCategoryBO
import com.dorvano.getirtaxi.di.DefaultDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetCategoryNameUseCase @Inject constructor(@param:DefaultDispatcher private val dispatcher: CoroutineDispatcher) {
    data class Param(
        val categoryId: String?,
        val currentStoreCategories: List<MarketCategoryBO>
    )

    suspend operator fun invoke(params: Param): String {
        return withContext(dispatcher) {
            val currentCategory =
                params.currentStoreCategories.firstOrNull { params.categoryId == it.id }
            // A null id could match a category whose id is null, so the id is checked too; an id
            // "c1" that matches a category with an empty name also gives "".
            if (!params.categoryId.isNullOrEmpty() && !currentCategory?.name.isNullOrEmpty()) {
                return@withContext currentCategory?.name.orEmpty()
            } else {
                return@withContext ""
            }
        }
    }
}
