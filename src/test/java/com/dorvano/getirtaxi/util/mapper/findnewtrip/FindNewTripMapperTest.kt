package com.dorvano.getirtaxi.util.mapper.findnewtrip

import com.dorvano.getirtaxi.data.model.PreTipTripModel
import com.dorvano.getirtaxi.domain.model.LocationDetail
import com.dorvano.getirtaxi.domain.model.PreTipPreferenceModel
import com.dorvano.getirtaxi.domain.model.address.AddressDetail
import com.dorvano.getirtaxi.domain.model.address.GeocodingAddressDetail
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The taxi request sent when the rider asks for a trip. */
class FindNewTripMapperTest {

    private val pickup = AddressDetail(location = LocationDetail(41.01, 28.97), title = "Home")
    private val dropOff = AddressDetail(location = LocationDetail(40.98, 29.03), title = "Airport")
    private val geocoded = GeocodingAddressDetail("TR", "Kadikoy", "Moda", "Bahariye Cd.", "12", "Istanbul")

    @Test
    fun aTripRequestCarriesPickupDestinationRiderAndTheChosenOptions() {
        val trip = FindNewTripMapper.createFindNewTrip(
            departureAddress = pickup, geoCodingDetailedAddress = geocoded, destinationAddress = dropOff,
            currentMapPoint = LocationDetail(41.0, 28.9), vehicleType = 3, paymentMethod = "CARD",
            isWithPet = true, isTaximeterOnComeEnabled = false, tagPreference = "quiet",
            preTipPreferenceModel = PreTipPreferenceModel("20", "ALWAYS"), checkDistance = false
        )

        assertEquals(41.01, trip.pinLocation.lat!!, 0.0)
        assertEquals(28.97, trip.pinLocation.lon!!, 0.0)
        with(trip.pinLocation.address) {
            assertEquals("Home", text)
            assertEquals("TR", country)
            assertEquals("Moda", district)
            assertEquals("Bahariye Cd.", street)
            assertEquals("12", house)
        }
        assertEquals(40.98, trip.destinationLocation!!.lat!!, 0.0)
        assertEquals("Airport", trip.destinationLocation!!.address.text)
        assertEquals(41.0, trip.riderLocation.lat!!, 0.0)
        assertEquals(28.9, trip.riderLocation.lon!!, 0.0)
        assertEquals(3, trip.vehicleId)
        assertEquals("CARD", trip.paymentMethod)
        assertEquals(true, trip.withPet)
        assertEquals(false, trip.withTaximeterOnCome)
        assertEquals("quiet", trip.tagPreference)
        assertEquals(PreTipTripModel("20", "ALWAYS"), trip.preTip)
        assertEquals(false, trip.checkDistance)
        assertEquals(5, trip.estimatedTime)
    }

    @Test
    fun missingPartsStayOutOfTheRequest() {
        val trip = FindNewTripMapper.createFindNewTrip(
            departureAddress = pickup, currentMapPoint = null, vehicleType = 1, paymentMethod = "CASH",
            isWithPet = false, isTaximeterOnComeEnabled = true,
            preTipPreferenceModel = PreTipPreferenceModel(amount = null, togglePreference = "ALWAYS")
        )

        // without geocoding the pickup is sent by its coordinates only
        assertEquals(41.01, trip.pinLocation.lat!!, 0.0)
        assertNull(trip.pinLocation.address.text)
        assertNull(trip.destinationLocation)
        assertNull(trip.riderLocation.lat)
        assertNull(trip.preTip)
        assertEquals(true, trip.checkDistance)
        assertNull(FindNewTripMapper.toPinDestinationLocation(null))
    }
}
