/*
 * Forwards each address-sheet event collected from its flow to the landing output, which shows the
 * event's client addresses with the source "user".
 */
package com.dorvano.core.feature.landing

import com.dorvano.core.domain.model.ShowAddressBottomSheet
import kotlinx.coroutines.flow.FlowCollector

internal class AddressBottomSheetCollector(private val interactor: LandingInteractor) :
    FlowCollector<ShowAddressBottomSheet> {
    override suspend fun emit(value: ShowAddressBottomSheet) = emitAddressBottomSheet(value)
    private fun emitAddressBottomSheet(showSheet: ShowAddressBottomSheet) {
        interactor.mOutput.showClientAddresses(showSheet.clientAddresses, "user")
    }
}
