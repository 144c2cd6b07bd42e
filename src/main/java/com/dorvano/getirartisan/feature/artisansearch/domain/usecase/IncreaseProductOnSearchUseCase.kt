/*
 * Increases the count of a product shown in search results, either right away through the order
 * worker or, when the shop-switch check says the product's shop needs a switch, by handing a
 * packaged request back to the caller. One callback object, built fresh for each call, turns the
 * repository's outcome into caller notifications. Success increments the product's count and
 * reports the new order data. Warnings, retries and both error forms refresh the countable item
 * from the product and report a prompt. The same callback is carried inside the deferred request.
 */
package com.dorvano.getirartisan.feature.artisansearch.domain.usecase

import com.dorvano.common.util.ErrorMapper
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.getirartisan.base.ArtisanRepositoryProvider
import com.dorvano.getirartisan.domain.model.dto.ChangeProductOfOrderDTO
import com.dorvano.getirartisan.domain.worker.ArtisanOrderWorker
import com.dorvano.getirartisan.feature.artisansearch.data.model.entity.ArtisanSearchChangeProductOfOrder
import com.dorvano.getirartisan.feature.artisansearch.ui.adapter.data.ArtisanSearchShopProductAdapterData
import com.dorvano.getirartisan.feature.artisansearch.ui.adapter.row.viewholder.CountableItem
import com.dorvano.getirartisan.repository.ArtisanOrderRepository
import javax.inject.Inject

class IncreaseProductOnSearchUseCase @Inject constructor(
    private val artisanOrderWorker: ArtisanOrderWorker,
    private val showShopSwitchConfirmationUseCase: CheckShopSwitchFromSearchConfirmationUseCase,
    private val artisanRepositoryProvider: ArtisanRepositoryProvider
) {

    operator fun invoke(params: IncreaseProductOnSearchUseCaseParams) {
        // Captures params, so every outcome acts on this call's product, item and caller lambdas.
        val increaseArtisanProductCallback = object : ArtisanOrderRepository.ChangeProductOfArtisanOrderCallback {
            override fun onProductChangeFailed(promptModel: PromptModel) {

            }

            override fun onProductChanged(
                changeProductOfOrderDTO: ChangeProductOfOrderDTO,
                promptModel: PromptModel
            ) {
                // The count is raised only after the repository reports success, so a count of 2
                // becomes 3 just before onChangeProductSuccess receives the product and item.
                params.artisanProduct.productCount++
                params.onChangeProductSuccess.invoke(changeProductOfOrderDTO, params.artisanProduct, params.countableItem)
            }

            override fun onProductChangeWarning(promptModel: PromptModel) {
                // The product's count was not incremented on this path, so the item is updated
                // from the unchanged value before the prompt goes out.
                params.countableItem.updateCount(params.artisanProduct)
                params.onFailed.invoke(promptModel)
            }

            override fun onProductChangeRetry(promptModel: PromptModel) {
                params.countableItem.updateCount(params.artisanProduct)
                params.onFailed.invoke(promptModel)
            }

            override fun onError(promptModel: PromptModel) {
                params.countableItem.updateCount(params.artisanProduct)
                params.onFailed.invoke(promptModel)
            }

            override fun onError(errorCode: Int) {
                params.countableItem.updateCount(params.artisanProduct)
                // A bare error code is mapped to a prompt with the provider's resource helper, so
                // onFailed receives a PromptModel in this case too.
                params.onFailed.invoke(ErrorMapper(artisanRepositoryProvider.resourceHelper).mapErrorCodeToPrompt(errorCode))
            }
        }

        // A product from another shop: hand the change to the caller so the switch can be confirmed first.
        if (showShopSwitchConfirmationUseCase.isShopSwitchRequired(
                CheckShopSwitchFromSearchConfirmationUseCase.ShopSwitchFromSearchConfirmationParams(
                    params.shopId,
                    artisanRepositoryProvider.artisanOrderRepository.getCurrentOrder()
                )
            )
        ) {
            // Bundles shop id, product, callback and item, so the caller can later run the
            // increase with the same result handling.
            val changeProductOfOrder = ArtisanSearchChangeProductOfOrder(
                params.shopId,
                params.artisanProduct,
                increaseArtisanProductCallback,
                params.countableItem
            )
            params.onDifferentMerchantIncrease.invoke(changeProductOfOrder)
        } else {
            // No switch is required, so the worker performs the increase and reports through the
            // callback.
            artisanOrderWorker.increaseProductCount(
                params.shopId,
                params.artisanProduct,
                increaseArtisanProductCallback,
                {},
                null,
                null,
                null
            )
        }
    }

    /**
     * Bundles the target shop, the product row with its view item, and the three caller lambdas
     * for the different-merchant, success and failure outcomes.
     */
    data class IncreaseProductOnSearchUseCaseParams(
        val shopId: String,
        val artisanProduct: ArtisanSearchShopProductAdapterData,
        val countableItem: CountableItem,
        val onDifferentMerchantIncrease: (ArtisanSearchChangeProductOfOrder) -> Unit,
        val onChangeProductSuccess: (ChangeProductOfOrderDTO, ArtisanSearchShopProductAdapterData, CountableItem) -> Unit,
        val onFailed: (PromptModel) -> Unit
    )
}
