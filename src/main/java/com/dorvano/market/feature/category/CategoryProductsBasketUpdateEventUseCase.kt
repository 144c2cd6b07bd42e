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

/**
 * Builds one basket-change analytics event from the change model, product data, applied filters
 * and optional ad info.
 */
class CategoryProductsBasketUpdateEventUseCase @Inject constructor(
    private val configurationRepository: ConfigurationRepository,
    private val repositoryProvider: MarketRepositoryProvider,
    private val analyticsHelper: AnalyticsHelper,
    private val filterAppliedEventMapper: FilterAppliedEventMapper,
    private val getProductAdvertisementParamsUse: GetProductAdvertisementEventParamsUseCase,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) {

    data class Params(
        val changeModel: MarketProductCountChangeModel,
        val appliedFilters: List<MarketFilterOptionUIModel>,
        val categoryId: String,
        val advertisementInfo: MarketAdInfoBO?,
        val event: BaseEvents
    )

    private suspend fun fetchAdvertisementParams(param: Params): HashMap<String, Any?> {
        /**
         * The inner return exits fetchAdvertisementParams with the use case's map, so the
         * empty-map fallback applies only when advertisementInfo is null.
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
     * Both getters re-read on every access, so the repository follows the currently active
     * service.
     */
    private val activeServiceId get() = configurationRepository.currentActiveService

    private val storeRepository: MarketStoreRepository
        get() = repositoryProvider.getMarketStoreRepository(activeServiceId)

    /**
     * Runs on the IO dispatcher because the product lookup and ad-params call happen while
     * building the event.
     */
    suspend operator fun invoke(params: Params): Unit = withContext(dispatcher) {
        val commonEventParams = hashMapOf<BaseParams, Any?>().apply {
            val changeModel = params.changeModel
            changeModel.orderId.ifNotEmpty { put(CommonParams.OrderId.value, it) }
            changeModel.basketId.ifNotEmpty { put(CommonParams.BasketId.value, it) }
            put(CommonParams.ProductId.value, changeModel.productId)
            put(MarketParams.IsHero.value, changeModel.hasWideImage)

            // If the store for the active service has no such product, the name and category keys
            // are omitted.
            val product = storeRepository.getProduct(changeModel.productId)
            product?.let {
                it.name.ifNotEmpty { name -> put(CommonParams.ProductName.value, name) }

                // Null or empty lists are omitted rather than sent as empty values.
                if (!it.categoryIds.isNullOrEmpty()) {
                    put(CommonParams.ProductCategoryId.value, it.categoryIds)
                }
                if (!it.subCategories.isNullOrEmpty()) {
                    put(CommonParams.ProductSubcategoryId.value, it.subCategories)
                }
            }
            val categoryId = changeModel.categoryId
            // Ids that fail the object-id check are dropped, so only well-formed ids reach
            // analytics.
            if (TextUtils.isObjectId(categoryId)) {
                put(CommonParams.CategoryId.value, categoryId)
            }
            val subCategoryId = changeModel.subCategoryId
            if (TextUtils.isObjectId(subCategoryId)) {
                put(CommonParams.SubcategoryId.value, subCategoryId)
            }
            val preSource = changeModel.preSource
            // -1 means no value, so the key is left out of the event rather than sent as -1.
            if (preSource != -1) {
                put(MarketParams.PreSearchSource.value, preSource)
            }
            changeModel.source.ifNotEmpty { put(CommonParams.Source.value, it) }
            changeModel.finalSource.ifNotEmpty { put(MarketParams.FinalSource.value, it) }
            changeModel.sourceSubtype.ifNotEmpty { put(MarketParams.SourceSubtype.value, it) }
            changeModel.transactionId.ifNotEmpty { put(CommonParams.TransactionId.value, it) }
            changeModel.subCategoryName.ifNotEmpty { put(CommonParams.SubCategoryName.value, it) }
            put(CommonParams.ProductQuantity.value, changeModel.productOrderCount)
            put(CommonParams.ProductPrice.value, changeModel.productPrice)
            put(CommonParams.Currency.value, AnalyticsEngine.getCurrencyCode())
            put(CommonParams.ServiceType.value, activeServiceId)
            val basketPosition = changeModel.basketPosition
            // -1 means no position, so the key is omitted.
            if (basketPosition != -1) {
                put(CommonParams.BasketPosition.value, basketPosition)
            }
            val position = changeModel.position
            if (position != -1) {
                put(CommonParams.Position.value, position)
            }
            changeModel.searchKeyword.ifNotEmpty { put(CommonParams.SearchKeyword.value, it) }

            // A nonzero fresh count tags the change as coming from the bottom sheet; zero means
            // the stepper.
            if (changeModel.freshProductOrderCount != 0) {
                put(MarketParams.ProductQuantitySource.value, "BottomSheet")
            } else {
                put(MarketParams.ProductQuantitySource.value, "Stepper")
            }
            changeModel.bannerId.ifNotEmpty { put(CommonParams.BannerId.value, it) }

            // Filter Applied Event Params
            filterAppliedEventMapper
                .buildEventModel(params.appliedFilters)
                .apply {
                    put(MarketParams.AppliedFilters.value, appliedFilterValues)
                    put(MarketParams.SmartFilterIds.value, smartFilterIdList)
                    put(MarketParams.SmartFilterNames.value, smartFilterNameList)
                    put(MarketParams.FilteredSubCategoryIds.value, filteredSubCategoryIdList)
                    put(MarketParams.FilteredSubCategoryNames.value, filteredSubCategoryNameList)
                    put(MarketParams.BrandNames.value, brandNameList)
                    put(MarketParams.BrandIds.value, brandIdList)
                    put(MarketParams.SortingType.value, sortingType)
                    put(MarketParams.EligibleFilters.value, eligibleFilterList)
                }

            put(MarketParams.IsBadgedPromoApplied.value, changeModel.isBadgedPromoApplied)
            put(MarketParams.IsBadgedPromoRemoved.value, changeModel.isBadgedPromoRemoved)

            // Always sent as a one-element list, even when the id is null.
            put(CommonParams.PromoId.value, listOf(changeModel.promoId))
            put(MarketParams.BadgedPromoId.value, listOf(changeModel.badgedPromoId))
            // True whenever a badged promo id is present, whether or not it was applied.
            put(MarketParams.IsBadged.value, changeModel.badgedPromoId != null)
            put(MarketParams.BadgedPromoIdApplied.value, changeModel.badgedPromoIdApplied)
            put(MarketParams.BadgedPromoIdRemoved.value, changeModel.badgedPromoIdRemoved)
        }
        val advertisementParams = fetchAdvertisementParams(params)

        // On a key clash the advertisement value wins, because map plus keeps the right-hand
        // entry; the result is a read-only Map, hence the HashMap copy below.
        val mergedMap = commonEventParams + advertisementParams

        analyticsHelper.sendEventWithParams(
            params.event, HashMap(mergedMap)
        )
    }
}
