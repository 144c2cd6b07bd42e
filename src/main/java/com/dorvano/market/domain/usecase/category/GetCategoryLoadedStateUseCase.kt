/*
 * Turns a market category into one snapshot of screen data: a flat list mixing mini banners,
 * section headers and products, plus the header positions in that list, chips, mapped filters and
 * a tooltip message. getExecutable walks the subcategories in order, tags each product with its
 * subcategory and appends to local lists. It then maps the filters through MarketFilterMapper,
 * asks GetCategoryFilterTooltipMessageUseCase for the tooltip text and emits a single
 * CategoryProductsData. The flow runs on the dispatcher passed to FlowUseCase.
 */
package com.dorvano.market.domain.usecase.category

import com.dorvano.common.feature.minibanner.MiniBannerModel
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.core.domain.model.business.FilterTooltipBO
import com.dorvano.core.domain.model.business.MarketCategoryBO
import com.dorvano.core.domain.model.business.MarketFilterBO
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.market.ui.mapper.MarketFilterMapper
import com.dorvano.market.ui.model.MarketFilterUIModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetCategoryLoadedStateUseCase @Inject constructor(
    private val filterMapper: MarketFilterMapper,
    private val getTooltipMessageUseCase: GetCategoryFilterTooltipMessageUseCase,
    @GetirIoDispatcher dispatcher: CoroutineDispatcher
) : FlowUseCase<GetCategoryLoadedStateUseCase.Param, GetCategoryLoadedStateUseCase.CategoryProductsData>(dispatcher) {

    override suspend fun getExecutable(params: Param): Flow<CategoryProductsData> {
        return flow {
            // Holds three kinds of item in display order (MiniBannerModel, header MarketProductBO,
            // product), which is why it is typed as Any.
            val sectionItemsList = mutableListOf<Any>()
            val categoryProductsList = mutableListOf<MarketProductBO>()
            val sectionYPositions = mutableListOf<Int>()
            val selectedCategorySectionItems: MutableList<MarketProductBO> = mutableListOf()
            val chips = mutableListOf<Pair<String, String>>()
            val banners = mutableListOf<MiniBannerModel>()

            params.apply {
                categoryProductsList.clear()
                // With null subcategories every list stays empty, but filters and the tooltip are
                // still computed and emitted.
                category.subCategories?.forEachIndexed { index, subCategory ->
                    val subCategoryName = subCategory.name
                    val subCategoryId = subCategory.id
                    val subCategoryMiniBanner = subCategory.miniBannerModel

                    //product list mapped
                    val subCategoryProducts: List<MarketProductBO> =
                        subCategory.products?.map { productBO ->
                            productBO.subCategories = (productBO.subCategories?.toMutableList() ?: mutableListOf()).apply {
                                // The id is added only if missing, so running again over the same
                                // products adds no duplicate. A null id is stored as an empty
                                // string.
                                if (!this.contains(subCategory.id)) {
                                    this.add(subCategory.id.orEmpty())
                                }
                            }.let { ArrayList(it) }

                            // This changes the product objects that came in through Param, so the
                            // caller's category sees these fields too.
                            productBO.subCategoryId = subCategory.id
                            productBO
                        }.orEmpty()

                    // only add sections when the subcategory name is present
                    if (subCategoryName.isPresent()) {
                        @Suppress("UNCHECKED_CAST")
                        chips.add(Pair(subCategoryName, subCategoryId) as Pair<String, String>)
                        // Only the subcategory at index 0 gets a header with a blank title. If
                        // that subcategory has no name, no header is blank.
                        val empty = if (index == 0) "" else subCategoryName
                        subCategoryMiniBanner?.let {
                            sectionItemsList.add(it)
                            banners.add(it)
                        }
                        // Recorded after the banner is added, so it is the header's index.
                        // Example: banner at 0, header at 1 (position 1), three products at 2 to
                        // 4; a next section without a banner gets position 5.
                        sectionYPositions.add(sectionItemsList.size)
                        // Unlike the header in the list, this keeps the real name even for the
                        // first section. It lines up one-to-one with chips.
                        selectedCategorySectionItems.add(MarketProductBO(subCategoryId, subCategoryName))
                        sectionItemsList.add(MarketProductBO(subCategoryId, empty))
                    }
                    // Products of an unnamed subcategory get no header, so they show under the
                    // previous section.
                    sectionItemsList.addAll(subCategoryProducts)
                    categoryProductsList.addAll(subCategoryProducts)
                }
                emit(
                    CategoryProductsData(sectionItemsList,
                        categoryProductsList,
                        sectionYPositions,
                        selectedCategorySectionItems,
                        chips,
                        filters.mapFilters(),
                        miniBanners = banners,
                        tooltipMessage = filterTooltip.getTooltipMessage(isSelectedCategory)
                    )
                )
            }
        }
    }

    /**
     * Requires the tooltip use case to return Resource.Success. Any other Resource fails the cast
     * and the flow throws.
     */
    private suspend fun FilterTooltipBO?.getTooltipMessage(isSelectedCategory: Boolean): String {
        return (getTooltipMessageUseCase.invoke(GetCategoryFilterTooltipMessageUseCase.Param(this, isSelectedCategory)) as Resource.Success<String>).data
    }

    /**
     * A null filter list gives an empty list, and filters the mapper maps to null are dropped.
     */
    private fun List<MarketFilterBO>?.mapFilters(): List<MarketFilterUIModel> =
        this?.mapNotNull {
            filterMapper.mapToUIModel(it)
        }.orEmpty()

    data class Param(
        val category: MarketCategoryBO,
        val filters: List<MarketFilterBO>?,
        val filterTooltip: FilterTooltipBO?,
        val isSelectedCategory: Boolean
    )

    /**
     * sectionPositions indexes into sectionItems. defaultSections and chips share one order, one
     * entry per named subcategory.
     */
    data class CategoryProductsData(
        val sectionItems: List<Any>,
        val products: List<MarketProductBO>,
        val sectionPositions: List<Int>,
        val defaultSections: List<MarketProductBO>,
        val chips: List<Pair<String, String>>,
        val filters: List<MarketFilterUIModel>,
        val miniBanners: List<MiniBannerModel>,
        val tooltipMessage: String
    )
}
