/*
 * Maps driver data objects into DriverDetail values, one per driver and in the same order; a null
 * list yields null.
 */
package com.dorvano.getirtaxi.domain.model.home

import com.dorvano.getirtaxi.data.model.driver.Driver
import com.dorvano.getirtaxi.domain.model.LocationDetail

object DriverDetailMapper {

    fun toDriverDetailList(driverList: List<Driver>?): List<DriverDetail>? {
        // A missing location, or a null lat or lon, becomes 0.0 rather than a null LocationDetail;
        // for example, lat 41.0 with no lon gives (41.0, 0.0).
        return driverList?.map { driver ->
            DriverDetail(
                driverId = driver.driverId,
                vehicleId = driver.vehicleId,
                locationDetail = LocationDetail(
                    driver.location?.lat ?: 0.0,
                    driver.location?.lon ?: 0.0
                ),
                bearing = driver.bearing
            )
        }
    }

}
