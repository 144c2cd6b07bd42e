/*
 * Completes switching the basket to a held product from another shop. The order worker first
 * clears the basket, and then the held product is added through increaseProductCount. Clearing
 * reports back through a callback with four methods, three of which are failure paths.
 */
package com.dorvano.getirartisan.feature.artisansearch.domain.usecase

import com.dorvano.common.util.ErrorMapper
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.getirartisan.base.ArtisanRepositoryProvider
import com.dorvano.getirartisan.domain.worker.ArtisanOrderWorker
import com.dorvano.getirartisan.feature.artisansearch.data.model.entity.ArtisanSearchChangeProductOfOrder
import com.dorvano.getirartisan.repository.ArtisanOrderRepository
import javax.inject.Inject

class ChangeProductSwitchConfirmationUseCase @Inject constructor(
	private val orderWorker: ArtisanOrderWorker,
	private val repositoryProvider: ArtisanRepositoryProvider) {

	fun confirmProductSwitch(onHoldProduct: ArtisanSearchChangeProductOfOrder,
	                         onFailed:(promptModel: PromptModel?)->Unit) {
		// The basket must be cleared before the held product is added. Every failure path calls updateCount
		// on the held item before reporting through onFailed.
		orderWorker.clearBasket(object : ArtisanOrderRepository.ClearArtisanBasketCallback {
			override fun onBasketClearFailed(promptModel: PromptModel?) {
				onHoldProduct.countableItem.updateCount(onHoldProduct.artisanProduct)
				onFailed.invoke(promptModel)
			}

			override fun onError(promptModel: PromptModel?) {
				onHoldProduct.countableItem.updateCount(onHoldProduct.artisanProduct)
				onFailed.invoke(promptModel)
			}

			override fun onBasketCleared(promptModel: PromptModel?) {
				// Only the held product's own callBack receives the add result. The empty lambda
				// and the three nulls fill the remaining arguments, and onFailed is not called on
				// this path.
				orderWorker.increaseProductCount(onHoldProduct.shopId,
					onHoldProduct.artisanProduct,onHoldProduct.callBack, {}, null, null, null)
			}

			// Integer error codes are turned into a prompt by ErrorMapper, using the provider's
			// resource helper, so onFailed gets a prompt just as on the other failure paths.
			override fun onError(errorCode: Int) {
				onHoldProduct.countableItem.updateCount(onHoldProduct.artisanProduct)
				onFailed.invoke(ErrorMapper(repositoryProvider.resourceHelper).mapErrorCodeToPrompt(errorCode))
			}

		})
	}
}
