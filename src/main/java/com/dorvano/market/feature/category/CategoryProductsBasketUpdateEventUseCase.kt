/*
 * Builds the parameter map for an analytics event about a product quantity change and sends it
 * through the analytics helper. The invoke method runs on the injected dispatcher. It collects
 * values from the change model, from the product read from the store repository of the currently
 * active service, and from the filter event model the mapper builds out of the applied filters.
 * Advertisement parameters are fetched only when ad info is present and are merged in last, so on
 * any shared key the advertisement value replaces the common one. The caller's event is sent with
 * the merged map.
 */
package com.dorvano.market.feature.category

import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.AnalyticsEngine
import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.proxyanalytics.events.BaseEvents
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.MarketParams
import com.dorvano.common.util.TextUtils
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.analytics.extensions.ifNotEmpty
import com.dorvano.core.domain.model.MarketProductCountChangeModel
import com.dorvano.core.domain.model.business.MarketAdInfoBO
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.market.domain.mapper.FilterAppliedEventMapper
import com.dorvano.market.domain.usecase.product.GetProductAdvertisementEventParamsUseCase
import com.dorvano.market.repository.MarketRepositoryProvider
import com.dorvano.market.repository.MarketStoreRepository
import com.dorvano.market.ui.model.MarketFilterOptionUIModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class CategoryProductsBasketUpdateEventUseCase @Inject constructor(
    private val configurationRepository: ConfigurationRepository,
    private val repositoryProvider: MarketRepositoryProvider,
    private val analyticsHelper: AnalyticsHelper,
    private val filterAppliedEventMapper: FilterAppliedEventMapper,
    private val getProductAdvertisementParamsUse: GetProductAdvertisementEventParamsUseCase,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) {

    /**
     * Input for one event: event selects which event is reported, and a null advertisementInfo
     * means no advertisement parameters are added.
     */
    data class Params(
        val changeModel: MarketProductCountChangeModel,
        val appliedFilters: List<MarketFilterOptionUIModel>,
        val categoryId: String,
        val advertisementInfo: MarketAdInfoBO?,
        val event: BaseEvents
    )

    private suspend fun fetchAdvertisementParams(param: Params): HashMap<BaseParams, Any?> {
        /**
         * With ad info, the inner return hands the advertisement use case's map straight back from
         * this function; without it, the elvis yields an empty map, so the later merge adds
         * nothing.
         */
        return param.advertisementInfo?.let { adInfo ->
            return getProductAdvertisementParamsUse.invoke(
                GetProductAdvertisementEventParamsUseCase.Params(adId = adInfo.adId,
                    productId = param.changeModel.productId,
                    adType = adInfo.adType,
                    adDisplayPosition = adInfo.adDisplayPosition,
                    cityId = adInfo.cityId,
                    pageId = adInfo.pageId)
            )
        } ?: hashMapOf()
    }

    /**
     * Read from the configuration repository on every access rather than cached, so each call uses
     * whichever service is active at that moment.
     */
    private val activeServiceId get() = configurationRepository.currentActiveService

    /**
     * Re-resolved on each access through activeServiceId, so the product lookup below reads the
     * store of the current service.
     */
    private val storeRepository: MarketStoreRepository
        get() = repositoryProvider.getMarketStoreRepository(activeServiceId)

    /**
     * The whole build, including the repository read and the advertisement lookup, runs inside the
     * dispatcher's context.
     */
    suspend operator fun invoke(params: Params): Unit = withContext(dispatcher) {
        val commonEventParams = hashMapOf<BaseParams, Any?>().apply {
            val changeModel = params.changeModel
            changeModel.orderId.ifNotEmpty { put(CommonParams.OrderId, it) }
            changeModel.basketId.ifNotEmpty { put(CommonParams.BasketId, it) }
            put(CommonParams.ProductId, changeModel.productId)
            put(MarketParams.IsHero, changeModel.hasWideImage)

            // A null product leaves out the product name and both product category keys, while the
            // rest of the map is still filled.
            val product = storeRepository.getProduct(changeModel.productId)
            product?.let {
                it.name.ifNotEmpty { name -> put(CommonParams.ProductName, name) }

                if (!it.categoryIds.isNullOrEmpty()) {
                    put(CommonParams.ProductCategoryId, it.categoryIds)
                }
                if (!it.subCategories.isNullOrEmpty()) {
                    put(CommonParams.ProductSubcategoryId, it.subCategories)
                }
            }
            val categoryId = changeModel.categoryId
            // The category and subcategory ids are only added when TextUtils.isObjectId accepts
            // them.
            if (TextUtils.isObjectId(categoryId)) {
                put(CommonParams.CategoryId, categoryId)
            }
            val subCategoryId = changeModel.subCategoryId
            if (TextUtils.isObjectId(subCategoryId)) {
                put(CommonParams.SubcategoryId, subCategoryId)
            }
            val preSource = changeModel.preSource
            // -1 marks an absent value here and for the basket position and position below, so
            // those keys are omitted rather than sent as -1.
            if (preSource != -1) {
                put(MarketParams.PreSearchSource, preSource)
            }
            changeModel.source.ifNotEmpty { put(CommonParams.Source, it) }
            changeModel.finalSource.ifNotEmpty { put(MarketParams.FinalSource, it) }
            changeModel.sourceSubtype.ifNotEmpty { put(MarketParams.SourceSubtype, it) }
            changeModel.transactionId.ifNotEmpty { put(CommonParams.TransactionId, it) }
            changeModel.subCategoryName.ifNotEmpty { put(CommonParams.SubCategoryName, it) }
            put(CommonParams.ProductQuantity, changeModel.productOrderCount)
            put(CommonParams.ProductPrice, changeModel.productPrice)
            put(CommonParams.Currency, AnalyticsEngine.getCurrencyCode())
            put(CommonParams.ServiceType, activeServiceId)
            val basketPosition = changeModel.basketPosition
            if (basketPosition != -1) {
                put(CommonParams.BasketPosition, basketPosition)
            }
            val position = changeModel.position
            if (position != -1) {
                put(CommonParams.Position, position)
            }
            changeModel.searchKeyword.ifNotEmpty { put(CommonParams.SearchKeyword, it) }

            // A nonzero fresh count reports the quantity as coming from the bottom sheet, e.g.
            // freshProductOrderCount 2 gives "BottomSheet" and 0 gives "Stepper".
            if (changeModel.freshProductOrderCount != 0) {
                put(MarketParams.ProductQuantitySource, "BottomSheet")
            } else {
                put(MarketParams.ProductQuantitySource, "Stepper")
            }
            changeModel.bannerId.ifNotEmpty { put(CommonParams.BannerId, it) }

            // Filter Applied Event Params
            filterAppliedEventMapper
                .buildEventModel(params.appliedFilters)
                .apply {
                    // Every filter field of the mapper's model is put without any check, unlike
                    // the optional change-model fields above.
                    put(MarketParams.AppliedFilters, appliedFilters)
                    put(MarketParams.SmartFilterIds, smartFilterIds)
                    put(MarketParams.SmartFilterNames, smartFilterNames)
                    put(MarketParams.FilteredSubCategoryIds, filteredSubCategoryIds)
                    put(MarketParams.FilteredSubCategoryNames, filteredSubCategoryNames)
                    put(MarketParams.BrandNames, brandNames)
                    put(MarketParams.BrandIds, brandIds)
                    put(MarketParams.SortingType, sortingType)
                    put(MarketParams.EligibleFilters, eligibleFilters)
                }

            put(MarketParams.IsBadgedPromoApplied, changeModel.isBadgedPromoApplied)
            put(MarketParams.IsBadgedPromoRemoved, changeModel.isBadgedPromoRemoved)

            // Each promo id is wrapped in a one-element list, so a null promoId is sent as a list
            // holding null; IsBadged is true exactly when badgedPromoId is not null.
            put(CommonParams.PromoId, listOf(changeModel.promoId))
            put(MarketParams.BadgedPromoId, listOf(changeModel.badgedPromoId))
            put(MarketParams.IsBadged, changeModel.badgedPromoId != null)
            put(MarketParams.BadgedPromoIdApplied, changeModel.badgedPromoIdApplied)
            put(MarketParams.BadgedPromoIdRemoved, changeModel.badgedPromoIdRemoved)
        }
        val advertisementParams = fetchAdvertisementParams(params)

        // Map plus builds a new map in which advertisement entries override common entries with
        // the same key.
        val mergedMap = commonEventParams + advertisementParams

        // The merged result is copied into a new HashMap before it is passed to the helper
        // together with the caller's event.
        analyticsHelper.sendEventWithParams(
            params.event, HashMap(mergedMap)
        )
    }
}
