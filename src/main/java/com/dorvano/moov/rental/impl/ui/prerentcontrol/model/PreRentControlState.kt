package com.dorvano.moov.rental.impl.ui.prerentcontrol.model

/**
 * Where the pre-rent photo control stands: photos still required, uploads pending, or ready to
 * unlock the vehicle.
 */
enum class PreRentControlState {
    PhotoRequired,
    PhotosPending,
    ReadyToUnlock,
}
