/*
 * Turns one active-order tracking DTO into an ordered stream of tracking events. getExecutable
 * first resolves the order status, then picks one of three branches: completed, cancelled, or any
 * other status. Every branch goes through executeOrder, which emits the destination address,
 * forwards the map-setup events, and then emits either the cancelled timeline title or the full
 * timeline plus a delivery-duration event. executeOrderAndUpdateCourier adds a courier event after
 * that. Nulls that executeOrder may emit are dropped in getExecutable before collectors see them.
 */
package com.dorvano.market.domain.usecase.trackorder

import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.commonfeatures.model.business.OrderTimelineBO
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.core.domain.model.business.CourierBO
import com.dorvano.core.domain.model.dto.GetActiveOrdersTrackingDTO
import com.dorvano.core.repository.ConfigurationRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Combines the injected sub-use-cases into a single flow, and hands the injected dispatcher to the
 * FlowUseCase base.
 */
class HandleOrderUseCase @Inject constructor(
    private val handleNewDeliveryDurationUseCase: HandleNewDeliveryDurationUseCase,
    private val setupMapUseCase: SetupMapUseCase,
    private val getOrderStatusUseCase: GetOrderStatusUseCase,
    private val configurationRepository: ConfigurationRepository,
    private val getOrderCancelReasonUseCase: GetOrderCancelReasonUseCase,
    @GetirIoDispatcher ioDispatcher: CoroutineDispatcher
) : FlowUseCase<HandleOrderUseCase.Params, TrackOrderEvent>(ioDispatcher) {

    /**
     * Each event implements TrackOrderEvent, so these events can share one flow with the events
     * forwarded from SetupMapUseCase and the other sub-use-cases.
     */
    sealed class Event : TrackOrderEvent {
        data class CancelledOrderTimeline(val status: String) : Event()
        data class OrderTimeline(val value: OrderTimelineBO) : Event()
        data class DestinationAddress(val address: AddressBO, val trackIconUrl: String?) : Event()
        data class OnOrderCompleted(val delayForAnimation: Long) : Event()
        data class ShowCourier(val courier: CourierBO, val shouldShowContactButtons: Boolean) : Event()
        data class BatchedOrderData(
            val titleText: String?,
            val subTitleText: String?,
            val iconUrl: String?,
            val isBatched: Boolean?
        ) : Event()

        data object UnexpectedFlow : Event()
    }

    /**
     * The old coordinates are not read here. They are passed unchanged to SetupMapUseCase
     * alongside the new coordinates taken from dto.
     */
    data class Params(val dto: GetActiveOrdersTrackingDTO, val oldLatLonDestination: LatLon?, val oldLatLonCourier: LatLon?)

    /**
     * The flow's element type is nullable because the timeline emissions below can emit null.
     */
    private fun executeOrder(
        dto: GetActiveOrdersTrackingDTO,
        isOrderCancelled: Boolean = false,
        oldLatLonDestination: LatLon?,
        oldLatLonCourier: LatLon?
    ) = flow {
        emit(Event.DestinationAddress(
            address = AddressBO(
                name = dto.addressName,
                emojiURL = dto.addressEmojiUl,
                lat = dto.sourceLat ?: 0.toDouble(),
                lon = dto.sourceLon ?: 0.toDouble(),
                address = dto.addressText
            ),
            trackIconUrl = dto.trackIconUrl
        ))
        setupMapUseCase.execute(
            SetupMapUseCase.Params(
                updatedLatLonDestination = if (dto.sourceLat != null && dto.sourceLon != null) LatLon(dto.sourceLat!!, dto.sourceLon!!) else null,
                oldLatLonDestination = oldLatLonDestination,
                updatedLatLonCourier = if (dto.courierLon != null && dto.courierLat != null) LatLon(dto.courierLat!!, dto.courierLon!!) else null,
                oldLatLonCourier = oldLatLonCourier,
                inQueue = dto.isOrderQueued,
                orderStatus = dto.status
            )
        ).collect {
            emit(it)
        }
        /**
         * Cancelled orders emit only the first timeline stage's title and then return, so no full
         * timeline or delivery-duration event follows. The emission is null when the timeline, its
         * stages, the first stage or its title is missing.
         */
        if (isOrderCancelled) {
            emit(
                dto.orderTimeline?.stages?.firstOrNull()?.title?.let {
                    Event.CancelledOrderTimeline(it)
                }
            )
            return@flow
        }
        /**
         * Emits null when the DTO has no timeline; getExecutable filters that out.
         */
        emit(
            dto.orderTimeline?.let { Event.OrderTimeline(it) }
        )
        val deliveryDurationParams =
            HandleNewDeliveryDurationUseCase.Params(
                deliveryDuration = HandleNewDeliveryDurationUseCase.DeliveryDurationModel(
                    text = dto.etaText,
                    startImageURL = dto.etaIconURL,
                    isSendNoteEnabled = dto.isSendNoteEnabled ?: false,
                    sendNoteIconURL = dto.sendNoteIconUrl
                ),
                orderStatus = dto.status,
                inQueue = dto.isOrderQueued
            )
        /**
         * Only a Success result is emitted, as its component1 value. Any other Resource produces
         * no delivery-duration event and no error.
         */
        handleNewDeliveryDurationUseCase.execute(deliveryDurationParams).let {
            if (it is Resource.Success) {
                emit(it.component1())
            }
        }
    }

    /**
     * Runs the non-cancelled executeOrder path and then always emits the courier, whose
     * coordinates may be null, with contact buttons enabled.
     */
    private fun executeOrderAndUpdateCourier(dto: GetActiveOrdersTrackingDTO, oldLatLonDestination: LatLon?, oldLatLonCourier: LatLon?) =
        flow {
            executeOrder(dto, oldLatLonDestination = oldLatLonDestination, oldLatLonCourier = oldLatLonCourier).collect {
                emit(it)
            }
            emit(
                Event.ShowCourier(
                    courier = CourierBO(
                        name = dto.courierName,
                        picURL = dto.courierImageUrl,
                        lat = dto.courierLat,
                        lon = dto.courierLon
                    ),
                    shouldShowContactButtons = true
                )
            )
        }

    override suspend fun getExecutable(params: Params): Flow<TrackOrderEvent> = flow {
        // The result is cast to Success. If the status use case returns anything else, the cast
        // throws and the exception leaves this flow before anything is emitted.
        val orderStatus = (getOrderStatusUseCase.execute(
            GetOrderStatusUseCase.Params(
                params.dto.status,
                params.dto.isOrderQueued
            )
        ) as Resource.Success<GetOrderStatusUseCase.OrderStatus>).component1()
        when (orderStatus) {
            GetOrderStatusUseCase.OrderStatus.COMPLETED -> {
                val config = configurationRepository.getConfig()
                // The completion event comes before the order details. A configured delay of 0
                // falls back to 2000; for example, a config value of 1500 gives 1500L and 0 gives
                // 2000L. Any other value, including a negative one, passes through unchanged.
                emit(
                    Event.OnOrderCompleted(
                        (if (config.orderCompletedAnimationDelay != 0)
                            config.orderCompletedAnimationDelay
                        else 2000).toLong()
                    )
                )
                executeOrderAndUpdateCourier(
                    params.dto,
                    params.oldLatLonDestination,
                    params.oldLatLonCourier
                ).collect {
                    if (it != null) emit(it)
                }
            }
            GetOrderStatusUseCase.OrderStatus.CANCELLED -> {
                executeOrder(
                    dto = params.dto,
                    isOrderCancelled = true,
                    oldLatLonDestination = params.oldLatLonDestination,
                    oldLatLonCourier = params.oldLatLonCourier
                ).collect {
                    if (it != null) emit(it)
                }
                // The cancel reason is fetched after the cancelled order events and is emitted
                // only on Success.
                getOrderCancelReasonUseCase.execute(
                    GetOrderCancelReasonUseCase.Params(params.dto)
                ).let {
                    if (it is Resource.Success) {
                        emit(it.component1())
                    }
                }
            }
            else -> {
                // For any status other than completed or cancelled, batched popup data is emitted
                // first, even when all its fields are null. The order and courier events follow
                // it.
                emit(
                    Event.BatchedOrderData(
                        titleText = params.dto.batchedPopupTitle,
                        subTitleText = params.dto.batchedPopupSubTitle,
                        iconUrl = params.dto.batchedPopupIconUrl,
                        isBatched = params.dto.isBatched
                    )
                )
                executeOrderAndUpdateCourier(
                    params.dto,
                    params.oldLatLonDestination,
                    params.oldLatLonCourier
                ).collect {
                    if (it != null) emit(it)
                }
            }
        }
    }
}
