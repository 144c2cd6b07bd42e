/*
 * Assembles the find-new-trip request from address and map-point models. createFindNewTrip builds
 * the pickup pin through toPinDestinationLocationWithGeocoding and the optional destination
 * through toPinDestinationLocation. It takes the rider coordinate from the current map point, then
 * adds the vehicle, payment and preference fields. Only the pickup pin can carry structured
 * geocoding fields.
 */
package com.dorvano.getirtaxi.util.mapper.findnewtrip

import com.dorvano.getirtaxi.data.model.Coordinate
import com.dorvano.getirtaxi.data.model.PreTipTripModel
import com.dorvano.getirtaxi.data.model.request.AddressBody
import com.dorvano.getirtaxi.data.model.request.FindNewTrip
import com.dorvano.getirtaxi.data.model.request.PinDestinationLocation
import com.dorvano.getirtaxi.domain.model.LocationDetail
import com.dorvano.getirtaxi.domain.model.PreTipPreferenceModel
import com.dorvano.getirtaxi.domain.model.address.AddressDetail
import com.dorvano.getirtaxi.domain.model.address.GeocodingAddressDetail

object FindNewTripMapper {
    /**
     * A null address gives a null destination. An address without a location still gives a pin,
     * with null lat and lon.
     */
    fun toPinDestinationLocation(addressDetail: AddressDetail?): PinDestinationLocation? {
        return addressDetail?.let { addrDetail ->
            PinDestinationLocation(
                lat = addrDetail.location?.lat,
                lon = addrDetail.location?.lon,
                address = AddressBody(
                    text = addrDetail.title
                )
            )
        }
    }

    fun createFindNewTrip(
        departureAddress: AddressDetail,
        geoCodingDetailedAddress: GeocodingAddressDetail? = null,
        destinationAddress: AddressDetail? = null,
        currentMapPoint: LocationDetail?,
        vehicleType: Int,
        paymentMethod: String,
        isWithPet: Boolean,
        isTaximeterOnComeEnabled: Boolean,
        tagPreference: String? = null,
        preTipPreferenceModel: PreTipPreferenceModel? = null,
        checkDistance: Boolean = true,
    ): FindNewTrip {
        // estimatedTime is always 5 and hasDigitalPaymentMethod always true, whatever the inputs.
        // A null currentMapPoint still produces a Coordinate, with both fields null.
        return FindNewTrip(
            pinLocation = toPinDestinationLocationWithGeocoding(departureAddress, geoCodingDetailedAddress),
            destinationLocation = toPinDestinationLocation(destinationAddress),
            riderLocation = Coordinate(
                lat = currentMapPoint?.lat,
                lon = currentMapPoint?.lon
            ),
            vehicleId = vehicleType,
            paymentMethod = paymentMethod,
            estimatedTime = 5,
            hasDigitalPaymentMethod = true,
            withPet = isWithPet,
            withTaximeterOnCome = isTaximeterOnComeEnabled,
            tagPreference = tagPreference,
            preTip = preTipPreferenceModel?.amount?.let {
                // A pre-tip is sent only when both the model and its amount are present. A model
                // with a null amount yields no preTip, and its togglePreference is ignored.
                PreTipTripModel(
                    amount = it,
                    selection = preTipPreferenceModel.togglePreference
                )
            },
            checkDistance = checkDistance
        )
    }

    fun toPinDestinationLocationWithGeocoding(
        addressDetail: AddressDetail?,
        geoCodingDetailedAddress: GeocodingAddressDetail?
    ): PinDestinationLocation {

        // Without geocoding detail, the address argument is omitted, so the pin carries
        // coordinates but not the address title.
        return if (geoCodingDetailedAddress != null) PinDestinationLocation(
            lat = addressDetail?.location?.lat,
            lon = addressDetail?.location?.lon,
            address = AddressBody(
                text = addressDetail?.title,
                country = geoCodingDetailedAddress.country,
                province = geoCodingDetailedAddress.province,
                area = geoCodingDetailedAddress.area,
                district = geoCodingDetailedAddress.district,
                street = geoCodingDetailedAddress.street,
                house = geoCodingDetailedAddress.house
            )
        ) else PinDestinationLocation(
            lat = addressDetail?.location?.lat,
            lon = addressDetail?.location?.lon,
        )
    }
}
