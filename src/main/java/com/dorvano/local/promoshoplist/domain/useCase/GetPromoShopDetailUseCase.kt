/*
 * Loads one promotion's shop detail page on the injected IO dispatcher. getExecutable passes
 * Params to the repository through safeFlowUseCaseCall, and its mapping block hands the response
 * to mapDetailResponse. That function swaps in params.shop and refreshes each product's basket
 * fields from the current order via updateBasketState. It then maps the result with
 * PromoShopDetailMapper. Basket state is read from the order repository at mapping time, so the
 * products match the order as it stands when the response arrives.
 */
package com.dorvano.local.promoshoplist.domain.useCase

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.model.GetirPrompt
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.commonlibrary.extensions.safeFlowUseCaseCall
import com.dorvano.getirartisan.base.ArtisanRepositoryProvider
import com.dorvano.getirartisan.ui.customview.shopview.model.ShopItemUIModel
import com.dorvano.getirartisan.util.CommonArtisanUtils
import com.dorvano.local.common.model.product.ArtisanProductBO
import com.dorvano.local.promoshoplist.data.model.PromoShopResponse
import com.dorvano.local.promoshoplist.domain.repository.ArtisanPromoShopListRepository
import com.dorvano.local.promoshoplist.ui.mapper.PromoShopDetailMapper
import com.dorvano.local.promoshoplist.ui.model.PromoShopDetailUIModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class GetPromoShopDetailUseCase @Inject constructor(
    private val repository: ArtisanPromoShopListRepository,
    private val mapper: PromoShopDetailMapper,
    private val repositoryProvider: ArtisanRepositoryProvider,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) : FlowUseCase<GetPromoShopDetailUseCase.Params, Resource<PromoShopDetailUIModel>>(dispatcher) {

    companion object {
        /**
         * Lives in the companion and takes the use case as gpsduc, which lets it reach the private
         * mapper and updateBasketState.
         */
        fun mapDetailResponse(
            params: Params,
            gpsduc: GetPromoShopDetailUseCase,
            response: PromoShopResponse?,
            prompt: GetirPrompt?
        ): PromoShopDetailUIModel {
            // copy leaves the response untouched and puts in the shop the caller already holds; a
            // null response keeps the whole chain null, and no basket update runs.
            val serviceResponse = response?.copy(shop = params.shop)
            serviceResponse?.getProductList()?.forEach{ item ->
                gpsduc.updateBasketState(item)
            }

            return gpsduc.mapper.mapToUIModel(serviceResponse)!!
        }
    }

    override suspend fun getExecutable(params: Params): Flow<Resource<PromoShopDetailUIModel>> {

        return safeFlowUseCaseCall({
            repository.getPromoShopDetail(
                promotionId = params.promotionId,
                lat = params.lat,
                lon = params.lon,
                shopId = params.shopId,
                skip = params.skip,
                paginationProductLimit = params.productsPaginationLimit
            )
        }) { response, prompt ->

            mapDetailResponse(params, this, response, prompt)

        }
    }

    /**
     * skip and productsPaginationLimit go straight to the repository for product paging; shop is
     * never sent but replaces the shop in the response.
     */
    data class Params(
        val promotionId: String?,
        val lat: Double?,
        val lon: Double?,
        val shopId: String?,
        val shop: ShopItemUIModel?,
        val skip: Int,
        val productsPaginationLimit: Int
    )

    // Syncs the product's count, basket flag and total amount text with the current order.
    private fun updateBasketState(product: ArtisanProductBO?) {
        /**
         * count ends as the count of the last order line whose product equals the product uid,
         * while amount sums count times selected amount over every matching line; one line with
         * count 3 and amount 250.0 gives count 3 and amount 750.
         */
        var count = 0
        var amount = 0
        val bo = repositoryProvider.artisanOrderRepository.getCurrentOrder()
        bo?.products?.forEach {
            if (it.product == product?.uid) {
                count = it.count
                // toInt drops any fraction, so 250.7 adds as 250; a missing selected amount adds
                // nothing.
                amount += it.count * (it.selectedAmount?.amount?.toInt() ?: 0)
            }
        }
        /**
         * The four localized unit names, the summed amount and the product's amountType go to
         * buildAmountLabel.
         */
        val amountText: String? = CommonArtisanUtils.buildAmountLabel(
            repositoryProvider.resourceHelper.getStringByName("amountLt"),
            repositoryProvider.resourceHelper.getStringByName("amountMl"),
            repositoryProvider.resourceHelper.getStringByName("amountKg"),
            repositoryProvider.resourceHelper.getStringByName("amountGr"),
            amount, product?.amountType
        )
        /**
         * A null product is skipped here, although the order lookup has already run; isInBasket is
         * true only when count is above zero.
         */
        product?.apply {
            this.count = count
            isInBasket = count > 0
            selectedTotalAmountText = amountText
        }
    }
}
