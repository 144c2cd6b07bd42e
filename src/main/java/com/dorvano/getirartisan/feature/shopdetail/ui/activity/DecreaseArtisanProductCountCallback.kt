/*
 * Receives the result of a request to lower a product's count and forwards each case to
 * ShopDetailInteractor together with the list position and the product.
 */
package com.dorvano.getirartisan.feature.shopdetail.ui.activity

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.getirartisan.domain.model.dto.ChangeProductOfOrderDTO
import com.dorvano.getirartisan.domain.model.uimodel.product.ArtisanProductUIModel
import com.dorvano.getirartisan.repository.ArtisanOrderRepository

/**
 * This is a callback class to handle success and error cases when decreasing the artisan product count.
 */
class DecreaseArtisanProductCountCallback(private val artisanProduct: ArtisanProductUIModel,
                                          private val interactor: ShopDetailInteractor,
                                          private val position: Int,
                                          private val mainCategoryId: String) : ArtisanOrderRepository.ChangeProductOfArtisanOrderCallback {
    override fun onError(promptModel: PromptModel?) {
        interactor.handleChangeProductError(promptModel, null, position, artisanProduct)
    }

    override fun onError(errorCode: Int) {
        interactor.handleChangeProductError(null, errorCode, position, artisanProduct)
    }

    /**
     * The count is lowered before the handler runs, so the handler sees the new value: a product
     * at 3 reaches handleChangeProductFailure with count 2. Only this success path changes the
     * count; errors, warnings and retries leave it as it was.
     */
    override fun onProductChanged(changeProductOfOrderDTO: ChangeProductOfOrderDTO?, promptModel: PromptModel?) {
        --artisanProduct.count
        interactor.handleChangeProductFailure(promptModel, changeProductOfOrderDTO, position, artisanProduct, mainCategoryId)
    }

    override fun onProductChangeFailed(promptModel: PromptModel?) {
        // No implementation needed.
    }

    /**
     * Warnings and retries are treated the same way: both only show the prompt and leave the count
     * unchanged.
     */
    override fun onProductChangeWarning(promptModel: PromptModel?) {
        interactor.showChangeProductResult(promptModel, position, artisanProduct)
    }

    override fun onProductChangeRetry(promptModel: PromptModel) {
        interactor.showChangeProductResult(promptModel, position, artisanProduct)
    }
}
