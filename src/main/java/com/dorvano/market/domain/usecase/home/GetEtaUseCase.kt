/*
 * Fetches the delivery ETA for the selected store as a one-shot flow. The constructor reads the
 * store id, destination address id and basket id from repositories chosen by the current active
 * service. execute passes these to the store repository's callback-based ETA call and turns its
 * callbacks into Resource emissions: Loading first, then one Success or Failure, after which the
 * flow completes.
 */
package com.dorvano.market.domain.usecase.home

import com.dorvano.common.util.SlottedDeliverySourceEnum
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.model.GetirError
import com.dorvano.core.domain.model.business.AddressBarWidgetAnimationDurationsBO
import com.dorvano.core.domain.model.business.DeliveryDurationBO
import com.dorvano.core.domain.model.business.SlotBasedDeliveryAddressBarInfoBO
import com.dorvano.core.domain.model.dto.GetEtaDTO
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.repository.callbacks.StoreRepositoryCallBacks
import com.dorvano.market.repository.MarketRepositoryProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn

class GetEtaUseCase @Inject constructor(
    private val marketRepositoryProvider: MarketRepositoryProvider,
    private val configurationRepository: ConfigurationRepository,
    addressRepository: AddressRepository,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) {

    /**
     * These three ids are read once at construction, so this instance never sees later changes to
     * the selected store, address or basket; a null value becomes an empty string.
     */
    private val storeId: String = getStoreRepository().getSelectedStoreId().orEmpty()
    private val destinationAddressId = addressRepository.getDestinationAddress()?.id.orEmpty()
    private val basketId = getBasketRepository().getCurrentMergeOrder()?.basketId.orEmpty()

    fun execute(): Flow<Resource<GetEtaDTO>> =
        callbackFlow {
            // Loading is sent before the request starts, so collectors see it ahead of any result.
            trySend(Resource.Loading)
            getStoreRepository().getStoreETA(
                SlottedDeliverySourceEnum.MARKET_MAIN_PAGE.value,
                destinationAddressId,
                storeId,
                basketId,
                object : StoreRepositoryCallBacks.StoreETACallback {
                    override fun onError(promptModel: PromptModel) {
                        trySend(Resource.Failure(GetirError(message = "PromptModel Error")))
                        // Closing the channel here ends awaitClose below, so the flow completes
                        // after this single Failure; the other callbacks close the same way.
                        close()
                    }

                    override fun onError(errorCode: Int) {
                        trySend(Resource.Failure(GetirError(message = "Error Code: $errorCode")))
                        close()
                    }

                    override fun onETAReceived(
                        addressBarWidgetAnimationDurationsBO: AddressBarWidgetAnimationDurationsBO,
                        deliveryDuration: DeliveryDurationBO,
                        slotBasedDelivery: SlotBasedDeliveryAddressBarInfoBO
                    ) {
                        trySend(
                            Resource.Success(
                                GetEtaDTO(
                                    addressBarWidgetAnimationDurationsBO,
                                    deliveryDuration,
                                    slotBasedDelivery
                                )
                            )
                        )
                        close()
                    }

                }
            )
            // Suspends until a callback closes the channel; callbackFlow throws if its block
            // returns without this.
            awaitClose()
        }.flowOn(dispatcher)

    /**
     * The repository is looked up again on each call from the current active service, so it can
     * differ from the one used for the fields if the service changes.
     */
    private fun getStoreRepository() = marketRepositoryProvider.getStoreRepository(
        configurationRepository.currentActiveService,
    )

    private fun getBasketRepository() = marketRepositoryProvider.getBasketRepository(
        configurationRepository.currentActiveService,
    )
}
