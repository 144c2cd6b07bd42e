/*
 * Requests live support for an order and hands each event to a LiveSupportEventCollector; a null
 * id skips the request.
 */
package com.dorvano.market.feature.track

import com.dorvano.market.domain.usecase.home.GetLiveSupportOrderUseCase

suspend fun loadLiveSupport(orderId: String?, model: TrackOrderViewModel) {
    if (orderId == null) {
        return
    }

    val params = GetLiveSupportOrderUseCase.Params(orderId)
    model.getLiveSupportOrderUseCase.getExecutable(params).collect(LiveSupportEventCollector(model))
}
