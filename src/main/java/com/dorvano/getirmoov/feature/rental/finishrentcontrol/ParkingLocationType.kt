package com.dorvano.getirmoov.feature.rental.finishrentcontrol

/**
 * Where the vehicle was left at the end of a rent; Unselected until the user picks one.
 */
enum class ParkingLocationType {
    Unselected,
    StreetParkingLot,
    AvmParkingLot
}
