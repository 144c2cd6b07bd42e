/*
 * Lets a remote-data collector receive raw toggle activation responses by converting each one with
 * toRemoteData before passing it on.
 */
package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.cardActivation.CardActivationWithToggleResponse
import kotlinx.coroutines.flow.FlowCollector

class CardActivationToggleMappedCollector(
    private val collector: FlowCollector<GFRemoteData<CardActivationWithToggleResponse>>
) : FlowCollector<BaseResponse<CardActivationWithToggleResponse>> {

    override suspend fun emit(value: BaseResponse<CardActivationWithToggleResponse>) {
        // Values pass one-to-one and in order; the emit suspends until the downstream collector
        // has handled the converted value.
        collector.emit(value.toRemoteData())
    }
}
