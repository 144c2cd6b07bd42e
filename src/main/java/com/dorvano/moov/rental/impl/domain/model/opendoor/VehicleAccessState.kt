package com.dorvano.moov.rental.impl.domain.model.opendoor

/**
 * The outcome of an unlock request, keyed by the state string the service sends.
 */
enum class VehicleAccessState(val state: String) {
    Success("success"),
    GeneralError("general_error"),
    CustomerService("customer_service"),
    QrCode("qr_code");

    companion object {
        /**
         * An unknown or missing state gives null.
         */
        fun fromState(state: String?): VehicleAccessState? = entries.firstOrNull { it.state == state }
    }
}
