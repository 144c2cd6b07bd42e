/*
 * Flattens a category's sub-categories into one product list and runs on the default dispatcher.
 * Header rows are mixed into the list and their indexes are collected as section positions. For
 * each sub-category whose name hasText, invoke records the current list size as a position, may
 * insert a header MarketProductBO built from the sub-category id and name, and then appends its
 * products. Whether the top header and position appear depends on configurationRepository listing
 * more than one service.
 */
package com.dorvano.market.domain.usecase.home

import com.dorvano.commonlibrary.extensions.hasText
import com.dorvano.core.domain.model.business.MarketCategoryBO
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.domain.model.business.MarketSubCategoryBO
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.getirtaxi.di.DefaultDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetSingleCategoryProductsUseCase @Inject constructor(
    private val configurationRepository: ConfigurationRepository,
    @DefaultDispatcher
    private val dispatcher: CoroutineDispatcher
) {

    sealed class State {
        data class OnResult(val products: List<MarketProductBO>, val sectionPositions: List<Int>) :
            State()

        object OnListEmpty : State()
    }

    data class Param(
        val marketCategory: MarketCategoryBO?,
        val currentService: Int
    )

    /**
     * Reads the configured services on every call and is true only when more than one is listed.
     */
    private fun hasMultipleServices() = configurationRepository.services.size > 1

    private fun addSectionPosition(subCategoryHeaderPositions: MutableList<Int>, size: Int) {
        // Position 0 is kept only with multiple services. Example: with one service, an empty list
        // adds nothing, while a list of 4 adds 4.
        if (hasMultipleServices() || size != 0) {
            subCategoryHeaderPositions.add(size)
        }
    }

    private fun addSubCategoryProducts(
        index: Int,
        subCategory: MarketSubCategoryBO,
        products: MutableList<MarketProductBO>
    ) {
        // A sub-category after the first gets a header named after it, or an empty name if the
        // name is null. The first gets an unnamed header only with multiple services, and
        // otherwise no header.
        when {
            index != 0 -> {
                products.add(
                    MarketProductBO(
                        subCategory.id,
                        subCategory.name ?: ""
                    )
                )
            }
            hasMultipleServices() -> {
                products.add(
                    MarketProductBO(
                        subCategory.id,
                        ""
                    )
                )
            }
        }
    }

    suspend operator fun invoke(param: Param): State = withContext(dispatcher) {
        val subCategoryHeaderPositions = mutableListOf<Int>()
        val list = mutableListOf<MarketProductBO>()
        // A null category, or null or empty sub-categories, returns OnListEmpty before any work is
        // done.
        param.marketCategory?.subCategories.let { subCategories ->
            if (subCategories.isNullOrEmpty()) {
                return@withContext State.OnListEmpty
            }

            for (i in subCategories.indices) {
                if (subCategories[i].name.hasText()) {
                    addSectionPosition(subCategoryHeaderPositions, list.size)
                    addSubCategoryProducts(i, subCategories[i], list)
                }
                // Products are appended even for unnamed sub-categories, so they join the previous
                // section without a header.
                subCategories[i].products?.let { list.addAll(it) }
            }
        }

        return@withContext State.OnResult(
            products = list,
            sectionPositions = subCategoryHeaderPositions
        )
    }
}
