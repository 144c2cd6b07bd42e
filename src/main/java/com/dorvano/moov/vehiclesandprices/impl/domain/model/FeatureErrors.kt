/*
 * Sealed error types for this feature; overriding fillInStackTrace skips stack capture, so
 * creating each instance stays cheap.
 */
package com.dorvano.moov.vehiclesandprices.impl.domain.model

internal sealed class FeatureErrors : Throwable() {
    override fun fillInStackTrace(): Throwable = this

    class NoVehiclesAndPrices : FeatureErrors()

    class NoPackage : FeatureErrors()

    class NoVehicleInfo : FeatureErrors()

}
