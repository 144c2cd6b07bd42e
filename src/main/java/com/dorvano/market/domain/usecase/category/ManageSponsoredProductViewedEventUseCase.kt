/*
 * Decides which sponsored products in a list's visible window should report a viewed event, and
 * passes each chosen one to SponsoredProductViewedEventUseCase. One instance keeps two id sets
 * across calls. The first holds the products seen in the previous pass, so a product that stays on
 * screen while scrolling does not fire again. The second holds the ad ids already reported, and
 * those stay silent until clearViewedAds is called.
 */
package com.dorvano.market.domain.usecase.category

import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.getirtaxi.di.DefaultDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class ManageSponsoredProductViewedEventUseCase @Inject constructor(
    @DefaultDispatcher private val dispatcher: CoroutineDispatcher,
    private val sponsoredProductViewedEventUseCase: SponsoredProductViewedEventUseCase
) {

    /**
     * Maps with Unit values act as sets; this one holds only the ids from the last pass and is
     * rebuilt at the end of each invoke.
     */
    private val viewedProductIds: MutableMap<String, Unit> = mutableMapOf()
    /**
     * Grows across passes and only clearViewedAds empties it, so a reported ad stays silent even
     * after scrolling away and back.
     */
    private val viewedAdIds: MutableMap<String, Unit> = mutableMapOf()

    data class Param(
        val firstVisibleItemPosition: Int,
        val lastVisibleItemPosition: Int,
        val productList: List<Any?>,
        val screenView: Boolean,
        val categoryId: String?,
        val clickedSubCategoryId: String?,
        val onSubCategoryClicked: Boolean?,
        val isFromSearch: Boolean
    )

    suspend operator fun invoke(params: Param): Unit = withContext(dispatcher) {
        with(params) {
            // A new screen view makes every visible product count as new, but reported ads in
            // viewedAdIds still stay silent.
            if (screenView) viewedProductIds.clear()

            // If first exceeds last the range is empty, so the previous-pass set ends up cleared.
            val visibleProducts = mutableMapOf<String, Unit>()
            (firstVisibleItemPosition..lastVisibleItemPosition).forEach { index ->
                (productList.getOrNull(index) as? MarketProductBO)?.apply {
                    if (!id.isNullOrEmpty() && adInfo != null) {
                        visibleProducts[id.orEmpty()] = Unit

                        // Example: the last pass saw A and B and this window holds B and C, so
                        // only C is new.
                        val isNewProduct = !viewedProductIds.containsKey(id.orEmpty())
                        val adExists = viewedAdIds.containsKey(adInfo?.adId.orEmpty())

                        // A null flag yields false here, so then only search results can fire.
                        val onSubCategoryEventCondition =
                            if (onSubCategoryClicked == true) subCategoryId == clickedSubCategoryId else onSubCategoryClicked == false

                        if (isNewProduct && !adExists && (onSubCategoryEventCondition || params.isFromSearch)) {
                            val adId = adInfo?.adId.orEmpty()
                            // Marked before sending, so a second product with the same ad in this
                            // window is skipped.
                            viewedAdIds[adId] = Unit
                            trackViewedProduct(
                                product = this,
                                categoryId = params.categoryId,
                                subCategoryId = subCategoryId.orEmpty(),
                                isFromSearch = params.isFromSearch,
                                index = if (params.isFromSearch) index else null
                            )
                        }
                    }
                }
            }

            // Products visible in this pass become the reference set for the next pass.
            viewedProductIds.clear()
            viewedProductIds.putAll(visibleProducts)
        }
    }

    /**
     * The previous-pass product set is left unchanged.
     */
    fun clearViewedAds() = viewedAdIds.clear()

    private suspend fun trackViewedProduct(
        product: MarketProductBO,
        categoryId: String?,
        subCategoryId: String?,
        isFromSearch: Boolean,
        index: Int?
    ) = sponsoredProductViewedEventUseCase(
        SponsoredProductViewedEventUseCase.Params(
            product = product,
            categoryId = categoryId,
            subCategoryId = subCategoryId,
            isFromSearch = isFromSearch,
            itemPosition = index
        )
    )
}
