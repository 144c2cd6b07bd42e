/*
 * Handles the result of a reverse-geocoding lookup for one fixed location on behalf of the taxi
 * home view model. On success it stores the geocoded address parts and the current address, clears
 * the home event, and then picks a follow-up action from the flow's addressUsingType. A missing
 * location and a failure only clear the home event.
 */
package com.dorvano.getirtaxi.feature.home

import com.dorvano.core.util.mobilservicesbridge.PlacesHelper
import com.dorvano.getirtaxi.domain.model.LocationDetail
import com.dorvano.getirtaxi.domain.model.address.AddressDetail
import com.dorvano.getirtaxi.domain.model.address.GeocodingAddressDetail
import com.dorvano.getirtaxi.domain.model.address.GeocodingCallFlow

class TaxiHomeViewModelGeocodingCallback(
    private val viewModel: TaxiHomeViewModel,
    private val locationDetail: LocationDetail,
    private val geocodingCallFlow: GeocodingCallFlow
) : PlacesHelper.GeocodingCallback {

    override fun onNoLocation() {
        viewModel.resetHomeEvent()
    }

    override fun onSuccess(
        address: String, number: String,
        postalCode: String, shouldShowPostalCode: Boolean, countryCode: String, streetName: String,
        city: String, state: String, country: String, area: String, subLocality: String
    ) {
        viewModel.geocodingAddress = GeocodingAddressDetail(
            country,
            area,
            subLocality,
            streetName,
            "",
            state,
        )

        // The full address is paired with the location given at construction, not with anything
        // the lookup returns, so the stored coordinates stay the ones first requested.
        val addressDetail = AddressDetail(fullAddress = address, userLocation = locationDetail, addressType = 2)
        viewModel.setCurrentAddress(addressDetail)
        // Every callback path runs resetHomeEvent, and on success it runs before any redirect is
        // sent.
        viewModel.resetHomeEvent()

        // Values other than 0 to 3 match no branch and send no follow-up. Codes 1 and 3 differ
        // only in the Boolean passed to the searching dialog; for example, 3 sends (address,
        // true).
        when (geocodingCallFlow.addressUsingType) {
            0 -> {
                viewModel.sendWithViewModelScope(
                    viewModel.eventChannel,
                    TaxiHomeViewModel.Event.Action.RedirectAddressSelection(geocodingCallFlow.addressSelectionType)
                )
            }
            1 -> {
                viewModel.sendWithViewModelScope(
                    viewModel.eventChannel,
                    TaxiHomeViewModel.Event.Action.RedirectTaxiSearchingDialog(address, false)
                )
            }
            3 -> {
                viewModel.sendWithViewModelScope(
                    viewModel.eventChannel,
                    TaxiHomeViewModel.Event.Action.RedirectTaxiSearchingDialog(address, true)
                )
            }
            // Code 2 sends no event from here and calls isTripCancelled instead.
            2 -> {
                viewModel.isTripCancelled()
            }
        }
    }

    override fun onFail() {
        viewModel.resetHomeEvent()
    }
}
