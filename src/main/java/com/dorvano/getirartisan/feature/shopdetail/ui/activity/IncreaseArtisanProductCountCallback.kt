/*
 * Receives the result of a request to raise a product's count and forwards each case to
 * ShopDetailInteractor; the discount flag and the bottom-sheet source are passed on only to the
 * success handler.
 */
package com.dorvano.getirartisan.feature.shopdetail.ui.activity

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.getirartisan.domain.model.dto.ChangeProductOfOrderDTO
import com.dorvano.getirartisan.domain.model.uimodel.product.ArtisanProductUIModel
import com.dorvano.getirartisan.repository.ArtisanOrderRepository

/**
 * This is a callback class to handle success and error cases when increasing the artisan product count.
 */
class IncreaseArtisanProductCountCallback(private val artisanProduct: ArtisanProductUIModel,
                                          private val interactor: ShopDetailInteractor,
                                          private val position: Int,
                                          private val mainCategoryId: String,
                                          private val isDiscountedProduct: Boolean,
                                          private val productBottomSheetSource: String?) : ArtisanOrderRepository.ChangeProductOfArtisanOrderCallback {

    /**
     * Both error overloads end in handleChangeProductError, with null passed for whichever of the
     * prompt or the error code did not arrive.
     */
    override fun onError(promptModel: PromptModel?) {
        interactor.handleChangeProductError(promptModel, null, position, artisanProduct)
    }

    override fun onError(errorCode: Int) {
        interactor.handleChangeProductError(null, errorCode, position, artisanProduct)
    }

    /**
     * The count is raised before handleChangeProductResponse runs, so a product at 1 reaches it
     * with count 2; no other method in this class changes the count.
     */
    override fun onProductChanged(changeProductOfOrderDTO: ChangeProductOfOrderDTO?, promptModel: PromptModel?) {
        ++artisanProduct.count
        interactor.handleChangeProductResponse(promptModel, changeProductOfOrderDTO, position, artisanProduct, mainCategoryId, isDiscountedProduct, productBottomSheetSource)
    }

    /**
     * A failed change leaves the product and the screen untouched here, unlike warnings and
     * retries, which show their prompt.
     */
    override fun onProductChangeFailed(promptModel: PromptModel?) {
        // Nothing to do
    }

    override fun onProductChangeWarning(promptModel: PromptModel?) {
        interactor.showChangeProductResult(promptModel, position, artisanProduct)
    }

    override fun onProductChangeRetry(promptModel: PromptModel) {
        interactor.showChangeProductResult(promptModel, position, artisanProduct)
    }
}
