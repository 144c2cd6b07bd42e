/*
 * Sends a one-unit decrease for a product row in search results through the order worker and turns
 * the callback outcomes into two caller lambdas. Only the success path lowers the product's own
 * count, and then hands the response, product and row to the success lambda. Errors, warnings and
 * retry prompts redraw the row from the product, whose count is still the old value, and pass a
 * prompt to the failure lambda.
 */
package com.dorvano.getirartisan.feature.artisansearch.domain.usecase

import com.dorvano.common.util.ErrorMapper
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.getirartisan.base.ArtisanRepositoryProvider
import com.dorvano.getirartisan.domain.model.dto.ChangeProductOfOrderDTO
import com.dorvano.getirartisan.domain.worker.ArtisanOrderWorker
import com.dorvano.getirartisan.feature.artisansearch.ui.adapter.data.ArtisanSearchShopProductAdapterData
import com.dorvano.getirartisan.feature.artisansearch.ui.adapter.row.viewholder.CountableItem
import com.dorvano.getirartisan.repository.ArtisanOrderRepository
import javax.inject.Inject

/**
 * The repository provider is used only for its resource helper, which error-code prompts are built
 * from.
 */
class DecreaseProductOnSearchUseCase @Inject constructor(
    private val artisanOrderWorker: ArtisanOrderWorker,
    private val artisanRepositoryProvider: ArtisanRepositoryProvider
) {

    /**
     * Decrease count of product and executes changeProduct.
     *
     * @param params: Shop id, the product that is being updated, the countable item that is
     * updated back on failure, and the events called on success and on failure.
     */
    operator fun invoke(
        params: DecreaseProductOnSearchUseCaseParams
    ) =
        artisanOrderWorker.decreaseProductCount(
            params.shopId,
            params.artisanProduct,
            object : ArtisanOrderRepository.ChangeProductOfArtisanOrderCallback {

                override fun onProductChanged(
                    changeProductOfOrderDTO: ChangeProductOfOrderDTO,
                    bottomSheetArgsModel: PromptModel
                ) {
                    // The count is lowered only after the worker reports success, so every failure
                    // path below still sees the count from before the decrease.
                    params.artisanProduct.productCount = params.artisanProduct.productCount.dec()

                    // The success lambda gets the same product and row objects as params, so it
                    // can redraw the row from the count that was just lowered.
                    params.onChangeProductSuccess.invoke(
                        changeProductOfOrderDTO,
                        params.artisanProduct,
                        params.countableItem
                    )
                }

                override fun onError(promptModel: PromptModel) {
                    // The product's count was never lowered, so refreshing the row from it puts
                    // the shown count back to its value before the tap.
                    params.countableItem.updateCount(params.artisanProduct)
                    params.onFailed.invoke(promptModel)
                }

                override fun onError(errorCode: Int) {
                    params.countableItem.updateCount(params.artisanProduct)
                    // A bare error code is mapped to a prompt, so onFailed always receives a
                    // PromptModel whatever the error shape.
                    params.onFailed.invoke(
                        ErrorMapper(
                            artisanRepositoryProvider.resourceHelper
                        ).mapErrorCodeToPrompt(errorCode)
                    )
                }

                override fun onProductChangeFailed(infoModel: PromptModel) {
                    // Nothing to do here
                }

                // Warnings are handled as failures: the row is restored and the warning prompt
                // goes to onFailed.
                override fun onProductChangeWarning(warningModel: PromptModel) {
                    params.countableItem.updateCount(params.artisanProduct)

                    params.onFailed.invoke(warningModel)
                }

                override fun onProductChangeRetry(retryModel: PromptModel) {
                    params.countableItem.updateCount(params.artisanProduct)

                    params.onFailed.invoke(retryModel)
                }

            },
            {},
            null,
            null,
            null,
        )

    /**
     * countableItem is the row that is restored on failure and passed back on success.
     */
    data class DecreaseProductOnSearchUseCaseParams(
        val shopId: String,
        val artisanProduct: ArtisanSearchShopProductAdapterData,
        val countableItem: CountableItem,
        val onChangeProductSuccess: (
            changeProductOfOrderDTO: ChangeProductOfOrderDTO,
            artisanProduct: ArtisanSearchShopProductAdapterData,
            countableItem: CountableItem
        ) -> Unit,
        val onFailed: (promptModel: PromptModel) -> Unit
    )
}
