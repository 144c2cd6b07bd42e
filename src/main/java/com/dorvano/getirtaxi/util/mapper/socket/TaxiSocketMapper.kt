/*
 * Converts restored trip records (ActiveTrip, OngoingTrip) and live socket driver payloads into
 * domain driver, pre-trip and waiting-info models. Each source has its own driver and pre-trip
 * mapping. The waiting-info mapping builds both parts from one SocketTaxiDriver. The class holds
 * no state, so its methods can be called in any order.
 */
package com.dorvano.getirtaxi.util.mapper.socket

import com.dorvano.getirtaxi.data.model.restore.ActiveTrip
import com.dorvano.getirtaxi.data.model.restore.OngoingTrip
import com.dorvano.getirtaxi.data.model.socket.SocketTaxiDriver
import com.dorvano.getirtaxi.domain.model.LocationDetail
import com.dorvano.getirtaxi.domain.model.TaxiDriver
import com.dorvano.getirtaxi.domain.model.TaxiPreTripDetail
import com.dorvano.getirtaxi.domain.model.home.TaxiWaitingInfo

class TaxiSocketMapper {

    /**
     * Phone is always empty here, and unlike the ongoing-trip mapping no driver location is set.
     */
    fun mapActiveTripToDriver(active: ActiveTrip): TaxiDriver {
        return TaxiDriver(
            id = active.driver.name,
            name = active.driver.name,
            surname = active.driver.surname,
            rate = active.driver.rating,
            plate = active.driver.vehicle.plate,
            phone = "",
            photoUrl = active.driver.photoUrl
        )
    }

    /**
     * Also copies the driver's lat/lon into a LocationDetail.
     */
    fun mapOngoingTripToDriver(active: OngoingTrip): TaxiDriver {
        return TaxiDriver(
            id = active.driver.name,
            name = active.driver.name,
            surname = active.driver.surname,
            rate = active.driver.rating,
            plate = active.driver.vehicle.plate,
            phone = "",
            photoUrl = active.driver.photoUrl,
            location = LocationDetail(active.driver.location.lat, active.driver.location.lon)
        )
    }

    /**
     * Socket payloads may lack a vehicle, so plate becomes null instead of failing; the trip
     * mappings read vehicle directly.
     */
    fun mapSocketTaxiDriverToDriver(driver: SocketTaxiDriver): TaxiDriver {
        return TaxiDriver(
            id = driver.id,
            name = driver.name,
            surname = driver.surname,
            rate = driver.rating,
            plate = driver.vehicle?.plate,
            phone = "",
            photoUrl = driver.photoUrl
        )
    }

    /**
     * Restored trips carry no fees, so both amounts are empty strings; a null duration gives a
     * tripTime of 0.
     */
    fun mapActiveTripToPreTripDetail(active: ActiveTrip): TaxiPreTripDetail {
        return TaxiPreTripDetail(
            amount1 = "",
            amount2 = "",
            tripTime = active.driver.duration?.toInt() ?: 0,
            taxiType = active.driver.vehicle.id
        )
    }

    fun mapOngoingTripToPreTripDetail(active: OngoingTrip): TaxiPreTripDetail {
        return TaxiPreTripDetail(
            amount1 = "",
            amount2 = "",
            tripTime = active.driver.duration?.toInt() ?: 0,
            taxiType = active.driver.vehicle.id
        )
    }

    /**
     * Each fee is null if features or tag is missing; taxiType reads vehicleId, not the vehicle id
     * used by the trip mappings.
     */
    fun mapSocketTaxiDriverToPreTripDetail(driver: SocketTaxiDriver): TaxiPreTripDetail {
        return TaxiPreTripDetail(
            amount1 = driver.features?.tag?.initialFee,
            amount2 = driver.features?.tag?.arrivalFee,
            tripTime = driver.duration?.toInt() ?: 0,
            taxiType = driver.vehicle?.vehicleId
        )
    }

    /**
     * Both parts come from the same payload, so they describe one driver.
     */
    fun mapSocketTaxiDriverToWaitingInfo(driver: SocketTaxiDriver): TaxiWaitingInfo {
        return TaxiWaitingInfo(
            taxiDriver = mapSocketTaxiDriverToDriver(driver),
            taxiPreTripDetail = mapSocketTaxiDriverToPreTripDetail(driver)
        )
    }

}
