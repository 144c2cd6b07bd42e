/*
 * Clears the active basket and its merge order, and resets the products they held. It reads the
 * merge order from the basket repository for the currently active service. For each merge-order
 * product still in the basket it zeroes the count, starts a cell animation and saves the product
 * to the store; with no merge order or product list, it resets the store state instead. Each
 * animation is cleared later by a separate background thread.
 */
package com.dorvano.market.domain.usecase.basket

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.commonfeatures.utils.Constants
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.core.domain.model.business.CellAnimationState
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.repository.BasketRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.repository.StoreRepository
import com.dorvano.market.repository.MarketRepositoryProvider
import com.zaltario.extensions.ignoreException
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class ClearOrderUseCase @Inject constructor(
    private val storeRepository: StoreRepository,
    private val configurationRepository: ConfigurationRepository,
    private val marketRepositoryProvider: MarketRepositoryProvider,
    @GetirIoDispatcher private val ioDispatcher: CoroutineDispatcher

) : SingleUseCase<Unit, Unit>(ioDispatcher) {
    /**
     * Looks up the repository on every call using the service active at that moment, so each step
     * in this class uses whichever service is current when it runs.
     */
    private fun getBasketRepository(): BasketRepository {
        return marketRepositoryProvider.getBasketRepository(configurationRepository.getCurrentActiveService())
    }

    override suspend fun getExecutable(params: Unit): Resource<Unit> {
        val mergeOrder = getBasketRepository().getCurrentMergeOrder()
        // The let block runs even when products is null; the null check inside chooses between the
        // per-product branch and the store reset.
        mergeOrder?.products.let { products ->
            if (mergeOrder != null && products != null) {
                products.map { product ->
                    getBasketRepository().getProductById(product.id)?.let {
                        getBasketRepository().getProductById(product.id)?.orderCount = 0
                        startProductAnimation(product.id)
                        storeRepository.saveProduct(product)
                    }
                }
            } else {
                storeRepository.resetStoreState()
            }
        }
        // Runs after either branch, so afterwards the repository holds no basket products and no
        // merge order.
        getBasketRepository().setCurrentBasketProducts(null)
        getBasketRepository().setCurrentMergeOrder(null)
        return Resource.Success(Unit)
    }

    private fun startProductAnimation(productId: String) {
        getBasketRepository().getProductById(productId)?.apply {
            // The same delay is used again as the sleep time in resetProductAnimationAfterDelay.
            val delayMillis = Constants.MARKET_ANIMATION_DELAY.delayMillis.toLong()
            cellAnimationState = CellAnimationState(false, delayMillis)
            // Clears the animation state on a background thread once the delay has passed
            val delayRunnable = Runnable {
                resetProductAnimationAfterDelay(
                    this
                )
            }
            Thread(delayRunnable).start()
        }
    }

    /**
     * Called on the thread started in startProductAnimation; if sleeping or clearing throws, the
     * exception goes to ignoreException and both animation fields may stay set.
     */
    private fun resetProductAnimationAfterDelay(marketProductBO: MarketProductBO) {
        try {
            Thread.sleep(Constants.MARKET_ANIMATION_DELAY.delayMillis.toLong())
            marketProductBO.productCellAnimated = false
            marketProductBO.cellAnimationState = null
        } catch (exception: Exception) {
            exception.ignoreException()
        }
    }
}
