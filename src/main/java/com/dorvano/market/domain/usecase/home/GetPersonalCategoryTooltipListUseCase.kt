/*
 * Decides whether to show a tooltip on the personal category of a market category list, and runs
 * on the default dispatcher. It compares the A/B-test personal category version with the value
 * from getCartItemCount. If the version is greater, it scans for the first type-3 category with a
 * tooltip message, attaches tooltip data to that category in place and records the version.
 */
package com.dorvano.market.domain.usecase.home

import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.util.Enums
import com.dorvano.core.domain.model.business.MarketCategoryBO
import com.dorvano.getirtaxi.di.DefaultDispatcher
import com.dorvano.market.feature.home.abtest.MarketHomeTabABTestProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetPersonalCategoryTooltipListUseCase @Inject constructor(
    private val clientRepository: ClientRepository,
    private val abTestProvider: MarketHomeTabABTestProvider,
    @DefaultDispatcher
    private val dispatcher: CoroutineDispatcher
) {

    data class Param(
        val categories: List<MarketCategoryBO>,
    )

    sealed class Result {
        data class OnTooltipVisible(
            val categories: List<MarketCategoryBO>,
            val categoryTooltipData: MarketCategoryBO.CategoryTooltipData,
            val indexOfPersonalCategory: Int,
        ) : Result()

        data class OnTooltipAlreadySeen(
            val categories: List<MarketCategoryBO>,
        ) : Result()
    }

    suspend operator fun invoke(param: Param): Result = withContext(dispatcher) {
        val cartItemCount = clientRepository.getCartItemCount()
        val apiVersion = abTestProvider.personalCategoryVersion
        // Example: a version of 2 with a count of 2 or more skips the scan. A version of 3 with a
        // count of 2 goes on to the scan.
        if (apiVersion <= cartItemCount) {
            return@withContext Result.OnTooltipAlreadySeen(
                categories = param.categories
            )
        }

        // Only the first qualifying category gets tooltip data, because the scan returns on the
        // first match and later type-3 entries stay untouched.
        param.categories.forEachIndexed { index, category ->
            // Type 3 marks the personal category
            if (category.type == 3 && !category.tooltipMessage.isNullOrEmpty()) {
                val tooltipMessage = category.tooltipMessage ?: return@forEachIndexed
                val tooltipData = MarketCategoryBO.CategoryTooltipData(
                    tooltipMessage,
                    Enums.TooltipPointerHorizontalGravity.START
                )
                // This mutates the caller's category object, so the list returned below already
                // carries the tooltip.
                category.tooltipData = tooltipData
                // The version is stored only when a tooltip is actually attached.
                clientRepository.setCachedVersion(apiVersion)
                return@withContext Result.OnTooltipVisible(
                    categories = param.categories,
                    categoryTooltipData = tooltipData,
                    indexOfPersonalCategory = index
                )
            }
        }

        // Reached when no category is type 3 with a non-empty message, in which case the list is
        // returned unchanged.
        return@withContext Result.OnTooltipAlreadySeen(
            categories = param.categories
        )
    }

}
