/*
 * Deprecated marker annotation redirecting to VehicleFuelType; SOURCE retention keeps it out of
 * compiled classes.
 */
package com.dorvano.moov.core.domain.model

@Deprecated(
    message = "Use VehicleFuelType instead.",
    replaceWith = ReplaceWith("com.dorvano.moov.core.domain.model.VehicleFuelType")
)
@Retention(AnnotationRetention.SOURCE)
annotation class MoovVehicleFuelType {
    companion object
}
