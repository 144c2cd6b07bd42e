/*
 * Asks the store repository to flip a product's favorite status and reports the outcome to the
 * caller's callback as a Parcelable Result. invoke inverts the current flag and passes it on,
 * along with the promo-badge setting and the star-deals scenario flag. The repository's callback
 * maps either error to a failure result; on success it first stores the returned DTO, then reports
 * Success.
 */
package com.dorvano.market.domain.usecase.favorite

import android.os.Parcelable
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.core.domain.model.dto.SetProductFavoriteStatusDTO
import com.dorvano.core.repository.StoreRepository
import com.dorvano.core.repository.callbacks.StoreRepositoryCallBacks
import com.dorvano.market.feature.basket.abtest.StarDealsFlowScenario
import com.dorvano.market.injection.dependencies.CurrentActiveService
import com.dorvano.market.repository.MarketRepositoryProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.parcelize.Parcelize
import javax.inject.Inject
import javax.inject.Provider

class UpdateProductFavoriteStatusUseCase @Inject constructor(@CurrentActiveService private val currentActiveService: Provider<Int>,
                                                             marketRepositoryProvider: MarketRepositoryProvider,
                                                             private val starDealsFlowScenario: StarDealsFlowScenario,
                                                             @GetirIoDispatcher private val dispatcher: CoroutineDispatcher) {
    
    sealed class Result : Parcelable {
        @Parcelize
        data class FailErrorCode(val errorCode: Int) : Result()
        @Parcelize
        data object FailPrompt : Result()
        @Parcelize
        data class Success(val productId: String?, val newFavoriteStatus: Boolean) : Result()
    }
    
    data class Param(val isProductFavorite: Boolean,
                     val productId: String?,
                     val isPromoBadgeEnabled: Boolean,
                     val callback: (Result) -> Unit)
    
    /**
     * Resolved on first use from the service active at that moment, so later changes of the active
     * service do not swap the repository for this instance.
     */
    private val storeRepository: StoreRepository by lazy { marketRepositoryProvider.getStoreRepository(currentActiveService.get()) }
    
    // Requests the inverted favorite status and reports the outcome through the param's callback.
    suspend operator fun invoke(params: Param) {
        // The repository call is made on the injected dispatcher.
        withContext(dispatcher) {
            // Example: a product currently favorited (true) is requested as false, and that false
            // is what Success reports.
            val isAddedToFavorite = !params.isProductFavorite
            // The star-deals flag is read again on every call, not cached.
            storeRepository.changeProductFavoriteStatus(
                params.productId,
                isAddedToFavorite,
                params.isPromoBadgeEnabled,
                starDealsFlowScenario.isEnabled(),
                object : StoreRepositoryCallBacks.ChangeProductFavoriteStatusCallback {
                    override fun onError(promptModel: PromptModel) {
                        // The prompt model is dropped; callers only learn that a prompt-type
                        // failure happened.
                        params.callback(Result.FailPrompt)
                    }
                    
                    override fun onError(errorCode: Int) {
                        params.callback(Result.FailErrorCode(errorCode))
                    }
                    
                    override fun onFavoriteStatusChanged(setProductFavoriteStatusDTO: SetProductFavoriteStatusDTO, promptModel: PromptModel) {
                        // The DTO is stored before the callback fires, so the caller reacts only
                        // after the repository holds the new status.
                        storeRepository.setProductFavoriteStatus(setProductFavoriteStatusDTO)
                        // Echoes the requested status and the original, possibly null, productId
                        // rather than values read from the DTO.
                        params.callback(Result.Success(params.productId, isAddedToFavorite))
                    }
                }
            )
        }
    }
}
