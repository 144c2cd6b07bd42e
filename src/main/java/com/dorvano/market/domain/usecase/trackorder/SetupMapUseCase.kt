/*
 * Turns the current and previous courier and destination positions into a flow of map events for
 * order tracking. getExecutable first picks one position to center on, then emits a marker update
 * for each position that changed or had no previous value, and always finishes with a single
 * CenterMapComponents event listing the non-null positions. Params carries the positions plus a
 * status code and a queue flag, and every Event subclass implements TrackOrderEvent.
 */
package com.dorvano.market.domain.usecase.trackorder

import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SetupMapUseCase @Inject constructor(
    @GetirIoDispatcher ioDispatcher: CoroutineDispatcher,
) : FlowUseCase<SetupMapUseCase.Params, SetupMapUseCase.Event>(
    ioDispatcher,
) {

    override suspend fun getExecutable(params: Params): Flow<Event> = flow {

        // This resolves to the destination when orderStatus is 1100 or inQueue is true, and to the
        // courier otherwise. A null inQueue counts as false because of the == true check.
        val latLonToCenterMapIfEnabled: LatLon? = if (params.orderStatus == 1100 || params.inQueue == true) {
            // order status 1100 or order in queue: use the updated destination position
            params.updatedLatLonDestination
        } else {
            params.updatedLatLonCourier
        }
        // With no previous courier position the marker is always emitted. Otherwise != decides, so
        // LatLon's equals matters: an old (1,1) and an updated (1,1) skip the event.
        if (params.oldLatLonCourier == null || params.oldLatLonCourier != params.updatedLatLonCourier) {
            emit(Event.UpdateCourierMarker(latLon = latLonToCenterMapIfEnabled, shouldAnimate = true))
        }

        // The list holds up to two points and is empty when both positions are null. With status
        // 1100 the chosen center is the destination, so the destination appears twice.
        val latLonListToCenterMapIfEnabled = ArrayList<LatLon>()
        latLonToCenterMapIfEnabled?.let {
            latLonListToCenterMapIfEnabled.add(it)
        }
        params.updatedLatLonDestination?.let {
            latLonListToCenterMapIfEnabled.add(it)
        }
        if (params.oldLatLonDestination == null || params.oldLatLonDestination != params.updatedLatLonDestination) {
            emit(Event.UpdateDeliveryDestinationMarker(latLon = params.updatedLatLonDestination))
        }

        emit(Event.CenterMapComponents(latLonList = latLonListToCenterMapIfEnabled))
    }


    /**
     * The defaults, orderStatus 300 and inQueue false, both make getExecutable center on the
     * courier.
     */
    data class Params(
        val updatedLatLonDestination: LatLon?,
        val oldLatLonDestination: LatLon?,
        val updatedLatLonCourier: LatLon?,
        val oldLatLonCourier: LatLon?,
        val orderStatus: Int? = 300,
        val inQueue: Boolean? = false
    )

    sealed class Event : TrackOrderEvent {
        data class UpdateCourierMarker(val latLon: LatLon?, val shouldAnimate: Boolean) : Event()
        data class UpdateDeliveryDestinationMarker(val latLon: LatLon?) : Event()
        data class CenterMapComponents(val latLonList: ArrayList<LatLon>): Event()
    }
}
