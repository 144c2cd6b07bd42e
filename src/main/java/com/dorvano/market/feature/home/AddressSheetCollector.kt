/*
 * Passes the client addresses of each bottom sheet request to the view model, which emits the
 * address bottom sheet.
 */
package com.dorvano.market.feature.home

import com.dorvano.core.domain.model.ShowAddressBottomSheet
import kotlinx.coroutines.flow.FlowCollector

/** FlowCollector that emits address bottom sheet from ShowAddressBottomSheet. */
private class AddressSheetCollector(
    private val viewModel: MarketHomeTabViewModel,
) : FlowCollector<ShowAddressBottomSheet> {
    override suspend fun emit(value: ShowAddressBottomSheet) {
        viewModel.emitAddressBottomSheet(value.clientAddresses)
    }
}
